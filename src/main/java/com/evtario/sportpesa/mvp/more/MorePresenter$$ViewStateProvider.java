/*
 * Supplies the view state for the More screen's presenter, returning a new MoreView$$State on each
 * call.
 */
package com.evtario.sportpesa.mvp.more;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MorePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MoreView$$State();
    }
}
