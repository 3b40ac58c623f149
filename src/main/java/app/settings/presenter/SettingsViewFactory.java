/*
 * Supplies a new SettingsViewProxy each time getViewState is called, returned under Moxy's general
 * MvpViewState type.
 */
package app.settings.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingsViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<SettingsView> result =
                new SettingsViewProxy();
        return result;
    }
}
