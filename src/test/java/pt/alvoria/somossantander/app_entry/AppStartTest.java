/*
 * Drives the splash screen through its start paths: no saved session, a saved session, an optional
 * update, a forced update and a version check that fails. Each version case copies the server's
 * data into a temporary folder with its own versions.json, starts a second server on it and points
 * the app at it through the ServerSetting property before the splash is built. The after-method
 * stops that server and puts the shared address back.
 */
package pt.alvoria.somossantander.app_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import server.StandInServer;

/** The app's start: the splash checks the version, loads the startup data and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by serveVersions; JUnit builds a new instance for each test, so this is null in the
     * tests that keep the shared server.
     */
    private StandInServer otherServer;
    /**
     * The address the property held before serveVersions changed it, restored after the test.
     */
    private String sharedServer;

    /**
     * Runs once before any test, so the shared server is running when the first splash is built.
     */
    @BeforeClass
    public static void startServer() {
        Backend.server();
    }

    @After
    public void backToTheSharedServer() {
        // Only tests that called serveVersions have anything to undo.
        if (otherServer != null) {
            otherServer.stop();
            System.setProperty(ServerSetting.PROPERTY, sharedServer);
        }
    }

    @Test
    public void withoutASessionTheStartMenuOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartMenuActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withASavedSessionHomeOpens() throws IOException {
        // The session is saved before the splash is built, because the splash reads it while it
        // starts.
        Backend.signIn(app, Backend.TOKEN);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
    }

    @Test
    public void anOptionalUpdateOpensTheStoreOrGoesOn() throws IOException {
        serveVersions("{\"ANDROID\": {\"minimum\": 20600, \"latest\": 20700}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.dialog_update_message), shadowOf(dialog).getMessage().toString());

        // The store is opened but the dialog stays up, so the user can still choose to go on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=pt.alvoria.somossantander", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(StartMenuActivity.class.getName(), Screens.next(splash).getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateLeavesNoWayPast() throws IOException {
        // Raising minimum from 20600 to 20700, equal to latest, turns the optional dialog into the
        // forced one, which cannot be cancelled and hides its negative button.
        serveVersions("{\"ANDROID\": {\"minimum\": 20700, \"latest\": 20700}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.dialog_force_update_message), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=pt.alvoria.somossantander", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
        // getNextStartedActivity takes each started intent off the queue, so null here means the
        // store was the only screen started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFailedVersionCheckShowsTheDialogThatClosesTheApp() throws IOException {
        // An empty object gives no thresholds, which the app handles as a failed check.
        serveVersions("{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.error_generic_retry_later), shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The splash closes after the click, so the test waits for it to be finishing.
        Backend.waitFor(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A server of its own on a copy of the data whose version thresholds are these; the app is pointed at it. */
    private void serveVersions(String versions) throws IOException {
        Path data = Files.createTempDirectory("data");
        for (File file : new File("stubs/server/data").listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        // Written after the copy so that it replaces the copied versions.json; every other file is
        // as copied from stubs/server/data.
        Files.write(data.resolve("versions.json"), versions.getBytes(StandardCharsets.UTF_8));
        otherServer = new StandInServer(data);
        // Saved before the next line overwrites it, so backToTheSharedServer can restore it.
        sharedServer = System.getProperty(ServerSetting.PROPERTY);
        // The server is started with 0, and the port that start returns goes into the address the
        // app will call.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + otherServer.start(0));
    }

    private static AlertDialog waitForDialog() {
        // Waits until the latest alert dialog exists and is showing; a dialog created but not yet
        // shown does not count.
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
