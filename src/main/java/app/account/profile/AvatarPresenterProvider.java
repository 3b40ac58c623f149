/*
 * Supplies the view state for the arellomobile MVP library, building a new ProfileViewState2 on
 * every getViewState call.
 */
package app.account.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AvatarPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileViewState2();
    }
}
