/*
 * Converts density-independent sizes to pixels and reads system sizes such as the status bar
 * height and the theme's action bar size. Each lookup falls back to 0 when the system value cannot
 * be found. Every method rejects a null receiver or context by throwing from the Kotlin null check
 * before doing any work.
 */
package pt.alvoria.somossantander.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

public final class DimensionsKt {
   /**
    * Worked number: 16 dp at density 2.0 gives 32.0 from dpToPxFloat, and MathKt.roundToInt turns that into
    * the int returned here.
    */
   public static final int dpToPx(float dp, Context context) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      return kotlin.math.MathKt.roundToInt(dpToPxFloat(dp, context));
   }

   public static final float dpToPxFloat(float dp, Context context) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      Resources resources = context.getResources();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
      // Example: 10 dp on a screen with density 1.5 gives 15.0 px; the value is not rounded here.
      return dp * resources.getDisplayMetrics().density;
   }

   public static final int getStatusBarHeight(Resources resources) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resources, "$this$statusBarHeight");
      // The identifier is looked up by name among the platform's dimen resources; 0 means no such
      // resource, so the height falls back to 0.
      int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
      int height;
      if (identifier > 0) {
         height = resources.getDimensionPixelSize(identifier);
      } else {
         height = 0;
      }

      return height;
   }

   public static final int getStatusBarHeight(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "$this$statusBarHeight");
      Resources resources = activity.getResources();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
      return getStatusBarHeight(resources);
   }

   public static final void applyTransparentStatusBar(Activity activity, View rootView) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "$this$setupForTransparentStatusBar");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      // Below API 19 nothing changes. Otherwise the top padding becomes the status bar height, and
      // left, right and bottom padding are set to 0, replacing any padding the view had.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         int statusBarHeight = getStatusBarHeight(activity);
         rootView.setPadding(0, statusBarHeight, 0, 0);
      }

   }

   public static final int getActionBarSize(Context context) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "$this$actionBarSize");
      TypedValue value = new TypedValue();
      int size;
      // When the attribute resolves, its packed dimension data is converted to whole pixels for
      // the current display; otherwise the size is 0.
      if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
         int data = value.data;
         Resources resources = context.getResources();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
         size = TypedValue.complexToDimensionPixelSize(data, resources.getDisplayMetrics());
      } else {
         size = 0;
      }

      return size;
   }
}
