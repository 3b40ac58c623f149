package app.jalvedor.odds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call to getViewState() builds a new JalveDorViewStateProxy and never reuses one.
 */
public class JalveDorPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JalveDorViewStateProxy();
    }
}
