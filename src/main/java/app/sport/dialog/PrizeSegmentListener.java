/*
 * Segmented-button listener that redraws a jackpot's prize list whenever the selection changes;
 * everything except the currency choice is fixed at construction.
 */
package app.sport.dialog;

import android.widget.TextView;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

import java.util.List;

public final class PrizeSegmentListener implements SegmentedBtnGroup.OnSelectionChangedListener {
    public final JackpotPrizeRenderer owner;
    public final TextView titleView;
    public final TextView amountView;
    public final List prizes;
    /**
     * Passed to renderPrizes as its currency argument, so it is the prefix printed before each
     * amount.
     */
    public final String label;
    /**
     * May be null, in which case renderPrizes prints the label and skips conversion even for
     * position 1.
     */
    public final CurrencyExchangeRate rate;

    public PrizeSegmentListener(JackpotPrizeRenderer renderer, TextView titleView, TextView amountView, List list, String label, CurrencyExchangeRate currencyExchangeRate) {
        this.owner = renderer;
        this.titleView = titleView;
        this.amountView = amountView;
        this.prizes = list;
        this.label = label;
        this.rate = currencyExchangeRate;
    }

    /**
     * Re-renders the same prizes into the same two views: position 1 (the second button) in the
     * exchanged currency, 0 in the main one.
     */
    @Override
    public void onSelectionChanged(int position) {
        owner.renderPrizes(titleView, amountView, prizes, label, rate, position == 1);
    }
}
