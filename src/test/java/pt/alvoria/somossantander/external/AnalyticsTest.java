/*
 * Checks that screens and web page events send hits to Google Analytics. Hits are read back with
 * getSentHits on a tracker obtained from the GoogleAnalytics instance. The first test follows the
 * app's own start path: the splash screen chooses home for a signed-in user, and home is built
 * from that intent. The second test loads an academy event page and calls its JavaScript bridge
 * directly, once with a valid event and once with malformed input.
 */
package pt.alvoria.somossantander.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.helpers.WebAppBridge;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsActivity;

/** J18: screens and web page events reach Google Analytics. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void server() {
        // One server is started for the whole class.
        Backend.server();
    }

    private static List<Map<String, String>> hits() {
        // A tracker is fetched on every call rather than kept, and its sent hits are returned as
        // maps of hit parameters.
        Tracker tracker = GoogleAnalytics.getInstance(ApplicationProvider.getApplicationContext()).newTracker("UA-00000000-0");
        return tracker.getSentHits();
    }

    @Test
    public void theHomeScreenIsTrackedWithItsNameForTheSignedInUser() throws Exception {
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that splash starts, so the wait
        // ends only once splash has started something.
        Backend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next[0]).setup();

        Map<String, String> hit = hits().get(0);
        // The first hit is a screen view named news. The user id must be set, and the same value
        // must be repeated in custom dimension 13.
        assertEquals("screenview", hit.get("&t"));
        assertEquals("news", hit.get("&cd"));
        assertTrue(hit.get("&uid").length() > 0);
        assertEquals(hit.get("&uid"), hit.get("&cd13"));
    }

    @Test
    public void aWebPageEventIsTrackedAndAMalformedOneIsDropped() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Backend.signIn(app, Backend.TOKEN);
        // A plain Activity is used only to start the event page, and its recorded intent is then
        // built into the page activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AcademyEventDetailsActivity.start(from, "https://www.portal.example/#!/evento?dC=frv9r", null);
        AcademyEventDetailsActivity page = Robolectric.buildActivity(AcademyEventDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.ecd_details_WebView);
        // The page registers its bridge with the WebView under the name 'mobileClient', and the
        // shadow WebView hands that object back so the test can call it as page script would.
        WebAppBridge mobileClient = (WebAppBridge) shadowOf(webView).getJavascriptInterface("mobileClient");

        mobileClient.analyticsEvent("{\"eventCategory\":\"ecd\",\"eventAction\":\"inscricao\",\"eventLabel\":\"evento 1\"}");
        mobileClient.analyticsEvent("not json");

        // The malformed call must produce no hit and no exception, so exactly one hit is sent.
        assertEquals(1, hits().size());
        Map<String, String> hit = hits().get(0);
        assertEquals("event", hit.get("&t"));
        // The JSON's eventCategory, eventAction and eventLabel map to the &ec, &ea and &el hit
        // parameters.
        assertEquals("ecd", hit.get("&ec"));
        assertEquals("inscricao", hit.get("&ea"));
        assertEquals("evento 1", hit.get("&el"));
    }
}
