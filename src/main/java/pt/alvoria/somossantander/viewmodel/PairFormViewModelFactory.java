/*
 * Creates a new PairFormViewModel on each get(); it needs no dependencies.
 */
package pt.alvoria.somossantander.viewmodel;

import dagger.internal.Factory;

public final class PairFormViewModelFactory implements Factory<PairFormViewModel> {
    @Override
    public PairFormViewModel get() {
        return new PairFormViewModel();
    }
}
