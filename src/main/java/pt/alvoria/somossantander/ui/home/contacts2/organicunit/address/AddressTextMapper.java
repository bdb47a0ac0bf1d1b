/*
 * Builds the address text from an organic unit detail. Both lines are joined with a newline, a
 * single present line is used alone, and an empty string is returned when both are null.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.address;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;

public final class AddressTextMapper implements Function {
   @Override
   public final Object apply(Object value) {
      OrganicUnitDetail detail = (OrganicUnitDetail)value;
      // Only null counts as missing. Lines "L1" and "L2" give "L1", a newline, then "L2". An empty
      // first line with "X" gives a newline followed by "X".
      Object text = "";
      if(detail.getAddressLine1() != null && detail.getAddressLine2() != null) {
         text = new StringBuilder();
         ((StringBuilder)text).append(detail.getAddressLine1());
         ((StringBuilder)text).append('\n');
         ((StringBuilder)text).append(detail.getAddressLine2());
         text = ((StringBuilder)text).toString();
      } else if(detail.getAddressLine1() != null && detail.getAddressLine2() == null) {
         text = detail.getAddressLine1();
      } else if(detail.getAddressLine1() == null && detail.getAddressLine2() != null) {
         text = detail.getAddressLine2();
      }

      return text;
   }
}
