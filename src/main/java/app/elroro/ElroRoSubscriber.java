package app.elroro;

import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

import m.p;
import m.q;

public class ElroRoSubscriber extends p<Object> {

    public final ElroRoPresenter presenter;

    public ElroRoSubscriber(ElroRoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object elroRo) {
        // Any item that is not a SelfExclussion throws ClassCastException here. A null item passes
        // the cast and is ignored.
        SelfExclussion status = (SelfExclussion) elroRo;
        if (status != null) {
            // A successful self-exclusion logs the user out
            q subscription = presenter.apiService.logout("v3",
                    presenter.userSession.getUsername(), presenter.userSession.getToken()).a(new StartLoadingAction(presenter))
                    .b(new StopLoadingCallback(presenter))
                    .e(new LogoutSubscriber(presenter));
            // The success view is shown here, right after the logout chain is subscribed, and not
            // from LogoutSubscriber.
            presenter.subscriptions.a(subscription);
            ((ElroRoView) presenter.d).showElroRoSuccess(status);
        }
    }

}
