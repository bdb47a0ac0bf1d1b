package pt.alvoria.somossantander.ui.home.behealthy.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListFragment;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;

/**
 * Receives tip and error events from BeHealthyFragment when the fragment holds an instance.
 * It is the pager of the screen's three lists: page 0 the tips, 1 the information, 2 the events,
 * the order in which the view model toggles their filters.
 */
public class BeHealthyPagerAdapter extends PagerAdapter {
    private final Context context;
    private TipsFragment tips;
    private InfosListFragment infos;
    private EventsListFragment events;

    BeHealthyPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds the three lists once, after the screen's first load has ended, so their own first
     * pages do not join the lists that load is still filling.
     */
    void addPages(BeHealthyFragment.BeHealthyListener listener) {
        if (tips == null) {
            tips = new TipsFragment(context);
            infos = new InfosListFragment(context);
            events = new EventsListFragment(context);
            tips.setBeHealthyListener(listener);
            infos.setBeHealthyListener(listener);
            events.setBeHealthyListener(listener);
            notifyDataSetChanged();
        }
    }

    public void showEventsError(Throwable e) {
        events.showError(e);
    }

    /**
     * The rows rebuild their like state from the tips themselves, so nothing is kept from the
     * metadata here.
     */
    public void onTipsLoaded(BeHealthyTipsMetadata tipsMetadata) {
    }

    public void showInfosError(Throwable e) {
        infos.showError(e);
    }

    public void showTipsError(Throwable throwable) {
        tips.showError(throwable);
    }

    private View page(int position) {
        return position == 0 ? tips : position == 1 ? infos : events;
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.be_healthy_tips : position == 1 ? R.string.be_healthy_infos : R.string.lbl_tablayout_academy_events);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(page(position));
        return page(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
