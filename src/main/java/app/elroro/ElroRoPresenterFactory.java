/*
 * Gives Moxy a new ElroRoViewState on every getViewState call to record and replay view commands.
 */
package app.elroro;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ElroRoPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ElroRoViewState();
    }
}
