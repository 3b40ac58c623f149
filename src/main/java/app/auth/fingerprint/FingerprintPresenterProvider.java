/*
 * Supplies the view state for the fingerprint presenter, a new FingerprintViewProxy on each call.
 */
package app.auth.fingerprint;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class FingerprintPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FingerprintViewProxy();
    }
}
