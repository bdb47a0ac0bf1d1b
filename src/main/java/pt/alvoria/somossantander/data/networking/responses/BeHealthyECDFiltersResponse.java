/*
 * Typed response envelope whose data payload is a single BeHealthyECDFilters object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyECDFilters;

public  class BeHealthyECDFiltersResponse extends BaseResponse<BeHealthyECDFilters> {
}
