/*
 * Binds one placed-slip row's views to its holder and wires two taps: rebet, which hands the
 * slip's saved selections back to the session store through the dialog's presenter, and close,
 * which removes the row from the adapter's list. The constructor finds each required view, casts
 * it and assigns it to the holder, keeping the two clickable views in fields. unbind may run once;
 * it nulls the holder's views and detaches both listeners.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import app.jalvedor.JalveDorPresenter;
import app.jalvedor.SportsBetView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Iterator;
import java.util.Map;

public class JalveDorAdapter$SuccessVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.SuccessVH target;

  public View viewRebet;

  /**
   * The close icon is cast only to check its type and is never stored on the holder, so this field
   * is unbind's only way to detach its listener.
   */
  public View viewClose;

  public JalveDorAdapter$SuccessVH_ViewBinding(final JalveDorAdapter.SuccessVH target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llSuccessfullyPlaced = Utils.castView(Utils.findRequiredView(source, R.id.ll_successfully_placed, "field 'llSuccessfullyPlaced'"), R.id.ll_successfully_placed, "field 'llSuccessfullyPlaced'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_rebet, "field 'llBtnRebet' and method 'onRebetClick'");
    target.llBtnRebet = Utils.castView(view, R.id.ll_btn_rebet, "field 'llBtnRebet'", LinearLayout.class);
    viewRebet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Puts the bets of this placed slip back into the bet slip so they can be placed again
        JalveDorType jalveDorType = target.jalveDorType;
        // Reaching the presenter needs the holder's adapter to belong to a JalveDorDialog; any
        // other dialog makes this cast fail.
        JalveDorPresenter presenter = ((JalveDorDialog) target.adapter.dialog).presenter;
        Bundle bundle = new Bundle();
        // Selected odds are cleared before the switch writes this slip's map back into the store.
        presenter.sessionStore.clearSelectedOdds();
        ((SportsBetView) presenter.view).showLoading(true);
        presenter.removeSpinnerItemFromList();
        // Type codes map to the logged bet_type: 1 Prematch, 2 MegaJackpot, 3 Jackpot, 4 Live, 5
        // Fentalor, 6 Jp2020; any other code restores nothing but still logs and refreshes.
        switch (jalveDorType.getJalveDorType()) {
          case 1:
            // Clears the prematch in-flight flag and restores the placed stake from the slip.
            presenter.singleInFlight = false;
            presenter.ordinaryBetStake = jalveDorType.getBetMoneySumRebet();
            bundle.putString("bet_type", "Prematch");
            if (jalveDorType.getSelectedOddsRebet() != null) {
              for (Object item : jalveDorType.getSelectedOddsRebet().values()) {
                Match match = (Match) item;
                // Each match loses the error text, warning text and loaded bet code from the
                // earlier placement; only its first chosen selection has its old odd cleared,
                // because the iterator advances at most once.
                match.setErrorMsg("");
                match.setWarningMsg("");
                match.loadedBetCode = null;
                Iterator<Selection> selections = match.getChosenOddsSelections().iterator();
                if (selections.hasNext()) {
                  selections.next().setOldOdd(null);
                }
              }
            }
            presenter.sessionStore.setSelOddsPrem(jalveDorType.getSelectedOddsRebet());
            break;
          case 2: {
            presenter.jackpotInFlight = false;
            bundle.putString("bet_type", "MegaJackpot");
            // Jackpot slips restore no stake; each match only has its loaded bet code cleared
            // before the map is stored.
            Map<Long, Object> selectedOdds = jalveDorType.getSelectedOddsRebet();
            for (Object item : selectedOdds.values()) {
              ((Match) item).loadedBetCode = null;
            }
            presenter.sessionStore.setSelOddsMega(selectedOdds);
            break;
          }
          case 3: {
            presenter.jackpotInFlight = false;
            bundle.putString("bet_type", "Jackpot");
            Map<Long, Object> selectedOdds = jalveDorType.getSelectedOddsRebet();
            for (Object item : selectedOdds.values()) {
              ((Match) item).loadedBetCode = null;
            }
            presenter.sessionStore.setSelOddsJackpot(selectedOdds);
            break;
          }
          case 4:
            presenter.liveInFlight = false;
            presenter.liveBetStake = jalveDorType.getBetMoneySumRebet();
            bundle.putString("bet_type", "Live");
            // Each live event gets its first selection's old and previous odds cleared, then its
            // loaded bet code.
            if (jalveDorType.getSelectedOddsRebet() != null) {
              for (Object item : jalveDorType.getSelectedOddsRebet().values()) {
                LiveEvent event = (LiveEvent) item;
                Iterator<LiveSelection> selections = event.getChosenOddsSelections().iterator();
                if (selections.hasNext()) {
                  LiveSelection selection = selections.next();
                  selection.setOldOdd(null);
                  selection.setPrevOdds(null);
                }
                event.loadedBetCode = null;
              }
            }
            presenter.sessionStore.setSelOddsLive(jalveDorType.getSelectedOddsRebet());
            break;
          // Fentalor and Jp2020 maps go back unchanged, with no per-item reset; of the two, only
          // Fentalor restores a stake.
          case 5:
            presenter.pellaDexInFlight = false;
            presenter.pellaDexStake = jalveDorType.getBetMoneySumRebet();
            bundle.putString("bet_type", "Fentalor");
            presenter.sessionStore.setSelOddsJb(jalveDorType.getSelectedOddsRebet());
            break;
          case 6:
            presenter.jp2020InFlight = false;
            bundle.putString("bet_type", "Jp2020");
            presenter.sessionStore.setSelOddsJp2020(jalveDorType.getSelectedOddsRebet());
            break;
          default:
            break;
        }
        // In the default case the bundle is empty, so Rebet is logged without bet_type.
        presenter.analytics.logEventWithParams("Rebet", bundle);
        presenter.refreshJalveDorItems();
        ((SportsBetView) presenter.view).showLoading(false);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
    Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ignores repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - target.lastClickTime >= 1500L) {
          target.lastClickTime = SystemClock.elapsedRealtime();
          target.adapter.items.remove(target.position);
          target.adapter.notifyItemRemoved(target.position);
          JalveDorAdapter adapter = target.adapter;
          int position = target.position;
          int size = adapter.items.size();
          // Rebinds rows from the removed position on, using the new list size as the count: with
          // 5 rows and a close at position 1, 4 remain and the range is (1, 4). onJalveDorEmpty
          // then runs after every removal, not only when the list becomes empty.
          adapter.notifyItemRangeChanged(position, size);
          ((JalveDorDialog) target.adapter.dialog).onJalveDorEmpty();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second call finds null and throws.
    JalveDorAdapter.SuccessVH target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    };
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.llSuccessfullyPlaced = null;
    target.llBtnRebet = null;

    viewRebet.setOnClickListener(null);
    viewRebet = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
