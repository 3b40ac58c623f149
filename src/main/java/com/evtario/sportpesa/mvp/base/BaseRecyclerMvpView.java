/*
 * Adds list replace, append and clear, plus separate refresh and next-item loading indicators, to
 * BaseMvpView.
 */
package com.evtario.sportpesa.mvp.base;

import java.util.List;

public interface BaseRecyclerMvpView extends BaseMvpView {

    void setObject(List<?> data);

    void addObject(List<?> data);

    void clearAllData();

    void showRefreshingIndicator(boolean config);

    void showLoadingItemIndicator(boolean config);
}
