/*
 * Dagger factory for AcademyEventsFilterViewState: get and create both return a fresh instance on
 * every call.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import dagger.internal.Factory;

public final class AcademyEventsFilterViewStateFactory implements Factory<AcademyEventsFilterViewState> {
    @Override
    public AcademyEventsFilterViewState get() {
        return create();
    }

    public static AcademyEventsFilterViewState create() {
        return new AcademyEventsFilterViewState();
    }
}
