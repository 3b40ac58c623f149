/*
 * Removes one selection from a bet slip row when its remove control is clicked, then brings the
 * dialog, adapter, presenter and session store back in line. It drops the match from the row's
 * list; if the row is now empty, it also drops the row and that type's multi bonus row and zeroes
 * the type's stake. It then removes eventId from the session-store selection map for the row's
 * type, refreshes the presenter, updates balance listeners and the multi bonus, and closes the
 * slip once no rows remain. Last, it recomputes the row's bet figures and clears its errors and
 * warning.
 */
package app.jalvedor.ui;

import android.view.View;
import android.view.ViewGroup;

import app.main.ui.MainView;
import app.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import java.math.BigDecimal;
import java.util.Map;

public final class BetItemRemoveListener implements View.OnClickListener {

    /**
     * position indexes the match inside holder.jalveDor's match list, holder.position is the row's
     * index in the adapter, and eventId keys the session-store selection maps.
     */
    public final JalveDorAdapter.ItemVH holder;
    public final int position;
    public final long eventId;

    public BetItemRemoveListener(JalveDorAdapter.ItemVH holder, int position, long eventId) {
        this.holder = holder;
        this.position = position;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        // A position past the list end, e.g. 3 with only 3 matches left, skips the removal, but
        // all later cleanup still runs.
        if (position < holder.jalveDor.getMatches().size()) {
            holder.jalveDor.getMatches().remove(position);
        }
        // The adapter's dialog is typed as JalveDorCallbacks and cast to JalveDorDialog below; any
        // other implementation would throw ClassCastException at that cast.
        JalveDorCallbacks callback = holder.adapter.dialog;
        // Size and type are read after the removal, so a size of 0 means the last match has just
        // gone.
        int size = holder.jalveDor.getMatches().size();
        int jalveDorType = holder.jalveDor.getJalveDorType();
        int itemPosition = holder.position;
        JalveDorDialog dialog = (JalveDorDialog) callback;
        // With no matches left the whole row goes; itemPosition was read from the holder before
        // this adapter change.
        if (size == 0) {
            JalveDorAdapter adapter = dialog.adapter;
            adapter.items.remove(itemPosition);
            adapter.notifyDataSetChanged();

            // Drop the multi bonus row that belongs to the emptied bet slip type
            BaseRViewAdapter baseAdapter = dialog.adapter;
            int bonusIndex = -1;
            // Every item is cast to JalveDorType; only rows whose getItemType() is 5 are checked
            // for a multi bonus.
            for (int i = 0; i < baseAdapter.items.size(); i++) {
                JalveDorType type = (JalveDorType) baseAdapter.items.get(i);
                if (type.getItemType() == 5) {
                    JalveDorMultiBonus bonus = type.jalveDorMultiBonus;
                    // Type 1 pairs with a pre-match bonus and type 4 with a non-pre-match one; for
                    // any other type nothing matches and bonusIndex stays -1.
                    if (bonus != null && (jalveDorType == 1 && bonus.isPreMatch
                            || jalveDorType == 4 && !bonus.isPreMatch)) {
                        bonusIndex = i;
                        break;
                    }
                }
            }
            if (bonusIndex != -1) {
                // The index was found in the list after the row removal, so it is valid for this
                // call.
                baseAdapter.items.remove(bonusIndex);
            }
            dialog.presenter.setStake(jalveDorType, BigDecimal.ZERO);
            dialog.adapter.notifyDataSetChanged();
        }

        JalveDorPresenter presenter = dialog.presenter;
        // Each case drops eventId from that type's own selection map and writes the map back, even
        // when it is null. Types 2 and 3 also reset the shared jackpot_complete preference to
        // false; other types leave the session store unchanged.
        switch (jalveDorType) {
            case 1: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsPrem();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsPrem(map);
                break;
            }
            case 2: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsJackpot();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsJackpot(map);
                presenter.sessionStore.prefs.edit().putBoolean("jackpot_complete", false).apply();
                break;
            }
            case 3: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsMega();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsMega(map);
                presenter.sessionStore.prefs.edit().putBoolean("jackpot_complete", false).apply();
                break;
            }
            case 4: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsLive();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsLive(map);
                break;
            }
            case 5: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsJb();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsJb(map);
                break;
            }
            case 6: {
                Map<Long, Object> map = presenter.sessionStore.getSelOddsJp2020();
                if (map != null) {
                    map.remove(eventId);
                }
                presenter.sessionStore.setSelOddsJp2020(map);
                break;
            }
            default:
                break;
        }
        // The refresh follows the session store update so the presenter works from the reduced
        // selections.
        presenter.refreshJalveDorItems();

        // Casts hostListener to MainActivity and passes eventId to setBalance on each of its
        // registered MainView listeners.
        for (MainView listener : ((MainActivity) dialog.hostListener).listeners) {
            listener.setBalance(eventId);
        }
        dialog.updateMultiBonus();

        // When no rows remain, focus moves to flParent before the keyboard is hidden, and the
        // dialog removes itself unless it is shareable.
        if (dialog.adapter.items.size() == 0) {
            dialog.adapter.notifyDataSetChanged();
            dialog.setProgressVisible(true);
            ViewGroup flParent = dialog.flParent;
            if (flParent != null) {
                flParent.requestFocus();
            }
            app.util.view.ViewUtils.hideKeyboard(dialog.flParent);
            if (!dialog.isShareable) {
                dialog.removeSelf();
            }
        }

        // Recomputes the row's totals by type: 1 pre-match, 2 and 3 combinations, 6 Jp2020, 4
        // live, 5 FentaLor; any other type skips this step.
        if (holder.jalveDor.getJalveDorType() == 1) {
            holder.updatePreMatchBet();
        } else if (holder.jalveDor.getJalveDorType() == 2 || holder.jalveDor.getJalveDorType() == 3) {
            holder.updateTotalCombinationsBet();
        } else if (holder.jalveDor.getJalveDorType() == 6) {
            holder.updateJp2020Bet();
        } else if (holder.jalveDor.getJalveDorType() == 4) {
            holder.updateLiveBet();
        } else if (holder.jalveDor.getJalveDorType() == 5) {
            holder.updateFentaLor();
        }
        holder.clearBetErrors();
        holder.clearBetWarning();
        // Redraws the holder's row so the cleared errors and warning show.
        holder.adapter.notifyItemChanged(holder.position);
    }
}
