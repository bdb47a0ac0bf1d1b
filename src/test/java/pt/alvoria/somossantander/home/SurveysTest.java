/*
 * Opens the surveys area from the menu against the running server. It checks the titles in server
 * order, that the empty state stays hidden, and that the menu adapter is not replaced meanwhile.
 * It then checks that tapping the second survey loads its page with the user token, and that back
 * returns to the list. emptyState is shared with SurveysEmptyTest and depends on the list screen's
 * view structure.
 */
package pt.alvoria.somossantander.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.Screens;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.survey.SurveyListView;

/** Surveys: the server's list, a survey's page with the token, back to the list. */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void signIn() throws Exception {
        Backend.signIn(ApplicationProvider.getApplicationContext(), Backend.TOKEN);
    }

    @Test
    public void theListShowsTheServersSurveysAndASurveyLoadsItsPage() {
        HomeActivity home = Screens.startHome();
        HomeShellTest.select(home, R.id.action_menu);
        RecyclerView menu = home.findViewById(R.id.menu_items_RecyclerView);
        // The menu adapter is captured before the surveys open, so its identity can be compared
        // later.
        Backend.waitFor(() -> menu.getAdapter() != null);
        RecyclerView.Adapter<?> menuItems = menu.getAdapter();
        HomeShellTest.openMenuItem(home, "surveyMain");
        View list = HomeShellTest.screen(home);
        RecyclerView surveys = Screens.find(list, RecyclerView.class).get(0);
        // Rows exist only after the server's surveys arrive.
        Backend.waitFor(() -> surveys.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < surveys.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into place and laid out before its first TextView is read,
            // since a row off screen has no holder.
            titles.add(Screens.find(HomeShellTest.laidOut(surveys, i).itemView, TextView.class).get(0).getText().toString());
        }
        assertEquals(Arrays.asList("Clima organizacional 2026", "Refeitório e cafetaria", "Formação digital",
                "Mobilidade e transportes"), titles);
        assertEquals(View.GONE, emptyState(list).getVisibility());
        // a menu that is no longer shown is not redrawn when the surveys change
        assertSame(menuItems, menu.getAdapter());

        // Position 1 is the second survey, whose page path is inquerito/2.
        surveys.findViewHolderForAdapterPosition(1).itemView.performClick();
        WebView page = Screens.find(HomeShellTest.screen(home), WebView.class).get(0);
        assertEquals(System.getProperty("somossantander.server") + "/web/#!/inquerito/2?dC=frv9r&userToken=" + Backend.TOKEN,
                shadowOf(page).getLastLoadedUrl());

        // Back from the survey page must bring the list view back into the container.
        home.onBackPressed();
        assertTrue(HomeShellTest.screen(home) instanceof SurveyListView);
    }

    /** The list's empty state: the second child of the screen's frame. */
    static View emptyState(View list) {
        // This takes the screen's first child as a ViewGroup and returns that group's second
        // child. Moving the empty-state view in the layout breaks this check here and in
        // SurveysEmptyTest.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) list).getChildAt(0)).getChildAt(1);
    }
}
