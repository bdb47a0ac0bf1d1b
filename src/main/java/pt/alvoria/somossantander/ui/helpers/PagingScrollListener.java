/*
 * Asks a subclass for the next page when a list laid out by a LinearLayoutManager is scrolled to
 * its last item.
 */
package pt.alvoria.somossantander.ui.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    public PagingScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Example: 20 items, 5 laid out and the first visible at 15 gives 20 >= 20, so a page
        // loads; position -1 means nothing is visible. This runs on every scroll event at the end,
        // so isLoading must turn true as soon as loading starts.
        if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadNextPage();
        }
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    protected abstract void loadNextPage();
}
