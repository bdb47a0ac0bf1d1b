/*
 * Supplies the two pages of a ViewPager2: an events page at position 0 and a videos page at
 * position 1, with tab titles read from string resources. createFragment delegates to getFragment.
 * getFragment builds each fragment the first time it is asked for and returns that same instance
 * afterwards, so the adapter keeps one fragment per page for its lifetime. The fixed page count of
 * two drives getItemCount.
 */
package pt.alvoria.somossantander.ui.home.academy;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsFragment;
import pt.alvoria.somossantander.ui.home.academy.HomeView.Listener;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosFragment;

public class HomePagerAdapter extends FragmentStateAdapter {

    /**
     * Read only by getPageTitle to resolve the tab labels.
     */
    private final Resources resources;
    private AcademyEventsFragment eventsFragment;
    private Listener tabListener;
    private AcademyVideosFragment videosFragment;

    public HomePagerAdapter(FragmentManager fragmentManager, Resources resources, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The forwarding listener is created but not kept
        new Listener() {
            @Override public void onShown() {
                // Each forwarding method checks tabListener for null first, so calls made before a
                // listener exists are dropped.
                if (tabListener != null) {
                    tabListener.onShown();
                }
            }

            @Override public void onHidden() {
                if (tabListener != null) {
                    tabListener.onHidden();
                }
            }

            @Override public void onReset() {
                if (tabListener != null) {
                    tabListener.onReset();
                }
            }

            @Override public void onClosed() {
                if (tabListener != null) {
                    tabListener.onClosed();
                }
            }

            @Override public void onFilterVisibilityChanged(boolean visible) {
                if (tabListener != null) {
                    tabListener.onFilterVisibilityChanged(visible);
                }
            }

            @Override public void onRefresh() {
                if (tabListener != null) {
                    tabListener.onRefresh();
                }
            }
        };
        this.resources = resources;
    }

    /**
     * Instances are cached in eventsFragment and videosFragment, so a repeat call for the same
     * position returns the earlier object, not a new one.
     */
    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                if(eventsFragment == null){
                    eventsFragment = new AcademyEventsFragment();
                }
                return eventsFragment;
            case 1:
                if(videosFragment == null) {
                    videosFragment = new AcademyVideosFragment();
                }
                return videosFragment;
        }
        return videosFragment;
    }

    @Override public int getItemCount() {
        return getPageCount();
    }

    /**
     * Titles follow the same 0/1 order as getFragment; any other position yields an empty string.
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.lbl_tablayout_academy_events);
            case 1:
                return resources.getString(R.string.lbl_tablayout_academy_videos);
            default:
                return "";
        }
    }

    @Override public Fragment createFragment(int position) {
        return getFragment(position);
    }

    /**
     * The constant 2 matches the two cases in getFragment and getPageTitle, so adding a page needs
     * all three changed together.
     */
    public int getPageCount() {
        return 2;
    }


}
