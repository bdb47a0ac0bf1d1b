package pt.alvoria.somossantander.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;

/** Test support for the home screens: the app's start with a saved session, and what the screen shows. */
final class Screen {

    /** Starts the app from its launcher with a saved session and opens the screen it goes to (home). */
    static HomeActivity home() throws IOException {
        Backend.signIn(RuntimeEnvironment.getApplication(), Backend.TOKEN);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    /** The texts of the text views shown on the activity's screen. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown()) texts.add(view.getText().toString());
        }
        return texts;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Waits until the text is shown, scrolling the screen's lists down meanwhile as a user looking for it would. */
    static void scrollTo(Activity activity, String text) {
        Backend.waitFor(() -> {
            if (texts(activity).contains(text)) return true;
            for (View list : find(activity.getWindow().getDecorView(), View.class)) {
                if (list.isShown() && (list instanceof RecyclerView || list instanceof NestedScrollView)) list.scrollBy(0, 100);
            }
            return false;
        });
    }

    /** Taps the shown text as a user would: the nearest clickable view around it takes the tap. */
    static void tap(Activity activity, String text) {
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                View target = view;
                while (!target.isClickable()) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError("not shown: " + text);
    }
}
