/*
 * Checks a balance response against the bet types in jalveDorTypes and decides whether bets may be
 * placed. onNext first records each type's stake on the presenter. It then validates the types in
 * a fixed order: single, live, pellaDex, jackpot, jp2020. Each later check uses the balance minus
 * the stakes of the earlier types that were enabled. The enabled flags and stakes are written
 * straight onto the shared presenter. Finally the summed stake decides between a quick-deposit
 * prompt and placing the bets. onError hides loading, clears the slip and defers to
 * presenter.handleError.
 */
package app.jalvedor;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import app.config.AppConfig;
import app.push.request.RequestBuilder;
import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscriber;

public class PlaceBetsBalanceSubscriber extends Subscriber<BalanceResponse> {

    /**
     * Shared with the caller; this subscriber writes the presenter's stake fields and enabled
     * flags directly and drives its view.
     */
    public final JalveDorPresenter presenter;
    /**
     * Raw list; each item is cast to JalveDorType.
     */
    public final List jalveDorTypes;

    public PlaceBetsBalanceSubscriber(JalveDorPresenter presenter, List jalveDorTypes) {
        this.presenter = presenter;
        this.jalveDorTypes = jalveDorTypes;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden and the slip cleared before handleError runs, so the view is reset
        // even if handleError throws; such an exception is only logged.
        presenter.view.showLoading(false);
        presenter.view.clearJalveDor();
        try {
            presenter.handleError(e);
        } catch (Exception e2) {
            com.evtario.sportpesa.utils.TLog.e(AppUtils.newBuilderWith("placeBets getBalance:").append(e2.toString()).toString());
        }
    }

