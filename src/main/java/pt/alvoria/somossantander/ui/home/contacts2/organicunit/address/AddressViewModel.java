/*
 * Holds the organic unit detail for the address page and derives the layout's address text and
 * visibility from it through AddressTextMapper and AddressVisibilityMapper. The fragment sets the
 * detail in bindData; until then the LiveData has no value, so neither mapping runs.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;

public final class AddressViewModel extends BaseViewModel {
   private final MutableLiveData<OrganicUnitDetail> organicUnitDetailLiveData;

   @Inject
   public AddressViewModel() {
      this.organicUnitDetailLiveData = new MutableLiveData<>();
   }

   /**
    * Each call returns a new mapped LiveData. The mapper runs only while it is observed and the
    * source holds a value.
    */
   public final LiveData<String> getAddressText() {
      LiveData data = Transformations.map(this.organicUnitDetailLiveData, new AddressTextMapper());
      Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(this) { transform(it) }");
      return data;
   }

   public final LiveData<Integer> getAddressVisibility() {
      LiveData data = Transformations.map(this.organicUnitDetailLiveData, new AddressVisibilityMapper());
      Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(this) { transform(it) }");
      return data;
   }

   public final void setOrganicUnitDetail(OrganicUnitDetail organicUnitDetail) {
      Intrinsics.checkParameterIsNotNull(organicUnitDetail, "organicUnitDetail");
      // postValue applies the detail later on the main thread, so observers do not see it during
      // this call.
      this.organicUnitDetailLiveData.postValue(organicUnitDetail);
   }
}
