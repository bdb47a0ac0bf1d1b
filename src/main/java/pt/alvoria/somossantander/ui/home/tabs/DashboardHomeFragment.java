package pt.alvoria.somossantander.ui.home.tabs;

import android.os.Bundle;
import android.view.View;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.databinding.TabsBinding;

/**
 * Host of the commercial area: the dashboard tab (for users with a dashboard) and the commercial
 * list tab, opened on the tab given to newInstance.
 */
public final class DashboardHomeFragment extends BaseFragment<TabsBinding, DashboardViewModel> {

    private static final String EXTRA_POSITION = "extra_position";

    public static DashboardHomeFragment newInstance(int position) {
        DashboardHomeFragment fragment = new DashboardHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard_and_home;
    }

    @Override
    public void bindData(TabsBinding binding, DashboardViewModel viewModel) {
        binding.setViewModel(viewModel);
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), getResources());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        untilDestroy(viewModel.isLoading().subscribe(isLoading ->
                binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE)));
        untilDestroy(viewModel.isExtended().subscribe(extended -> {
            adapter.setExtended(extended);
            // Without the dashboard the commercial list is the only tab.
            binding.tabLayout.setVisibility(extended ? View.VISIBLE : View.GONE);
            if (extended) {
                binding.viewPager.setCurrentItem(getArguments().getInt(EXTRA_POSITION));
            }
        }));
    }
}
