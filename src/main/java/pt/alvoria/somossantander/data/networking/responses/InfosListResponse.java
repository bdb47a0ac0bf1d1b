/*
 * Typed response envelope whose data payload is an Information list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.Information;

public class InfosListResponse extends BaseResponse<List<Information>> {
}
