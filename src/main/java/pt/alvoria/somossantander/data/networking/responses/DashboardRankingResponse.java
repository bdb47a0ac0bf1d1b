/*
 * Final response envelope whose data payload is one DashboardRankingAreaDto object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;

public final class DashboardRankingResponse extends BaseResponse<DashboardRankingAreaDto> {
}
