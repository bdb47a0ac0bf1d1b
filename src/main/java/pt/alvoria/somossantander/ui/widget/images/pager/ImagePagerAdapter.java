/*
 * Supplies the pager with one ImagePageFragment per image URL, and the page count always equals
 * the list size.
 */
package pt.alvoria.somossantander.ui.widget.images.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    public List<String> images;

    public ImagePagerAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each request; the base adapter saves and restores page state
        // for pages it removes.
        String imageUrl = images.get(position);
        return ImagePageFragment.newInstance(imageUrl);
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
