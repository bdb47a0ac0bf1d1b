package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the loading flag to a visibility: true gives View.VISIBLE, false gives View.GONE.
 */
public final class LoadingVisibilityMapper implements Function {
   @Override
   public final Object apply(Object value) {
      Boolean isLoading = (Boolean)value;
      Intrinsics.checkExpressionValueIsNotNull(isLoading, "isLoading");
      return Integer.valueOf(isLoading.booleanValue()?View.VISIBLE:View.GONE);
   }
}
