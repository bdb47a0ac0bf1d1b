/*
 * Drives the academy through home as a user would, against the server started once for the class.
 * Each test signs in, opens home's menu tab, taps the academy item and waits for the first event
 * to show. Helpers pick the pager's lists by adapter type, open the filter panel from the toolbar
 * and read back what the server received. Waits poll the main looper because answers arrive on
 * other threads. The 1600dp-tall screen lets more rows be laid out at once.
 */
package pt.alvoria.somossantander.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.alvoria.somossantander.Screens.find;
import static pt.alvoria.somossantander.Screens.startHome;
import static pt.alvoria.somossantander.Screens.tap;
import static pt.alvoria.somossantander.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.adapters.BindableViewHolder;
import pt.alvoria.somossantander.databinding.EcdVideosListBinding;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsActivity;
import pt.alvoria.somossantander.ui.home.academy.events.list.AcademyEventsAdapter;
import pt.alvoria.somossantander.ui.home.academy.videos.adapters.VideoAdapter;
import pt.alvoria.somossantander.ui.youtube.YoutubePlayerActivity;

/** The academy, opened from home's menu: events with their date filter and page, videos with their pages, category filter, players, view and rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AcademyTest {

    @BeforeClass
    public static void start() {
        Backend.server();
    }

    /** Home with a saved session, its menu tab, then the academy's item: the events tab shows. */
    private static HomeActivity academy() throws Exception {
        // The session must be saved before home starts, because startHome opens home directly
        // rather than going through the splash screen.
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
        HomeActivity home = startHome();
        // The menu item's text shows only after its answer arrives, hence the wait before the tap.
        home.findViewById(R.id.action_menu).performClick();
        Backend.waitFor(() -> texts(home).contains("Escola de Cultura e Digital"));
        tap(home, "Escola de Cultura e Digital");
        Backend.waitFor(() -> texts(home).contains("Workshop de Excel"));
        return home;
    }

    /** Opens the videos tab; returns its list. */
    private static RecyclerView videosTab(HomeActivity home) {
        // false skips the page animation, so the switch is immediate; the wait that follows
        // confirms that the videos loaded.
        find(home.getWindow().getDecorView(), ViewPager2.class).get(0).setCurrentItem(1, false);
        Backend.waitFor(() -> texts(home).contains("Introdução ao Python"));
        // Several lists sit under the pager; the one whose adapter is a VideoAdapter is the videos
        // list, and get() fails the test if there is none.
        return find(home.findViewById(R.id.academy_viewpager), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof VideoAdapter).findFirst().get();
    }

    private static void openFilter(HomeActivity home) {
        // Idling runs the work posted by the click, so the filter panel is shown when this
        // returns.
        home.findViewById(R.id.toolbar_right_image_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventsShowAndATapOpensTheEventPageWithTheToken() throws Exception {
        HomeActivity home = academy();
        assertTrue(texts(home).contains("Hackathon interno"));
        // the workshop shows its start time; the visit, which has none, its day alone
        assertTrue(texts(home).contains("14:00"));
        assertFalse(texts(home).contains("10:00"));

        tap(home, "Workshop de Excel");
        // getNextStartedActivity returns and removes the last started intent, so it is read once,
        // right after the tap.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(AcademyEventDetailsActivity.class.getName(), page.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(AcademyEventDetailsActivity.class, page).setup().get();
        String loaded = shadowOf(find(details.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        // The page's URL must name event 1 and end with the signed-in user's token as the
        // userToken value.
        assertTrue(loaded, loaded.contains("ecd/evento/1") && loaded.endsWith("userToken=" + Backend.TOKEN));
    }

    @Test
    public void theNextPageOfEventsLoadsAtTheBottom() throws Exception {
        HomeActivity home = academy();
        RecyclerView list = find(home.findViewById(R.id.academy_viewpager), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof AcademyEventsAdapter).findFirst().get();
        // The first page holds 10 events; scrolling to index 9, the last, must load the next page,
        // and 12 rows means two more arrived.
        assertEquals(10, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(9);
        // Advancing the looper's clock by 2 s lets the smooth scroll run to its end before the
        // wait for the new page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aDateFilterNarrowsTheEvents() throws Exception {
        HomeActivity home = academy();
        openFilter(home);
        View panel = home.findViewById(R.id.academy_events_filter_view);
        assertTrue(panel.isShown());

        // the end date field, under its label, opens the date picker; the user picks 31 January 2027 and confirms
        ViewGroup form = (ViewGroup) ((ViewGroup) panel.findViewById(R.id.ecd_filter_ScrollView)).getChildAt(0);
        // Child 2 of the form must be the end-date label and child 3 its field, so the label check
        // fails first if the form's order changes.
        assertEquals(home.getString(R.string.filter_end_date), ((TextView) form.getChildAt(2)).getText().toString());
        form.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) home.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        // Months are zero-based, so month 0 and day 31 give 31 January; notifyOnDateListener
        // passes the selection to the app's listener.
        picker.onDayOfMonthSelected(2027, 0, 31);
        picker.notifyOnDateListener();
        picker.dismiss();
        tap(home, home.getString(R.string.filter_apply));

        // The picked end date keeps the workshop and drops the hackathon, and applying the filter
        // also closes the panel.
        Backend.waitFor(() -> !texts(home).contains("Hackathon interno") && texts(home).contains("Workshop de Excel"));
        assertFalse(panel.isShown());
    }

    @Test
    public void videosShowAndTheNextPageLoadsAtTheBottom() throws Exception {
        HomeActivity home = academy();
        RecyclerView list = videosTab(home);
        assertEquals(10, list.getAdapter().getItemCount());
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.smoothScrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(home).contains("Impostos sem mistério"));
    }

    @Test
    public void aTapPlaysTheVideoRecordsTheViewAndTheRatingReachesTheServer() throws Exception {
        HomeActivity home = academy();
        RecyclerView list = videosTab(home);
        tap(home, "Introdução ao Python");
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        // A plain video opens the app's own player with its file URL as the VIDEO_URL extra.
        assertEquals("https://media-bucket.example/videos/academia-1.mp4", player.getStringExtra("VIDEO_URL"));
        // Waits until the server has received a view record for video 1.
        Backend.waitFor(() -> posted("videoview", "1") != null);
        // the row of the played video shows its heart at once
        Backend.waitFor(() -> ((EcdVideosListBinding) ((BindableViewHolder<?>) list.findViewHolderForAdapterPosition(0))
                .getBinding()).favoriteIcon.isShown());

        // the rating window shows over the list: four stars, then rate
        View window = home.findViewById(R.id.rating_dialog);
        // The view is looked up once, before the wait; if it was not found, the null check makes
        // the wait time out instead of throwing a NullPointerException.
        Backend.waitFor(() -> window != null && window.isShown());
        ((RatingBar) home.findViewById(R.id.ratingBar)).setRating(4);
        tap(home, home.getString(R.string.rate));
        // Four stars and a tap on rate must reach the server as rating 4 for video 1; posted()
        // checks the last such record.
        Backend.waitFor(() -> posted("videorate", "1") != null);
        assertEquals(4, posted("videorate", "1").get("rating").getAsInt());

        tap(home, "Folhas de cálculo avançadas");
        // A video with a YouTube id opens the YouTube player instead, with the id under
        // youtubeVideoId.
        Intent youtube = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("video000004", youtube.getStringExtra("youtubeVideoId"));
    }

    @Test
    public void aCategoryFilterNarrowsTheVideos() throws Exception {
        HomeActivity home = academy();
        videosTab(home);
        openFilter(home);
        View panel = home.findViewById(R.id.academy_video_filter_view);
        assertTrue(panel.isShown());
        tap(home, home.getString(R.string.academy_filter_category_sugestion));
        // The category list loads only after its option is tapped, so the wait covers that answer
        // before Cultura is tapped.
        Backend.waitFor(() -> texts(home).contains("Cultura"));
        tap(home, "Cultura");
        tap(home, home.getString(R.string.filter_apply));

        Backend.waitFor(() -> !texts(home).contains("Introdução ao Python") && texts(home).contains("História do azulejo"));
        assertFalse(panel.isShown());
    }

    @Test
    public void backClosesAnOpenFilterThenLeavesForTheMenu() throws Exception {
        HomeActivity home = academy();
        View arrow = home.findViewById(R.id.toolbar_back_layout);
        View bar = home.findViewById(R.id.bottom_menu);
        // The menu counts as shown when the academy item is back on screen and the first event is
        // gone.
        BooleanSupplier onTheMenu = () -> !texts(home).contains("Workshop de Excel") && texts(home).contains("Escola de Cultura e Digital");
        // With no filter open, the toolbar arrow leaves the academy for the menu.
        arrow.performClick();
        Backend.waitFor(onTheMenu);

        tap(home, "Escola de Cultura e Digital");
        Backend.waitFor(() -> texts(home).contains("Workshop de Excel"));
        openFilter(home);
        View panel = home.findViewById(R.id.academy_events_filter_view);
        // An open filter hides the bottom menu and the back arrow; the first back only closes the
        // panel and restores both while the events stay, and the second back leaves for the menu.
        assertTrue(panel.isShown() && !bar.isShown() && !arrow.isShown());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!panel.isShown() && bar.isShown() && arrow.isShown() && texts(home).contains("Workshop de Excel"));
        home.onBackPressed();
        Backend.waitFor(onTheMenu);
    }

    /** The last thing the server received under that name for the video, or null. */
    private static JsonObject posted(String what, String id) {
        JsonObject found = null;
        // Keeps the last record with a matching id, so if the same thing was posted more than
        // once, the newest is returned.
        for (JsonObject o : Backend.server().posted(what)) {
            if (id.equals(o.get("id").getAsString())) found = o;
        }
        return found;
    }
}
