/*
 * Abstract binding for the surveys list layout. It exposes the scroll view, swipe-to-refresh
 * layout and recycler view, and holds a SurveyListPresenter for a concrete subclass to bind.
 * Instances come from the static inflate methods, which inflate the layout through the data
 * binding library and return the binding it creates for that layout.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter;

public abstract class ViewSurveysListBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so that the subclass's setViewModel can store the presenter and its
     * executeBindings can read it.
     */
    protected SurveyListPresenter viewModel;

    /**
     * The local field count is supplied by the concrete subclass, which knows how many objects it
     * observes.
     */
    protected ViewSurveysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SurveyListPresenter viewModel);

    @SuppressWarnings("deprecation")
    @NonNull
    public static ViewSurveysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default component, so the adapters registered for the app apply to
        // this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("avoid_deprecation")
    @Deprecated
    @NonNull
    public static ViewSurveysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource into root, attaching it when attachToRoot is true,
        // and returns the binding the library maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_surveys_list, root, attachToRoot, component);
    }
}
