/*
 * Gives Moxy a new LiveChatViewDispatcher as the view state on each getViewState call.
 */
package app.home.presenters;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class ChatPresenterProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LiveChatViewDispatcher();
    }
}
