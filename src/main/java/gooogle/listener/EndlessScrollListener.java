package gooogle.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when a list is scrolled near its end. The owner sets the fields after
 * each page arrives; loadMore receives the index of the last loaded page and marks a load as
 * running until the owner clears isLoading.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    public boolean enabled;
    public boolean hasMore;
    public boolean isLoading;
    public int itemCount;
    public int pageIndex;
    /**
     * A LinearLayoutManager (phone lists, grids) or a StaggeredGridLayoutManager (tablet lists).
     */
    public RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!enabled || !hasMore || isLoading || mLayoutManager == null) {
            return;
        }
        if (lastVisiblePosition() + VISIBLE_THRESHOLD >= itemCount) {
            loadMore(pageIndex);
        }
    }

    private int lastVisiblePosition() {
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
    }

    public void loadMore(int page) {
        isLoading = true;
    }
}
