package pt.alvoria.somossantander.ui.helpers;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollBottomListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Fires only when the last child's bottom lines up exactly with the viewport bottom. Assumes
     * at least one child.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // if diff is zero, then the bottom has been reached
        if (v.getChildAt(v.getChildCount() - 1).getBottom() - (v.getHeight() + v.getScrollY()) == 0) {
            // notify that we can load more pages
            if (!isLastPage() && !isLoading()) {
                loadNextPage();
            }
        }
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    protected abstract void loadNextPage();
}
