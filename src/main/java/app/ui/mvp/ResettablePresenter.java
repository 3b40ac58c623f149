/*
 * Adds paging state for list presenters; reset sets page 0, no more pages, not loading.
 */
package app.ui.mvp;

public abstract class ResettablePresenter<T extends ListView2> extends BasePresenter<T> {
    
    public int pageIndex;
    public boolean hasMore;
    public boolean isLoading;

    public void reset() {
        pageIndex = 0;
        hasMore = false;
        isLoading = false;
    }
}
