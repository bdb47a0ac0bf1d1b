/*
 * Typed response envelope whose data payload is an Event list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.academy.Event;

public class EventsListResponse extends BaseResponse<List<Event>> {
}
