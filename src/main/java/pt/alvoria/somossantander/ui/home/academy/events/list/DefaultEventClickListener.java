/*
 * Singleton Kotlin function of one argument, used as the default click action. invoke only checks
 * that the event is non-null and returns Unit, so a click does nothing else.
 */
package pt.alvoria.somossantander.ui.home.academy.events.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pt.alvoria.somossantander.data.business.models.academy.Event;

final class DefaultEventClickListener extends Lambda<Unit> implements Function1<Event, Unit> {
    public static final DefaultEventClickListener INSTANCE = new DefaultEventClickListener();

    DefaultEventClickListener() {
        // The arity of 1 passed to Lambda matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(Event event) {
        onEventClicked(event);
        return Unit.INSTANCE;
    }

    public final void onEventClicked(Event it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
