/*
 * Checks the news feed, HomeActivity's first screen, against the running server. Expected titles,
 * like counts, ids and content blocks are read from stubs/server/data/news.json. feed opens home
 * and waits for the first item's title. The tests cover paging (ten items first, more after
 * scrolling to the bottom), a like that reaches the server and stays after leaving a detail, a
 * like made in a detail that shows in the feed, and a detail's text, photos and document link.
 */
package pt.alvoria.somossantander.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemView;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataView;

/** The news feed, the first screen of home: pages, likes and a detail with its content blocks. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Parsed once for the class. Index i is the i-th item in the file's order.
     */
    private static JsonArray news;

    @BeforeClass
    public static void start() throws Exception {
        Backend.server();
        // Read as UTF-8, so accented titles compare equal to the text on screen.
        news = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/news.json")),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static String title(int index) {
        return news.get(index).getAsJsonObject().get("Title").getAsString();
    }

    private static HomeActivity feed() throws Exception {
        HomeActivity home = Screens.home();
        // The feed counts as ready once item 0's title appears among the screen texts.
        Backend.waitFor(() -> Screens.texts(home).contains(title(0)));
        return home;
    }

    @Test
    public void feedShowsFirstPageThenNextPageAtTheBottom() throws Exception {
        HomeActivity home = feed();
        ImageView thumbnail = Screens.find(Screens.find(home.getWindow().getDecorView(), NewsItemView.class).get(0), ImageView.class).get(0);
        // The thumbnail loads later than the text, so the test waits for its drawable.
        Backend.waitFor(() -> thumbnail.getDrawable() != null);
        // Item 9 is shown and item 10 is not, so the first page holds items 0 to 9.
        assertTrue(Screens.texts(home).contains(title(9)));
        assertFalse(Screens.texts(home).contains(title(10)));

        NestedScrollView scroll = Screens.find(Screens.find(home.getWindow().getDecorView(), NewsLayoutView.class).get(0),
                NestedScrollView.class).get(0);
        // This scrolls the content's bottom to the viewport's bottom; for example, a content
        // bottom of 3000 and a height of 800 gives 2200. Reaching the end loads the next page,
        // which includes item 12.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        Backend.waitFor(() -> Screens.texts(home).contains(title(12)));
    }

    @Test
    public void likeReachesTheServerAndStaysInTheFeedAfterADetail() throws Exception {
        HomeActivity home = feed();
        NewsMetadataView first = Screens.find(home.getWindow().getDecorView(), NewsMetadataView.class).get(0);
        // The expected count is the file's NumLikes plus one, as text; for example, 4 becomes "5".
        String liked = String.valueOf(news.get(0).getAsJsonObject().get("NumLikes").getAsInt() + 1);
        // The first LinearLayout in the item's metadata view is tapped as the like control.
        Screens.find(first, LinearLayout.class).get(0).performClick();
        Backend.waitFor(() -> Screens.texts(first).contains(liked));
        // posted returns the like bodies the server received. The last entry is checked, and its
        // area and id must match item 0.
        List<JsonObject> likes = Backend.server().posted("like");
        assertEquals("news", likes.get(likes.size() - 1).get("area").getAsString());
        assertEquals(news.get(0).getAsJsonObject().get("Id").getAsLong(), likes.get(likes.size() - 1).get("id").getAsLong());

        Screens.tap(home, title(1));
        // The detail counts as open once item 2's title is no longer on screen.
        Backend.waitFor(() -> !Screens.texts(home).contains(title(2)));
        home.onBackPressed();
        Backend.waitFor(() -> Screens.texts(home).contains(title(2)));
        // After back, item 0 still shows the raised count and not the file's value.
        assertTrue(Screens.texts(Screens.find(home.getWindow().getDecorView(), NewsMetadataView.class).get(0)).contains(liked));
    }

    @Test
    public void aLikeInTheDetailShowsInTheFeedAfterBack() throws Exception {
        HomeActivity home = feed();
        int likes = news.get(1).getAsJsonObject().get("NumLikes").getAsInt();
        Screens.tap(home, title(1));
        // The wait covers both the detail opening and its like count appearing.
        Backend.waitFor(() -> !Screens.texts(home).contains(title(2)) && Screens.texts(home).contains(String.valueOf(likes)));
        Screens.find(Screens.find(home.getWindow().getDecorView(), NewsMetadataView.class).get(0), LinearLayout.class).get(0).performClick();
        Backend.waitFor(() -> Screens.texts(home).contains(String.valueOf(likes + 1)));

        home.onBackPressed();
        Backend.waitFor(() -> Screens.texts(home).contains(title(2)));
        // The second metadata view belongs to item 1, the item liked in the detail.
        View second = Screens.find(home.getWindow().getDecorView(), NewsMetadataView.class).get(1);
        assertTrue(Screens.texts(second).contains(String.valueOf(likes + 1)));
        assertFalse(Screens.find(second, ImageView.class).get(0).isShown());
    }

    @Test
    public void detailShowsItsBlocksAndOpensItsDocument() throws Exception {
        HomeActivity home = feed();
        Screens.tap(home, title(0));
        // In the file's order, block 0 is HTML text, block 1 has a title and images, and block 2
        // is a titled document with a Url.
        JsonArray blocks = news.get(0).getAsJsonObject().getAsJsonArray("Contents");
        String document = blocks.get(2).getAsJsonObject().get("Title").getAsString();
        Backend.waitFor(() -> Screens.texts(home).contains(document));
        // The HTML is turned into plain text and trimmed, and each screen text is trimmed too
        // before comparing.
        String text = Html.fromHtml(blocks.get(0).getAsJsonObject().get("Text").getAsString()).toString().trim();
        List<String> texts = Screens.texts(home);
        // The full text list is the assertion message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.trim().equals(text)));
        assertTrue(texts.contains(blocks.get(1).getAsJsonObject().get("Title").getAsString()));
        ViewPager photos = Screens.find(home.getWindow().getDecorView(), ViewPager.class).stream()
                .filter(View::isShown).findFirst().get();
        assertEquals(blocks.get(1).getAsJsonObject().getAsJsonArray("Images").size(), photos.getAdapter().getCount());
        ImageView photo = photos.findViewById(R.id.image_ImageVIew);
        Backend.waitFor(() -> photo.getDrawable() != null);

        // This drains any intent already recorded, so the next read comes from the document tap.
        shadowOf(home).getNextStartedActivity();
        Screens.tap(home, document);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The document's Url is appended to the server address property to form the expected data
        // string.
        assertEquals(System.getProperty(ServerSetting.PROPERTY) + blocks.get(2).getAsJsonObject().get("Url").getAsString(), open.getDataString());
    }
}
