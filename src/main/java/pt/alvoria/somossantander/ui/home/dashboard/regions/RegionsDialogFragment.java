/*
 * Shows regions and their areas in a bottom sheet list backed by a RegionsAdapter. The owner
 * passes data through showRegions and the current choice through selectRegion. When an area is
 * tapped, the adapter callback marks it selected and forwards it to the parent fragment if that
 * fragment implements RegionSelectionListener. A lazily built map caches view lookups and is
 * emptied when the view is destroyed.
 */
package pt.alvoria.somossantander.ui.home.dashboard.regions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.activities.BaseBottomSheetDialogFragment;
import pt.alvoria.somossantander.repository2.Region;

public final class RegionsDialogFragment extends BaseBottomSheetDialogFragment {
    // Cache of views looked up by id in the fragment's view
    private HashMap<Integer, View> viewCache;
    private final RegionsAdapter adapter;
    private final int layoutId;

    public RegionsDialogFragment() {
        // The click callback updates the highlight first, then informs the parent; a parent that
        // does not implement the listener is skipped without error.
        adapter = new RegionsAdapter(area -> {
            selectRegion(area);
            Fragment parentFragment = getParentFragment();
            RegionSelectionListener listener = (RegionSelectionListener) (!(parentFragment instanceof RegionSelectionListener) ? null : parentFragment);
            if (listener != null) {
                listener.onRegionSelected(area);
            }
            return Unit.INSTANCE;
        });
        layoutId = R.layout.fragment_dashboard_regions_list_dialog;
    }

    @Override
    public void configureBehavior(BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
        super.configureBehavior(bottomSheetBehavior);
        View recyclerView = findCachedViewById(ViewIds.recyclerView);
        // Opens the sheet fully when the list is already scrolled down, that is, when its vertical
        // scroll offset is above 0.
        if (((RecyclerView) recyclerView.findViewById(ViewIds.recyclerView)).computeVerticalScrollOffset() > 0) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public final void selectRegion(String region) {
        adapter.setSelectedRegion(region, true);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        Context context = getContext();
        // A missing context raises NullPointerException instead of building a layout manager with
        // null.
        if (context == null) {
            throw new NullPointerException();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerViewForAdapter = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        recyclerViewForAdapter.setAdapter(adapter);
    }

    /**
     * Rebuilds all rows and notifies the list. The selection is kept, so an area with the selected
     * name stays highlighted.
     */
    public final void showRegions(List<Region> regionsList) {
        adapter.setRegions(regionsList, true);
    }

    /**
     * Returns null while the fragment has no view. Otherwise it looks the id up once and reuses
     * the result on later calls. A null lookup result is stored but treated as a miss, so the
     * lookup is retried.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Clearing after the view is destroyed keeps a later lookup from returning a view from the old
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public interface RegionSelectionListener {
        void onRegionSelected(String region);
    }
}
