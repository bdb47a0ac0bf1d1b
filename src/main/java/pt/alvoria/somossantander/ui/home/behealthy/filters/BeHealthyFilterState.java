/*
 * Keeps two independent expanded flags, one for categories and one for tips, in a data-binding
 * observable. Each flag is read back either as a boolean or as View.VISIBLE or View.GONE. Each
 * toggle flips its flag and then notifies both of its bound properties, so the layout re-reads
 * state and visibility together.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class BeHealthyFilterState extends BaseObservable {
    private boolean categoriesExpanded = false;
    private boolean tipsExpanded = false;

    @Inject
    BeHealthyFilterState() { }

    public int getCategoriesVisibility() {
        return categoriesExpanded ? View.VISIBLE : View.GONE;
    }

    public int getTipsVisibility() {
        return tipsExpanded ? View.VISIBLE : View.GONE;
    }

    public boolean isCategoriesExpanded() {
        return categoriesExpanded;
    }

    public boolean isTipsExpanded() {
        return tipsExpanded;
    }

    void toggleCategories() {
        categoriesExpanded = !categoriesExpanded;
        // Data binding property ids of the categories visibility and state
        notifyPropertyChanged(18);
        notifyPropertyChanged(19);
    }

    void toggleTips() {
        tipsExpanded = !tipsExpanded;
        // Data binding property ids of the tips visibility and state
        notifyPropertyChanged(111);
        notifyPropertyChanged(112);
    }
}
