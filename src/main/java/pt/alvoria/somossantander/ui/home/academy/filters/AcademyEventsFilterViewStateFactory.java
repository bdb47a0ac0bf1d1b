package pt.alvoria.somossantander.ui.home.academy.filters;

import dagger.internal.Factory;

public final class AcademyEventsFilterViewStateFactory implements Factory<AcademyEventsFilterViewState> {
    public static AcademyEventsFilterViewState create() {
        return new AcademyEventsFilterViewState();
    }
}
