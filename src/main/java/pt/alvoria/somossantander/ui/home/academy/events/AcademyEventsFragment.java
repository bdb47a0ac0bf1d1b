/*
 * Shows the academy event list in a RecyclerView backed by the view model's observable events
 * list, opens an event's page when a row is tapped, and asks for more events when scrolling
 * reaches the end. bindViewModel attaches the binding, the view model, the retry button and a
 * layout manager. setupView then installs the adapter, starts a forced load, and wires the
 * list-change and scroll callbacks. An EventsListObserver forwards list changes to the adapter. It
 * is removed before a replacement is added and again in onDestroyView, so a discarded adapter
 * stops receiving list changes.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.ErrorRecyclerBinding;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.home.academy.details.AcademyEventDetailsActivity;
import pt.alvoria.somossantander.ui.home.academy.events.list.AcademyEventsAdapter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public final class AcademyEventsFragment extends BaseFragment<ErrorRecyclerBinding, AcademyEventsViewModel> {
    /**
     * Fixed in the constructor and returned by getLayoutId, which tells the base fragment which
     * layout to inflate.
     */
    private final int layoutId;
    @Inject public AnalyticsManager analyticsManager;
    @Inject public DateFormatter dateUtils;
    private AcademyEventsAdapter eventsAdapter;
    private HashMap viewCache;
    private ObservableList.OnListChangedCallback<? extends ObservableList<Event>> eventsObserver;

    public AcademyEventsFragment() {
        super();
        layoutId = pt.alvoria.somossantander.R.layout.fragment_academy_events;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindViewModel(ErrorRecyclerBinding binding, AcademyEventsViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        setBinding(binding);
        getBinding().setViewModel(viewModel);
        // The error view's button calls viewModel.retry, which reloads with force set and without
        // clearing the current events.
        binding.errorView.setButtonListener(new RetryClickListener(viewModel));

        // setupView later sets its own LinearLayoutManager on the same RecyclerView, replacing
        // this one.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setupView(ErrorRecyclerBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        // Resets the view model's loading and retry flags each time the view is set up.
        getViewModel().isLoading = false;
        getViewModel().isRetrying = false;
        ErrorView errorView = binding.errorView;
        // analyticsManager is field-injected. If injection has not run, the Kotlin intrinsic
        // throws UninitializedPropertyAccessException; the following throw null is never reached
        // and only ends the branch for the compiler.
        AnalyticsManager analyticsManager = this.analyticsManager;
        if(analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        errorView.setAnalyticsManager(analyticsManager);

        // Built only once per fragment instance and set on the RecyclerView. The adapter built
        // further down, which has the tap handler, replaces it later in this same call.
        if (eventsAdapter == null) {
            ObservableList<Event> events = getViewModel().events;
            Intrinsics.checkExpressionValueIsNotNull(events, "viewModel.events");
            eventsAdapter = new AcademyEventsAdapter(events, null, 2, null);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
            recyclerView.setAdapter(eventsAdapter);
        }
        // Forced reload that keeps the existing events; the view model shows the home banner until
        // this request succeeds or fails.
        getViewModel().loadEvents(true, false);

        ObservableList<Event> events = getViewModel().events;
        Intrinsics.checkExpressionValueIsNotNull(events, "viewModel.events");

        // Adapts the item click callback to openEventDetails. invoke returns Unit.INSTANCE as the callback's
        // result.
        final class OpenEventHandler extends Lambda<Unit> implements Function1<Event, Unit> {
            public final void onEventSelected(Event event) {
                Intrinsics.checkParameterIsNotNull(event, "event");
                openEventDetails(event);
            }

            @Override
            public Unit invoke(Event event) {
                this.onEventSelected(event);
                return Unit.INSTANCE;
            }

            OpenEventHandler() {
                super(1);
            }
        }

        // This adapter gets the tap handler, date formatter and context, and becomes the
        // RecyclerView's adapter.
        AcademyEventsAdapter adapter = new AcademyEventsAdapter(events, new OpenEventHandler());
        Context context = getContext();


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DateFormatter dateUtils = this.dateUtils;
        // dateUtils, like analyticsManager, must be injected before setupView runs; otherwise the
        // else branch throws.
        if(dateUtils != null) {
            adapter.setDateUtils(dateUtils);
            Context requiredContext = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requiredContext, "requireContext()");
            adapter.setContext(requiredContext);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
            recyclerView.setAdapter(adapter);
            recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
            recyclerView.setLayoutManager(layoutManager);
            // Unregisters the previous observer, so repeated setupView calls leave only one
            // callback, tied to the current adapter.
            if (eventsObserver != null) {
                getViewModel().events.removeOnListChangedCallback(eventsObserver);
            }
            eventsObserver = createEventsObserver(adapter);
            getViewModel().events.addOnListChangedCallback(eventsObserver);
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                    super.onScrollStateChanged(recyclerView, newState);
                    // Calls loadMore when the last row is visible. With 10 events, index 9 > 8
                    // fires but index 8 does not. With an empty list, findLastVisibleItemPosition
                    // returns -1, which is greater than -2, so loadMore fires as well. The view
                    // model's isLoadingMore flag drops calls that overlap a running request.
                    if (layoutManager.findLastVisibleItemPosition() > getViewModel().events.size() - 2) {
                        getViewModel().loadMore();
                    }

                }
            };
            binding.recyclerView.addOnScrollListener(scrollListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
    }

    /**
     * Events whose page URL is null or empty are ignored. Otherwise the URL goes through
     * WebUrls.pageUrl and the detail activity opens with the event's color.
     */
    public final void openEventDetails(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String url;
        if (!TextUtils.isEmpty(event.getEventPageUrl())) {
            url = WebUrls.pageUrl(event.getEventPageUrl());
            AcademyEventDetailsActivity.start(getContext(), url, event.getColor());
        }
    }

    private ObservableList.OnListChangedCallback<? extends ObservableList<Event>> createEventsObserver(final AcademyEventsAdapter adapter) {
        return (new EventsListObserver(adapter));
    }

    @Override
    public void clearCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the events list stops notifying an adapter whose
        // RecyclerView is being torn down.
        if (eventsObserver != null) {
            getViewModel().events.removeOnListChangedCallback(eventsObserver);
            eventsObserver = null;
        }
        super.onDestroyView();
        clearCache();
    }
}
