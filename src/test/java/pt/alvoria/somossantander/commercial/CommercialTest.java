/*
 * Drives the commercial area of the home screen under Robolectric against the Backend server. Each
 * screen test signs in with a token, starts home, switches the bottom navigation to the menu tab,
 * taps the commercial entry, and waits for dashboard text before it asserts. Any check that
 * depends on a server reply is preceded by a Backend.waitFor on text that the reply brings.
 * Started activities are only recorded by Robolectric, so the ranking tests read the intent that
 * home starts and build DashboardRankingActivity from it. One test calls the KPI mappers directly,
 * with no screen.
 */
package pt.alvoria.somossantander.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.alvoria.somossantander.Screens.find;
import static pt.alvoria.somossantander.Screens.startHome;
import static pt.alvoria.somossantander.Screens.tap;
import static pt.alvoria.somossantander.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiItemDto;
import pt.alvoria.somossantander.mapper.dashboard.KpiBarItemMapper;
import pt.alvoria.somossantander.mapper.dashboard.KpiPieItemMapper;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingActivity;
import pt.alvoria.somossantander.ui.youtube.YoutubePlayerActivity;

/** The commercial area from home's menu: the KPI dashboard, its regions sheet and rankings, the commercial list and detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CommercialTest {

    /**
     * Runs once before any test, so every test in the class talks to the same server.
     */
    @BeforeClass
    public static void start() {
        Backend.server();
    }

    /** Starts the app with a saved session, then opens the menu's commercial item (the dashboard tab). */
    private static HomeActivity commercial() throws Exception {
        // The default token's user sees more than one area, as the first test's dots check shows;
        // the region test passes its own token instead.
        return commercial(Backend.TOKEN);
    }

    private static HomeActivity commercial(String token) throws Exception {
        // The session is saved before home starts, so home opens already signed in for this token.
        Backend.signIn(RuntimeEnvironment.getApplication(), token);
        HomeActivity home = startHome();
        // Selecting the menu tab is what brings the 'Comercial' entry on screen, and the wait
        // below keeps the tap from landing before that entry exists.
        find(home.getWindow().getDecorView(), BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_menu);
        Backend.waitFor(() -> texts(home.getWindow().getDecorView()).contains("Comercial"));
        tap(home.getWindow().getDecorView(), "Comercial");
        // The first KPI title appearing means the dashboard reply has been drawn, so callers can
        // assert on it at once.
        Backend.waitFor(() -> texts(home.getWindow().getDecorView()).contains("Crédito habitação"));
        return home;
    }

    @Test
    public void dashboardShowsTheAreasAndKpisOfEachKind() throws Exception {
        HomeActivity home = commercial();
        List<String> texts = texts(home.getWindow().getDecorView());
        // These are area names, a person's name, KPI titles with their value and target pairs, pie
        // slice labels and the area message; a failure message includes the whole list of texts on
        // screen.
        for (String text : new String[]{"Lisboa Centro", "Ana Silva", "Porto Centro e Gaia",
                "Crédito habitação", "42", "60", "Seguros", "18", "Satisfação de clientes", "8.7", "8.1",
                "Cartões", "Crédito", "Débito", "Excelente mês! Faltam poucos contratos para o objetivo."}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // more than one area: the pager's dots show, the super directors' sheet opener doesn't
        assertTrue(home.findViewById(R.id.indicator).isShown());
        assertFalse(home.findViewById(R.id.indicatorTextView).isShown());
        // a value past the bar's default maximum of 100 shows whole once its own maximum is set
        assertEquals(120, find(home.getWindow().getDecorView(), ProgressBar.class).stream().filter(b -> b.getMax() == 150).findFirst().get().getProgress());
        TextView message = home.findViewById(R.id.messageTextView);
        // The message starts collapsed to one line. Each click toggles it between one line and
        // unlimited lines, so two clicks bring it back to 1.
        assertEquals(1, message.getMaxLines());
        message.performClick();
        assertEquals(Integer.MAX_VALUE, message.getMaxLines());
        message.performClick();
        assertEquals(1, message.getMaxLines());
    }

    @Test
    public void choosingARegionShowsThatAreasKpis() throws Exception {
        // This token's user gets the regions sheet opener instead of the pager dots, as the two
        // checks below confirm.
        HomeActivity home = commercial("MARTA-REIS-0003-TOKEN-TESTE");
        View screen = home.getWindow().getDecorView();
        Backend.waitFor(() -> screen.findViewById(R.id.indicatorTextView).isShown());
        assertFalse(screen.findViewById(R.id.indicator).isShown());
        // Moving the header pager to page 1 loads the second area, which has no 'Seguros' KPI, so
        // the text disappearing marks the reload.
        find(screen, ViewPager.class).stream().filter(p -> p.getId() == R.id.headerViewPager).findFirst().get().setCurrentItem(1);
        Backend.waitFor(() -> !texts(screen).contains("Seguros"));
        assertTrue(texts(screen).contains("Bom ritmo na região norte."));

        // a super director chooses the region from a sheet
        tap(screen, home.getString(R.string.dashboard_regions));
        // The sheet is a dialog. Waiting for its 'Lisboa Centro' row ensures the regions list has
        // arrived before the tap.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lisboa Centro"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.getWindow().getDecorView(), "Lisboa Centro");
        // Choosing 'Lisboa Centro' reloads that area's KPIs, so 'Seguros' comes back, and the
        // choice must also have dismissed the sheet.
        Backend.waitFor(() -> texts(screen).contains("Seguros"));
        assertFalse(sheet.isShowing());
        assertTrue(texts(screen).contains("Excelente mês! Faltam poucos contratos para o objetivo."));
    }

    @Test
    public void aKpiOpensItsRanking() throws Exception {
        HomeActivity home = commercial();
        // Area 1's KPI 5 (a bar) ranks by value, KPI 2 (the pie, shown as its value) by percentage.
        Activity values = ranking(home, "Crédito");
        // The ranking screen loads its list itself, so the KPI's full title appearing marks that
        // the rows are drawn.
        Backend.waitFor(() -> texts(values.getWindow().getDecorView()).contains("Cartões de crédito"));
        assertTrue(texts(values.getWindow().getDecorView()).containsAll(Arrays.asList("Ana Silva", "30", "Carla Sousa", "22")));

        // Tapping the shown value 18 opens the pie KPI's ranking, whose rows are percentages such
        // as 72.5, 80 and 64.
        Activity percentages = ranking(home, "18");
        Backend.waitFor(() -> texts(percentages.getWindow().getDecorView()).contains("Seguros"));
        assertTrue(texts(percentages.getWindow().getDecorView()).containsAll(Arrays.asList("72.5", "Carla Sousa", "80", "64")));
    }

    @Test
    public void aKpiWithoutRankingShowsAnErrorThenLeaves() throws Exception {
        HomeActivity home = commercial();
        // The server has no ranking for 'Débito', so the screen shows the generic error dialog,
        // and confirming it with OK must finish the activity.
        Activity ranking = ranking(home, "Débito");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains(ranking.getString(R.string.error_generic)));
        tap(error.getWindow().getDecorView(), ranking.getString(R.string.lbl_ok));
        Backend.waitFor(ranking::isFinishing);
    }

    @Test
    public void aKpiItemWithoutAColourIsGrey() {
        // One of the null arguments is the missing colour, and both the bar mapper and the pie
        // mapper must fall back to Color.GRAY for it.
        DashboardAreaKpiItemDto item = new DashboardAreaKpiItemDto("Crédito", 30.0, null, 50.0, 0.6, null, null, 5);
        assertEquals(Color.GRAY, new KpiBarItemMapper().map(item).getColor());
        assertEquals(Color.GRAY, new KpiPieItemMapper().map(item).getColor());
    }

    /** Taps a KPI's shown text and opens the screen that the tap starts. */
    private static Activity ranking(HomeActivity home, String kpi) {
        tap(home.getWindow().getDecorView(), kpi);
        // The tap only records the intent. The check confirms that it targets the ranking screen,
        // and that same intent is then used to build the activity so its extras reach it.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardRankingActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardRankingActivity.class, open).setup().get();
    }

    @Test
    public void commercialListOpensADetailWhoseFilesOpenByKind() throws Exception {
        HomeActivity home = commercial();
        View screen = home.getWindow().getDecorView();
        // 'Início' brings up the commercial list, whose categories include 'Formação comercial'
        // and 'Produtos'. 'Campanhas' then leads to a campaign detail with one file of each kind.
        tap(screen, "Início");
        Backend.waitFor(() -> texts(screen).contains("Formação comercial"));
        assertTrue(texts(screen).contains("Produtos"));
        tap(screen, "Campanhas");
        Backend.waitFor(() -> texts(screen).contains("Campanha Crédito Habitação"));

        // A hosted video opens the in-app VideoActivity, and the URL is passed in the VIDEO_URL
        // extra.
        tap(screen, "Vídeo da campanha");
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://vimeo.com/000000001", video.getStringExtra("VIDEO_URL"));

        // This file goes to YoutubePlayerActivity as a bare id in the youtubeVideoId extra, not as
        // a URL.
        tap(screen, "Apresentação");
        Intent youtube = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("abcdefghijk", youtube.getStringExtra("youtubeVideoId"));

        // A plain link goes to the system as ACTION_VIEW, with the link as the intent's data.
        tap(screen, "Saber mais");
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.portal.example/#!/campanhas/habitacao", link.getDataString());

        // A viewer is registered with the shadow package manager, so an ACTION_VIEW intent of type
        // application/pdf resolves to an app.
        Intent pdfViewer = new Intent(Intent.ACTION_VIEW).setType("application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "pdf.viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(pdfViewer, viewer);
        tap(screen, "Argumentário (PDF)");
        Intent pdf = shadowOf(home).getNextStartedActivity();
        // What starts is a wrapper, and the real view intent travels inside it in EXTRA_INTENT;
        // its data ends with the file's path on the server.
        Intent view = pdf.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/media/9011/argumentario.pdf"));
    }
}
