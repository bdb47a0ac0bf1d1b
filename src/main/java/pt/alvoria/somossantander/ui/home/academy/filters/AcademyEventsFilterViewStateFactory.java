package pt.alvoria.somossantander.ui.home.academy.filters;

public final class AcademyEventsFilterViewStateFactory implements g.b.c<AcademyEventsFilterViewState> {
    public static AcademyEventsFilterViewState create() {
        return new AcademyEventsFilterViewState();
    }
}
