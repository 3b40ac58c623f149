/*
 * Declares what the jackpot summary screen can be told: messages, errors, content loading, a prize
 * list with exchange rate and flag, prize details, an empty state, and a comparison of two prizes.
 * The six default methods give these calls second names. Each forwards its arguments unchanged, by
 * position, to one abstract method, so implementing the abstract methods here also covers the
 * defaults.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.AppView;

import java.util.List;
import java.util.Map;

public interface JackpotSummaryView extends AppView {

    void showMessage(String title, String message);

    void showErrorMessage(String message);

    void showPrizes(List<JpPrize> prizes, String cdnUrl, CurrencyExchangeRate currencyExchangeRate, boolean isLeague);

    void showContentLoading(boolean showLoading);

    void showPrizeDetails(Map<Long, Object> map, boolean outcomeReduction, long leadingOutcome, String outcomeReductionStartDate);

    void showEmptyState();

    void showPrizeComparison(JpPrize jackpotPrize, JpPrize localJp, double exchangeRate);

    // The presenter's names for the calls above (the view state replays them under these tags).

    default void hideStickingPrizeView() {
        showEmptyState();
    }

    default void highlightEvents(String text, String label) {
        showMessage(text, label);
    }

    default void configureJp2020Widget(String widgetUrl) {
        showErrorMessage(widgetUrl);
    }

    default void showHelpDialog(boolean visible) {
        showContentLoading(visible);
    }

    /**
     * currencySign lands in showPrizes' cdnUrl slot and isLoggedIn in its isLeague slot; the call
     * only renames parameters and converts nothing.
     */
    default void setJp2020Prizes(List<JpPrize> prizes, String currencySign, CurrencyExchangeRate exchangeRate, boolean isLoggedIn) {
        showPrizes(prizes, currencySign, exchangeRate, isLoggedIn);
    }

    default void showStickingPrizeView(JpPrize prize, JpPrize nextPrize, double exchangeRate) {
        showPrizeComparison(prize, nextPrize, exchangeRate);
    }
}
