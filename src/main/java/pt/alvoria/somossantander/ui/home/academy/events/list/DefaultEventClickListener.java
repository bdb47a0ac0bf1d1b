package pt.alvoria.somossantander.ui.home.academy.events.list;

import i.q;
import i.x.d.k_2;
import i.x.d.l_2;

import pt.alvoria.somossantander.data.business.models.academy.Event;

/**
 * Shared no-op click handler for the adapter's default-argument constructor; it accepts the event
 * and ignores it.
 */
final class DefaultEventClickListener extends l_2 implements i.x.c.l_2<Event, q> {
    public static final DefaultEventClickListener INSTANCE = new DefaultEventClickListener();

    DefaultEventClickListener() {
        super(1);
    }

    @Override
    public q invoke(Event event) {
        onEventClicked(event);
        return q.a;
    }

    public final void onEventClicked(Event it) {
        k_2.b(it, "it");
    }
}
