/*
 * Typed response envelope whose data payload is a list of BeHealthyWeekItem objects.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;

public class BeHealthyWeekListResponse extends BaseResponse<List<BeHealthyWeekItem>> {
}
