/*
 * Dagger factory with no dependencies; both get and the static provide return a new
 * BeHealthyWeekDetailState on every call.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class BeHealthyWeekDetailStateFactory implements Factory<BeHealthyWeekDetailState> {
    @Override
    public BeHealthyWeekDetailState get() {
        return provide();
    }

    public static BeHealthyWeekDetailState provide() {
        return new BeHealthyWeekDetailState();
    }
}
