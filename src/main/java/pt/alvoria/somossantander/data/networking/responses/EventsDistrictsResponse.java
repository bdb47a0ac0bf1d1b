/*
 * Response envelope whose data payload is a list of plain strings.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

public class EventsDistrictsResponse extends BaseResponse<List<String>> {
}
