/*
 * Checks where links go. The academy event details screen's WebView client turns an outside http
 * link into an ACTION_VIEW intent and returns true. An in-page about:blank link returns false and
 * starts nothing. IntentFactory maps tel, PDF, mailto, "unsafe:"-prefixed and about:blank links to
 * their intents or to null. The server runs once per class, and the user signs in before the
 * details screen is built from the intent its static start method records.
 */
package pt.alvoria.somossantander.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsActivity;

/** J19: links from web pages open the matching app or the browser, or stay in the page. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @BeforeClass
    public static void server() {
        // Every screen in this class loads data from the server, so it must be running before any
        // test.
        Backend.server();
    }

    @Test
    public void aLinkTappedInAWebPageOpensTheBrowserAndAnInAppLinkStaysInThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Backend.signIn(app, Backend.TOKEN);
        // A plain Activity is built only as the caller of start, so that its shadow records the
        // intent the details screen would be launched with.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AcademyEventDetailsActivity.start(from, "https://www.portal.example/#!/evento?dC=frv9r", null);
        // Building the details activity from that recorded intent gives it the same extras as a
        // real launch.
        AcademyEventDetailsActivity page = Robolectric.buildActivity(AcademyEventDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.ecd_details_WebView);

        // True means the client handled the URL itself, here by starting another activity instead
        // of loading it in the WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.org/artigo"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/artigo", browser.getDataString());

        // False lets the WebView load the URL itself. getNextStartedActivity removes each intent
        // it returns, so null here proves this link started nothing new.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "about:blank#!/evento"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void linksAreMatchedInOrder() {
        IntentFactory factory = new IntentFactory();
        // For tel and mailto the factory's result carries the real intent in EXTRA_INTENT, which
        // is read and checked. For a PDF link the chooser's own action is checked.
        Intent dial = factory.createIntentFor("tel:210000000").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        Intent pdf = factory.createIntentFor("https://www.example.org/doc.pdf");
        assertEquals(Intent.ACTION_CHOOSER, pdf.getAction());
        Intent mail = factory.createIntentFor("mailto:ana@example.org").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The "unsafe:" prefix is dropped and the rest becomes the intent's data. about:blank maps
        // to null, in line with the in-page link that stays in the WebView.
        assertEquals("geo:38.7,-9.1", factory.createIntentFor("unsafe:geo:38.7,-9.1").getDataString());
        assertNull(factory.createIntentFor("about:blank"));
    }
}
