/*
 * Fetches the category list over CategoryApi, passes the response through the inherited
 * errorTransformer, and returns it unmapped as a CategoriesListResponse.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.networking.api_services.CategoryApi;
import pt.alvoria.somossantander.data.networking.responses.CategoriesListResponse;

@Singleton
public class CategoryRepository extends BaseRemoteSource {

    private final CategoryApi api;

    @Inject
    CategoryRepository(CategoryApi api) { this.api = api; }

    /**
     * The whole response object is returned, not just its data payload.
     */
    public Single<CategoriesListResponse> getCategories() {
        return api.fetchCategories().compose(errorTransformer());
    }
}
