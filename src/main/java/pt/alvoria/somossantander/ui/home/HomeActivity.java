/*
 * Hosts the app's main screens in one container and switches between them in response to
 * bottom-navigation selections, menu items and callbacks from the views it shows. Content goes in
 * one of two ways: replaceContent puts a cached custom view into contentContainer, and addFragment
 * puts a new fragment into the home frame. Both first remove every fragment and every view, so
 * only one screen is on display. Most show methods follow one order: clear benefitsFragment, call
 * updateToolbar (which hides back and action), turn back or action on again, tell the presenter's
 * state which screen is shown, then swap the content. Back presses are handed to the presenter,
 * and the views' listener callbacks route into the same show methods.
 */
package pt.alvoria.somossantander.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.databinding.HomeBinding;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.remote.error.WrappedException;
import pt.alvoria.somossantander.ui.helpers.BottomNavigationHelper;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.NetworkUtils;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailFragment;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailView;
import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter;
import pt.alvoria.somossantander.ui.home.calendar.DashboardView;
import pt.alvoria.somossantander.ui.home.categories.BenefitsWebView;
import pt.alvoria.somossantander.ui.home.categories.CategoriesPresenter;
import pt.alvoria.somossantander.ui.home.categories.CategoriesView;
import pt.alvoria.somossantander.ui.home.contacts2.ContactsFragment;
import pt.alvoria.somossantander.ui.home.commercial.CommercialFragment;
import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailFragment;
import pt.alvoria.somossantander.ui.home.tabs.DashboardHomeFragment;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;
import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLayoutView;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;
import pt.alvoria.somossantander.ui.home.settings.SettingsFragment;
import pt.alvoria.somossantander.ui.home.survey.SurveyListView;
import pt.alvoria.somossantander.ui.home.survey.detail.SurveyDetailView;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyWebFragment;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyWebFragment;
import pt.alvoria.somossantander.ui.widget.CategoryCallback;
import pt.alvoria.somossantander.ui.binding.FragmentExtensionsKt;

