/*
 * Loads the category list and unwraps it from its response envelope before callers see it.
 * @Singleton asks Dagger for one shared instance within its scoped component.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.CategoriesListResponse;
import pt.alvoria.somossantander.remote.CategoryRepository;

@Singleton
public class CategoriesRepository {
    private final CategoryRepository dataSource;

    /**
     * The package-private constructor leaves injection or the factory in this package as the way
     * to build it.
     */
    @Inject
    CategoriesRepository(CategoryRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<Category>> getCategories() {
        // map keeps only BaseResponse::getData; the cast fixes the Function types so the method
        // reference yields List<Category>. Source errors pass map unchanged.
        return dataSource.getCategories()
                .map((io.reactivex.functions.Function<CategoriesListResponse, List<Category>>) BaseResponse::getData);
    }
}
