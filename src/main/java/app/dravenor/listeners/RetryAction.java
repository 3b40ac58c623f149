/*
 * Works from the state of the CasinoHistoryFragment it holds and from the static historyHost. When
 * no host is set, no branch runs, not even the funds one. The flags are checked in the same order
 * as the button label in showEmptyState, so a fragment with both isBalance and isCasino set goes
 * to funds.
 */
package app.dravenor.listeners;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.dravenor.presenter.HideEmptyAction;
import app.dravenor.presenter.ProfileSubscriber;
import app.dravenor.presenter.ShowEmptyAction;
import app.config.AppConfig;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.ui.fragments.Callback2;

import java.util.Objects;

// Action of the empty-state view: open funds, transfer chips or reset the filters.
public final class RetryAction implements Callback2{
   public final CasinoHistoryFragment fragment;
   public RetryAction(CasinoHistoryFragment fragment) {
      this.fragment = fragment;
   }
   @Override
   public void run() {
      CasinoHistoryFragment f = fragment;
      // Fails fast if the listener was built without a fragment.
      Objects.requireNonNull(f);
      HistoryHost host = CasinoHistoryFragment.historyHost;
      if (null != host) {
         if (f.isBalance) {
            HostActivity navHost = f.contentListener;
            FundsFragment fundsFragment = FundsFragment.newInstance(0);
            // contentListener must be a BaseNavActivity; when its navigator is null, the push is
            // skipped.
            FragmentNavigator stack = ((BaseNavActivity) navHost).navigator;
            if (stack != null) {
               stack.pushFragment(fundsFragment);
            }
         }
         else if(f.isCasino) {
            CasinoDraveNorPresenter p = f.presenter;
            // Without a token the tap does nothing.
            if(p.userSession.hasToken()) {
               if(AppConfig.isTanzania()) {
                  // In the Tanzania configuration the profile is fetched first: ShowEmptyAction
                  // runs on subscribe, HideEmptyAction runs on terminate, ProfileSubscriber
                  // receives the result, and the subscription joins the presenter's subscriptions.
                  // Other configurations open the transfer-chips dialog at once.
                  p.subscriptions.add(p.settings.fetchProfile(ApiVersionDetector.getApiV2V3V4V5(),p.userSession.getUsername(),p.userSession.getToken())
                   .doOnSubscribe(new ShowEmptyAction(p)).doOnTerminate(new HideEmptyAction(p)).subscribe(new ProfileSubscriber(p)));
               }
               else p.view.showTransferChipsDialog();
            }
         }
         else {
            // The host must be a DraveNorFragment. The order is: reset the to-date, clear the
            // period, hand the filter to the presenter, then apply it to the first tab.
            DraveNorFragment hf = (DraveNorFragment)host;
            hf.resetToDate();
            hf.filter.setTimePeriodFilter("");
            hf.presenter.updateFilter(hf.filter);
            hf.applyFilterToFirstTab();
         }
      }
   }
}
