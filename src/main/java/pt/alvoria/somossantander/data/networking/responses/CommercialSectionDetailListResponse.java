/*
 * Typed response envelope whose data payload is a list of CommercialDetailItemDto transfer
 * objects.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemDto;

public class CommercialSectionDetailListResponse extends BaseResponse<List<CommercialDetailItemDto>> {

}
