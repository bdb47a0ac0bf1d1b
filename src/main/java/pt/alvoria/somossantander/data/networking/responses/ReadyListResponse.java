/*
 * Typed response envelope whose data payload is a ReadyItem list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.ReadyItem;

public class ReadyListResponse extends BaseResponse<List<ReadyItem>> {
}
