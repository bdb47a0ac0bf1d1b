/*
 * Shows the commercial rows in a vertical RecyclerView together with an error view. The hosting
 * context must implement Listener, since onAttach casts it; item clicks go from the adapter
 * through this fragment to that host. The adapter is created on the first getAdapter call, from
 * the view model's rows list. That list is therefore shared, and changes to it reach the
 * RecyclerView. The error view's button asks the view model to refresh with the current
 * connectivity.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.databinding.RecyclerErrorBinding;
import pt.alvoria.somossantander.ui.helpers.NetworkUtils;

public final class CommercialFragment extends BaseFragment<RecyclerErrorBinding, CommercialViewModel>
        implements CommercialView {

    public static final Companion Companion = new Companion();

    public interface Listener {
        void onItemClicked(CommercialItem item);
    }

    private Listener listener;

    private static final int layoutId = R.layout.fragment_commercial;

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement Listener.
        listener = (CommercialFragment.Listener) context;
    }

    @Override
    public void bindViewModel(RecyclerErrorBinding binding, CommercialViewModel viewModel) {
        binding.setViewModel(viewModel);
        // Registering this fragment lets the view model report load failures through showError.
        viewModel.setView(this);
    }

    @Override
    public void setupViews(RecyclerErrorBinding binding) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView1 = binding.recyclerView;
        // The first getAdapter call creates the adapter, so the view model must already be
        // available here.
        recyclerView1.setAdapter(getAdapter());
        binding.errorView.setButtonListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view model ignores the refresh when this reports no connection.
                getViewModel().refresh(NetworkUtils.isConnected(getContext()));
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        getBinding().errorView.setError(throwable);
    }

    /**
     * The Kotlin lazy computes the adapter once, on first access, and returns the same instance
     * afterwards.
     */
    private final Lazy adapter;

    private final CommercialAdapter getAdapter() {
        return (CommercialAdapter)adapter.getValue();
    }

    private HashMap viewCache;

    @Override
    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Both this and Companion.newInstance create a new fragment with no arguments.
     */
    public static CommercialFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CommercialFragment newInstance() {
            return new CommercialFragment();
        }
    }

    public CommercialFragment() {
        // Only the provider is stored here; the adapter itself is built later, when first needed.
        adapter = LazyKt.lazy(new CommercialAdapterProvider());
    }

    // Builds the adapter lazily, once the view model is available.
    private final class CommercialAdapterProvider implements Function0<CommercialAdapter> {

        @Override
        public CommercialAdapter invoke() {
            CommercialAdapter commercialAdapter;
            commercialAdapter = new CommercialAdapter(getViewModel().getRows());
            commercialAdapter.setListener(new CommercialAdapter.Listener() {
                @Override
                public final void onItemClicked(CommercialItem it) {
                    // Clicks are dropped while no host listener is set, for example before
                    // onAttach.
                    if (listener != null) {
                        listener.onItemClicked(it);
                    }

                }
            });
            return commercialAdapter;
        }
    }

}
