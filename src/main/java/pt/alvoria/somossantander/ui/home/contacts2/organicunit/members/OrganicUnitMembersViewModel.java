/*
 * Holds the organic unit detail given by the fragment and exposes its members as LiveData derived
 * from it.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.members;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;

public final class OrganicUnitMembersViewModel extends BaseViewModel {

    private final MutableLiveData<OrganicUnitDetail> detailLiveData = new MutableLiveData<>();

    @Inject
    public OrganicUnitMembersViewModel() {}

    public final void setDetail(OrganicUnitDetail organicUnitDetail) {
        // postValue delivers on the main thread later, so observers see the detail only after the
        // current main-thread work finishes.
        detailLiveData.postValue(organicUnitDetail);
    }

    public final LiveData<List<ContactSearched>> getMembers() {
        // Each call builds a new mapped LiveData, which emits only once an observer is attached.
        return Transformations.map(detailLiveData, new MembersMapper());
    }
}
