/*
 * Receives the event whose list row was tapped.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import pt.alvoria.somossantander.data.business.models.academy.Event;

public interface BeHealthyEventClickListener {
    void onEventClick(Event event);
}
