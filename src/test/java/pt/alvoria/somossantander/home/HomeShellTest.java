/*
 * Exercises HomeActivity's shell: the bottom tabs, the menu rows, logout and the profile picture
 * in settings, and a token the server refuses. Each test first signs in with the known token. The
 * static helpers, which other test classes also use, idle the main looper before reading the
 * current screen from the content FrameLayout or the fragment manager. They also switch tabs and
 * open a menu row by its item type once the server's items are loaded. Some areas are views placed
 * directly in the container and others are fragments, so tests check screen or fragment to match.
 */
package pt.alvoria.somossantander.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.alvoria.somossantander.Screens.find;
import static pt.alvoria.somossantander.Screens.startHome;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.categories.BenefitsWebView;
import pt.alvoria.somossantander.ui.home.categories.CategoriesView;
import pt.alvoria.somossantander.ui.home.contacts2.ContactsFragment;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;
import pt.alvoria.somossantander.ui.home.settings.SettingsFragment;
import pt.alvoria.somossantander.ui.home.survey.SurveyListView;
import pt.alvoria.somossantander.ui.home.tabs.DashboardHomeFragment;

/** The home shell: bottom navigation, the menu's items, settings' profile picture and logout, a refused session. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /**
     * The application context is shared by sign-in, the preferences checks and the cache file.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void signIn() throws Exception {
        Backend.signIn(context, Backend.TOKEN);
    }

    /** The screen now in the content area: a view screen, or the fragment's view. */
    static View screen(HomeActivity home) {
        // Idling first runs pending transactions and posted work, so the child read is the screen
        // just switched to.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first child is read, which assumes the container holds one screen at a time.
        return ((FrameLayout) home.findViewById(R.id.home_container_FrameLayout)).getChildAt(0);
    }

    static Fragment fragment(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null when the area shown is a plain view and not a fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container_FrameLayout);
    }

    /**
     * The row's holder once the list has scrolled to it and laid it out (layout runs on the next
     * frames; a list that rebinds its adapter meanwhile is scrolled again).
     */
    static RecyclerView.ViewHolder laidOut(RecyclerView list, int position) {
        // waitFor repeats the block until it returns true. Scrolling on every pass covers an
        // adapter rebind that loses the position. Idling 20 ms of looper time lets the layout
        // frames run.
        Backend.waitFor(() -> {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again here, because the lambda can only return a boolean.
        return list.findViewHolderForAdapterPosition(position);
    }

    static void select(HomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_menu)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the menu tab and taps the row of the given type once the server's items are shown. */
    static void openMenuItem(HomeActivity home, String type) {
        select(home, R.id.action_menu);
        RecyclerView list = ((MenuLayoutView) screen(home)).findViewById(R.id.menu_items_RecyclerView);
        // The wait ends only when the adapter holds more than three items, which the server's menu
        // passes.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        ObservableListAdapter<?, ?> adapter = (ObservableListAdapter<?, ?>) list.getAdapter();
        // A linear search for the first row whose MenuItem type equals the given one. If no row
        // matches, get throws once position passes the end.
        int position = 0;
        while (!type.equals(((MenuItem) adapter.getItems().get(position)).getType())) position++;
        ((ViewGroup) laidOut(list, position).itemView).getChildAt(0).performClick();
        // The click swaps the screen through main-looper work, which idling completes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBottomNavigationItemShowsItsScreen() {
        // Home opens on the news feed.
        HomeActivity home = startHome();
        assertTrue(screen(home) instanceof NewsLayoutView);
        select(home, R.id.action_menu);
        assertTrue(screen(home) instanceof MenuLayoutView);
        select(home, R.id.action_be_healthy);
        // The be-healthy area is read as the container's child view, not through the fragment
        // manager.
        assertTrue(screen(home) instanceof BeHealthyWebFragment);
        select(home, R.id.action_contacts);
        // Contacts is a real fragment, so it is found through the fragment manager.
        assertTrue(fragment(home) instanceof ContactsFragment);
        select(home, R.id.action_benefits);
        assertTrue(screen(home) instanceof CategoriesView);
        select(home, R.id.action_news_feed);
        assertTrue(screen(home) instanceof NewsLayoutView);
    }

    @Test
    public void aMenuItemOfEachKindOpensItsArea() {
        HomeActivity home = startHome();
        // Each pair holds a menu item type and the class the container must show after that row is
        // tapped. Both "ready" and "redeMain" lead to ReadyFragment.
        Object[][] kinds = {
                {"news", NewsLayoutView.class}, {"benefits", CategoriesView.class},
                {"healthy", BeHealthyWebFragment.class}, {"healthyWeek", WeekBeHealthyWebFragment.class},
                {"digital", pt.alvoria.somossantander.ui.home.academy.HomeView.class}, {"ready", ReadyFragment.class},
                {"surveyMain", SurveyListView.class}, {"info", BenefitsWebView.class},
                {"redeMain", ReadyFragment.class}, {"settings", SettingsFragment.class}};
        for (Object[] kind : kinds) {
            openMenuItem(home, (String) kind[0]);
            // The type is the assertion message, so a failure names the row that went wrong.
            assertEquals((String) kind[0], kind[1], screen(home).getClass());
        }
        // Contacts and commercial open fragments, so they are checked through fragment instead of
        // screen.
        openMenuItem(home, "contacts");
        assertTrue(fragment(home) instanceof ContactsFragment);
        openMenuItem(home, "commercial");
        assertTrue(fragment(home) instanceof DashboardHomeFragment);
    }

    @Test
    public void settingsLogoutEndsTheSessionAndTheNextStartIsSignedOut() {
        HomeActivity home = startHome();
        openMenuItem(home, "settings");
        ((View) screen(home).findViewById(R.id.logout_title_TextView).getParent()).performClick();
        // Logout first asks for confirmation, and the positive button confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // New preferences read from the context show that the stored session is gone.
        assertFalse(new UserPreferences(context).isLoggedIn());

        // A splash built from the logout intent, with no session stored, must go on to
        // StartMenuActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(StartMenuActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aPictureChosenInSettingsBecomesTheProfilePicture() throws Exception {
        HomeActivity home = startHome();
        openMenuItem(home, "settings");
        // The first CircleImageView in settings is the profile picture. Its drawable is kept to
        // compare after the change.
        CircleImageView picture = find(screen(home), CircleImageView.class).get(0);
        Drawable before = picture.getDrawable();
        ((View) picture.getParent()).performClick();
        // The tap requests permissions, and answerPermissions grants them. Its result must list
        // exactly the camera permission.
        assertEquals(List.of(Manifest.permission.CAMERA), Screens.answerPermissions(home, true));
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        // An 8 by 8 PNG written to the cache directory is handed back as the chooser's result data
        // URI.
        File image = new File(context.getCacheDir(), "chosen.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the result to the activity as if the chooser had returned it.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new ProfilePictureManager(context).hasProfilePicture());
        // assertNotSame checks that a different drawable object now fills the view.
        assertNotSame(before, picture.getDrawable());
    }

    @Test
    public void aRefusedSessionLogsOut() {
        // The server does not know this token, so home's first call is refused.
        new UserPreferences(context).setUserToken("NOT-A-KNOWN-TOKEN");
        HomeActivity home = startHome();
        Intent[] next = new Intent[1];
        // Home starts the next activity only after the refusal arrives, so the test polls for it.
        Backend.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(SignInActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(new UserPreferences(context).isLoggedIn());
    }
}
