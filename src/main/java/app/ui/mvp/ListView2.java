/*
 * Adds list screens to AppView; BasePresenter routes list skeleton and paging-loading updates
 * here.
 */
package app.ui.mvp;

import java.util.List;

// View with list based content
public interface ListView2 extends AppView {

    void showItems(List<?> items);

    void showMoreItems(List<?> items);

    void showEmpty();

    void updateListSkeleton(boolean visible);

    void updateListLoading(boolean loading);
}
