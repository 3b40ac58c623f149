/*
 * Lists the calls that JalveDorPresenter and its subscriber and action classes make on the screen.
 * Most take values already worked out: counts, labels and flags from updateSelectionCounts, or
 * strings read from stored preferences. Badge and loading-state calls take no arguments. The
 * loading indicator itself is switched through showLoading, which is not declared here and comes
 * from AppView.
 */
package app.account.subscribers;

import java.math.BigDecimal;
import java.util.List;

import app.ui.mvp.AppView;

/**
 * View contract driven by JalveDorPresenter.
 */
public interface JalveDorView extends AppView {

    void showBalance(String currency, BigDecimal balance);

    void showFreeJackpotDialog();

    /**
     * fProfile is the free jackpot text, which is empty unless the user is in Tanzania with a
     * token. freeJpAlreadyShow carries the stored shown flag.
     */
    void updateCdnAndJackpot(String cdnService, String fProfile, Boolean freeJpAlreadyShow);

    void showProfileRequired();

    void showProfileComplete();

    void showAlert(String s);

    void showMessage(String message);

    void showGenericError(String message);

    void showPrematchMessage(String msgSelection);

    void showUnauthenticatedMessage(String msgSelection);

    void showUserCurrency(String currencyOrLang);

    /**
     * Receives avatar parts 1 and 2, or two empty strings when either part is blank.
     */
    void showSummaryLabels(String jalvedor, String bookings);

    void setSharableEnabled(boolean enabled);

    void setGlobalSearchEnabled(boolean enabled);

    /**
     * megaCount is the size of values2 and jackpotCount the size of values3. Jp2020 picks are not
     * passed.
     */
    void showJackpotCounts(int megaCount, int jackpotCount);

    void showPrematchBadge();

    void showJackpotBadge();

    void showPellaDexBadge();

    void showLiveBadge();

    /**
     * arr is "", "fentalor", "mjp", "jp" or "jp2020". totalOdds is already formatted.
     */
    void updateJalveDorSummary(int selections, String totalOdds, boolean canShowTotalOdds,
                              boolean showMy1X2, boolean showMy12, String arr, boolean showBooster);

    void showFavorites(List<Long> favorites);

    void hideJalveDorLoading();

    void hideLoading();

    void hideOddsLoading();

    void showPellaDexHint();

    void showLiveRestrictions();

    void showLoginPrompt(String code);

    void showPromoText(String name);
}
