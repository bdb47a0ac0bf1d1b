package pt.alvoria.somossantander.ui.home.readyfeed;

import androidx.databinding.m;

import pt.alvoria.somossantander.data.business.models.ReadyItem;

/**
 * Callbacks the presenter uses to push feed results, paging state and errors to the screen.
 */
interface ReadyView {

    void showItems(m<ReadyItem> items);

    void setLoading(boolean loading);

    void showError(Throwable error);

}
