/*
 * Runnable posted by BetAmountChangeListener that stores a newly entered stake on the item holder
 * and redraws that item when it differs from the stake already stored.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import java.math.BigDecimal;

public final class AmountErrorTask implements Runnable {
    public final BetAmountChangeListener listener;
    public final BigDecimal amount;
    public final JalveDorType jalveDorType;

    public AmountErrorTask(BetAmountChangeListener listener, BigDecimal amount, JalveDorType jalveDorType) {
        this.listener = listener;
        this.amount = amount;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void run() {
        // compareTo ignores scale, so 10 and 10.00 count as equal and cause no redraw; a real
        // change also clears the bet amount error message before the row is rebound.
        if (listener.itemHolder.storedBetMoney.compareTo(amount) != 0) {
            listener.itemHolder.storedBetMoney = amount;
            jalveDorType.setBetAmountErrorMsg("");
            listener.itemHolder.adapter.notifyItemChanged(listener.itemHolder.position);
        }
    }
}
