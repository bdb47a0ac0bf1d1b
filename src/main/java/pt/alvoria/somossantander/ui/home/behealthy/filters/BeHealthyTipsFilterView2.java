/*
 * Callbacks the tips filter presenter drives: show or clear the chosen category, set the option
 * list height, and supply resources for computing it.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.content.res.Resources;

import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;

public interface BeHealthyTipsFilterView2 {
    void setSelection(TipCategoryViewModel categoryViewModel);

    void clearSelection();

    void setOptionsHeight(int listHeight);

    Resources getResources();
}
