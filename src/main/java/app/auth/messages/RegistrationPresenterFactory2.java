package app.auth.messages;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

public class RegistrationPresenterFactory2 extends MvpPresenterBase {

    @Override
    public CommandViewBase<? extends MvpView> getViewState() {
        // This builds a fresh proxy on every call, so no command state is shared between calls.
        return new RegistrationFlowViewProxy();
    }
}
