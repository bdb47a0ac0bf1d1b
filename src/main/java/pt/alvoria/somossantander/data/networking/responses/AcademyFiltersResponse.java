/*
 * Typed response envelope whose data payload is one AcademyFilters object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.academy.AcademyFilters;

public class AcademyFiltersResponse extends BaseResponse<AcademyFilters> {
}
