/*
 * Drives the BeHealthy areas from home against the shared server. The web tests check the URL each
 * WebView last loaded, which carries the signed-in token. The native test adds a BeHealthyFragment
 * by hand and walks its pager through tips, information and events, opening each filter, picking a
 * value and checking that the list changes. A parcel round trip checks that the tip categories
 * keep their pictures, and most checks go through shown, which waits until a view of the asked
 * type is visible in the window and returns it.
 */
package pt.alvoria.somossantander.behealthy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.alvoria.somossantander.Screens.find;
import static pt.alvoria.somossantander.Screens.home;
import static pt.alvoria.somossantander.Screens.tap;
import static pt.alvoria.somossantander.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.alvoria.somossantander.Backend;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyFilters;
import pt.alvoria.somossantander.databinding.WeekWebBinding;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailView;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;
import pt.alvoria.somossantander.ui.home.behealthy.details.BeHealthyDetailsActivity;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.BeHealthyTipsMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment;

/** BeHealthy from home: the web pages, the native tips, information and events with filters, and the week. */
@RunWith(RobolectricTestRunner.class)
public class BeHealthyTest {

    @BeforeClass
    public static void start() {
        Backend.server();
    }

    @Test
    public void webPagesLoadWithTheToken() throws Exception {
        HomeActivity home = home();
        // Selects the BeHealthy item as a user would; shown then waits for the web fragment it
        // brings up.
        find(home.getWindow().getDecorView(), BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_be_healthy);
        WebView tips = find(shown(home, BeHealthyWebFragment.class), WebView.class).get(0);
        // The URL is WebUrls.homeUrl() plus the page path and query, ending with the token of the
        // signed-in session.
        assertEquals(WebUrls.homeUrl() + "be-healthy/dicas?dC=frv9r&userToken=" + Backend.TOKEN, shadowOf(tips).getLastLoadedUrl());

        find(home.getWindow().getDecorView(), BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_menu);
        Backend.waitFor(() -> texts(home).contains("Semana Be Healthy"));
        tap(home, "Semana Be Healthy");
        WeekBeHealthyWebFragment week = shown(home, WeekBeHealthyWebFragment.class);
        // getBinding is a static method of ViewDataBinding that cannot be called from here, so it
        // is called by reflection with a null receiver to get the binding of the fragment's first
        // child.
        Method binding = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        binding.setAccessible(true);
        // Shows that the week fragment's content was inflated with the week_web layout's binding.
        assertTrue(binding.invoke(null, week.getChildAt(0)) instanceof WeekWebBinding);
        assertEquals(WebUrls.homeUrl() + "semana-be-healthy?dC=frv9r&userToken=" + Backend.TOKEN,
                shadowOf(find(week, WebView.class).get(0)).getLastLoadedUrl());
        // back at the start of the week page's history: the menu comes back
        home.onBackPressed();
        // shown returns only once a visible menu view is found.
        shown(home, MenuLayoutView.class);
    }

