/*
 * Hands Moxy a new AuthViewDispatcher as the view state each time getViewState is called; no
 * instance is reused.
 */
package app.auth.messages;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthPresenterFactory extends ViewStateProvider {

   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AuthViewDispatcher();
   }
}
