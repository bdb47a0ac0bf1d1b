/*
 * Builds a paged academy screen with tabs, an events filter panel, a videos filter panel and an
 * error view, all bound to an injected HomeViewModel. setupViews does the wiring. It links the
 * view model back to this view, creates the pager adapter, and routes page changes to currentPage,
 * analytics and the filter button. It then starts the splash load. Show, hide, reset, close,
 * filter-visibility and refresh events go out through the Listener set by setECDListener. Some of
 * them pass through ecdListenerProxy, which drops them when no listener is set, and others call
 * the listener directly. Back presses are resolved here from filter state kept in the view model.
 */
package pt.alvoria.somossantander.ui.home.academy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.databinding.AcademyBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.TextTrimmer;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosFragment;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosViewModel;

public class HomeView extends BaseDialogView<AcademyBinding> {
    @Inject
    AnalyticsManager analytics;
    @Inject
    HomeViewModel viewModel;

    @Inject
    HttpProxyCacheServer videoCacheServer;

    @Inject
    IntentFactory intentFactory;

    /**
     * Set by setECDListener and null until then.
     */
    private Listener ecdListener;
    // forwards each event to the registered listener, if any
    private Listener ecdListenerProxy = new Listener() {
        @Override
        public void onShown() {
            if (ecdListener != null) {
                ecdListener.onShown();
            }
        }

        @Override
        public void onHidden() {
            if (ecdListener != null) {
                ecdListener.onHidden();
            }
        }

        @Override
        public void onReset() {
            if (ecdListener != null) {
                ecdListener.onReset();
            }
        }

        @Override
        public void onClosed() {
            if (ecdListener != null) {
                ecdListener.onClosed();
            }
        }

        @Override
        public void onFilterVisibilityChanged(boolean visible) {
            if (ecdListener != null) {
                ecdListener.onFilterVisibilityChanged(visible);
            }
        }

        @Override
        public void onRefresh() {
            if (ecdListener != null) {
                ecdListener.onRefresh();
            }
        }
    };

    /**
     * fragmentManager and lifecycle are kept to build the pager adapter. pagerAdapter stays null
     * until setupViews runs, and onAttachedToWindow checks that.
     */
    FragmentManager fragmentManager;
    Lifecycle lifecycle;
    HomePagerAdapter pagerAdapter;

    /**
     * Both arguments are stored before setupViews runs, because setupViews passes them to
     * HomePagerAdapter.
     */
    public HomeView(Context context, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        setupViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_academy;
    }

