package app.registration.util.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when scrolling comes near the end of the list, and reports the visible range on
 * every scroll callback.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int firstVisibleItem; // first visible position found on the last scroll
    public int pageCount = 0;   // we start count for pagination from zero value
    public int previousTotal = 0; // the total number of items in the dataset after the last load
    public boolean loading = true; // flag indicating if we are in the state - "waiting for response on previous request"
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Only linear managers are accepted here. The field is public, so the staggered branch applies
     * only if the field is reassigned later.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Reset on every call. The staggered branch never sets it, so it is reported as 0 there.
        firstVisibleItem = 0;
        int lastVisibleItem = 0;
        int totalItemCount;

        totalItemCount = layoutManager.getItemCount();

        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Holds one entry per span. The largest entry is taken as the last visible item.
            int[] into = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int maxlastVisibleItem = 0;
            for (int i = 0; i < into.length; i++) {
                int item = into[i];
                // Seeding the maximum from the first span lets the result stay negative, e.g. -1
                // when every entry is -1.
                if (i == 0 || item > maxlastVisibleItem) {
                    maxlastVisibleItem = item;
                }
            }
            lastVisibleItem = maxlastVisibleItem;
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisibleItem = ((LinearLayoutManager) this.layoutManager)
                    .findFirstVisibleItemPosition();
        }

        // A shrinking total means the data was reset, so paging restarts from the new size. An
        // empty list stays in the loading state until items arrive.
        if (totalItemCount < previousTotal) {
            this.pageCount = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth past the recorded total ends the pending load. For example, with previousTotal 20
        // and a total of 40, loading is cleared and 40 is recorded.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        /*
        we perform load for new data if:
        1. is not loading at this moment
        2. we scrolled into the last five items
        */
        if (!loading && lastVisibleItem + 5 > totalItemCount) {
            // With 40 items, a load starts once lastVisibleItem reaches 36, because 36 + 5 > 40.
            // pageCount is raised before the callback, so onLoadMore sees the new page. Setting
            // loading afterwards blocks repeat calls until the total grows.
            pageCount++;
            onLoadMore();
            loading = true;
        }

        // Called on every scroll, whether or not a load was started.
        onPageScrolled(firstVisibleItem, lastVisibleItem);
    }

    public abstract void onLoadMore();

    public abstract void onPageScrolled(int firstVisibleItem,
                                        int lastVisibleItem);
}
