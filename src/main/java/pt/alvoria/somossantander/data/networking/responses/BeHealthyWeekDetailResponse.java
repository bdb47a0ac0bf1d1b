/*
 * Typed response envelope whose data payload is a single BeHealthyWeekDetail object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;

public class BeHealthyWeekDetailResponse extends BaseResponse<BeHealthyWeekDetail> {
}
