/*
 * Typed response envelope whose data payload is one BeHealthyFilters object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyFilters;

public  class BeHealthyFilterResponse extends BaseResponse<BeHealthyFilters> {
}
