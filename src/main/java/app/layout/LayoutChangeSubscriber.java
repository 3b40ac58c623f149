package app.layout;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import helpers.theme.DebugLog;

import rx.Subscriber;

/**
 * Extension of {@link p} to consume the response of layout change api call.
 * <p/>
 * Errors are passed to the {@link app.layout.LayoutPresenter}; a successful response is only logged.
 */
public class LayoutChangeSubscriber extends Subscriber<BasicResponse>
{
    public final LayoutPresenter presenter;

    /**
     * The presenter is required because onError calls its handleError without a null check.
     */
    public LayoutChangeSubscriber(LayoutPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onError(Throwable e)
    {
        presenter.handleError(e);
    }

    /**
     * A successful reply changes no state: the layout was already stored before the request was
     * sent.
     */
    @Override
    public void onNext(BasicResponse response)
    {
        DebugLog.log("layout changed");
    }
}
