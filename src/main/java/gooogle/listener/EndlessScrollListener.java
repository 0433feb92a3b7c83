package gooogle.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
    public LinearLayoutManager mLayoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!enabled || !hasMore || isLoading || mLayoutManager == null) {
            return;
        }
        if (mLayoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= itemCount) {
            loadMore(pageIndex);
        }
    }

    public void loadMore(int page) {
        isLoading = true;
    }
}