    /**
     * Links the tab strip to the pager so that each tab is labelled with the adapter's title for
     * its position. The mediator needs the pager to have an adapter when attach is called, so
     * setupViews sets the adapter first.
     */
    private void setupTabs() {

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.pager;

        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position));
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
        mediator.attach();
    }

    private void setupViews() {
        // The back reference must exist before loadSplash below, because the view model calls
        // openEcd, setHeaderText and refreshEcd on it.
        viewModel.view = this;
        pagerAdapter = new HomePagerAdapter(fragmentManager, getResources(), lifecycle);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPage decides which overlay toggleFilter shows or hides.
                viewModel.currentPage = position;
                // Reports the selected page's title as an analytics event. A page without a title
                // is not reported.
                CharSequence title = pagerAdapter.getPageTitle(position);
                if (title != null) {
                    analytics.trackEvent("EDC", title.toString(), "");
                }

                // Every page shows the filter button; it opens the filter of the page shown.
                setFilterButtonVisibility(true);
            }
        });

        // Resets both filter panels by invoking their restore and reset click handlers with a null
        // view. toggleFilter and runFinishAction call this after hiding a panel. It returns null
        // only because Callable<Void> must return a value.
        viewModel.finishAction = () -> {
            binding.videosFilter.viewModel.restoreFiltersClickListener().onClick(null);
            binding.eventsFilter.viewModel.createResetClickListener().onClick(null);
            return null;
        };

        // When a panel closes itself, the listener hears onClosed and the view model marks that
        // panel hidden. The events panel is page 0 and the videos panel is page 1.
        binding.eventsFilter.setCloseItSelf(() -> {
            ecdListener.onClosed();
            viewModel.updateVisibility(0, false);
            return null;
        });
        binding.videosFilter.setCloseItSelf(() -> {
            ecdListener.onClosed();
            viewModel.updateVisibility(1, false);
            return null;
        });
        // A filter applied on the events panel shows the events page.
        binding.eventsFilter.setFilterClickListener(form -> binding.pager.setCurrentItem(0));

        // The adapter is set after the page callback is registered and before setupTabs, which
        // needs it.
        binding.pager.setAdapter(pagerAdapter);

        setupTabs();

        binding.errorView.setButtonListener(view -> viewModel.reloadSplash());

        // Clears both splash flags and resets the player so that each setup starts the splash flow
        // fresh. loadSplash then completes asynchronously.
        getViewModel().pagerAdapter = pagerAdapter;
        getViewModel().splashShown = false;
        getViewModel().videoReady = false;
        getViewModel().player.reset();
        getViewModel().loadSplash();

        // Selects the events tab and reports onRefresh if a listener is set.
        refreshEcd();
    }

    /**
     * Returns getPaginationEnabled from the view model of the fragment at page 1. It returns false
     * when that fragment or its view model is absent.
     */
    private boolean isVideoPlaying() {
        BaseFragment fragment = (AcademyVideosFragment) pagerAdapter.getFragment(1);
        if (fragment != null) {
            BaseObservable viewModel = fragment.viewModel;
            if (viewModel != null) {
                return ((AcademyVideosViewModel) viewModel).getPaginationEnabled();
            }
        }

        return false;
    }


    /**
     * Reports onHidden through the proxy, so nothing happens when no listener is set.
     */
    public void closeEcd() {
        ecdListenerProxy.onHidden();
    }

    /**
     * Opens the URL through a chooser titled "Open:" when some activity can handle ACTION_VIEW for
     * it. Otherwise the call does nothing.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if(intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(Intent.createChooser(intent, "Open:"));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // setupViews runs here only if it has not run yet, so re-attaching keeps the pager adapter
        // and does not reload the splash.
        if (pagerAdapter == null) {
            setupViews();
        }
    }

    public void setECDListener(Listener listener) {
        this.ecdListener = listener;
    }

    /**
     * HomeViewModel.showSplashContent calls this before it shows a splash. It selects the player's
     * splash tab and then reports onShown.
     */
    public void openEcd() {
        viewModel.getPlayer().selectSplashTab();

        if (ecdListener != null) {
            ecdListener.onShown();
        }
    }

    /**
     * Shows the filter panel of the page shown, or closes it when it is already open.
     */
    public void openFilter() {
        viewModel.toggleFilter();
    }

    /**
     * Hides the filter panel of the page shown and puts both filters back as they were.
     */
    public void closeFilter() {
        viewModel.updateVisibility(viewModel.currentPage, false);
        viewModel.runFinishAction();
    }

    /**
     * This calls ecdListener directly, unlike the proxy events, so a listener must be set before
     * any page is selected.
     */
    public void setFilterButtonVisibility(boolean visible) {
        ecdListener.onFilterVisibilityChanged(visible);
    }


    /**
     * On tab 2, backPressNotConsumed toggles the player and consumes the press. Otherwise the
     * first match wins: videos filter shown, then events filter shown, then playing video, then
     * hide.
     */
    public void onBackPressed() {
        if (viewModel.backPressNotConsumed()) {
            if (viewModel.videosFilterShown) {
                // Reports the close, hides the videos panel and resets both filters through
                // finishAction.
                ecdListener.onClosed();
                viewModel.updateVisibility(1, false);
                viewModel.runFinishAction();
            } else if (viewModel.eventsFilterShown) {
                ecdListener.onClosed();
                viewModel.updateVisibility(0, false);
                viewModel.runFinishAction();
            } else if (isVideoPlaying()) {
                AcademyVideosFragment fragment = (AcademyVideosFragment) pagerAdapter.getFragment(1);
                fragment.deleteRatingWindow();
            } else {
                closeEcd();
            }
        }
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // Inflates the layout attached to this view and binds the view model, so layout
        // expressions read its visibility getters.
        binding = AcademyBinding.inflate(inflater, this, true);
        binding.setViewModel(viewModel);
        binding.errorView.setAnalyticsManager(analytics);
    }

    public int getCurrentVisiblePage() {
        return binding.pager.getCurrentItem();
    }

    /**
     * The title goes to videosTitle unchanged. A non-empty HTML description is parsed into styled
     * text, trimmed by TextTrimmer over its whole range, and shown in eventsTitle. An empty or
     * null description sets eventsTitle to null, which clears it.
     */
    public void setHeaderText(String title, String descriptionHtml) {

        binding.videosTitle.setText(title);

        SpannableStringBuilder description = null;

        if (!TextUtils.isEmpty(descriptionHtml)) {
            Spanned text = Html.fromHtml(descriptionHtml);
            description = SpannableStringBuilder.valueOf(TextTrimmer.trimSequence(text.subSequence(0, text.length()), 0, text.length()));
        }

        binding.eventsTitle.setText(description);
    }


    public HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Selects the player's events tab and then reports onRefresh if a listener is set.
     */
    public void refreshEcd() {
        viewModel.getPlayer().selectEventsTab();

        if (ecdListener != null) {
            ecdListener.onRefresh();
        }

    }

    /**
     * HomeViewModel.finishSplash calls this when the first-time filter setting is on. It reports
     * onReset through the proxy.
     */
    public void resetView() {
        ecdListenerProxy.onReset();
    }

    /**
     * Delegates to onSplashSkipped, which toggles the filter panel of the current page.
     */
    public void refreshContent() {
        viewModel.onSplashSkipped();
    }

    /**
     * Events this view sends to its host. openEcd, closeEcd, resetView, refreshEcd, the filter
     * handlers and the back handler raise them.
     */
    public interface Listener {
        void onShown();

        void onHidden();

        void onReset();

        void onClosed();

        void onFilterVisibilityChanged(boolean visible);

        void onRefresh();
    }

}
