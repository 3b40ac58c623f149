package app.auth.messages;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BlockedCommandFactory extends ViewStateProvider {

   /**
    * Each call builds a new RegistrationViewImpl; no instance is cached or shared.
    */
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new RegistrationViewImpl();
   }
}
