/*
 * Final response envelope whose data payload is one DashboardInfoDto object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;

public final class DashboardResponse extends BaseResponse<DashboardInfoDto> {
}
