/*
 * Defines an empty bindable state object, built by injection through its package-private
 * constructor.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class AcademyEventsFilterViewState extends BaseObservable {
    @Inject AcademyEventsFilterViewState() { }
}
