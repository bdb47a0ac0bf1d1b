/*
 * Hosts the members list of an organic unit: the detail arrives in the fragment arguments, is
 * pushed into the view model, and the members derived from it fill a vertical list. Tapping a
 * member opens the contact detail screen. newInstance stores the detail under a fixed key that
 * getOrganicUnitDetail reads back, so the two must keep the same key. Views are looked up through
 * a per-fragment cache that onDestroyView empties.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit.members;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.HashMap;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.databinding.RecyclerBinding;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailActivity;

public final class OrganicUnitMembersFragment extends BaseFragment<RecyclerBinding, OrganicUnitMembersViewModel> {

    public static final Companion Companion = new Companion();

    /**
     * Created lazily on the first lookup; its entries point only at views of the current view
     * hierarchy.
     */
    private HashMap<Integer, View> findViewCache;
    private final OrganicUnitMembersAdapter adapter;
    private final int layoutId;

    public OrganicUnitMembersFragment() {
        // The adapter is built with the fragment, so the click lambda calls requireContext only at
        // tap time, when the fragment is attached.
        adapter = new OrganicUnitMembersAdapter(it -> {
            startActivity(ContactDetailActivity.Companion.createIntent(requireContext(), it));
            return Unit.INSTANCE;
        });
        layoutId = R.layout.fragment_organic_unit_members;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindData(RecyclerBinding binding, OrganicUnitMembersViewModel viewModel) {
        // Throws NullPointerException if the fragment was created without the detail argument, for
        // example through the bare constructor instead of newInstance.
        viewModel.setDetail(Companion.getOrganicUnitDetail(requireArguments()));
        binding.setItem(viewModel);
    }

    @Override
    public void onBindingCreated(RecyclerBinding binding) {
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setAdapter(adapter);

        // Observed with the view lifecycle owner, so the observer goes away with the view and a
        // recreated view adds a fresh one; each emission replaces the adapter's list with change
        // notification on.
        getViewModel().getMembers().observe(getViewLifecycleOwner(), members -> adapter.updateMembers(members, true));
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone there is nothing to search, and nothing
            // is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps the cache from returning views of a destroyed hierarchy once the
        // view is recreated.
        clearFindViewByIdCache();
    }

    public static OrganicUnitMembersFragment newInstance(OrganicUnitDetail organicUnitDetail) {
        return Companion.newInstance(organicUnitDetail);
    }

    public static final class Companion {

        private Companion() {}

        public final OrganicUnitDetail getOrganicUnitDetail(Bundle bundle) {
            Parcelable parcelable = bundle.getParcelable("EXTRA_ORGANIC_UNIT_DETAIL");
            if (parcelable == null) {
                throw new NullPointerException();
            }
            return (OrganicUnitDetail) parcelable;
        }

        public final OrganicUnitMembersFragment newInstance(OrganicUnitDetail organicUnitDetail) {
            OrganicUnitMembersFragment fragment = new OrganicUnitMembersFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_ORGANIC_UNIT_DETAIL", organicUnitDetail);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
