/*
 * Drives the benefits area of HomeActivity against the running server, signing in before each
 * test. The first test reads the category circles from the arc layout in the server's order, with
 * their titles and background colours. It then checks that the toolbar title starts past the menu
 * icon, that a tap on the second circle loads that category's web page with the user token, and
 * that a date requested through WebAppBridge comes back as a setDate call. The second test opens
 * the info item from the menu. page builds each expected URL from the server address system
 * property.
 */
package pt.alvoria.somossantander.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.home.HomeActivity;

/** Benefits: the server's categories in the arc, a category's page and the info page, with the token. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void signIn() throws Exception {
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
    }

    private static String page(String path) {
        // The result is the server address, then "/web/#!/" and the path, then the fixed query
        // ending with the user token. For example, "categoria/11" becomes the category page URL
        // checked after a tap.
        return System.getProperty("somossantander.server") + "/web/#!/" + path + "?dC=frv9r&userToken=" + Backend.TOKEN;
    }

    @Test
    public void theBenefitsTabShowsTheCategoriesAndATapLoadsItsPage() {
        HomeActivity home = Screens.startHome();
        HomeShellTest.select(home, R.id.action_benefits);
        ViewGroup arc = HomeShellTest.screen(home).findViewById(R.id.arc_layout);
        // The arc fills only after the categories arrive, so the test waits for its first child.
        Backend.waitFor(() -> arc.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < arc.getChildCount(); i++) {
            names.add(((TextView) arc.getChildAt(i).findViewById(R.id.category_item_title_TextView)).getText().toString());
            // getLastSetColor gives the colour last applied to each circle's GradientDrawable
            // background.
            colours.add(shadowOf((GradientDrawable) arc.getChildAt(i).findViewById(R.id.category_item_layout).getBackground()).getLastSetColor());
        }
        assertEquals(Arrays.asList("Saúde", "Desporto", "Lazer e Viagens", "Educação", "Restauração"), names);
        // each circle has its category's colour
        assertEquals(Arrays.asList(0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFB8C00, 0xFF8E24AA), colours);
        // the title stands whole beside the menu icon shown over the toolbar's start
        ViewGroup shell = (ViewGroup) home.findViewById(R.id.app_bar_layout).getParent();
        // Only an ImageView whose parent is the shell itself counts as the menu icon, which skips
        // images nested deeper.
        View icon = Screens.find(shell, ImageView.class).stream().filter(v -> v.getParent() == shell).findFirst().get();
        int[] iconAt = new int[2], titleAt = new int[2];
        icon.getLocationOnScreen(iconAt);
        home.findViewById(R.id.toolbar_title).getLocationOnScreen(titleAt);
        // Both positions are screen x coordinates. The title must start at or after the icon's
        // right edge, so the two never overlap.
        assertTrue(icon.isShown() && titleAt[0] >= iconAt[0] + icon.getWidth());

        // Child 1 is the second category, whose page path is categoria/11.
        arc.getChildAt(1).performClick();
        WebView web = Screens.find(HomeShellTest.screen(home), WebView.class).get(0);
        assertEquals(page("categoria/11"), shadowOf(web).getLastLoadedUrl());

        // the page asks for a date through the bridge and gets the one picked
        ((WebAppBridge) shadowOf(web).getJavascriptInterface("mobileClient")).callDatePicker(true);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 appears as 01 in the string the page
        // receives.
        picker.updateDate(2026, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button, so the JavaScript evaluation is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("setDate('15/01/2026')", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void theInfoItemLoadsItsPage() {
        HomeActivity home = Screens.startHome();
        // The info item is opened from the menu tab, and its page path is categoria/15.
        HomeShellTest.openMenuItem(home, "info");
        WebView web = Screens.find(HomeShellTest.screen(home), WebView.class).get(0);
        assertEquals(page("categoria/15"), shadowOf(web).getLastLoadedUrl());
    }
}
