/*
 * Returns a new HighlightsView$$State on every getViewState call, so each call gets its own
 * command holder.
 */
package com.evtario.sportpesa.mvp.home.highlights;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class HighlightsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HighlightsView$$State();
    }
}
