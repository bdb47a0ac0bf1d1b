/*
 * Small View helpers that find the Dagger injector through a view's context, get an inflater, show
 * and hide the soft keyboard, tint a progress bar and listen for ViewPager page changes.
 * showKeyboard and hideKeyboard share the "token_keyboard" handler token. A show is posted 100 ms
 * later under that token, and a hide first removes anything still pending under it, so a quick
 * hide cancels a queued show. Each helper checks its receiver with the Kotlin null check first.
 */
package pt.alvoria.somossantander.ui.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import pt.alvoria.somossantander.R;

public final class ViewExtensionsKt {
   /**
    * Throws IllegalStateException when the view's own context is not a HasAndroidInjector or its androidInjector() returns
    * null. Wrapped contexts are not unwrapped.
    */
   public static final dagger.android.AndroidInjector<Object> getActivityAndroidInjector(View view) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$this$activityAndroidInjector");
      Context context = view.getContext();
      Object candidate = context;
      // A context that is not a HasAndroidInjector is treated as null, so both failure cases reach
      // the same exception below.
      if (!(context instanceof dagger.android.HasAndroidInjector)) {
         candidate = null;
      }

      dagger.android.HasAndroidInjector injectorOwner = (dagger.android.HasAndroidInjector)candidate;
      if (injectorOwner != null) {
         dagger.android.AndroidInjector<Object> injector = injectorOwner.androidInjector();
         if (injector != null) {
            return injector;
         }
      }

      // The message includes the context's toString to show which context was found.
      String contextText = String.valueOf(view.getContext());
      throw new IllegalStateException("Context does not extend HasAndroidInjector: " + contextText);
   }

   public static final LayoutInflater getLayoutInflater(View view) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$this$layoutInflater");
      // The inflater is built from the view's own context.
      LayoutInflater inflater = LayoutInflater.from(view.getContext());
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(context)");
      return inflater;
   }

   public static final void hideKeyboard(View view) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$this$hideKeyboard");
      Handler handler = view.getHandler();
      if (handler != null) {
         // Drops a show still waiting under the shared token; without this, the keyboard could
         // reopen up to 100 ms after being hidden.
         handler.removeCallbacksAndMessages("token_keyboard");
      }

      InputMethodManager manager = (InputMethodManager)androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
      // With no InputMethodManager available, nothing is hidden.
      if (manager != null) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }

   }

   public static final void setPrimaryProgressColor(ProgressBar progressBar, int color) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(progressBar, "$this$setPrimaryProgressColor");
      // The bar's progress drawable is replaced on every call with one loaded from the resource,
      // and only then tinted.
      progressBar.setProgressDrawable(androidx.core.content.ContextCompat.getDrawable(progressBar.getContext(), R.drawable.background_progress_bar_kpi));
      Drawable progressDrawable = progressBar.getProgressDrawable();
      // For a layer drawable, only the layer with id android.R.id.progress is tinted and the other
      // layers keep their colors; SRC_IN paints that layer's shapes in the given color.
      if (progressDrawable instanceof LayerDrawable) {
         ((LayerDrawable)progressDrawable).findDrawableByLayerId(android.R.id.progress).setColorFilter(color, PorterDuff.Mode.SRC_IN);
         progressBar.setProgressDrawable(progressDrawable);
      } else {
         // Any other drawable is tinted as a whole.
         progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      }

   }

   public static final void doOnPageSelected(ViewPager viewPager, final kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onPageSelected) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewPager, "$this$doOnPageSelected");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onPageSelected, "onPageSelected");
      // Each call adds another listener and none is removed here, so calling twice runs both
      // callbacks for every selected page.
      viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            onPageSelected.invoke(position);
         }
      });
   }

   public static void showKeyboard$default(View view, boolean forced, int mask, Object unused) {
      // Bit 0 of mask marks forced as not supplied and resets it to false. For example, mask 1
      // with forced true still shows the keyboard with SHOW_IMPLICIT, while mask 0 passes forced
      // through.
      if ((mask & 1) != 0) {
         forced = false;
      }

      showKeyboard(view, forced);
   }

   public static final void showKeyboard(final View view, final boolean forced) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$this$showKeyboard");
      Handler handler = view.getHandler();
      // A view with no handler, such as one not attached to a window, gets no keyboard at all.
      if (handler != null) {
         androidx.core.os.HandlerCompat.postDelayed(handler, (Runnable)(new Runnable() {
            @Override
            public final void run() {
               // Focus is requested first because the input method shows input for the focused
               // view.
               view.requestFocus();
               InputMethodManager manager = (InputMethodManager)androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
               if (manager != null) {
                  // A forced keyboard is not closed by the HIDE_NOT_ALWAYS used in hideKeyboard.
                  manager.showSoftInput(view, forced ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
               }

            }
         }), (Object)"token_keyboard", 100L);
      }

   }
}
