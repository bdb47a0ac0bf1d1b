/*
 * Drives HomeActivity under Robolectric against fixture data from the stub server's ready.json and
 * menu.json, which are parsed once, after Backend.server() is called, before any test runs. Each
 * test reaches a feed through openFromMenu, which finds a menu entry's title by its Type, selects
 * the menu tab and taps that title. It then waits until the first title of the matching fixture
 * array appears among the screen's texts. One test also checks that the other array's first title
 * is absent, and that tapping an item starts an ACTION_VIEW intent whose data ends with that
 * item's FileUrl; the other scrolls each list to its twelfth item.
 */
package pt.alvoria.somossantander.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.ui.home.HomeActivity;

/** The ready feed, opened from the menu tab: the normal and the company document lists, paged; an item opens its document. */
@RunWith(RobolectricTestRunner.class)
public class ReadyTest {
    private static JsonObject ready;
    private static JsonObject menu;

    @BeforeClass
    public static void start() throws Exception {
        Backend.server();
        ready = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/ready.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        menu = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/menu.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Reads one string property of an item in an array of ready.json, such as field("ready", 0,
     * "Title") for the first ready item's title; a missing array, index or property throws and so
     * fails the test.
     */
    private static String field(String list, int index, String name) {
        return ready.getAsJsonArray(list).get(index).getAsJsonObject().get(name).getAsString();
    }

    /** Opens the menu tab and taps its item of the given type. */
    private static void openFromMenu(HomeActivity home, String type) {
        String item = null;
        for (JsonElement entry : menu.getAsJsonArray("items")) {
            // The loop does not stop at a match, so the last entry with this Type wins; with no
            // match, title stays null.
            if (type.equals(entry.getAsJsonObject().get("Type").getAsString())) item = entry.getAsJsonObject().get("Title").getAsString();
        }
        String title = item;
        BottomNavigationView navigation = Screens.find(home.getWindow().getDecorView(), BottomNavigationView.class).get(0);
        navigation.setSelectedItemId(R.id.action_menu);
        Screens.scrollTo(home, title);
        Screens.tap(home, title);
    }

    @Test
    public void showsBothListsAndOpensADocument() throws Exception {
        HomeActivity home = Screens.home();
        openFromMenu(home, "ready");
        Backend.waitFor(() -> Screens.texts(home).contains(field("ready", 0, "Title")));
        assertFalse(Screens.texts(home).contains(field("rede", 0, "Title")));

        // Takes any activity already started off Robolectric's queue, so the next call returns the
        // intent started by the tap.
        shadowOf(home).getNextStartedActivity();
        Screens.tap(home, field("ready", 0, "Title"));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith(field("ready", 0, "FileUrl")));

        openFromMenu(home, "redeMain");
        Backend.waitFor(() -> Screens.texts(home).contains(field("rede", 0, "Title")));
        assertFalse(Screens.texts(home).contains(field("ready", 0, "Title")));
    }

    @Test
    public void eachListLoadsItsNextPageAtTheBottom() throws Exception {
        HomeActivity home = Screens.home();
        openFromMenu(home, "ready");
        Backend.waitFor(() -> Screens.texts(home).contains(field("ready", 0, "Title")));
        // Index 11 is the twelfth item of the fixture array, well past the first item waited for
        // above.
        Screens.scrollTo(home, field("ready", 11, "Title"));

        openFromMenu(home, "redeMain");
        Backend.waitFor(() -> Screens.texts(home).contains(field("rede", 0, "Title")));
        Screens.scrollTo(home, field("rede", 11, "Title"));
    }
}
