/*
 * Typed response envelope whose data payload is a single BeHealthyTipsDetail object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsDetail;

public class BeHealthyTipsDetailResponse extends BaseResponse<BeHealthyTipsDetail> {
}
