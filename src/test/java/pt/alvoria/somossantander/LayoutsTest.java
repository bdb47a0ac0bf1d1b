/*
 * Checks under Robolectric that every layout file in the resource folder inflates inside a started
 * activity. It also checks that a data-bound menu row shows its presenter's title and follows a
 * change to it. Backend.server() runs once before the tests so the app's hosts point at the test
 * server before any activity is created.
 */
package pt.alvoria.somossantander;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.databinding.MenuItemBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuActivity;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenter;

/** The app's layouts and the data binding runtime that fills them. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @BeforeClass
    public static void startServer() {
        Backend.server();
    }

    /** An app screen, whose injector the app's own views ask for. */
    private static Activity activity() {
        // setup() takes the activity through create, start and resume, so views inflated with it
        // see a fully started screen.
        return Robolectric.buildActivity(StartMenuActivity.class).setup().get();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The files are listed from disk relative to the working directory, and each name without
        // .xml is looked up by reflection as a field of R.layout.
        String[] layouts = new File("src/main/res/layout").list();
        for (String layout : layouts) {
            String name = layout.replace(".xml", "");
            try {
                // Only RuntimeExceptions are collected, so all inflation failures are reported
                // together; a name with no R.layout field throws NoSuchFieldException, which ends
                // the test at once.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The fixed count fails when a layout is added or removed, and comparing the joined
        // failures with the empty string puts each failure in the assertion message.
        assertEquals(105, layouts.length);
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void aBoundTitleFollowsItsPresenter() {
        Activity activity = activity();
        MenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_for_menu_list, null, false);
        MenuItemPresenter item = new MenuItemPresenter(null, activity.getResources(), null, null);
        item.setMenuItem(menuItem("news", "Notícias"));
        binding.setItem(item);
        binding.executePendingBindings();
        assertEquals("Notícias", binding.title.getText().toString());

        item.setMenuItem(menuItem("benefits", "Benefícios"));
        // notifyChange only schedules the rebind; idling the main looper runs it, so the title
        // then shows the second menu item.
        item.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Benefícios", binding.title.getText().toString());
    }

    private static MenuItem menuItem(String type, String title) {
        MenuItem menuItem = new MenuItem(type, 1);
        menuItem.setTitle(title);
        return menuItem;
    }
}
