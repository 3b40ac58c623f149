/*
 * Each getViewState call returns a new LanguageView, so every caller gets its own command queue.
 */
package app.ui.status;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class LanguageViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LanguageView();
    }
}
