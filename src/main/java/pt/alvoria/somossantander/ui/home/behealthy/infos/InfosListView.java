/*
 * Callbacks through which the presenter drives the information screen: the list, the last-page
 * flag, errors and the listener action.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.Information;

public interface InfosListView {
    void showInfos(ObservableArrayList<Information> informationObservableList);

    void setLastPage(boolean lastPage);

    void showError(Throwable error);

    void onActionRequested();
}
