package app.jalvedor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JalveDorViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Builds a new JalveDorViewState2 on every call; this method never hands back a reused
    // instance.
    return new JalveDorViewState2();
  }
}
