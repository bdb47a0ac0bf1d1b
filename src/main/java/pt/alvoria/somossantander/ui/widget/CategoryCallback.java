/*
 * Callback that reports a chosen category and whether loading should show.
 */
package pt.alvoria.somossantander.ui.widget;

import pt.alvoria.somossantander.data.business.models.Category;

public interface CategoryCallback {
    void onCategorySelected(Category category);

    void onLoadingChanged(boolean show);
}
