/*
 * Presenter that, when constructed, reads the cached jackpot summary and sends prizes to the view
 * in one prepareView call, with getTheme() filling the title argument and the config's
 * getCdnService() filling cdnService. The call happens only when the summary exists, its
 * jackpotPrizes holder exists and getPrizes() is not empty; otherwise nothing is sent.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class JackpotSummaryLoader extends BasePresenter<JackpotPrepareView> {

    @Inject
    public CacheStore manager;

    public JackpotSummaryLoader() {
        // The cache store comes from the network component's provider, so whatever injection put
        // in manager is replaced here.
        manager = ((NetworkComponentImpl) ClientLocator.component).cacheStoreProvider.get();
        Jp2020Summary jp2020Summary = manager.getJp2020Summary();
        if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null && NullSafe.isNotEmpty(jp2020Summary.jackpotPrizes.getPrizes())) {
            List<JpPrize> prizes = jp2020Summary.jackpotPrizes.getPrizes();
            view.prepareView(manager.getTheme(), manager.getConfig().getCdnService(), prizes);
        }
    }
}
