package pt.alvoria.somossantander;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;

/**
 * The program's start on this machine (README): the stand-in server on 127.0.0.1, then the app under
 * Robolectric from its launcher activity, following the activities it starts and printing what each screen
 * shows (a PNG of each in target/screens); a permission a screen asks the system for (the sign-in scanner's camera)
 * is allowed, as the user would. With -Dtoken=..., the run taps the start menu's enter and the code
 * shown to the sign-in scanner is that token. Run only on demand: mvn -q test -Dtest=StartApp [-Dtoken=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.server();
        System.out.println("stand-in server at " + System.getProperty("somossantander.server"));
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String token = System.getProperty("token");
        for (int screen = 1; screen <= 8; screen++) {
            Activity current = activity;
            // the user allows what the screen asks the system for (the sign-in scanner's camera)
            List<String> allowed = shadowOf(current).getLastRequestedPermission() == null ? null : Screens.answerPermissions(current, true);
            Intent next = waitForNext(current);
            show(screen, current);
            if (allowed != null) System.out.println("-- asked the system for " + allowed + ": the user allows");
            if (current instanceof StartMenuActivity && next == null && token != null) {
                press(current.getWindow().getDecorView(), current.getString(R.string.enter));
                next = waitForNext(current);
            } else if (current instanceof SignInActivity && token != null) {
                scan((SignInActivity) current, token);
                next = waitForNext(current);
                token = null;
            }
            if (next == null || next.getComponent() == null) break;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    /** Lets the screen load (up to a few seconds) and returns the activity it started, if any. */
    private static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        try {
            Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError timedOut) {
            // the screen stays: nothing more to follow
        }
        return next[0];
    }

    /** Taps the shown view whose text is the given one, as a user would. */
    private static boolean press(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (press(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Hands the token to the callback that the scanner calls with what it decodes. */
    private static void scan(SignInActivity activity, String token) throws Exception {
        DecoratedBarcodeView decorated = activity.findViewById(R.id.sign_in_reader);
        Object barcodeView = decorated.getBarcodeView();
        Field field = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(barcodeView)).barcodeResult(
                new BarcodeResult(new Result(token, null, null, BarcodeFormat.QR_CODE), null));
    }

    private static void show(int screen, Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + screen + "-" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + file + ")");
        } catch (Throwable noGraphics) {
            System.out.println("(no picture: " + noGraphics + ")");
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
