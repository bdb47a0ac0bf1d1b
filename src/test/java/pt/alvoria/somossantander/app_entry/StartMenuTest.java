package pt.alvoria.somossantander.app_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationBaseActivity;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;

/** Before sign-in: the start menu's videos, about us with its topics, and the application form. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Backend.server();
    }

    @Test
    public void theVideosAreListedAndATapPlaysOne() {
        StartMenuActivity menu = startMenu();
        RecyclerView videos = menu.findViewById(R.id.sign_in_videos_RecyclerView);
        // Rows are added only after the list arrives, so the test waits for at least one before
        // counting and tapping.
        Backend.waitFor(() -> videos.getChildCount() > 0);
        assertEquals(2, videos.getAdapter().getItemCount());

        ((ViewGroup) videos.getChildAt(0)).getChildAt(0).performClick();
        // The tap went to the first child of the first row, which starts the video screen with the
        // video's URL as an extra.
        Intent play = Screens.next(menu);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("VIDEO_URL");
        assertTrue(url, url.endsWith(".mp4"));

        // Built from the intent the menu started, so VIDEO_URL reaches the player.
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, play).setup();
        VideoView player = video.get().findViewById(R.id.video_VideoView);
        assertEquals(url, shadowOf(player).getVideoURIString());
        // turned, the screen is made anew and goes on from where it was
        player.seekTo(1500);
        // recreate destroys this activity and builds a new one, so the next line looks up the
        // VideoView again instead of reusing the old reference.
        video.recreate();
        assertEquals(1500, ((VideoView) video.get().findViewById(R.id.video_VideoView)).getCurrentPosition());
    }

    @Test
    public void aboutUsListsTheItemsAndATapShowsTheTopicsBlocks() {
        NavigationBaseActivity about = aboutUs();
        View root = about.findViewById(android.R.id.content);
        // Waits for one item's text before checking that the others are there too.
        Backend.waitFor(() -> Screens.texts(root).contains("Trabalhe connosco"));
        assertTrue(Screens.texts(root).containsAll(Arrays.asList("Quem somos", "Os nossos valores", "Viver melhor")));

        Screens.tap(root, "Viver melhor");
        Backend.waitFor(() -> Screens.texts(root).contains("Cuidar de quem cuida"));
        List<String> shown = Screens.texts(root);
        // On failure the message lists every text that was on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Viver melhor", "Beba dois litros de água por dia")));
        // a text block shows its heading above its body
        assertTrue(shown.toString(), shown.get(shown.indexOf("Cuidar de quem cuida") + 1).startsWith("Programas de saúde"));
    }

    @Test
    public void theFormRefusesAnEmptyFieldAndSendsTheApplication() {
        // The form reads the picked file, so storage permission is granted first, and Documents
        // answers for the authority documents that pick uses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Documents.class, "documents");
        NavigationBaseActivity about = aboutUs();
        about.findViewById(R.id.apply_Button).performClick();
        // The form appears after the apply tap, so the test waits for its send button.
        Backend.waitFor(() -> about.findViewById(R.id.send_button) != null);
        View send = about.findViewById(R.id.send_button);

        ((EditText) about.findViewById(R.id.email_edit_text)).setText("ana.silva@example.pt");
        ((EditText) about.findViewById(R.id.position_edit_text)).setText("Analista");
        ((CheckBox) about.findViewById(R.id.consent_checkbox)).setChecked(true);
        pick(about, "notas.txt");
        // notas.txt gets text/plain from Documents.getType, so the form shows the format error
        // even though the bytes behind it are the PDF ones.
        assertTrue(Screens.texts(about.findViewById(android.R.id.content)).contains(app.getString(R.string.lbl_apply_file_format_error_description)));
        pick(about, "cv.pdf");
        // The PDF is accepted but the name is still empty, so send stays disabled until the next
        // step fills it.
        assertFalse(send.isEnabled());

        ((EditText) about.findViewById(R.id.name_edit_text)).setText("Ana Silva");
        assertTrue(send.isEnabled());
        // The server is shared across tests, so the count before sending marks where this test's
        // application lands in the posted list.
        int before = Backend.server().posted("application").size();
        send.performClick();
        Backend.waitFor(() -> Backend.server().posted("application").size() > before);
        JsonObject sent = Backend.server().posted("application").get(before);
        assertEquals("Ana Silva", sent.get("name").getAsString());
        assertEquals("ana.silva@example.pt", sent.get("email").getAsString());
        assertEquals("Analista", sent.get("position").getAsString());
        assertEquals("application/pdf", sent.get("contentType").getAsString());
        // The size is the byte length of Documents.PDF: its 18 ASCII characters give 18 bytes.
        assertEquals(Documents.PDF.length, sent.get("size").getAsInt());
        Backend.waitFor(() -> Screens.texts(about.findViewById(android.R.id.content)).contains(app.getString(R.string.apply_sent)));
    }

    /** The start menu as the app opens it when no one is signed in. */
    private static StartMenuActivity startMenu() {
        // With no session the splash starts the start menu, and that intent builds it.
        Intent start = Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        return Robolectric.buildActivity(StartMenuActivity.class, start).setup().get();
    }

    private static NavigationBaseActivity aboutUs() {
        StartMenuActivity menu = startMenu();
        menu.findViewById(R.id.about_Button).performClick();
        // The about button starts NavigationBaseActivity, built here from that intent.
        return Robolectric.buildActivity(NavigationBaseActivity.class, Screens.next(menu)).setup().get();
    }

    /** Taps the file box and answers the document picker with the named document. */
    private static void pick(Activity activity, String name) {
        activity.findViewById(R.id.file_layout).performClick();
        // The file box starts the picker for a result; its intent is read back so the answer goes
        // to that request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri document = Uri.parse("content://documents/" + name);
        // Opening the URI then yields the PDF bytes, whatever the name.
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(Documents.PDF));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        Backend.waitFor(() -> true);
    }

    /** The documents the picker offers (their name and type): a PDF, or plain text for any other name. */
    public static class Documents extends ContentProvider {
        static final byte[] PDF = "%PDF-1.4 curriculo".getBytes(StandardCharsets.UTF_8);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever projection is asked for, the cursor has one row holding just the display
            // name, taken from the URI's last segment, e.g. cv.pdf.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type comes from the name alone: cv.pdf gives application/pdf and notas.txt gives
            // text/plain.
            return uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not offered: insert gives null, and delete and update report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
