package com.evtario.sportpesa.mvp.base;

/**
 * Paging state for list screens. pageMin starts at 0.
 */
public abstract class BaseRecyclerMvpPresenter<T extends BaseRecyclerMvpView>
        extends BaseMvpPresenter<T> {

    public int pageMin;

    public boolean isLoading;

    // Check if we can no longer retrieve any items from the server
    public boolean noMoreItems;

    /**
     * Puts paging back to the first-page state before a full reload.
     */
    protected void reset() {

        pageMin = 0;
        noMoreItems = false;
        isLoading = false;
    }
}
