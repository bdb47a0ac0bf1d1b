/*
 * Makes a bottom navigation bar label every item by setting the label visibility mode on its menu
 * view and rebuilding that view.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

@SuppressLint("RestrictedApi")
public class BottomNavigationHelper {

    public static void disableShiftMode(final BottomNavigationView navigationView) {
        // Assumes the bar's first child is its menu view; any other first child fails the cast.
        final BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);

        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        // Rebuilds the item views so the new label mode applies to items already shown.
        menuView.buildMenuView();
    }
}
