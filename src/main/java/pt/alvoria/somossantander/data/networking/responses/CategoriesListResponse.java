/*
 * Typed response envelope whose data payload is a Category list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.Category;

public class CategoriesListResponse extends BaseResponse<List<Category>> {
}
