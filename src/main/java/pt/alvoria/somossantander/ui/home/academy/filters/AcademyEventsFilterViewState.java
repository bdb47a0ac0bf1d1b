package pt.alvoria.somossantander.ui.home.academy.filters;

import javax.inject.Inject;

public class AcademyEventsFilterViewState extends androidx.databinding.a {
    @Inject AcademyEventsFilterViewState() { }
}
