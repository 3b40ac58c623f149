/*
 * Receives the parameters from the logged-in token request. A non-null value goes to
 * VelrimexPresenter.showWidget, a null one is ignored, and stream errors go to the presenter's
 * handler.
 */
package app.velrimex;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

import rx.Subscriber;

public class VelrimexParametersSubscriber extends Subscriber {
    public final VelrimexPresenter presenter;

    public VelrimexParametersSubscriber(VelrimexPresenter presenter) {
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
    public void onNext(Object o) {
        VelrimexParameters parameters = (VelrimexParameters) o;
        if (parameters != null) {
            VelrimexPresenter.showWidget(presenter, parameters);
        }
    }
}
