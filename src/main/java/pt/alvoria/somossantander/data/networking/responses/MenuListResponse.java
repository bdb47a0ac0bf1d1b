/*
 * Typed response envelope whose data payload is a MenuItem list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.MenuItem;

public class MenuListResponse extends BaseResponse<List<MenuItem>> {
}
