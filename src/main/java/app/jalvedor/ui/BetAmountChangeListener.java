/*
 * Reacts to stake edits on one bet slip item. It first refreshes the holder's bet by the item's
 * type, and for types 1 and 4 asks the dialog to scroll to the multi bonus when a bonus code
 * applies and the sum changed. It then clears errors and warnings and passes the stake to the
 * dialog's presenter. Where the type asks for it, it posts an AmountErrorTask. onEnabledChanged
 * hides the keyboard when it can and logs an analytics event keyed by the enabled flag.
 */
package app.jalvedor.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import java.math.BigDecimal;

import app.jalvedor.JalveDorPresenter;
import f.j.a.n.payout.BetPayoutUtils;
import app.ui.input.OnValueChangedListener;

/**
 * Listens to bet amount changes of a bet slip item
 */
public class BetAmountChangeListener
        implements OnValueChangedListener {
    public final JalveDorAdapter.ItemVH itemHolder;
    public final JalveDorType jalveDorType;
    public final int position;

    public BetAmountChangeListener(JalveDorAdapter.ItemVH itemHolder,
                                   JalveDorType jalveDorType, int position) {
        this.itemHolder = itemHolder;
        this.jalveDorType = jalveDorType;
        this.position = position;
    }

    @Override
    public void onValueChanged(BigDecimal newEnteredAmount) {
        if (jalveDorType.getJalveDorType() == 1) {
            // The sum is read before the update call, so the comparison below uses the value from
            // before the update.
            BigDecimal oldAmount = itemHolder.jalveDor.getBetMoneySum();
            itemHolder.updatePreMatchBet();

            // Bonus applies and the amount has changed
            if (BetPayoutUtils.hasBonus(itemHolder.bonusCode) && oldAmount.compareTo(newEnteredAmount) != 0) {
                JalveDorDialog dialog = (JalveDorDialog) itemHolder.adapter.dialog;
                ViewGroup recyclerView = dialog.recyclerView;
                // No scroll is posted while the dialog has no recycler view; when one exists, the
                // scroll runs later on the UI thread, not inside this callback.
                if (recyclerView != null)
                    recyclerView.post(new ScrollToMultiBonusRunnable(dialog, 1));
            }

        }
        else if (jalveDorType.getJalveDorType() == 4) {
            BigDecimal oldAmount = itemHolder.jalveDor.getBetMoneySum();
            itemHolder.updateLiveBet();

            // Bonus applies and the amount has changed
            if (BetPayoutUtils.hasBonus(itemHolder.bonusCode) && oldAmount.compareTo(newEnteredAmount) != 0) {
                JalveDorDialog dialog = (JalveDorDialog) itemHolder.adapter.dialog;
                ViewGroup recyclerView = dialog.recyclerView;
                if (recyclerView != null)
                    recyclerView.post(new ScrollToMultiBonusRunnable(dialog, 4));
            }
        }
        else if (jalveDorType.getJalveDorType() == 5) {
            // Type 5 gets no bonus scroll, and a type matching none of the three branches skips
            // the update entirely.
            itemHolder.updateFentaLor();
        }

        // Errors and warnings are cleared and the stake is sent to the presenter for every type,
        // including types that matched no branch above.
        itemHolder.clearBetErrors();
        itemHolder.clearBetWarning();

        ((JalveDorDialog) itemHolder.adapter.dialog).presenter
                .setStake(jalveDorType.getJalveDorType(), newEnteredAmount);

        // The error reset is posted to the amount view rather than run inline, so it happens after
        // this callback returns.
        if (jalveDorType.showBetAmountError()) {
            itemHolder.pmBetAmount.post(new AmountErrorTask(this, newEnteredAmount, jalveDorType));
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        JalveDorDialog dialog = (JalveDorDialog) this.itemHolder.adapter.dialog;

        // Hiding the keyboard needs the dialog attached and its recycler view present; the
        // analytics event below is logged either way.
        if (dialog.recyclerView != null && dialog.isAdded()) {
            app.util.view.ViewUtils.hideKeyboard(dialog.recyclerView);
            dialog.recyclerView.clearFocus();
        }

        // Track which of the plus/minus buttons was used
        JalveDorPresenter presenter = dialog.presenter;
        Bundle bundle = new Bundle();
        String key;
        if (enabled)
            key = "Bet_Amount_Plus_Btn";
        else
            key = "Bet_Amount_Minus_Btn";

        // Example: enabled true logs the key Bet_Amount_Plus_Btn with the value "true", and false
        // logs Bet_Amount_Minus_Btn.
        bundle.putString(key, String.valueOf(true));
        presenter.analytics.logEventWithParams("Bet_Amount_PlusMinus_Btn", bundle);
    }
}
