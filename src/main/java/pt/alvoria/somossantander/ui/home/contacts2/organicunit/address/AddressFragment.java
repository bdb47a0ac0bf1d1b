/*
 * Page fragment showing an organic unit's address. newInstance stores the detail as a parcelable
 * argument; bindData reads it back, gives it to AddressViewModel, and binds that view model to the
 * layout. newInstance and getOrganicUnitDetail share the argument key, so the two must stay in
 * step. onDestroyView clears the view cache after the base class has run.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.address;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.databinding.OrganicUnitBinding2;

public final class AddressFragment extends BaseFragment<OrganicUnitBinding2, AddressViewModel> {
   public static final AddressFragment.Companion Companion = new AddressFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Only cleared in clearCache; nothing shown here creates it, so it stays null and the clear is
    * skipped.
    */
   private HashMap viewCache;
   private final int layoutId;

   public AddressFragment() {
      this.layoutId = R.layout.fragment_organic_unit_address;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void bindData(OrganicUnitBinding2 binding, AddressViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      Companion companion = Companion;
      // requireArguments throws if the fragment has no arguments, so instances must come from
      // newInstance.
      Bundle arguments = this.requireArguments();
      Intrinsics.checkExpressionValueIsNotNull(arguments, "requireArguments()");
      viewModel.setOrganicUnitDetail(companion.getOrganicUnitDetail(arguments));
      binding.setOrganicUnitItem(viewModel);
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onBindingCreated(OrganicUnitBinding2 binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super.onDestroyView, so the base class finishes its teardown before cached
      // views are dropped.
      this.clearCache();
   }

   public static AddressFragment newInstance(OrganicUnitDetail organicUnitDetail) {
      return Companion.newInstance(organicUnitDetail);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final AddressFragment newInstance(OrganicUnitDetail organicUnitDetail) {
         Intrinsics.checkParameterIsNotNull(organicUnitDetail, "organicUnitDetail");
         AddressFragment fragment = new AddressFragment();
         Bundle arguments = new Bundle();
         // Keeping the detail in the arguments bundle lets it be restored when the system
         // recreates the fragment.
         arguments.putParcelable("EXTRA_ORGANIC_UNIT_DETAIL", organicUnitDetail);
         fragment.setArguments(arguments);
         return fragment;
      }

      public final OrganicUnitDetail getOrganicUnitDetail(Bundle bundle) {
         Intrinsics.checkParameterIsNotNull(bundle, "$this$organicUnitDetail");
         Parcelable parcelable = bundle.getParcelable("EXTRA_ORGANIC_UNIT_DETAIL");
         // A missing detail throws a NullPointerException here instead of returning null.
         if(parcelable != null) {
            return (OrganicUnitDetail)parcelable;
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }
   }
}
