package app.layout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Each call to getViewState() returns a new LayoutViewProxy, never a shared instance.
 */
public class LayoutViewFactory extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new LayoutViewProxy();
    }
}
