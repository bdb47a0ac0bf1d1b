/*
 * Callbacks BeHealthyInfosFilterViewModel makes on its view: set both lists' heights, report an
 * applied or cleared filter, and supply Resources for row height.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.content.res.Resources;

import pt.alvoria.somossantander.viewmodel.PairFormViewModel;

public interface BeHealthyInfosFilterContract {

    void setOptionsHeight(int height);

    void onInfoSelected(PairFormViewModel filterState);

    void clearFilter();

    void setTopicsHeight(int height);

    Resources getResources();
}
