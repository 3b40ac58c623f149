/*
 * Renders jackpot prize tiers as matching lines in two text views, and holds the context and
 * callbacks that the click and cancel listeners in this package read. Listeners receive this
 * object when they are built but read presenter, cancelListener, actionHandler and summaryListener
 * only when they fire. Those fields may therefore be assigned later, but must be set before the
 * user acts.
 */
package app.sport.dialog;

import android.content.Context;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ke.R;

import app.jalvedor.ui.JalveDorDialogHolder;
import app.config.AppConfig;
import ui.dialogs.DialogCallback;
import ui.dialogs.YesNoCallback;

import f.j.a.n.payout.BetCalculator;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the dialog callbacks and renders jackpot prize lists.
 */
public class JackpotPrizeRenderer {

    public final Context context;
    public JalveDorDialogHolder presenter;
    public DialogCallback cancelListener;
    public YesNoCallback actionHandler;

    public SummaryCallback summaryListener;

    public JackpotPrizeRenderer(Context context) {
        this.context = context;
    }

    public final void renderPrizes(TextView tvMainPrize, TextView tvMainPrizeValue,
                             List<JpPrize> prizes, String currency,
                             CurrencyExchangeRate rate,
                             boolean isChristmasIomPrize) {
        String label = context.getString(
                AppConfig.isSouthAfrica() ? R.string.tab_superjackpot_za : R.string.tab_jackpot);

        BetCalculator calculator = new BetCalculator();

        // Cleared first because the loop appends; repeated calls, as from PrizeSegmentListener,
        // replace the text instead of adding to it.
        tvMainPrize.setText("");
        tvMainPrizeValue.setText("");
        BigDecimal prize;

        // The prizes are listed in reverse order.
        for (int i = prizes.size() - 1; i >= 0; i--) {
            JpPrize p = prizes.get(i);
            prize = BigDecimal.valueOf(p.getPrize());

            tvMainPrize.append(label + " " + p.getJpTitle() + "\n");

            if (AppConfig.isIom()) {
                String currencySign = currency;
                if (rate != null) {
                    currencySign = rate.getMainCurrencySign();
                    if (isChristmasIomPrize) {
                        // Converts to the target currency and drops the fraction: a prize of 10 at
                        // rate 1.15 becomes 11.5, shown as 11.
                        prize = prize.multiply(rate.getRate())
                                .setScale(0, BigDecimal.ROUND_DOWN);
                        currencySign = rate.getToCurrency();
                    }
                }
                tvMainPrizeValue.append(currencySign + " " + calculator.formatWholeOrCents(prize) + "\n");
            } else {
                // Outside the IoM build the rate and the flag are ignored.
                tvMainPrizeValue.append(currency + " " + calculator.formatFixedUk(prize) + "\n");
            }
        }
    }
}
