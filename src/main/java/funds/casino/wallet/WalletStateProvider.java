/*
 * Supplies the wallet screen's view state, returning a new WalletViewBroadcaster from every
 * getViewState call.
 */
package funds.casino.wallet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WalletStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WalletViewBroadcaster();
    }
}
