/*
 * Survey list screen: it binds the injected presenter as the layout's view model, shows the
 * presenter's surveys in a recycler, and ties paging and refresh to a local loading flag. Each
 * request sets the flag and onSurveysLoaded clears it; item taps and pull-to-refresh go to outside
 * listeners.
 */
package pt.alvoria.somossantander.ui.home.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.databinding.SurveyItemBinding;
import pt.alvoria.somossantander.databinding.ViewSurveysListBinding;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;

/**
 * The list of surveys. The first page loads when the view is built; pull to refresh goes through
 * the list listener and reaching the bottom asks for the next page.
 */
public class SurveyListView extends BaseDialogView<ViewSurveysListBinding> {

    /**
     * Set through SurveyListViewInjector. setupBinding uses it at once, so injection has to happen
     * before the binding is built.
     */
    @Inject
    SurveyListPresenter presenter;

    private ItemClickListener itemClickListener;
    private SurveyListListener listListener;
    /**
     * True while a request is in flight. The scroll listener reads it through isLoading, and only
     * onSurveysLoaded clears it.
     */
    private boolean loading;

    public SurveyListView(Context context) {
        super(context);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = ViewSurveysListBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        // Attach before reload below, because the load's callbacks call back into this view.
        presenter.attachView(this);
        binding.recyclerView.setAdapter(new ObservableListAdapter<SurveyItemBinding, Survey>(presenter.getSurveys()) {
            @Override
            public TypedViewHolder<SurveyItemBinding, Survey> onCreateViewHolder(ViewGroup parent, int viewType) {
                SurveyItemBinding itemBinding = SurveyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TypedViewHolder<SurveyItemBinding, Survey>(itemBinding) {
                    @Override
                    public void bind(Survey survey) {
                        binding.setSurvey(survey);
                        // The listener is read at tap time, so one set after binding still
                        // receives taps; with none set, taps are ignored.
                        binding.cardView.setOnClickListener(v -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(survey.getTitle(), survey.getUrl());
                            }
                        });
                    }
                };
            }
        });
        // Asks for the next page through loadNextPage. isLoading and isLastPage feed this listener
        // the loading flag and the presenter's end flag.
        binding.scrollView.setOnScrollChangeListener(new ScrollBottomListener() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return presenter.isEndReached();
            }

            @Override
            protected void loadNextPage() {
                // Set before the request so that a second scroll event during the load sees the
                // view as busy.
                loading = true;
                presenter.loadSurveys(false);
            }
        });
        // A pull does not reload here; it only calls the outside listener and does nothing when
        // none is set.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (listListener != null) {
                listListener.showSearchResults();
            }
        });
        reload();
    }

    /**
     * Loads the first page again, replacing the surveys shown.
     */
    public void reload() {
        // Flag and spinner are set before the request, so if the reply comes back at once,
        // onSurveysLoaded clears them rather than being overwritten by them.
        loading = true;
        binding.swipeRefresh.setRefreshing(true);
        presenter.loadSurveys(true);
    }

    void onSurveysLoaded() {
        // Called after both success and failure, so the flag always clears and paging can resume.
        loading = false;
        binding.swipeRefresh.setRefreshing(false);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSurveyListViewListener(SurveyListListener listListener) {
        this.listListener = listListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_surveys_list;
    }

    public interface ItemClickListener {
        /**
         * Receives the tapped survey's title and its URL.
         */
        void onItemClick(String title, String fileUrl);
    }

    public interface SurveyListListener {
        void showSearchResults();
    }
}
