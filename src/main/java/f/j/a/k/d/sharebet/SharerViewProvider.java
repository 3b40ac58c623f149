/*
 * Returns a new ShareBetViewDispatcher on every getViewState call. Each caller therefore gets its
 * own empty command queue.
 */
package f.j.a.k.d.sharebet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class SharerViewProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShareBetViewDispatcher();
    }
}
