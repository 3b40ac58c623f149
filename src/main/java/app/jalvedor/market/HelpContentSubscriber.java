/*
 * Receives a help response from an RxJava stream and opens a help dialog on the loader's view with
 * its content; errors are handed to the loader's error handling.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.data.models.HelpResponse;

import rx.Subscriber;

public class HelpContentSubscriber extends Subscriber<HelpResponse> {
    public final MarketLoader loader;

    public HelpContentSubscriber(MarketLoader loader) {
        this.loader = loader;
    }

    /**
     * Nothing happens on completion, since the dialog is already opened in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        loader.handleError(e);
    }

    @Override
    public void onNext(HelpResponse response) {
        loader.view.openHelpDialog(response.getContent());

    }
}