public class HomeActivity extends BaseActivity<HomeBinding> implements HomeView, CategoriesPresenter.CategoriesListener,
        CategoryCallback, BeHealthyFragment.BeHealthyListener, pt.alvoria.somossantander.ui.home.academy.HomeView.Listener, DashboardView, MenuLayoutView.MenuItemListener,
        NewsLayoutView.NewsItemListener, ReadyFragment.ItemClickListener, NewsDetailLayoutView.NewsDetailListener,
        BenefitsWebView.BenefitsWebViewListener, SettingsFragment.SettingsListener, TipsDetailFragment.TipsDetailListener,
        BeHealthyWeekFragment.WeekItemListener, BeHealthyWeekFragment.WeekSplashListener, BeHealthyWeekDetailView.BeHealthyWeekDetailListener,
        SurveyListView.ItemClickListener, SurveyListView.SurveyListListener, SurveyDetailView.SurveyDetailListener,
        CommercialFragment.Listener {

    /**
     * Benefits web page, built only by ensureBenefitsFragment and set to null by most other screen
     * switches. A non-null value therefore marks a benefits page as current, and showSearch,
     * showDatePicker and showTimePicker depend on that.
     */
    private BenefitsWebView benefitsFragment;
    /**
     * Its getState() object records the current screen code and loading and dialog flags. It is
     * bound as the layout's home state, attached in setupBinding2 and stopped in onDestroy.
     */
    @Inject
    HomePresenter presenter;
    @Inject
    DashboardPresenter menuPresenter;
    @Inject
    Resources resources;
    @Inject
    IntentFactory intentFactory;
    @Inject
    AnalyticsManager analytics;

    /**
     * Screen views cached for reuse. Each is built the first time its screen is shown and kept
     * afterwards. The exceptions are menuLayoutView, rebuilt on every showMenu, and
     * surveyDetailFragment, rebuilt on every showSurveyDetail.
     */
    private BeHealthyFragment beHealthyTipsFragment;
    private pt.alvoria.somossantander.ui.home.academy.HomeView academyFragment;
    private CategoriesView categoriesFragment;
    private NewsLayoutView newsFeedFragment;
    private NewsDetailLayoutView newsDetailFragment;
    private TipsDetailFragment beHealthyFragment;
    private MenuLayoutView menuLayoutView;
    private ReadyFragment readyFragment;
    private SettingsFragment settingsFragment;
    private BeHealthyWeekFragment supportFragment;
    private BeHealthyWeekDetailView beHealthyWeekDetailFragment;
    private SurveyListView surveysFragment;
    private SurveyDetailView surveyDetailFragment;
    private BeHealthyWebFragment beHealthyListFragment;
    private WeekBeHealthyWebFragment beHealthyWeekFragment;
    /**
     * Set by showNewsDetail so that showInfo can return to the news detail with the same toolbar
     * color.
     */
    private String newsCategoryColor;
    private String beHealthyCategoryColor;
    /**
     * Set by showBeHealthyWeekDetail and read back by showSortOptions.
     */
    private String beHealthyWeekColor;

    /**
     * Its getIntents stream is subscribed in onCreate, and every emitted intent is started as an
     * activity.
     */
    @Inject
    LogoutHandler intentLauncher;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupBinding2(HomeBinding binding) {
        this.binding = binding;
        this.binding.setHomeState(presenter);
        presenter.attachView(this);
        menuPresenter.attachView(this);
        this.binding.errorView.setAnalyticsManager(analytics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentView(binding.appBar);
        setupToolbar(false);
        toolbar.setTitle(R.string.app_name);
        toolbar.setBackButtonListener(view -> onBackPressed());
        setupErrorRetry();
        presenter.start();
        menuPresenter.start();
        presenter.loadData();
        presenter.refresh();
        menuPresenter.loadData();
        // The cast selects the Consumer overload of subscribe for the overloaded startActivity
        // reference. The resulting subscription is handed to disposeOnDestroy.
        disposeOnDestroy(intentLauncher.getIntents().subscribe((Consumer<Intent>) this::startActivity));

        BottomNavigationHelper.disableShiftMode(binding.bottomNavigation);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    public void showCategoryList(List<Category> categories) {
        if (categoriesFragment == null) {
            categoriesFragment = new CategoriesView(this);
        }
        categoriesFragment.setCategoriesListener(this);
        categoriesFragment.setCategories(categories);

        hideErrorView();
    }

    private void hideErrorView() {
        if (binding.errorView.getVisibility() == View.VISIBLE) {
            binding.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The retry button passes the connectivity state at the moment of the tap, so the presenter
     * can tell an offline retry from an online one.
     */
    private void setupErrorRetry() {
        showNewsFeed();
        binding.errorView.setButtonListener(view -> presenter.retry(NetworkUtils.isConnected(getApplicationContext())));
    }

    private void showContentView() {
        binding.appBar.setVisibility(View.VISIBLE);
    }

    /**
     * Clears all fragments and all plain views before adding, so a view from replaceContent never
     * stays under the fragment. Every caller in this class goes through the one-argument form, so
     * backStack is false here.
     */
    private void addFragment(Fragment fragment, boolean backStack) {
        FragmentExtensionsKt.removeAllFragments(getSupportFragmentManager());
        binding.contentContainer.removeAllViews();
        FragmentExtensionsKt.addFragment(
                this,
                fragment,
                R.id.home_container_FrameLayout,
                backStack
        );
    }

    private void addFragment(Fragment fragment) {
        addFragment(fragment, false);
    }

    /**
     * Cached views are added again and again. Emptying the container first detaches the previous
     * view, because adding a view that still has this container as its parent would throw
     * IllegalStateException.
     */
    private void replaceContent(View view) {
        FragmentExtensionsKt.removeAllFragments(getSupportFragmentManager());
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shares request code 21111 with startForResult. A result carrying a URI updates the
        // photo; an OK result without one saves the camera's photo. settingsFragment must already
        // exist here, and only showSettingsScreen creates it.
        if (requestCode == 21111 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                settingsFragment.updatePhoto(uri);
            } else {
                settingsFragment.saveCurrentPhoto();
            }
        }
    }

    // Result is delivered to onActivityResult with the same request code
    @Override
    public void startForResult(Intent intent) {
        startActivityForResult(intent, 21111);
    }

    @Override
    public void onCardClicked() {
        analytics.trackEvent("ChatBot", "Open", "");
        startActivity(intentFactory.createViewIntent("http://m.me/examplepage?ref=app"));
    }

    @Override
    public void openFirstOption() {
        showMenu();
    }

    @Override
    public void onMoreClicked() {
        presenter.openMore();
    }

    @Override
    public void onItemSelected(MenuItem item) {
        switch (item.getType()) {
            case "healthy":
                binding.bottomNavigation.setSelectedItemId(R.id.action_be_healthy);
                break;
            case "news":
                binding.bottomNavigation.setSelectedItemId(R.id.action_news_feed);
                break;
            case "info":
                // Builds the category color from a color resource. An opaque color int is
                // negative, so Integer.toHexString gives eight digits; for example 0xFF1E88E5
                // becomes "#ff1e88e5", which Color.parseColor reads as #AARRGGBB.
                openInfoCategory(new Category(item.getUrlPage(),
                        "#" + Integer.toHexString(androidx.core.content.ContextCompat.getColor(this, R.color.toolbar_info)),
                        item.getTitle(),
                        -1));
                break;
            case "benefits":
                binding.bottomNavigation.setSelectedItemId(R.id.action_benefits);
                break;
            case "ready":
                showReady();
                break;
            case "commercial":
                showCommercialDefault();
                break;
            case "redeMain":
                showCompanyReady(item.getTitle());
                break;
            case "digital":
                showAcademy(true);
                break;
            case "settings":
                showSettingsScreen();
                break;
            case "contacts":
                showContactsScreen(true);
                break;
            case "healthyWeek":
                showBeHealthyWeek();
                break;
            case "surveyMain":
                showSurveys();
                break;
        }
    }

    @Override
    public void refresh() {
        // menuLayoutView stays null until showMenu has run at least once, hence the guard.
        if (menuLayoutView != null) menuLayoutView.refreshFirstItem();
    }

    @Override
    public void showRetry() {
        newsDetailFragment.republishMetaData();
    }

    @Override
    public void onMetaDataReady(NewsMetaData metaData) {
        if (newsFeedFragment != null) newsFeedFragment.saveMetaData(metaData);
        showContentView();
        showNewsFeed();
    }

    @Override
    public void showProfile() {
        if (beHealthyWeekDetailFragment != null) {
            beHealthyWeekDetailFragment.closeDetail();
        } else {
            onDetailClosed();
        }
    }

    @Override
    protected TransitionAnimation getTransition() {
        return TransitionAnimation.SLIDE_HORIZONTAL;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // The back button's visibility follows the loading flag, shown while loading and hidden
        // when done.
        toolbar.setBackButtonVisible(loading);
    }

    public void setMainLoading(boolean visible) {
        // Loading is stored in presenter state, which the binding holds as its home state, rather
        // than in any view here.
        presenter.getState().setLoading(visible);
    }

    @Override
    public void showLogin() {
        // Any earlier dialog is dismissed first, so only one is ever held in the dialog field.
        dismissDialog();
        // The negative button carries the OK label and finishes the activity. The positive button
        // carries the cancel label and only closes the dialog.
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_exit_app)
                .setNegativeButton(R.string.lbl_ok, (dialogInterface, i) -> finish())
                .setPositiveButton(R.string.lbl_cancel, null)
                .create();

        // Colors are set in the show listener because AlertDialog.getButton returns null until the
        // dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            int color = getResources().getColor(R.color.red);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        });
        dialog.show();
    }

    @Override
    public void onShown() {
        setMainLoading(false);
        toolbar.setActionVisible(false);
        presenter.onTipsFilterHidden();
    }

    @Override
    public void onSplashShown() {
        toolbar.setBackButtonVisible(false);
        setMainLoading(false);
        toolbar.setActionVisible(false);
        presenter.onFilterHidden();
    }

    @Override
    public void dismiss() {
        presenter.getState().setDialogVisible(false);
    }

    @Override
    public void showCategoryItem(Category category) {
        analytics.trackScreen("usefulInfo");
        applyCategoryToolbar(category);
        ensureBenefitsFragment();
        benefitsFragment.loadCategory(category);
        toolbar.setBackButtonVisible(false);
    }

    @Override
    public void showHealthy() {
        benefitsFragment = null;
        updateToolbar(R.string.be_healthy, R.color.toolbar_be_healthy, false);
        toolbar.setBackButtonVisible(false);
        if (beHealthyListFragment == null) {
            beHealthyListFragment = new BeHealthyWebFragment(this);
            beHealthyListFragment.setParent(this);
        }
        presenter.getState().onBeHealthyShown();
        replaceContent(beHealthyListFragment);
        beHealthyListFragment.load();
    }

    @Override
    public void onItemClicked(CommercialItem item) {
        String itemColor;
        if (item.getColorString() != null && !item.getColorString().equals("#")) {
            itemColor = item.getColorString();
        } else {
            itemColor = "#FF0000";
        }
        updateToolbar(item.getTitle(), itemColor, false);
        toolbar.setBackButtonVisible(true);
        presenter.getState().onCommercialDetailShown();
        // Goes through addFragment, so the detail replaces every view and fragment that was on
        // screen.
        addFragment(CommercialDetailFragment.newInstance(item.getId()));
    }

    @Override
    public void showCategories() {
        academyFragment.onBackPressed();
    }

    @Override
    public void showContacts() {
        showContactsScreen(false);
    }

    @Override
    public void showFavorites() {
        showMenu();
    }

    @Override
    public void showMenu() {
        analytics.trackScreen("menu");
        benefitsFragment = null;
        updateToolbar(R.string.menu, R.color.toolbar_base, true);
        menuLayoutView = new MenuLayoutView(this);
        menuLayoutView.setMenuListener(this);
        presenter.getState().onMenuShown();
        replaceContent(menuLayoutView);
    }

    @Override
    public void showNewsFeed() {
        analytics.trackScreen("news");
        benefitsFragment = null;
        updateToolbar(R.string.news_feed, R.color.toolbar_base, true);
        if (newsFeedFragment == null) {
            newsFeedFragment = new NewsLayoutView(this);
            newsFeedFragment.setOnClickListener(this);
        }
        presenter.getState().onNewsFeedShown();
        replaceContent(newsFeedFragment);
    }

    @Override
    public void showSearchResults() {
        surveysFragment.reload();
    }

    public void reloadSurveyDetail() {
        surveyDetailFragment.reload();
    }

    public void showCommercialDefault() {
        // Passes position 0 to DashboardHomeFragment.newInstance, while showNews passes 1.
        showCommercial(0);
    }

    @Override
    public void showNews() {
        showCommercial(1);
    }

    public void showCommercial(int position) {
        // Unlike the view-based screens, this is a fragment screen, and the presenter is told both
        // that a secondary screen is open and that commercial is current.
        analytics.trackScreen("commercial");
        benefitsFragment = null;
        updateToolbar(R.string.menu_commercial, R.color.toolbar_base, false);
        toolbar.setBackButtonVisible(true);
        presenter.onSecondaryScreenShown();
        presenter.getState().onCommercialShown();
        addFragment(DashboardHomeFragment.newInstance(position));
    }

    @Override
    public void showSubsidies() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_news_feed);
    }

    @Override
    public void showSettings() {
        if (supportFragment == null) {
            supportFragment = new BeHealthyWeekFragment(this);
            supportFragment.setWeekItemListener(this);
            supportFragment.setWeekSplashListener(this);
        }
        benefitsFragment = null;
        updateToolbar(R.string.be_healthy_week, R.color.toolbar_be_healthy_week, false);
        toolbar.setBackButtonVisible(true);
        presenter.onSecondaryScreenShown();
        replaceContent(supportFragment);
        supportFragment.reload();
    }

    public void onTitleChanged(String title) {
        // Title changes are forwarded as a search submission, which reaches the presenter's
        // onTitleChanged and shows back.
        submitSearch(title);
    }

    @Override
    public void refreshDate() {
        // Both menu presenter tracking calls receive empty names.
        menuPresenter.trackEvent("");
        menuPresenter.trackScreen("");
    }

    @Override
    public void onClosed() {
        toolbar.setBackButtonVisible(true);
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    public void showGenericError() {
        // Shows the error view with a new WrappedException, for failures that carry no throwable
        // of their own.
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setError(new WrappedException());
    }

    @Override
    public void showError(Throwable error) {
        binding.errorView.setVisibility(View.VISIBLE);
        binding.errorView.setError(error);
    }

    @Override
    public void onFilterVisibilityChanged(boolean visible) {
        toolbar.setActionVisible(visible);
    }

    @Override
    public void openSecondOption() {

    }

    @Override
    public void onLoadingShown() {

    }

    @Override
    public void onVisibilityChanged(boolean activate) {
        // The presenter decides whether the filter is enabled, and the toolbar action follows
        // through onFilterVisibilityChanged.
        presenter.setFilterEnabled(activate);
    }

    @Override
    public void onHomeClicked() {
        showBenefits(false);
    }

    public void showBenefits(boolean animate) {
        // animate only runs the children entry animation. onHomeClicked and setBenefitsVisible
        // both pass false.
        analytics.trackScreen("categories");
        benefitsFragment = null;
        updateToolbar(R.string.benefits, R.color.toolbar_benefits, false);
        if (categoriesFragment == null) {
            categoriesFragment = new CategoriesView(this);
        }
        presenter.getState().onBenefitsShown();
        replaceContent(categoriesFragment);
        if (animate) {
            categoriesFragment.animateChildrenIn();
        }
    }

    @Override
    public void setSwipeEnabled(boolean enable) {
        toolbar.setBackButtonVisible(enable);
    }

    public void showCompanyReady(String title) {
        // Shares the ReadyFragment instance with showReady. The type is therefore set on every
        // call before display, or the view would keep the type from its last use.
        analytics.trackScreen("redeMain");
        benefitsFragment = null;
        updateToolbar(title, R.color.toolbar_base, false);
        toolbar.setBackButtonVisible(false);
        if (readyFragment == null) {
            readyFragment = new ReadyFragment(this);
            readyFragment.setOnClickListener(this);
        }
        readyFragment.setReadyType(ReadyFragment.ReadyType.COMPANY);
        presenter.getState().onCompanyReadyShown();
        replaceContent(readyFragment);
    }

    @Override
    public void showCategoryDetail(Category category) {
        applyCategoryToolbar(category);
        ensureBenefitsFragment();
        benefitsFragment.setCategory(category);
    }

    @Override
    public void openBenefitsUrl(String url) {
        updateToolbar(R.string.app_name, R.color.toolbar_base, true);
        toolbar.setActionVisible(false);
        ensureBenefitsFragment();
        benefitsFragment.loadLink(url);
    }

    @Override
    public void showSortOptions() {
        if (beHealthyWeekDetailFragment != null) {
            benefitsFragment = null;
            updateToolbar(R.string.be_healthy_week_details, beHealthyWeekColor, false);
            toolbar.setBackButtonVisible(true);
            presenter.getState().onBeHealthyWeekDetailShown();
            replaceContent(beHealthyWeekDetailFragment);
        }
    }

    /**
     * Shows the tip detail, built on first use, with the saved be-healthy color.
     */
    public void showTipDetailPage() {
        if (beHealthyFragment == null) {
            beHealthyFragment = new TipsDetailFragment(this);
            beHealthyFragment.setBeHealthyTipsDetailListener(this);
        }
        benefitsFragment = null;
        updateToolbar(R.string.be_healthy, beHealthyCategoryColor, false);
        toolbar.setBackButtonVisible(true);
        presenter.getState().onTipDetailShown();
        replaceContent(beHealthyFragment);
    }

    @Override
    public void showUnknownState() {
        beHealthyWeekFragment.navigateBack();
    }

    @Override
    public void showWelcome() {
        beHealthyListFragment.navigateBack();
    }

    @Override
    public void showWarning() {
        beHealthyFragment.navigateBack();
    }

    @Override
    public void onReloadRequested() {
        setMainLoading(true);
        toolbar.setActionButton(R.drawable.ic_funnel, view -> beHealthyTipsFragment.openFilter());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setElevation(0);
        }
        presenter.onTipsFilterShown();
    }

    @Override
    public void onMetadataSelected(BeHealthyTipsMetadata metadata) {
        if (beHealthyTipsFragment == null) {
            beHealthyTipsFragment = new BeHealthyFragment(this);
            beHealthyTipsFragment.setBeHealthyListener(this);
        }
        beHealthyTipsFragment.setMetadata(metadata);
        showContentView();
        showHealthy();
    }

    @Override
    public void onItemClick(NewsItem item) {
        showNewsDetail(item.getId(), item.getCategoryColor());
    }

    public void showAcademy(Boolean showBack) {
        // showBack is a boxed Boolean, so a null value would throw NullPointerException at
        // booleanValue. The academy view gets the fragment manager and lifecycle it is built with,
        // and onRefresh then installs its filter action.
        benefitsFragment = null;
        updateToolbar(R.string.academia_santander, R.color.toolbar_academy, false);
        if (academyFragment == null) {
            academyFragment = new pt.alvoria.somossantander.ui.home.academy.HomeView(this, getSupportFragmentManager(), getLifecycle());
            academyFragment.setECDListener(this);
        }
        presenter.getState().onAcademyShown();
        toolbar.setBackButtonVisible(showBack.booleanValue());
        replaceContent(academyFragment);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        setMainLoading(true);
        toolbar.setActionButton(R.drawable.ic_funnel, view -> {
            toolbar.setBackButtonVisible(false);
            binding.bottomNavigation.setVisibility(View.GONE);
            academyFragment.openFilter();
        });
        toolbar.setActionVisible(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.setElevation(0);
        }
        presenter.onAcademyFilterShown();
    }

    @Override
    public void onDetailClosed() {
        showContentView();
        showSettings();
    }

    @Override
    public void onHidden() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_menu);
    }

    public void showMenuTab() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_menu);
    }

    @Override
    public void onRetryClicked() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_benefits);
    }

    @Override
    public void onItemSelected(BeHealthyWeekItem weekItem) {
        showBeHealthyWeekDetail(weekItem.getId(), weekItem.getCategoryColor());
    }

    @Override
    public void onReset() {
        presenter.reset();
    }

    @Override
    public void onClose() {
        showSurveys();
    }

    @Override
    public void showSearch() {
        if (benefitsFragment == null) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_news_feed);
        } else {
            benefitsFragment.updateNavigationState();
        }
    }

    public void onCategoryChanged(Category category) {
        applyCategoryToolbar(category);
    }

    public void onSearchQuery(String query) {
        // Searches go to the presenter, and back is shown so the user can leave the results.
        presenter.onSearchQuery(query);
        toolbar.setBackButtonVisible(true);
    }

    public void submitSearch(String query) {
        presenter.onTitleChanged(query);
        toolbar.setBackButtonVisible(true);
    }

    @Override
    public void navigate(Intent intent) {
        startActivity(intent);
    }

    private void applyCategoryToolbar(Category category) {
        // Does nothing if there is no toolbar or no category. Color.parseColor throws
        // IllegalArgumentException on a malformed category color such as "#12".
        if (toolbar != null && category != null) {
            toolbar.setBenefits(category.getBenefits());
            toolbar.setTitle(category.getName());
            toolbar.setLogoVisible(false);
            toolbar.setActionVisible(false);
            toolbar.setBackButtonVisible(true);
            binding.appBar.setBackgroundColor(Color.parseColor(category.getColor()));
        }
    }

    private void ensureBenefitsFragment() {
        // Creates and wires the page, and replaces content only on creation. An existing page is
        // reused without touching the container.
        if (benefitsFragment == null) {
            benefitsFragment = new BenefitsWebView(this);
            benefitsFragment.setToolbarListener(this);
            benefitsFragment.setBenefitsWebViewListener(this);
            replaceContent(benefitsFragment);
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        presenter.onCategorySelected(category);
    }

    public void showNewsDetail(long id, String categoryColor) {
        // The color is saved for showInfo. The reused view loads the item by id before it is
        // swapped in.
        benefitsFragment = null;
        newsCategoryColor = categoryColor;
        updateToolbar(R.string.news_details, categoryColor, false);
        toolbar.setBackButtonVisible(true);
        if (newsDetailFragment == null) {
            newsDetailFragment = new NewsDetailLayoutView(this);
            newsDetailFragment.setNewsDetailListener(this);
        }
        newsDetailFragment.loadNewsDetail(id);
        presenter.getState().onNewsDetailShown();
        replaceContent(newsDetailFragment);
    }

    @Override
    public void onContentShown() {
        binding.bottomNavigation.setSelectedItemId(R.id.action_menu);
    }

    public void showReady() {
        // Uses the same ReadyFragment as showCompanyReady, switched to the NORMAL type.
        analytics.trackScreen("ready");
        benefitsFragment = null;
        updateToolbar(R.string.ready_title, R.color.toolbar_ready, false);
        if (readyFragment == null) {
            readyFragment = new ReadyFragment(this);
            readyFragment.setOnClickListener(this);
        }
        readyFragment.setReadyType(ReadyFragment.ReadyType.NORMAL);
        presenter.getState().onReadyShown();
        replaceContent(readyFragment);
    }


    public void showSettingsScreen() {
        // The only place settingsFragment is created, which onActivityResult relies on for photo
        // results.
        analytics.trackScreen("settings");
        benefitsFragment = null;
        updateToolbar(R.string.menu_settings, R.color.toolbar_base, false);
        toolbar.setBackButtonVisible(false);
        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment(this);
            settingsFragment.setListener(this);
        }
        presenter.onSecondaryScreenShown();
        replaceContent(settingsFragment);
    }

    private void showSurveys() {
        // Analytics are recorded after the list is on screen.
        benefitsFragment = null;
        updateToolbar(R.string.surveys, R.color.toolbar_surveys, false);
        toolbar.setBackButtonVisible(true);
        if (surveysFragment == null) {
            surveysFragment = new SurveyListView(this);
            surveysFragment.setItemClickListener(this);
            surveysFragment.setSurveyListViewListener(this);
        }
        presenter.getState().onSurveysShown();
        replaceContent(surveysFragment);
        analytics.trackScreen("surveys");
    }

    private void showContactsScreen(boolean enableContacts) {
        // The parameter only decides back visibility: true from the menu and false from the
        // contacts callback.
        analytics.trackScreen("contacts");
        benefitsFragment = null;
        updateToolbar(R.string.contacts, R.color.toolbar_base, false);
        toolbar.setActionVisible(false);
        presenter.getState().onContactsShown();
        toolbar.setBackButtonVisible(enableContacts);
        addFragment(ContactsFragment.newInstance());
    }

    /**
     * The value is appended to the media base with no separator. For example, "/docs/a.pdf" becomes
     * base + "/docs/a.pdf", so callers pass paths that start with "/".
     */
    private void openUrl(String url) {
        startActivity(intentFactory.createViewIntent(ServerSetting.host("https://umbraco.example", "") + url));
    }

    private void openInfoCategory(Category category) {
        // The presenter decides how the category is presented.
        presenter.showCategory(category);
    }

    private void showBeHealthyWeek() {
        // The week web page is built once, but load runs on every visit.
        benefitsFragment = null;
        updateToolbar(R.string.be_healthy_week, R.color.toolbar_be_healthy_week, false);
        toolbar.setBackButtonVisible(true);
        if (beHealthyWeekFragment == null) {
            beHealthyWeekFragment = new WeekBeHealthyWebFragment(this);
            beHealthyWeekFragment.setParent(this);
        }
        presenter.getState().onBeHealthyWeekShown();
        replaceContent(beHealthyWeekFragment);
        beHealthyWeekFragment.load();
    }

    private void showBeHealthyWeekDetail(long id, String categoryColor) {
        // The color is saved so showSortOptions can return here with the same toolbar color.
        benefitsFragment = null;
        beHealthyWeekColor = categoryColor;
        updateToolbar(R.string.be_healthy_week_details, categoryColor, false);
        toolbar.setBackButtonVisible(true);
        if (beHealthyWeekDetailFragment == null) {
            beHealthyWeekDetailFragment = new BeHealthyWeekDetailView(this);
            beHealthyWeekDetailFragment.setBeHealthyWeekDetailListener(this);
        }
        beHealthyWeekDetailFragment.loadDetail(id);
        presenter.getState().onBeHealthyWeekDetailShown();
        replaceContent(beHealthyWeekDetailFragment);
    }

    @Override
    public void onItemClick(String title, String fileUrl) {
        showSurveyDetail(title, fileUrl);
    }

    private void showSurveyDetail(String title, String fileUrl) {
        // A new detail view is built each time, so reloadSurveyDetail and back reach the latest
        // one. The screen name joins section and title, so a title "Climate" is tracked as
        // "surveys - Climate".
        benefitsFragment = null;
        updateToolbar(title, R.color.toolbar_surveys, false);
        toolbar.setBackButtonVisible(true);
        surveyDetailFragment = new SurveyDetailView(this);
        surveyDetailFragment.setSurveyDetailListener(this);
        surveyDetailFragment.setUrl(fileUrl);
        presenter.getState().onSurveyDetailShown();
        replaceContent(surveyDetailFragment);
        analytics.trackScreen(String.format("%s - %s", "surveys", title));
    }

    @Override
    public void onOpenFile(String filename) {
        openUrl(filename);
    }

    @Override
    public void onItemClick(ReadyItem item) {
        openUrl(item.getFileUrl());
    }

    @Override
    public void showInfo() {
        if (newsDetailFragment != null) {
            benefitsFragment = null;
            updateToolbar(R.string.news_details, newsCategoryColor, false);
            toolbar.setBackButtonVisible(true);
            presenter.getState().onNewsDetailShown();
            replaceContent(newsDetailFragment);
        }
    }

    private void updateToolbar(String title, String color, boolean showLogo) {
        // A null or empty color gives the no_category color. Otherwise the string is parsed, so
        // "#3366CC" paints the bar that color. Nothing changes while the toolbar is null.
        if (toolbar != null) {
            resetToolbar(title, showLogo);
            binding.appBar.setBackgroundColor(TextUtils.isEmpty(color)
                    ? androidx.core.content.ContextCompat.getColor(this, R.color.no_category) : Color.parseColor(color));
        }
    }

    private void updateToolbar(int titleRes, String color, boolean showLogo) {
        updateToolbar(getString(titleRes), color, showLogo);
    }

    @SuppressLint("ResourceType")
    private void updateToolbar(String title, int colorRes, boolean showLogo) {
        if (toolbar != null) {
            resetToolbar(title, showLogo);
            int color = androidx.core.content.res.ResourcesCompat.getColor(getResources(), colorRes <= 0 ? R.color.toolbar_base : colorRes,
                    getTheme());
            binding.appBar.setBackgroundColor(color);
        }
    }

    private void updateToolbar(int titleRes, int colorRes, boolean showLogo) {
        updateToolbar(getString(titleRes), colorRes, showLogo);
    }

    /**
     * Every screen starts with action and back hidden. Callers that need back or an action
     * must enable it after updateToolbar, never before.
     */
    private void resetToolbar(String title, boolean showLogo) {
        showContentView();
        toolbar.setTitle(title);
        toolbar.setLogoVisible(showLogo);
        toolbar.setActionVisible(false);
        toolbar.setBackButtonVisible(false);
    }

    /**
     * Back from the benefits and contacts tabs and from a benefits page: a page steps back through
     * its own history first.
     */
    @Override
    public void showBenefits() {
        showSearch();
    }

    /**
     * reload is true while no categories are cached, so they are fetched again.
     */
    @Override
    public void setBenefitsVisible(boolean reload) {
        showBenefits(false);
        if (reload) {
            presenter.loadCategories();
        }
    }

    @Override
    public void hideProgress() {
        setMainLoading(false);
    }

    @Override
    public void showMessage(String text) {
        toolbar.setTitle(text);
    }

    /**
     * Back from a survey (code 11): its page steps back first, then the list comes back through
     * onClose. When the BeHealthy week page calls it at the start of its history, the menu it was
     * opened from comes back.
     */
    @Override
    public void showEmpty() {
        if (presenter.getState().getState() == 11) {
            surveyDetailFragment.navigateBack();
        } else {
            showMenu();
        }
    }

    @Override
    public void onShareContent(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onLinkSelected(String url) {
        openBenefitsUrl(url);
    }

    @Override
    public void openLink(String link) {
        openBenefitsUrl(link);
    }

    @Override
    public void openFile(String link) {
        openUrl(link);
    }

    @Override
    public void onSplashDismissed() {
        showContentView();
    }

    /**
     * Asked by a web page through the bridge, which calls from its own thread. The date goes back
     * to the benefits page as dd/MM/yyyy.
     */
    public void showDatePicker() {
        runOnUiThread(() -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                if (benefitsFragment != null) {
                    // DatePickerDialog months start at 0, hence the +1: day 5 and month index 2
                    // give "05/03/" followed by the year. Locale.US keeps ASCII digits on any
                    // device locale, and the null check drops the date if the page was left while
                    // the dialog was open.
                    benefitsFragment.setDate(String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year));
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * Like showDatePicker; the time goes back as HH:mm.
     */
    public void showTimePicker() {
        runOnUiThread(() -> {
            Calendar now = Calendar.getInstance();
            // The picker is in 24-hour mode, so 9:05 in the evening gives "21:05" and in the
            // morning "09:05".
            new TimePickerDialog(this, (view, hour, minute) -> {
                if (benefitsFragment != null) {
                    benefitsFragment.setTime(String.format(Locale.US, "%02d:%02d", hour, minute));
                }
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        });
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

}
