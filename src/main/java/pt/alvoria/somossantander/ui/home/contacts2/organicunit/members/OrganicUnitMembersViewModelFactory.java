/*
 * Dagger factory whose get() builds a fresh OrganicUnitMembersViewModel on every call; the view
 * model's constructor takes no arguments.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.members;

import dagger.internal.Factory;

public final class OrganicUnitMembersViewModelFactory implements Factory<OrganicUnitMembersViewModel> {
    @Override
    public OrganicUnitMembersViewModel get() {
        return new OrganicUnitMembersViewModel();
    }
}
