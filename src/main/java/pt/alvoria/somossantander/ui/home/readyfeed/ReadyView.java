/*
 * Callbacks that ReadyPresenter makes on its view: setLoading and then showItems after a
 * successful load, showError after a failed one.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.ReadyItem;

interface ReadyView {

    void showItems(ObservableArrayList<ReadyItem> items);

    void setLoading(boolean loading);

    void showError(Throwable error);

}
