/*
 * Click listener whose onClick does nothing, shared through the single INSTANCE field.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(View view) {
   }
}