    @Test
    public void nativeListsShowFilterPageLikeAndOpenEvents() throws Exception {
        HomeActivity home = home();
        // Built by hand and added over the content, with home as its listener, instead of being
        // reached through the navigation.
        BeHealthyFragment screen = new BeHealthyFragment(home);
        screen.setBeHealthyListener(home);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(screen);
        ViewPager pager = find(screen, ViewPager.class).get(0);
        Backend.waitFor(() -> texts(screen).contains(home.getString(R.string.enter)));
        // The enter button leads into the pager, after which the tips are shown.
        tap(screen, home.getString(R.string.enter));

        TipsFragment tips = shown(home, TipsFragment.class);
        Backend.waitFor(() -> texts(tips).contains("Beba dois litros de água por dia"));
        // The first page holds 10 tips; scrolling to the end asks for more, which brings the total
        // to 12.
        assertEquals(10, find(tips, BeHealthyTipsMetadataView.class).size());
        NestedScrollView scroll = find(tips, NestedScrollView.class).get(0);
        // The content's bottom minus the view's height is the end of the scroll: with content
        // ending at 2400 and a height of 800, the target is 1600.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        Backend.waitFor(() -> find(tips, BeHealthyTipsMetadataView.class).size() == 12);

        // Each LinearLayout in the first tip's metadata view that has a click listener is clicked;
        // the like is among them.
        for (LinearLayout like : find(find(tips, BeHealthyTipsMetadataView.class).get(0), LinearLayout.class)) {
            if (like.hasOnClickListeners()) like.performClick();
        }
        Backend.waitFor(() -> !Backend.server().posted("like").isEmpty());
        // The first like the server recorded must be this tip's: area tip and id 1.
        JsonObject like = Backend.server().posted("like").get(0);
        assertEquals("tip", like.get("area").getAsString());
        assertEquals(1, like.get("id").getAsLong());

        screen.openFilter();
        BeHealthyTipsFilterView tipsFilter = shown(home, BeHealthyTipsFilterView.class);
        for (TextView dropdown : find(tipsFilter, TextView.class)) {
            // Index 2 of the relative compound drawables is the end one; text views with an end
            // drawable are taken as the filter's dropdowns and opened.
            if (dropdown.getCompoundDrawablesRelative()[2] != null) dropdown.performClick();
        }
        Backend.waitFor(() -> texts(tipsFilter).contains("Sono"));
        tap(tipsFilter, "Sono");
        tap(tipsFilter, home.getString(R.string.filter_apply));
        // Applying reloads the tips: a sleep tip comes in and a tip from the unfiltered list goes
        // out.
        Backend.waitFor(() -> texts(tips).contains("Durma sete a oito horas") && !texts(tips).contains("Fruta ao lanche"));
        assertFalse(tipsFilter.isShown());

        pager.setCurrentItem(1);
        InfosListFragment infos = shown(home, InfosListFragment.class);
        Backend.waitFor(() -> texts(infos).contains("Ginásio Alfama Fit"));
        // The empty-state view is the second child of the swipe layout's parent; it stays hidden
        // while there are results.
        View infosEmpty = ((ViewGroup) infos.findViewById(R.id.be_healthy_infos_SwipeRefresh).getParent()).getChildAt(1);
        assertFalse(infosEmpty.isShown());
        screen.openFilter();
        BeHealthyInfosFilterView infosFilter = shown(home, BeHealthyInfosFilterView.class);
        for (TextView dropdown : find(infosFilter, TextView.class)) {
            if (dropdown.getCompoundDrawablesRelative()[2] != null) dropdown.performClick();
        }
        Backend.waitFor(() -> texts(infosFilter).contains("Faro"));
        tap(infosFilter, "Faro");
        tap(infosFilter, home.getString(R.string.filter_apply));
        Backend.waitFor(() -> !texts(infos).contains("Ginásio Alfama Fit"));
        // Faro leaves no information, so the empty-state view appears.
        assertTrue(infosEmpty.isShown());

        pager.setCurrentItem(2);
        EventsListFragment events = shown(home, EventsListFragment.class);
        Backend.waitFor(() -> texts(events).contains("Corrida solidária") && texts(events).contains("Aula de yoga ao ar livre"));
        screen.openFilter();
        BeHealthyEventsFilterView filter = shown(home, BeHealthyEventsFilterView.class);
        for (TextView district : find(filter, TextView.class)) {
            if (district.getCompoundDrawablesRelative()[2] != null) {
                district.performClick();
                // Only the first dropdown is opened, and it has to offer Porto.
                break;
            }
        }
        Backend.waitFor(() -> texts(filter).contains("Porto"));
        tap(filter, "Porto");
        tap(filter, home.getString(R.string.filter_apply));
        Backend.waitFor(() -> texts(events).contains("Aula de yoga ao ar livre") && !texts(events).contains("Corrida solidária"));
        assertFalse(filter.isShown());

        tap(events, "Aula de yoga ao ar livre");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BeHealthyDetailsActivity.class.getName(), page.getComponent().getClassName());
        BeHealthyDetailsActivity details = Robolectric.buildActivity(BeHealthyDetailsActivity.class, page).setup().get();
        String url = shadowOf(find(details.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        // startsWith, because the loaded URL may go on after the token.
        assertTrue(url, url.startsWith(WebUrls.pageUrl("be-healthy/evento/102") + "&userToken=" + Backend.TOKEN));
    }

    @Test
    public void filtersKeepTheirTipCategoriesPicturesThroughAParcel() {
        BeHealthyFilters filters = new Gson().fromJson("{\"TipCategories\": [{\"Id\": 3, \"Name\": \"Sono\", "
                + "\"Picture\": {\"Sizes\": [{\"CropSize\": \"SMARTPHONE\", \"Url\": \"/media/11003/sono.png\"}]}}]}", BeHealthyFilters.class);
        Parcel parcel = Parcel.obtain();
        // Written and then read back from position 0; without rewinding, reading would start at
        // the end of what was written.
        filters.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // getMobileEndpoint must give the URL of the SMARTPHONE size after the round trip.
        assertEquals("/media/11003/sono.png",
                BeHealthyFilters.CREATOR.createFromParcel(parcel).getTipCategories().get(0).getPicture().getMobileEndpoint());
    }

    @Test
    public void weekListShowsItemsAndATapShowsTheDetail() throws Exception {
        HomeActivity home = home();
        // showSettings is expected to show the week list.
        home.showSettings();
        BeHealthyWeekFragment week = shown(home, BeHealthyWeekFragment.class);
        Backend.waitFor(() -> texts(week).contains("Aula de pilates"));
        tap(week, "Aula de pilates");
        BeHealthyWeekDetailView detail = shown(home, BeHealthyWeekDetailView.class);
        // The detail text appears once the tapped item's detail has loaded.
        Backend.waitFor(() -> texts(detail).contains("Aula de pilates — uma semana para cuidar de si."));
    }

    private static <T extends View> T shown(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Polled until a visible view of the type exists; the list is cleared on each pass so
        // views from earlier passes do not pile up.
        Backend.waitFor(() -> {
            found.clear();
            // isShown holds only when the view and all its ancestors are visible and it is
            // attached to a window, so views on other pages or closed filters are skipped.
            for (T view : find(activity.getWindow().getDecorView(), type)) if (view.isShown()) found.add(view);
            return !found.isEmpty();
        });
        // The first visible match, in the order find returns them.
        return found.get(0);
    }
}
