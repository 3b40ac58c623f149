package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.AppView;

import java.util.List;
import java.util.Map;

/**
 * Screen contract for the jackpot summary. Prizes arrive together with the CDN URL, exchange rate
 * and league flag in a single call.
 */
public interface JackpotSummaryView extends AppView {

    void showMessage(String title, String message);

    void showErrorMessage(String message);

    void showPrizes(List<JpPrize> prizes, String cdnUrl, CurrencyExchangeRate currencyExchangeRate, boolean isLeague);

    void showContentLoading(boolean showLoading);

    /**
     * Prize details come as a map keyed by Long, plus the outcome-reduction flag, the leading
     * outcome and the reduction start date.
     */
    void showPrizeDetails(Map<Long, Object> map, boolean outcomeReduction, long leadingOutcome, String outcomeReductionStartDate);

    void showEmptyState();

    void showPrizeComparison(JpPrize jackpotPrize, JpPrize localJp, double exchangeRate);
}
