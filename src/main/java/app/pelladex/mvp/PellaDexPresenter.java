/*
 * Loads an event's markets from cymeRiaHolder's api, 20 per request, starting at pageIndex.
 * MarketsSubscriber updates the paging fields isLoading, hasMore and pageIndex that this presenter
 * shares with it. loadMarkets gives ShowLoadingAction, HideLoadingAction and MarketsSubscriber the
 * same reload and firstPage flags.
 */
package app.pelladex.mvp;

import javax.inject.Inject;

import cymeRia.CymeRiaHolder;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.ResettablePresenter;
import m.q;

public class PellaDexPresenter extends ResettablePresenter<PellaDexView> {
    @Inject
    public CymeRiaHolder cymeRiaHolder = ((NetworkComponentImpl) ClientLocator.component).cymeRiaHolderProvider.get();

    public void loadMarkets(long eventId, boolean reload, boolean firstPage) {
        if (firstPage || !reload) reset();
        // A call does nothing while a request is pending or once hasMore is set.
        if (!hasMore && !isLoading) {
            isLoading = true;
            q subscription = cymeRiaHolder.api.getPellaDexMarkets(eventId, pageIndex, 20)
                    .f(m.w.a.a())
                    .d(m.r.b.a.a())
                    .a(new ShowLoadingAction(this, reload, firstPage))
                    .b(new HideLoadingAction(this, reload, firstPage))
                    .e(new MarketsSubscriber(this, reload, firstPage));
            subscriptions.a(subscription);
        }
    }
}
