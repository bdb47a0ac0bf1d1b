/*
 * Callback that receives the list of categories to render as views.
 */
package pt.alvoria.somossantander.ui.home.categories;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.Category;

public interface CategoriesContract {

    void addCategoryViews(List<Category> result);
}
