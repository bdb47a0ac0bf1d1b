/*
 * Runs the surveys list against its own server, whose data is a copy of stubs/server/data with
 * surveys.json replaced by an empty JSON array, and waits for the list's empty state to show. For
 * the length of the class, the server address system property points at this server. Afterwards it
 * is cleared or set back to its earlier value.
 */
package pt.alvoria.somossantander.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import server.StandInServer;

/** A server with no surveys: the list shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class SurveysEmptyTest {

    /**
     * The server is created and started for the class and stopped after it.
     */
    private static StandInServer empty;
    /**
     * The address property's value before this class, or null when it was unset.
     */
    private static String previous;

    @BeforeClass
    public static void emptyServer() throws Exception {
        Path data = Files.createTempDirectory("no-surveys");
        // Every data file is copied, so the other screens on the way to the surveys still get
        // answers.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"))) {
            for (Path file : files) Files.copy(file, data.resolve(file.getFileName()));
        }
        // This overwrites the copied surveys.json, so the list request gets no items.
        Files.write(data.resolve("surveys.json"), "[]".getBytes(StandardCharsets.UTF_8));
        empty = new StandInServer(data);
        previous = System.getProperty(ServerSetting.PROPERTY);
        // The value start returns is used as the port in the address the app connects to.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + empty.start(0));
    }

    @AfterClass
    public static void restore() {
        empty.stop();
        // System.setProperty rejects a null value, so an earlier unset state is restored by
        // clearing instead.
        if (previous == null) System.clearProperty(ServerSetting.PROPERTY);
        else System.setProperty(ServerSetting.PROPERTY, previous);
    }

    @Before
    public void signIn() throws Exception {
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyState() {
        HomeActivity home = Screens.startHome();
        HomeShellTest.openMenuItem(home, "surveyMain");
        View list = HomeShellTest.screen(home);
        // The empty state is located the same way as in SurveysTest, and the test passes once it
        // is visible.
        Backend.waitFor(() -> SurveysTest.emptyState(list).getVisibility() == View.VISIBLE);
    }
}
