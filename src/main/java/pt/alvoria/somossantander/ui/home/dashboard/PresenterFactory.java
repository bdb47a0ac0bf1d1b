/*
 * A zero-argument function that creates a new RegionsDialogFragment; DashboardFragment hands it to
 * lazy, so the dialog is built once, on first access.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pt.alvoria.somossantander.ui.home.dashboard.regions.RegionsDialogFragment;

final class PresenterFactory extends Lambda<RegionsDialogFragment> implements Function0<RegionsDialogFragment> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public final RegionsDialogFragment invoke() {
        return new RegionsDialogFragment();
    }

    PresenterFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }
}
