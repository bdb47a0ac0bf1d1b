/*
 * Typed response envelope whose data payload is a list of CommercialItemDto objects.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.commercial.CommercialItemDto;

public class CommercialSectionListResponse extends BaseResponse<List<CommercialItemDto>> {
}
