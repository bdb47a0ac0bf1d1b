/*
 * Adapts an organic unit detail into the list of its members, in the function shape that the
 * members view model hands to a LiveData map.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.members;

import androidx.arch.core.util.Function;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;

public final class MembersMapper implements Function<OrganicUnitDetail, List<ContactSearched>> {

    @Override
    public final List<ContactSearched> apply(OrganicUnitDetail organicUnit) {
        return organicUnit.getMembers();
    }
}
