package pt.alvoria.somossantander.ui.home.contacts2.organicunit.address;

import android.view.View;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;

/**
 * Hides the address (View.GONE) only when both lines are null; one line is enough for
 * View.VISIBLE. Empty strings count as present.
 */
public final class AddressVisibilityMapper implements Function {
   @Override
   public final Object apply(Object value) {
      OrganicUnitDetail detail = (OrganicUnitDetail)value;
      byte visibility;
      if(detail.getAddressLine1() == null && detail.getAddressLine2() == null) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      return Integer.valueOf(visibility);
   }
}
