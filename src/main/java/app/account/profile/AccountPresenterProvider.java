/*
 * Supplies the view state for a Moxy-managed screen by creating a new ProfileErrorPresenter each
 * time getViewState is called.
 */
package app.account.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AccountPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileErrorPresenter();
    }
}
