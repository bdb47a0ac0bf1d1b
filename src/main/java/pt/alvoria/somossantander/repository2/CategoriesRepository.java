/*
 * Loads the category list once through the remote CategoriesRepository and keeps it in memory,
 * running the request on the io scheduler and filling the list on the main thread.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.Category;

@Singleton
public class CategoriesRepository extends SchedulingTransformerBase {

  private final pt.alvoria.somossantander.repository.CategoriesRepository categoriesApi;
  private List<Category> categories;

  @Inject
  CategoriesRepository(pt.alvoria.somossantander.repository.CategoriesRepository categoriesApi) {
    this.categoriesApi = categoriesApi;
    this.categories = new ArrayList<>();
  }

  /**
   * Returns at once when categories are already held; an empty server result leaves the list
   * empty, so the next call fetches again.
   */
  public Completable loadCategories() {
    if (!categories.isEmpty()) {
      return Completable.complete();
    }
    return categoriesApi
        .getCategories()
        .compose(schedulerTransformer())
        .doOnSuccess(values -> {
          categories.clear();
          categories.addAll(values);
        })
        .ignoreElement();
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<Category> getCategories() {
    return categories;
  }

  public boolean isCategoriesEmpty() {
    return categories.isEmpty();
  }

}
