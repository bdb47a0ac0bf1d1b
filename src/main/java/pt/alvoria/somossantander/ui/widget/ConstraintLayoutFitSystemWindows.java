/*
 * Constraint layout that adjusts how system window insets are applied, depending on the API level.
 * On levels 17 to 19 the old fitSystemWindows path drops the top inset and shrinks the bottom
 * inset. From level 20 on, onApplyWindowInsets turns the bottom inset into bottom padding and
 * consumes the insets. Both paths subtract the value returned by getHeightOfNavigationBar.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

import pt.alvoria.somossantander.ui.binding.DimensionsKt;

public final class ConstraintLayoutFitSystemWindows extends ConstraintLayout {
    public ConstraintLayoutFitSystemWindows(Context context) {
        super(context);
    }

    public ConstraintLayoutFitSystemWindows(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutFitSystemWindows(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected boolean fitSystemWindows(@NotNull Rect insets) {
        // Strictly above JELLY_BEAN and below KITKAT_WATCH covers API 17, 18 and 19. On those
        // levels the top inset is ignored and the bottom inset is reduced before normal handling.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            insets.top = 0;
            insets.bottom -= this.getHeightOfNavigationBar();
        }

        return super.fitSystemWindows(insets);
    }



    public final int getHeightOfNavigationBar() {
        Context context = this.getContext();
        // Returns the action-bar size helper's value for this context, whatever the method name
        // says.
        return DimensionsKt.getActionBarSize(context);
    }

    @Nullable
    @Override
    public WindowInsets onApplyWindowInsets(@Nullable WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && insets != null) {
            // Clears left, top and right padding and sets bottom padding to the bottom inset minus
            // that height. For example, an inset of 144 and a height of 56 gives 88.
            this.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom() - this.getHeightOfNavigationBar());
            // Consuming the insets stops them from being passed on to child views.
            WindowInsets consumed = insets.consumeSystemWindowInsets();
            return consumed;
        } else {
            WindowInsets result = super.onApplyWindowInsets(insets);
            return result;
        }
    }
}
