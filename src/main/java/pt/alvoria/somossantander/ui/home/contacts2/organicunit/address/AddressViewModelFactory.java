/*
 * Dagger factory whose get() returns a new AddressViewModel each time; the view model takes no
 * dependencies.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.address;

import dagger.internal.Factory;

public final class AddressViewModelFactory implements Factory<AddressViewModel> {
    @Override
    public AddressViewModel get() {
        return new AddressViewModel();
    }
}
