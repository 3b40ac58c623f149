/*
 * Subscriber for the help request. Each emission is cast to HelpResponse and its content is opened
 * in the view's help dialog. Errors go to presenter.handleError, and completion does nothing.
 */
package app.live.event;

import com.evtario.sportpesa.data.models.HelpResponse;

import rx.Subscriber;

public class HelpSubscriber extends Subscriber {

    public final LiveEventPresenter presenter;

    public HelpSubscriber(LiveEventPresenter presenter) {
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
        HelpResponse response = (HelpResponse) o;
        presenter.view.openHelpDialog(response.getContent());
    }

}