    @Override
    public void onNext(BalanceResponse balanceResponse) {

        // Loading is hidden for every response; a null response stops here with no flags or stakes
        // changed.
        presenter.view.showLoading(false);
        if (balanceResponse != null) {

            JalveDorType singleBsType = null, liveBsType = null, jackpotBsType = null,
                    pellaDexBsType = null, jp2020BsType = null;
            JalveDorType jalveDorType;
            int type;

            // If two items share a type code, the later one wins, overwriting both the local slot
            // and the presenter's stake. Codes 2 and 3 fill the same jackpot slot, and codes
            // outside 1 to 6 are ignored.
            for (int i = 0; i < jalveDorTypes.size(); i++) {

                jalveDorType = (JalveDorType) jalveDorTypes.get(i);
                type = jalveDorType.getJalveDorType();
                // 1 single, 2 and 3 jackpot, 4 live, 5 bet builder, 6 jackpot 2020
                switch (type) {
                    case 1:
                        singleBsType = jalveDorType;
                        presenter.ordinaryBetStake = jalveDorType.getBetMoneySum();
                        break;
                    case 2:
                    case 3:
                        jackpotBsType = jalveDorType;
                        presenter.jackpotBetStake = jalveDorType.getBetMoneySum();
                        break;
                    case 4:
                        liveBsType = jalveDorType;
                        presenter.liveBetStake = jalveDorType.getBetMoneySum();
                        break;
                    case 5:
                        pellaDexBsType = jalveDorType;
                        presenter.pellaDexStake = jalveDorType.getBetMoneySum();
                        break;
                    case 6:
                        jp2020BsType = jalveDorType;
                        presenter.jp2020BetStake = jalveDorType.getBetMoneySum();
                        break;
                }
            }

            // Each flag is reset to false before its check, so a type absent from the list always
            // ends disabled.
            presenter.singleBetEnabled = false;
            if (singleBsType != null) {
                presenter.singleBetEnabled = JalveDorPresenter.hasValidStake(presenter, singleBsType, balanceResponse.getBalance());
            }

            presenter.liveBetEnabled = false;
            if (liveBsType != null) {

                // Live is checked against what the single stake leaves. For example, a balance of
                // 100 and an enabled single stake of 30 leave 70, so a live stake of 50 passes.
                BigDecimal balance = balanceResponse.getBalance();
                if (presenter.singleBetEnabled) {
                    balance = balance.subtract(presenter.ordinaryBetStake);
                }
                boolean liveEnabled = false;
                List<Object> matches = liveBsType.getMatches();
                if (NullSafe.isNotEmpty(matches)) {
                    BigDecimal betMoneySum = liveBsType.getBetMoneySum();
                    // stake limits depend on single or multi bet
                    boolean withinLimits = true;
                    // One match uses the single limits. More than one match checks the game count
                    // first, then the multi minimum and maximum. Only the first failing limit is
                    // reported; e.g. single min 10 with a stake of 5 shows the minimum error
                    // naming 10. An empty match list skips all checks and leaves live disabled
                    // without a message.
                    if (matches.size() == 1) {
                        if (presenter.liveBetRestrictions.getSingleMin().compareTo(betMoneySum) > 0) {
                            presenter.showAmountError(liveBsType.getJalveDorType(), R.string.minimum_bet_amount, presenter.currency, presenter.liveBetRestrictions.getSingleMin());
                            withinLimits = false;
                        } else if (presenter.liveBetRestrictions.getSingleMax().compareTo(betMoneySum) < 0) {
                            presenter.showAmountError(liveBsType.getJalveDorType(), R.string.maximum_bet_amount, presenter.currency, presenter.liveBetRestrictions.getSingleMax());
                            withinLimits = false;
                        }
                    } else if (matches.size() > 1) {
                        if (matches.size() > presenter.liveBetRestrictions.getMultiMaxGames()) {
                            presenter.showErrorMessage(liveBsType.getJalveDorType(), true, "bet", R.string.too_many_bets);
                            withinLimits = false;
                        } else if (presenter.liveBetRestrictions.getMultiMin().compareTo(betMoneySum) > 0) {
                            presenter.showAmountError(liveBsType.getJalveDorType(), R.string.minimum_bet_amount, presenter.currency, presenter.liveBetRestrictions.getMultiMin());
                            withinLimits = false;
                        } else if (presenter.liveBetRestrictions.getMultiMax().compareTo(betMoneySum) < 0) {
                            presenter.showAmountError(liveBsType.getJalveDorType(), R.string.maximum_bet_amount, presenter.currency, presenter.liveBetRestrictions.getMultiMax());
                            withinLimits = false;
                        }
                    }
                    if (withinLimits) {
                        // When funds fall short and quick deposit is enabled, no error is shown
                        // here; the shortfall is handled by the total-stake check below.
                        if (balance.compareTo(betMoneySum) >= 0) {
                            liveEnabled = true;
                        } else if (!presenter.appConfig.isQuickDepositEnabled()) {
                            presenter.showErrorMessage(liveBsType.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                        }
                    }
                }
                presenter.liveBetEnabled = liveEnabled;
            }

            presenter.pellaDexEnabled = false;
            if (pellaDexBsType != null) {

                // pellaDex also deducts an enabled live stake: continuing the example, 100 - 30 -
                // 50 leaves 20 as the balance handed to hasValidStake.
                BigDecimal balance = balanceResponse.getBalance();
                if (presenter.singleBetEnabled) {
                    balance = balance.subtract(presenter.ordinaryBetStake);
                }
                if (presenter.liveBetEnabled) {
                    balance = balance.subtract(presenter.liveBetStake);
                }
                presenter.pellaDexEnabled = JalveDorPresenter.hasValidStake(presenter, pellaDexBsType, balance);
            }

            presenter.jackpotBetEnabled = false;
            if (jackpotBsType != null) {

                // Jackpot deducts the enabled single, live and pellaDex stakes, so pellaDex is
                // judged before jackpot and can take its funds first.
                BigDecimal balance = balanceResponse.getBalance();
                if (presenter.singleBetEnabled) {
                    balance = balance.subtract(presenter.ordinaryBetStake);
                }
                if (presenter.liveBetEnabled) {
                    balance = balance.subtract(presenter.liveBetStake);
                }
                if (presenter.pellaDexEnabled) {
                    balance = balance.subtract(presenter.pellaDexStake);
                }
                boolean jackpotEnabled = false;
                List<Object> matches = jackpotBsType.getMatches();
                if (NullSafe.isNotEmpty(matches)) {
                    BigDecimal betMoneySum = jackpotBsType.getBetMoneySum();
                    boolean valid = true;
                    // Type 2 needs exactly jpMegaSize matches and type 3 exactly jpJackpotSize;
                    // too many or too few both show the same error.
                    if (jackpotBsType.getJalveDorType() == 2) {
                        if (matches.size() != presenter.jackpotSummary.getJpMegaSize()) {
                            presenter.showErrorMessage(jackpotBsType.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                            valid = false;
                        }
                    } else if (jackpotBsType.getJalveDorType() == 3 && matches.size() != presenter.jackpotSummary.getJpJackpotSize()) {
                        presenter.showErrorMessage(jackpotBsType.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                        valid = false;
                    }
                    // free jackpot allows at most one selection per match
                    if (valid && presenter.sessionStore.prefs.getBoolean("free_jp_enabled", false) && presenter.sessionStore.getFreeJp().equals("free jackpot")) {
                        boolean singleSelections = true;
                        // The raw list is viewed as Match, so each element must be a Match or the
                        // loop throws ClassCastException.
                        for (Match match : (List<Match>) (List) matches) {
                            singleSelections &= match.getChosenOddsSelections().size() <= 1;
                        }
                        if (!singleSelections) {
                            presenter.showErrorMessage(jackpotBsType.getJalveDorType(), false, "bet", R.string.doubles_not_allowed_freejp);
                            valid = false;
                        }
                    }
                    if (valid) {
                        // In free jackpot mode the balance is not compared, so a valid selection
                        // enables the jackpot even with a zero balance.
                        if (balance.compareTo(betMoneySum) >= 0 || presenter.sessionStore.prefs.getBoolean("free_jp_enabled", false) && presenter.sessionStore.getFreeJp().equals("free jackpot")) {
                            jackpotEnabled = true;
                        } else if (!presenter.appConfig.isQuickDepositEnabled()) {
                            presenter.showErrorMessage(jackpotBsType.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                        }
                    }
                }
                presenter.jackpotBetEnabled = jackpotEnabled;
            }

            presenter.jp2020BetEnabled = false;
            if (jp2020BsType != null) {

                // jp2020 deducts the single, live and pellaDex stakes but not the jackpot stake.
                BigDecimal balance = balanceResponse.getBalance();
                if (presenter.singleBetEnabled) {
                    balance = balance.subtract(presenter.ordinaryBetStake);
                }
                if (presenter.liveBetEnabled) {
                    balance = balance.subtract(presenter.liveBetStake);
                }
                if (presenter.pellaDexEnabled) {
                    balance = balance.subtract(presenter.pellaDexStake);
                }
                List<Jp2020BetAmounts.Jp2020Amount> amounts = presenter.jp2020Summary.jackpotBetAmounts.amounts;
                boolean jp2020Enabled = false;
                List<Object> matches = jp2020BsType.getMatches();
                if (NullSafe.isNotEmpty(matches)) {
                    BigDecimal betMoneySum = jp2020BsType.getBetMoneySum();
                    // When isJackpotTitleAvailable returns true for this match count, the error is
                    // shown and jp2020 stays disabled; the balance is compared only otherwise.
                    if (jp2020BsType.getJalveDorType() == 6 && presenter.isJackpotTitleAvailable(amounts, matches.size())) {
                        presenter.showErrorMessage(jp2020BsType.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    } else if (balance.compareTo(betMoneySum) >= 0) {
                        jp2020Enabled = true;
                    } else if (!presenter.appConfig.isQuickDepositEnabled()) {
                        presenter.showErrorMessage(jp2020BsType.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                    }
                }
                presenter.jp2020BetEnabled = jp2020Enabled;
            }

            /*
                - If balance is less than total stake then show warning dialog for quick deposit.
                - Otherwise try to place bet.
             */
            BigDecimal TOTAL_STAKE = presenter.ordinaryBetStake == null ? NullSafe.ZERO_DECIMAL : presenter.ordinaryBetStake;
            // The total starts from the ordinary stake and adds the other four, counting null as
            // zero. It reads the presenter's stake fields as they stand, including any the loop
            // above did not assign. Example: single 30 + live 50 gives 80.
            TOTAL_STAKE = TOTAL_STAKE.add(presenter.liveBetStake == null ? NullSafe.ZERO_DECIMAL : presenter.liveBetStake);
            TOTAL_STAKE = TOTAL_STAKE.add(presenter.pellaDexStake == null ? NullSafe.ZERO_DECIMAL : presenter.pellaDexStake);
            TOTAL_STAKE = TOTAL_STAKE.add(presenter.jackpotBetStake == null ? NullSafe.ZERO_DECIMAL : presenter.jackpotBetStake);
            TOTAL_STAKE = TOTAL_STAKE.add(presenter.jp2020BetStake == null ? NullSafe.ZERO_DECIMAL : presenter.jp2020BetStake);


            // The prompt appears only when the balance is below the total and quick deposit is
            // enabled. With quick deposit off, a short balance still goes to the placing branch.
            // Example: a balance of 60 against 80 passes a shortfall of 20 to the warning, with
            // the last_quick_dep preference defaulting to an empty string.
            if ((balanceResponse.getBalance().compareTo(TOTAL_STAKE) < 0) && presenter.appConfig.isQuickDepositEnabled()) {
                // An unverified user in South Africa gets the configured help message instead of
                // the warning, and the slip is not cleared.
                if (AppConfig.isSouthAfrica() && "unverified".equalsIgnoreCase(presenter.sessionStore.getUser().getStatus())) {
                    presenter.view.showMessage(presenter.appConfig.getNumber1Help());
                } else {
                    presenter.view.showJalveDorWarning(
                            app.util.view.ViewUtils.formatMoney(balanceResponse.getBalance()),
                            app.util.view.ViewUtils.formatMoney(TOTAL_STAKE.subtract(balanceResponse.getBalance())),
                            presenter.sessionStore.preferences.getString("last_quick_dep", ""));
                    // After the warning the slip is cleared, so the bets are not placed from this
                    // response.
                    presenter.view.clearJalveDor();
                }
            } else {
                /*
                    With a single bet slip type, place bets only if that type passed validation.
                 */
                if (RequestBuilder.countNonSpecialItems(jalveDorTypes) == 1) {
                    if ((singleBsType != null && presenter.singleBetEnabled)
                            || (liveBsType != null && presenter.liveBetEnabled)
                            || (jackpotBsType != null && presenter.jackpotBetEnabled)
                            || (pellaDexBsType != null && presenter.pellaDexEnabled)
                            || (jp2020BsType != null && presenter.jp2020BetEnabled)) {
                        // Without a session token nothing is placed and the empty slip view is
                        // shown instead.
                        if (presenter.sessionStore.hasToken()) {
                            presenter.placeBets();
                        } else {
                            presenter.view.showJalveDorEmpty();
                        }
                    }
                } else {
                    if (presenter.sessionStore.hasToken()) {
                        presenter.placeBets();
                    } else {
                        presenter.view.showJalveDorEmpty();
                    }
                }
            }
        }
    }
}
