/*
 * Drives the sign-in screen: it answers the camera permission request, then feeds codes straight
 * to the barcode callback the scanner holds, and reads the started intent, the saved session or
 * the dialog afterwards. The callback is read from BarcodeView's private callback field by
 * reflection, so a scan is simulated without a camera.
 */
package pt.alvoria.somossantander.app_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;

/** Sign-in: it asks for the camera, and once allowed the scanned code is the token; a known one opens home and stays saved. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SignInActivity signIn;

    @BeforeClass
    public static void startServer() {
        Backend.server();
    }

    /**
     * A fresh sign-in screen for each test, brought to the resumed state, so each test answers its
     * own permission request.
     */
    @Before
    public void openSignIn() {
        signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    @Test
    public void aKnownTokenOpensHomeAndTheSessionIsKept() throws Exception {
        // answerPermissions returns the permissions the screen asked for; only the camera is
        // expected.
        assertEquals(List.of(Manifest.permission.CAMERA), Screens.answerPermissions(signIn, true));
        scan(Backend.TOKEN);
        assertEquals(HomeActivity.class.getName(), Screens.next(signIn).getComponent().getClassName());
        UserPreferences session = new UserPreferences(app);
        assertEquals(Backend.TOKEN, session.getUserToken());
        assertEquals("ana.silva", session.getUserDetail().getUsername());
    }

    @Test
    public void whenTheUserDetailsFailTheProfileComesFromUtilsMe() throws Exception {
        Screens.answerPermissions(signIn, true);
        // For this token, as the test's name says, the user details fail and the username has to
        // come from the utils/me answer.
        scan("RUI-COSTA-00002-TOKEN-TESTE");
        assertEquals(HomeActivity.class.getName(), Screens.next(signIn).getComponent().getClassName());
        assertEquals("rui.costa", new UserPreferences(app).getUserDetail().getUsername());
    }

    @Test
    public void anUnknownTokenAndAShortCodeAreRefused() throws Exception {
        Screens.answerPermissions(signIn, true);
        scan("SHORT-CODE-0001");
        // A wait whose condition already holds is used as a pause, so the check below comes after
        // the short code has been handled.
        Backend.waitFor(() -> true);
        assertNull(shadowOf(signIn).getNextStartedActivity());

        scan("NOBODY-0000-TOKEN-TESTE");
        String refused = app.getString(R.string.login_error_message);
        // The unknown token ends in the login error dialog, and no session is saved.
        Backend.waitFor(() -> refused.equals(Screens.dialogMessage()));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(new UserPreferences(app).isLoggedIn());
    }

    @Test
    public void aRefusedCameraScansNothingAndTheButtonAsksAgain() throws Exception {
        assertEquals(List.of(Manifest.permission.CAMERA), Screens.answerPermissions(signIn, false));
        // With the camera refused, scanning never started, so no callback is set.
        assertNull(scanner());
        // Tapping the sign-in button makes the screen ask for the camera again.
        Screens.tap(signIn, app.getString(R.string.sign_in));
        assertEquals(List.of(Manifest.permission.CAMERA), Screens.answerPermissions(signIn, true));
    }

    /** Hands the code to the callback that the scanner calls with what it decodes. */
    private void scan(String code) throws Exception {
        // The Result carries only the text and the QR format; raw bytes, result points and source
        // data are null.
        scanner().barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }

    /** The callback the scanner calls with what it decodes, once scanning has started. */
    private BarcodeCallback scanner() throws Exception {
        BarcodeView scanner = ((DecoratedBarcodeView) signIn.findViewById(R.id.sign_in_reader)).getBarcodeView();
        // The field is private, so it is read by reflection; it is null until scanning has
        // started.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        return (BarcodeCallback) callback.get(scanner);
    }
}
