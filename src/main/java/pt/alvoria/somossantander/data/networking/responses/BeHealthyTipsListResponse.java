/*
 * Typed response envelope whose data payload is a list of BeHealthyTipsItem objects.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;

public class BeHealthyTipsListResponse extends BaseResponse<List<BeHealthyTipsItem>> {
}
