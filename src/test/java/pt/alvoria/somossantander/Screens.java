package pt.alvoria.somossantander;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;

/**
 * Test support for the app's screens, as a user meets them: the start, the next screen, the texts shown, a tap on one,
 * the dialog on top. A screen is an activity or a view with what is under it.
 */
public final class Screens {

    /** Starts the app from its launcher with a saved session and opens the screen it goes to (home). */
    public static HomeActivity home() throws IOException {
        Backend.signIn(RuntimeEnvironment.getApplication(), Backend.TOKEN);
        return Robolectric.buildActivity(HomeActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get())).setup().get();
    }

    /** Opens home itself, as the app does once a session is saved. */
    public static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Waits for the activity to start another one and returns its intent. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Answers the permission request the activity made of the system, as the user would; returns what was asked for. */
    public static List<String> answerPermissions(Activity activity, boolean allow) {
        Intent asked = shadowOf(activity).getNextStartedActivity();
        if (asked == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            throw new AssertionError("no permission was asked for");
        }
        shadowOf(activity).getNextStartedActivityForResult();
        String[] permissions = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) shadowOf(activity.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
        return Arrays.asList(permissions);
    }

    /** The texts shown on the screen, in order: those of its visible text views under visible parents, empty ones left out. */
    public static List<String> texts(Object screen) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(root(screen), new ArrayList<>())) texts.add(view.getText().toString());
        return texts;
    }

    /** Taps the shown text as a user would: the nearest clickable view around it takes the tap, and the screen answers it. */
    public static void tap(Object screen, String text) {
        for (TextView view : shown(root(screen), new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                View target = view;
                while (!target.isClickable()) target = (View) target.getParent();
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("not shown: " + text + " in " + texts(screen));
    }

    /** Waits until the text is shown, scrolling the screen's lists down meanwhile as a user looking for it would. */
    public static void scrollTo(Activity activity, String text) {
        Backend.waitFor(() -> {
            if (texts(activity).contains(text)) return true;
            for (View list : find(activity.getWindow().getDecorView(), View.class)) {
                if (list.isShown() && (list instanceof RecyclerView || list instanceof NestedScrollView)) list.scrollBy(0, 100);
            }
            return false;
        });
    }

    /** The views of the type under the root (itself included), in order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The message of the dialog showing now, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static View root(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
    }

    /** Adds the view's shown text views to the list: visible, under visible parents up to it, with a text. */
    private static List<TextView> shown(View view, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && ((TextView) view).length() > 0) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
