/*
 * Bottom-sheet dialog that lists the slip items held by JalveDorAdapter, works out stake, odds,
 * possible win, tax and bonus figures, and starts bet placement through JalveDorPresenter. The
 * presenter drives the view through the SportsBetView, JalveDorCallbacks and BalanceView methods.
 * showJalveDorRestrictions stores the tax rates and limits and copies them into the adapter.
 * showItems or showMoreItems fill the adapter's list. updateJalveDorTotals walks that list and
 * saves the formatted figures that the price-details popup later reads. The presenter must be
 * assigned before onCreate, and restrictions must arrive before totals are computed.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.AlviZaResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.squareup.picasso.Picasso;

import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.registration.util.recycler.EndlessScrollListener;
import app.config.AppConfig;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.push.request.RequestBuilder;
import app.jalvedor.JalveDorPresenter;
import app.jalvedor.SportsBetView;
import app.jalvedor.PlaceBetsBalanceSubscriber;
import app.jalvedor.ShowLoadingAction;
import app.sport.dialog.PrimaryCancelListener;
import app.sport.dialog.ConfirmCancelClickListener;
import app.sport.dialog.JackpotPrizeRenderer;
import app.sport.dialog.JalveDorDialogClickListener;
import app.sport.dialog.SecondaryCancelListener;
import app.sport.dialog.ConfirmClickListener;
import f.j.a.n.payout.BetCalculator;
import f.j.a.n.payout.BetPayoutUtils;
import app.jalvedor.ui.BetCodeTextWatcher;
import app.jalvedor.ui.JalveDorCallbacks;
import app.jalvedor.ui.JalveDorClearCallback;
import app.jalvedor.ui.JalveDorDialogCallback;
import app.jalvedor.ui.JalveDorDialogHolder;
import app.jalvedor.ui.JalveDorDismissListener;
import app.jalvedor.ui.JalveDorFocusListener;
import app.jalvedor.ui.JalveDorLayoutListener;
import app.jalvedor.ui.JalveDorScrollListener;
import app.jalvedor.ui.JalveDorTypeRegistry;
import app.jalvedor.ui.HideJalveDorErrorRunnable;
import app.jalvedor.ui.HideJalveDorErrorTask;
import app.jalvedor.ui.NoOpCallback;
import app.util.view.ViewUtils;

import org.parceler.Parcels;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixes in three view contracts so that one presenter-facing object handles slip messages, balance
 * callbacks and list loading. Shared state lives in public fields that the adapter, listeners and
 * presenter read and write directly.
 */
@SuppressLint("NonConstantResourceId")
public class JalveDorDialog extends BaseBottomDialogFragment implements
        SportsBetView, JalveDorCallbacks, BalanceView {

    public static final int NONE = 0;

    /**
     * Banner texts that setJalveDorVisible chooses between: this one when its visible flag is
     * true, the next one when it is false.
     */
    @BindString(R.string.three_ways_of_winning)
    public String reviewYourBetsTxt;
    @BindString(R.string.there_are_some_errors)
    public String thereAreSomeErrorsTxt;

    /**
     * ButterKnife fills these views by id from dialog_fragment_jalvedor. They exist only while the
     * view is bound, and setProgressVisible null-checks several of them before use.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_total_possible_win)
    public TextView tvTotalPossibleWin;
    @BindView(R.id.ll_total_possible_win)
    public LinearLayout llTotalPossibleWin;
    @BindView(R.id.tv_total_possible_win_lbl)
    public TextView tvTotalPossibleWinLbl;
    @BindView(R.id.ll_total_bet_amount)
    public LinearLayout llTotalBetAmount;
    @BindView(R.id.tv_total_bet_amount)
    public TextView tvTotalBetAmount;
    @BindView(R.id.tv_total_bet_amount_label)
    public TextView tvTotalBetAmountLabel;
    @BindView(R.id.tv_withholding_tax)
    public TextView tvWithholdingTax;
    @BindView(R.id.tv_withholding_tax_label)
    public TextView tvWithholdingTaxLabel;
    @BindView(R.id.llWithholdingTax)
    public LinearLayout llWithholdingTax;
    @BindView(R.id.tv_win)
    public TextView tvWin;
    @BindView(R.id.tv_win_label)
    public TextView tvWinLabel;
    @BindView(R.id.llWin)
    public LinearLayout llWin;
    @BindView(R.id.tv_possible_payout)
    public TextView tvPossiblePayout;
    @BindView(R.id.tv_possible_payout_label)
    public TextView tvPossiblePayoutLabel;
    @BindView(R.id.llPossiblePayout)
    public LinearLayout llPossiblePayout;
    @BindView(R.id.btn_add_bet_code)
    public Button btnAddBetCode;
    @BindView(R.id.btn_place_bet)
    public Button btnPlaceBet;
    @BindView(R.id.et_betcode)
    public SettingsEditText etBetCode;
    @BindView(R.id.ll_bottom_container)
    public LinearLayout llBottomContainer;
    @BindView(R.id.cl_shareable)
    public ConstraintLayout clShareable;
    @BindView(R.id.ll_price_details)
    public LinearLayout llPriceDetails;
    @BindView(R.id.ll_betspinner_images)
    public LinearLayout llBetSpinnerImages;
    @BindView(R.id.ll_active_promo)
    public LinearLayout llActivePromo;
    @BindView(R.id.tv_jalvedor_error)
    public TextView tvJalvedorError;
    @BindView(R.id.img_jalvedor_error)
    public ImageView imgJalvedorError;
    @BindView(R.id.ll_jalvedor_error)
    public LinearLayout llJalvedorError;
    @BindView(R.id.ll_mb_bonus_view)
    public LinearLayout llMbBonusView;
    @BindView(R.id.tv_bonus_awarded)
    public TextView tvBonusAwarded;
    @BindView(R.id.tv_bonus_awarded_value)
    public TextView tvBonusAwardedValue;
    @BindView(R.id.tv_share_bet_code_error)
    public TextView tvShareBetCodeError;

    /**
     * Texts for the plain Dialogs built in showJalveDorEmpty and in the remove-all branch of
     * onViewClicked.
     */
    @BindString(R.string.are_you_sure)
    public String strAreYouSure;
    @BindString(R.string.remove_all)
    public String strRemoveAll;
    @BindString(R.string.remove_all_bets)
    public String strRemoveAllBets;
    @BindString(R.string.confirm_your_bet)
    public String strConfirmYourBet;
    @BindString(R.string.action_confirm)
    public String strActionConfirm;
    @BindString(R.string.action_cancel)
    public String strActionCancel;
    /**
     * Jackpot success skeletons. setupDialog picks one by country and hands it to the presenter as
     * lastBetTag. The first is the fallback when no country check matches.
     */
    @BindString(R.string.jp_successfully_placed)
    public String sPlacedJp2020Success;
    @BindString(R.string.jp_successfully_placed_ke)
    public String sPlacedJp2020SuccessKe;
    @BindString(R.string.jp_successfully_placed_za)
    public String sPlacedJp2020SuccessZa;
    @BindString(R.string.jp_successfully_placed_tz)
    public String sPlacedJp2020SuccessTz;
    @BindString(R.string.placed_successfully)
    public String sPlacedSuccess;

    /**
     * Success skeletons for ordinary bets. showJalveDorRestrictions chooses between them by excise
     * tax and country and stores the choice as presenter.selectedBetTag.
     */
    @BindString(R.string.placed_successfully_pos1)
    public String sPlacedSuccessExciseTax;
    @BindString(R.string.placed_successfully_pos1_ke)
    public String sPlacedSuccessExciseTaxKe;
    @BindString(R.string.placed_successfully_ke)
    public String sPlacedSuccessPayoutTaxKe;

    /**
     * The adapter's items list is the single slip store. Totals, bet placement, empty checks and
     * the multi-bonus banner all read it, and some of them mutate it in place.
     */
    public JalveDorAdapter adapter;
    /**
     * Not created here. It must be set before onCreate runs, because onCreate may call shareBet or
     * setStake on it, and setupDialog writes lastBetTag.
     */
    public JalveDorPresenter presenter;
    public BalancePresenter helper;
    /**
     * Set by showJalveDorRestrictions. updateJalveDorTotals reads the prematch bonus percentage
     * from it, so it must not be null by then.
     */
    public JalveDorRestrictions restrictions;
    /**
     * Supplies the context for every plain Dialog built here and holds the listener slots those
     * dialogs call back through.
     */
    public JackpotPrizeRenderer dialogHelper;
    /**
     * The same JalveDorScrollListener registered on the RecyclerView. updateMultiBonus reads its
     * firstVisibleItem.
     */
    public EndlessScrollListener scrollListener;

    /**
     * One calculator instance is shared with the adapter, so both format and cap amounts the same
     * way.
     */
    public BetCalculator oddsCalculator;

    /**
     * Holds the handler and hide task of the most recently shown banner. onDestroyView removes
     * that task so it does not fire after the views are gone.
     */
    public Handler errorHandler;
    public Runnable hideErrorRunnable;

    /**
     * The currency last passed to updateJalveDorTotals. showJalveDorWarning and the price-details
     * popup reuse it.
     */
    public String currency;
    /**
     * These formatted strings are written by updateJalveDorTotals and read back when the
     * price-details popup opens. A popup shows whatever the last computation left.
     */
    public String totalOddsText;
    public String possibleWinText;
    public String taxText;
    public String possibleWinAfterTaxText;
    public String grossWinText;

    /**
     * showPriceDetails, taxPercentage and exciseTaxPercentage come from showJalveDorRestrictions.
     * hasJackpotBet and hasSpecialBetType are recomputed on every totals pass.
     */
    public boolean showPriceDetails;
    public boolean hasJackpotBet;
    public boolean hasSpecialBetType;
    public boolean isPromoActive;
    /**
     * Wall-clock time of the last accepted place-bet tap, used to drop taps that come within 1000
     * ms of it.
     */
    public long lastPlaceBetTime;
    public Jp2020Summary jp2020Summary;
    public JackpotSummary jackpotSummary;
    /**
     * Either the net-win tax or, when that is zero, the payout tax. showJalveDorRestrictions makes
     * the choice.
     */
    public BigDecimal taxPercentage;
    public BigDecimal exciseTaxPercentage;

    /**
     * Price-details popup texts set in the bonus branch of updateJalveDorTotals. bonusValueText is
     * a percentage with two decimals, such as "25.00".
     */
    public String totalAmountText;
    public String bonusValueText;
    public String bonusAmount;
    public String totalWithBonus;
    public boolean isNetWinTaxFree;

    /**
     * When true, an empty slip shows the bet-code entry instead of closing the dialog. See
     * setProgressVisible and onJalveDorEmpty.
     */
    public boolean isShareable;
    public boolean keyboardShown;
    public boolean isInitialized = false;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_jalvedor;
    }

    @Override
    public int getTitleResId() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getDescResId() {
        return R.string.you_havent_select;
    }

    /**
     * Builds the list and its helpers once the dialog exists. The bound views and presenter must
     * already be present, since both are used without checks.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        oddsCalculator = new BetCalculator();
        dialogHelper = new JackpotPrizeRenderer(getContext());
        // Starts from the generic jackpot text and replaces it with the Tanzania, South Africa or
        // Kenya variant. The checks run in that order and the first match wins.
        String jackpotSkeleton = sPlacedJp2020Success;
        if (AppConfig.isTanzania()) {
            jackpotSkeleton = sPlacedJp2020SuccessTz;
        } else if (AppConfig.isSouthAfrica()) {
            jackpotSkeleton = sPlacedJp2020SuccessZa;
        } else if (AppConfig.isKenya()) {
            jackpotSkeleton = sPlacedJp2020SuccessKe;
        }
        presenter.lastBetTag = jackpotSkeleton;
        adapter = new JalveDorAdapter();
        // The adapter gets the same calculator and a back-reference to this dialog before
        // onAttach. The adapter can call dialog methods such as updateJalveDorTotals through that
        // reference.
        adapter.oddsCalculator = oddsCalculator;
        adapter.dialog = this;
        adapter.onAttach(getContext());
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when items change. The following
        // lines cache up to 20 off-screen rows and turn off change animations, so
        // notifyItemChanged rebinds a row in place without the default cross-fade.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ((SimpleItemAnimator)
                recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Kept in a field as well as registered, because updateMultiBonus needs its
        // firstVisibleItem to decide whether the bonus row has scrolled off the top.
        JalveDorScrollListener jalveDorScrollListener = new JalveDorScrollListener(this, linearLayoutManager);
        scrollListener = jalveDorScrollListener;

        recyclerView.addOnScrollListener(jalveDorScrollListener);

        // Kenya shows the boost wording on the multi-bonus banner; every other country shows the
        // bonus wording.
        tvBonusAwarded.setText(
                AppConfig.isKenya() ? R.string.label_boost_awarded :
                        R.string.label_bonus_awarded);

        // flParent comes from the base dialog. The layout listener and the focus listener below
        // get this dialog so they can react to layout and focus changes on its views.
        flParent.getViewTreeObserver().addOnGlobalLayoutListener(new JalveDorLayoutListener(this));

        recyclerView.setOnFocusChangeListener(new JalveDorFocusListener(this));
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public void clearJalveDor() {
        // Undoes the 0.2 alpha and unclickable state set when a bet is tapped or a jackpot slip is
        // too short.
        btnPlaceBet.setAlpha(1.0f);
        btnPlaceBet.setClickable(true);
    }

    @Override
    public void showPlaceBetError(
            int jalveDorType,
            boolean isBetCode,
            String generalMessage,
            int betSpecialError,
            AcceptOddsChanges oddsChanges
    ) {
        // betSpecialError is a string resource id, and 0 means no extra text, so the adapter gets
        // an empty string instead of a resource lookup on id 0.
        String specialMessage = betSpecialError != 0 ? getResources().getString(betSpecialError) : "";
        adapter.showMessage(jalveDorType, isBetCode, generalMessage, specialMessage, oddsChanges);
    }

    @Override
    public void showJalveDorNotice(int jalveDorType, boolean isBetCode, String generalMessage, String specialMessage) {
        // Same adapter path as showPlaceBetError but with a ready-made special text and no
        // odds-change data.
        adapter.showMessage(jalveDorType, isBetCode, generalMessage, specialMessage, null);
    }

    @Override
    public void setJalveDorVisible(boolean warning, boolean visible) {
        // The single flag picks both the text and the style: visible true gives reviewYourBetsTxt
        // with the warning look, false gives thereAreSomeErrorsTxt with the error look. The banner
        // appears only when warning is true.
        showJalveDorError(warning, visible, visible ? reviewYourBetsTxt : thereAreSomeErrorsTxt);
    }

    @Override
    public void showJalveDorConfirmation() {
        // Scrolls back to the first row so the top of the slip is in view.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void hideJalveDor() {
        adapter.clear();
    }

    @Override
    public void showPlaceBetSuccess(
            int jalveDorType,
            boolean isFreeBet,
            String generalMessage,
            int betSpecialMessage,
            int betSuccess,
            AcceptOddsChanges oddsChanges
    ) {
        // Joins the optional special text and the optional success text. The newline is added only
        // after a present special text. For example, both ids set gives "A\nB", only betSuccess
        // gives "B", and only betSpecialMessage gives "A\n".
        String specialMessage = betSpecialMessage != 0 ? getResources().getString(betSpecialMessage) + "\n" : "";
        specialMessage += betSuccess != 0 ? getResources().getString(betSuccess) : "";
        adapter.showMessage(jalveDorType, isFreeBet, generalMessage, specialMessage, oddsChanges);
    }

    @Override
    public void setProgressVisible(boolean visible) {

        // visible means the empty-slip state. The bottom totals bar is hidden, and the user sees
        // either the bet-code entry, when shareable, or the not-available view. false restores the
        // bottom bar and hides both alternatives.
        if (visible) {
            if (isShareable) {
                if (clShareable != null)
                    clShareable.setVisibility(View.VISIBLE);
                if (llActivePromo != null)
                    llActivePromo.setVisibility(View.GONE);
                if (vNotAvailable != null)
                    vNotAvailable.setVisibility(View.GONE);
                // Each call that reaches this line adds another BetCodeTextWatcher to etBetCode.
                if (etBetCode != null)
                    etBetCode.addTextChangedListener(new BetCodeTextWatcher(this));
            } else {
                if (vNotAvailable != null)
                    vNotAvailable.setVisibility(View.VISIBLE);
                if (clShareable != null)
                    clShareable.setVisibility(View.GONE);
            }
            if (llBottomContainer != null)
                llBottomContainer.setVisibility(View.GONE);
        } else {
            if (vNotAvailable != null)
                vNotAvailable.setVisibility(View.GONE);
            if (clShareable != null)
                clShareable.setVisibility(View.GONE);
            if (llBottomContainer != null)
                llBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setJalveDorEnabled(boolean enabled) {
        // Only toggles the total-stake row. updateJalveDorTotals sets this row's visibility again
        // on its next pass.
        llTotalBetAmount.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showJalveDorRestrictions(
            String currency,
            boolean showPriceDetails,
            JalveDorRestrictions restrictions,
            JackpotSummary jackpotSummary,
            Boolean isActivePromo,
            boolean isShareable,
            boolean rebetAllowed,
            String minimumOddText
    ) {
        // Everything stored here feeds updateJalveDorTotals, which reads restrictions,
        // taxPercentage and exciseTaxPercentage without null checks. This method has to run before
        // the first totals pass.
        this.restrictions = restrictions;
        this.showPriceDetails = showPriceDetails;
        this.jackpotSummary = jackpotSummary;
        // The rate used for display and tax is the net-win tax when it is non-zero, otherwise the
        // payout tax. For example, net-win 0 and payout 20 gives 20; net-win 15 gives 15 whatever
        // the payout tax is.
        this.taxPercentage = !(restrictions.getNetWinTaxPercentage().compareTo(BigDecimal.ZERO) == 0) ?
                restrictions.getNetWinTaxPercentage() : restrictions.getPayoutTaxPercentage();
        this.exciseTaxPercentage = restrictions.getExciseTaxPercentage();
        // This is true exactly when the payout tax was chosen above. updateJalveDorTotals then
        // taxes the full win instead of the profit.
        this.isNetWinTaxFree = restrictions.getNetWinTaxPercentage().compareTo(BigDecimal.ZERO) == 0;
        // isActivePromo is a boxed Boolean, and a null value throws NullPointerException when it
        // is unboxed into the primitive field.
        this.isPromoActive = isActivePromo;
        this.isShareable = isShareable;
        // The adapter gets its own copy of the currency, limits, tax rates and flags, so rows can
        // compute per-bet figures without reading the dialog.
        adapter.currency = currency;
        adapter.taxEnabled = showPriceDetails;
        adapter.withholdingTaxRate = taxPercentage;
        adapter.exciseTaxRate = restrictions.getExciseTaxPercentage();
        adapter.minBetAmount = restrictions.getMinBetSingle();
        adapter.maxBetAmount = restrictions.getMaxBetSingle();
        adapter.promoEnabled = isActivePromo;
        // When the payout tax applies (net-win tax is zero), the adapter is told to round payouts
        // down.
        adapter.payoutRoundDown = isNetWinTaxFree;
        adapter.showShareButton = isShareable;
        adapter.rebetEnabled = rebetAllowed;
        adapter.minimumOddText = minimumOddText;
        // Restrictions arriving means there is a slip to show, so the bottom totals bar is made
        // visible here.
        llBottomContainer.setVisibility(View.VISIBLE);

        // A non-zero excise tax selects an excise-tax success text, otherwise a payout-tax text.
        // Each has a Kenya variant and a default. For example, Kenya with excise 0 gets
        // sPlacedSuccessPayoutTaxKe.
        String sPlacedSuccessTag = exciseTaxPercentage.compareTo(BigDecimal.ZERO) != 0 ?
                (AppConfig.isKenya() ? sPlacedSuccessExciseTaxKe : sPlacedSuccessExciseTax) :
                AppConfig.isKenya() ? sPlacedSuccessPayoutTaxKe : sPlacedSuccess;
        presenter.selectedBetTag = sPlacedSuccessTag;
    }

    @SuppressLint("SetTextI18n")
    public void updateJalveDorTotals(String currency) {

        // Counts the slip entries that are real bets. betCount drives the single/multiple
        // decisions below and the early return when it is 0.
        int betCount = RequestBuilder.countNonSpecialItems(adapter.items);

        // Running sums over the counted items. possibleWin and payoutTax collect per-bet winnings
        // and net payouts, singleBet and total collect stakes, totalNoSpecial collects stakes of
        // non-jackpot bets only, and totalMultipleOdds collects odds.
        BigDecimal possibleWin = new BigDecimal(0);
        BigDecimal total = NullSafe.ZERO_DECIMAL;
        BigDecimal payoutTax = new BigDecimal(0);
        BigDecimal singleBet = new BigDecimal(0);
        BigDecimal totalNoSpecial = new BigDecimal(0);
        BigDecimal totalMultipleOdds = new BigDecimal(0);

        // Reset on every pass, so they reflect only the current items. The price-details popup
        // reads hasSpecialBetType afterwards.
        hasSpecialBetType = false;
        hasJackpotBet = false;

        // -1 means no bonus percentage was found. The later calls treat -1 as "no bonus" and pass
        // it through unchanged.
        int generalBonusLive = -1;
        int betType = 0;
        int generalBonusPrematch = -1;
        boolean isMultiple = false;
        boolean hasTitles = false;

        // True exactly when one bet is counted. The loop copies it into isSingleBet for each item.
        boolean multipleJalveDor = betCount == 1;

        for (int i = 0; i < adapter.items.size(); i++) {

            // Every entry must be a JalveDorType, or this cast throws ClassCastException.
            JalveDorType bst = (JalveDorType) adapter.items.get(i);

            // Item types 2 to 5 are non-bet rows, such as the multi-bonus row of type 5 that
            // updateMultiBonus looks for. They add nothing to the totals.
            if (bst.getItemType() == 2
                    || bst.getItemType() == 3
                    || bst.getItemType() == 4
                    || bst.getItemType() == 5) {
                continue;
            }

            boolean isSingleBet = multipleJalveDor;

            // With a single bet, betType ends up as that bet's type and later picks the live or
            // prematch formula for tvWin and the withholding row. With several bets it stays 0.
            if (isSingleBet) {
                betType = bst.getJalveDorType();
            }

            if (isSingleBet && (bst.getJalveDorType() == 3
                    || bst.getJalveDorType() == 2
                    || bst.getJalveDorType() == 6)) {
                int size = bst.getMatches().size();

                // For jackpot rows, the place button stays dimmed and unclickable until enough
                // matches are picked. Types 3 and 2 compare against jackpotSummary sizes. Type 6
                // asks the presenter using jp2020Summary, so showJalveDorRestrictions and
                // showJackpotSummary must have run first.
                if ((bst.getJalveDorType() == 3 && size < jackpotSummary.getJpJackpotSize())
                        || (bst.getJalveDorType() == 2 && size < jackpotSummary.getJpMegaSize())
                        || (bst.getJalveDorType() == 6 && presenter.isJackpotTitleAvailable(this.jp2020Summary.jackpotBetAmounts.amounts, size))) {
                    btnPlaceBet.setAlpha(0.2f);
                    btnPlaceBet.setClickable(false);
                } else {
                    clearJalveDor();
                }
                // Any single jackpot bet sets hasTitles. That hides the stake, win, tax and payout
                // rows below and skips the price-details computation.
                hasTitles = true;
            }

            // Marks a single bet of type 1, 4 or 5. Only then does the price-details popup show
            // the total-odds row.
            if (RequestBuilder.countNonSpecialItems(this.adapter.items) == 1
                    && (bst.getJalveDorType() == 1
                    || bst.getJalveDorType() == 4
                    || bst.getJalveDorType() == 5)) {
                hasSpecialBetType = true;
            }

            // singleBet and total get the same stake sums. total is reformatted on each pass for
            // the popup, and singleBet feeds the bottom bar and the Kenya rows.
            singleBet = singleBet.add(bst.getBetMoneySum());

            total = total.add(bst.getBetMoneySum());
            totalAmountText = oddsCalculator.
                    formatFixedUk(total);

            // Jackpot types 2, 3 and 6 decide whether the Tanzania promo strip can appear.
            if (bst.getJalveDorType() == 3
                    || bst.getJalveDorType() == 2
                    || bst.getJalveDorType() == 6) {
                hasJackpotBet = true;
            }

            // Recomputed for each item, so after the loop it describes the last counted bet. A bet
            // is multiple when it has more than one match or its type is 5.
            isMultiple = bst.getMatches().size() > 1
                    || bst.getJalveDorType() == 5;

            // Jackpot types and type 7 add to the stake totals only. Every other type adds its
            // odds and a capped winning, and in Kenya with excise tax it also adds a net payout.
            if (bst.getJalveDorType() != 2
                    && bst.getJalveDorType() != 3
                    && bst.getJalveDorType() != 6
                    && bst.getJalveDorType() != 7) {

                totalMultipleOdds = totalMultipleOdds.add(bst.getTotalOdds());

                if (bst.getJalveDorType() == 4) {
                    // Type 4 uses the live capping formula and the live bonus percentage that
                    // BetPayoutUtils finds among the adapter items.
                    generalBonusLive = BetPayoutUtils.findBonusPercentage(this.adapter.items, bst.getJalveDorType());

                    // When Kenya's excise tax applies, the stake is first reduced by the excise
                    // margin, and winnings are computed on what is left. payoutTax also collects
                    // the net payout, which is later shown in tvPossiblePayout.
                    if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal priceWithoutExciseTax = oddsCalculator.removeMargin(exciseTaxPercentage, bst.getBetMoneySum());
                        BigDecimal totalWinitings = oddsCalculator.capLiveWin(bst.getTotalOdds(), priceWithoutExciseTax, isMultiple);
                        BigDecimal payout = oddsCalculator.multiplyScaled(bst.getTotalOdds(), priceWithoutExciseTax);
                        if (generalBonusLive != -1) {
                            // With a bonus, possibleWin is replaced by the capped bonus payout
                            // rather than added to. Without a bonus, the capped winnings are
                            // added.
                            possibleWin = BetPayoutUtils.addCappedPayout(priceWithoutExciseTax, totalWinitings, payout, generalBonusLive, bst.getJalveDorType(), isMultiple);
                        } else {
                            possibleWin = possibleWin.add(totalWinitings);
                        }
                        payoutTax = payoutTax.add(oddsCalculator.calculateNetPayout(exciseTaxPercentage, bst.getBetMoneySum(), bst.getTotalOdds(), taxPercentage, isMultiple, true, generalBonusLive, bst.getJalveDorType()));
                    } else {
                        // Without excise tax, the full stake is used, and any bonus is folded into
                        // totalWinitings before it is added to possibleWin.
                        BigDecimal totalWinitings = oddsCalculator.capLiveWin(bst.getTotalOdds(), bst.getBetMoneySum(), isMultiple);
                        BigDecimal payout = oddsCalculator.multiplyScaled(bst.getTotalOdds(), bst.getBetMoneySum());
                        if (generalBonusLive != -1) {
                            totalWinitings = BetPayoutUtils.addCappedPayout(bst.getBetMoneySum(), totalWinitings,
                                    payout, generalBonusLive,
                                    bst.getJalveDorType(),
                                    isMultiple);
                        }
                        possibleWin = possibleWin.add(totalWinitings);
                    }
                } else if (bst.getJalveDorType() == 1) {
                    // Type 1 mirrors the live branch but uses the prematch cap, multiplyRounded
                    // and the prematch bonus percentage.
                    generalBonusPrematch = BetPayoutUtils.findBonusPercentage(this.adapter.items, bst.getJalveDorType());

                    if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal priceWithoutExciseTax = oddsCalculator.removeMargin(exciseTaxPercentage, bst.getBetMoneySum());
                        BigDecimal totalWinitings = oddsCalculator.capPreMatchWin(bst.getTotalOdds(), priceWithoutExciseTax, isMultiple);
                        BigDecimal payout = oddsCalculator.multiplyRounded(bst.getTotalOdds(), priceWithoutExciseTax);
                        if (generalBonusPrematch != -1) {
                            possibleWin = BetPayoutUtils.addCappedPayout(priceWithoutExciseTax, totalWinitings, payout, generalBonusPrematch, bst.getJalveDorType(), isMultiple);
                        } else {
                            possibleWin = possibleWin.add(totalWinitings);
                        }
                        payoutTax = payoutTax.add(oddsCalculator.calculateNetPayout(exciseTaxPercentage, bst.getBetMoneySum(), bst.getTotalOdds(), taxPercentage, isMultiple, false, generalBonusPrematch, bst.getJalveDorType()));
                    } else {
                        BigDecimal totalWinitings = oddsCalculator.capPreMatchWin(bst.getTotalOdds(), bst.getBetMoneySum(), isMultiple);
                        BigDecimal payout = oddsCalculator.multiplyRounded(bst.getTotalOdds(), bst.getBetMoneySum());
                        if (generalBonusPrematch != -1) {
                            totalWinitings = BetPayoutUtils.addCappedPayout(bst.getBetMoneySum(), totalWinitings,
                                    payout, generalBonusPrematch,
                                    bst.getJalveDorType(),
                                    isMultiple);
                        }
                        possibleWin = possibleWin.add(totalWinitings);
                    }
                } else if (AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0) {
                    // Other non-jackpot types get no bonus lookup. The net payout call receives -1
                    // for the bonus.
                    BigDecimal priceWithoutExciseTax = oddsCalculator.removeMargin(exciseTaxPercentage, bst.getBetMoneySum());
                    possibleWin = possibleWin.add(oddsCalculator.capPreMatchWin(bst.getTotalOdds(), priceWithoutExciseTax, isMultiple));
                    payoutTax = payoutTax.add(oddsCalculator.calculateNetPayout(exciseTaxPercentage, bst.getBetMoneySum(), bst.getTotalOdds(), taxPercentage, isMultiple, false, -1, bst.getJalveDorType()));
                } else {
                    // Outside the Kenya excise case only the capped prematch winnings are added,
                    // and payoutTax is left unchanged.
                    possibleWin = possibleWin.add(oddsCalculator.capPreMatchWin(bst.getTotalOdds(), bst.getBetMoneySum(), isMultiple));
                }
                // The non-jackpot stake is what the tax and bonus are computed on further down, so
                // profit means possibleWin minus these stakes.
                totalNoSpecial = totalNoSpecial.add(bst.getBetMoneySum());
            }

        }

        // The promo strip needs all three conditions: Tanzania, an active promo, and at least one
        // jackpot bet on the slip.
        if (AppConfig.isTanzania() && isPromoActive && hasJackpotBet) {
            llActivePromo.setVisibility(View.VISIBLE);
        } else {
            llActivePromo.setVisibility(View.GONE);
        }

        // With nothing counted, the bottom bar and promo strip are hidden and the method stops.
        // totalOddsText, possibleWinText and the other saved texts keep their previous values.
        if (betCount == 0) {
            llBottomContainer.setVisibility(View.GONE);
            llActivePromo.setVisibility(View.GONE);
            return;
        }
        // Cached for the price-details popup. possibleWinText is also the default bottom-bar
        // figure at the end of the method.
        totalOddsText = BetCalculator.formatTwoDecimals(totalMultipleOdds);
        possibleWinText = oddsCalculator.formatFixedUk(possibleWin);
        this.currency = currency;
        tvTotalBetAmount.setText(currency + " " + oddsCalculator.formatFixedUk(singleBet));

        // Jackpot slips and Kenya hide both total rows. Isle of Man and South Africa with one bet
        // relabel the win row as possible win. Everyone else shows both rows.
        if (hasTitles || AppConfig.isKenya()) {
            llTotalBetAmount.setVisibility(View.GONE);
            llTotalPossibleWin.setVisibility(View.GONE);
        } else if ((AppConfig.isIom() || AppConfig.isSouthAfrica()) && betCount == 1) {
            tvTotalPossibleWinLbl.setText(R.string.label_possible_win);
            llTotalBetAmount.setVisibility(View.VISIBLE);
            llTotalPossibleWin.setVisibility(View.VISIBLE);
        } else {
            llTotalBetAmount.setVisibility(View.VISIBLE);
            llTotalPossibleWin.setVisibility(View.VISIBLE);
        }
        // This overrides the stake-row visibility chosen just above, so the total stake row shows
        // only when more than one bet is counted.
        llTotalBetAmount.setVisibility(betCount > 1 ? View.VISIBLE : View.GONE);
        // Kenya with excise tax labels the stake as a total amount, because that stake still
        // includes the excise portion.
        tvTotalBetAmountLabel.setText(AppConfig.isKenya() && exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? R.string.total_amount : R.string.total_bet_amount);
        // The Kenya breakdown rows follow. The win row needs exactly one bet and no jackpot, and
        // the withholding row also needs a non-zero excise or tax rate. The payout row shows for
        // any non-jackpot Kenya slip.
        llWin.setVisibility(AppConfig.isKenya() && betCount == 1 && !hasTitles ? View.VISIBLE : View.GONE);
        llWithholdingTax.setVisibility(AppConfig.isKenya() && (exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 || taxPercentage.compareTo(BigDecimal.ZERO) > 0)
                && betCount == 1 && !hasTitles ? View.VISIBLE : View.GONE);
        llPossiblePayout.setVisibility(AppConfig.isKenya() && !hasTitles ? View.VISIBLE : View.GONE);
        // Live type 4 uses the live base-winnings formula with the live bonus. Every other
        // betType, including 0 for multiple bets, uses the capped formula with the prematch bonus.
        if (betType == 4) {
            tvWin.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateBaseWinnings(exciseTaxPercentage, singleBet, totalMultipleOdds, isMultiple, generalBonusLive, true, betType)));
        } else
            tvWin.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateCappedWinnings(exciseTaxPercentage, singleBet, totalMultipleOdds, isMultiple, generalBonusPrematch, true, betType)));
        // The label shows the rate truncated to a whole number. For example, 12.5 becomes 12 and
        // 20.00 becomes 20.
        tvWithholdingTaxLabel.setText(getString(R.string.label_withholdingtax, taxPercentage.setScale(0, RoundingMode.DOWN)));
        // The withholding figure passes the live bonus and live flag when betType is 4, and the
        // prematch bonus otherwise.
        tvWithholdingTax.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateNetStake(exciseTaxPercentage, singleBet, totalMultipleOdds, taxPercentage, isMultiple, betType == 4,
                betType == 4 ? generalBonusLive : generalBonusPrematch, betType)));
        // The label is hidden when the tax rate is zero, but the amount can still show when only
        // excise tax is non-zero.
        tvWithholdingTaxLabel.setVisibility(taxPercentage.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        tvWithholdingTax.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 || taxPercentage.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        tvPossiblePayout.setText(currency + " " + BetCalculator.formatAmountUk(payoutTax));
        // A non-zero excise tax shows the win row with the win label. When excise is zero the
        // row's label and value are hidden.
        tvWinLabel.setText(getString(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? R.string.win_label : R.string.label_possible_win));
        tvWinLabel.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        tvWin.setVisibility(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        // Several bets get the total-payout label, a single bet gets the per-bet label, and both
        // fall back to the after-tax label when excise tax is zero.
        if (betCount > 1)
            tvPossiblePayoutLabel.setText(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? R.string.total_possible_payout_label : R.string.winning_after_tax_label);
        else
            tvPossiblePayoutLabel.setText(exciseTaxPercentage.compareTo(BigDecimal.ZERO) > 0 ? R.string.possible_payout_label : R.string.winning_after_tax_label);
        // Price details are computed only for non-jackpot slips with details enabled and a
        // non-zero tax rate. Otherwise the entry point to the popup is hidden.
        if (!hasTitles && showPriceDetails && taxPercentage.compareTo(BigDecimal.ZERO) != 0) {

            BigDecimal percentageDivisor = BetCalculator.HUNDRED;
            // The percentage is divided by BetCalculator.HUNDRED to get a rate. With HUNDRED as
            // 100, 20 becomes 0.2.
            BigDecimal taxRate = taxPercentage.divide(percentageDivisor);
            BigDecimal tax;
            // When the payout tax applies, the whole possible win is taxed and rounded down. For
            // example, 1500 at 20 percent gives 300. Kenya keeps 2 decimals and others keep 0.
            if (isNetWinTaxFree) {
                tax = possibleWin
                        .multiply(taxRate)
                        .setScale(AppConfig.isKenya() ? 2 : 0,
                                RoundingMode.DOWN);
            } else {
                // With a net-win tax, only the profit is taxed, using HALF_UP. For example,
                // possibleWin 1500 with non-jackpot stake 100 at 20 percent gives (1500 - 100) ×
                // 0.2 = 280.
                tax = possibleWin
                        .subtract(totalNoSpecial)
                        .multiply(taxRate)
                        .setScale(AppConfig.isKenya() ? 2 : 0,
                                RoundingMode.HALF_UP);
            }

            // Cleared here and set again only in the bonus-found branch. The popup falls back to
            // possibleWinText while this stays empty.
            grossWinText = "";

            // Parsed as (no live bonus and no prematch bonus) or Kenya. So Kenya always takes this
            // branch, and other countries take it only when neither bonus was found.
            if (generalBonusPrematch == -1 && generalBonusLive == -1 || AppConfig.isKenya()) {
                BigDecimal bonusPercentage = restrictions.getBonusPercentagePrematch();
                // The restriction's prematch bonus percentage p is turned into p / (100 - p),
                // scaled by the divisor. For example, p = 20 gives 20 / 80 = 0.25, so
                // percentageBonus is 25 and bonusValueText is "25.00".
                double bonusRatio = bonusPercentage.doubleValue()
                        / (percentageDivisor.doubleValue() - bonusPercentage.doubleValue());
                double percentageBonus = percentageDivisor.doubleValue() * bonusRatio;
                bonusValueText = String.valueOf(BigDecimal.valueOf(percentageBonus).setScale(2, RoundingMode.HALF_UP));
                // The bonus is paid on profit. For example, (1500 - 100) × 25 / 100 = 350, rounded
                // HALF_UP to 0 decimals outside Kenya and 2 decimals in Kenya. totalWithBonus is
                // then 1850.
                BigDecimal bonusAmountNumber = possibleWin.subtract(totalNoSpecial).multiply(BigDecimal.valueOf(percentageBonus))
                        .divide(percentageDivisor, !AppConfig.isKenya() ? 0 : 2, RoundingMode.HALF_UP);
                bonusAmount = oddsCalculator.formatFixedUk(bonusAmountNumber);
                totalWithBonus = oddsCalculator.formatFixedUk(possibleWin.add(bonusAmountNumber));
                // The after-tax figure adds the bonus and then subtracts the tax from above. For
                // example, 1500 + 350 - 280 = 1570.
                BigDecimal finalWinningAfterTax = possibleWin.add(bonusAmountNumber).subtract(tax);
                possibleWinAfterTaxText = oddsCalculator.formatFixedLocale(finalWinningAfterTax);
            } else {
                // When a live or prematch bonus was found outside Kenya, the tax is recomputed on
                // possibleWin minus every counted stake, at BetCalculator's scale. No separate
                // bonus row is prepared.
                grossWinText = oddsCalculator.formatFixedUk(possibleWin);
                tax = possibleWin
                        .subtract(singleBet)
                        .multiply(taxRate)
                        .setScale(BetCalculator.getScale(), RoundingMode.HALF_UP);
                BigDecimal winAfterTax = possibleWin.subtract(tax);
                possibleWinAfterTaxText = oddsCalculator.formatFixedLocale(winAfterTax);
            }

            // showPriceDetails is already true inside this block, so only the Kenya check decides
            // whether the tax text is set and the popup entry appears.
            if (showPriceDetails && !AppConfig.isKenya()) {
                taxText = oddsCalculator.formatFixedUk(tax);
                llPriceDetails.setVisibility(View.VISIBLE);
            } else {
                llPriceDetails.setVisibility(View.GONE);
            }

        } else {
            llPriceDetails.setVisibility(View.GONE);
        }

        // Tanzania with details enabled shows the after-tax figure. That text is set only in the
        // price-details block above, so otherwise the last value stays in place.
        if (AppConfig.isTanzania() && showPriceDetails) {
            tvTotalPossibleWinLbl.setText(R.string.winning_after_tax_label);
            tvTotalPossibleWin.setText(currency + " " + possibleWinAfterTaxText);
        } else {
            tvTotalPossibleWin.setText(currency + " " + possibleWinText);
        }
    }

    /**
     * Ignores the balance and currency it receives and asks the host to refresh. hostListener must
     * be a MainActivity or the cast throws.
     */
    @Override
    public void setBalance2(String balance, String currency) {
        ((MainActivity) hostListener).onRefresh();
    }

    @Override
    public void showJackpotSummary(Jp2020Summary jp2020Summary) {
        // Kept for updateJalveDorTotals, which reads jackpotBetAmounts.amounts for type 6 jackpot
        // bets.
        this.jp2020Summary = jp2020Summary;
    }

    @Override
    public void showProfile(ProfileResponse profile) {
        // Both branches hand the profile, or null, to the host presenter's free-jackpot update.
        if (profile == null) {
            ((MainActivity) hostListener).presenter.updateFreeJackpot(null);
        } else {
            ((MainActivity) hostListener).presenter.updateFreeJackpot(profile);
        }
    }

    /**
     * Replaces the whole list and redraws every row. The adapter's list must be modifiable for
     * clear and addAll to work.
     */
    @Override
    public void showMoreItems(List<?> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearJalveDorInput() {
        ((MainActivity) hostListener).showGenericError("");
    }

    @Override
    public void showSponsors(boolean hasActiveBets, List<Sponsor> sponsors) {
        // Rebuilds the sponsor strip from scratch each time, so repeated calls do not stack
        // images.
        llBetSpinnerImages.removeAllViews();

        for (int i = 0; i < sponsors.size(); i++) {
            Sponsor sponsor = sponsors.get(i);
            // Sponsors with a blank image name get no image, but they still reach the adapter
            // below.
            if (NullSafe.isNotBlank(sponsor.getImageName())) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Each image is a fixed 14 dp square. The MATCH_PARENT and WRAP_CONTENT values
                // given to the constructor are replaced by these sizes.
                param.height = ViewUtils.dpToPx(getContext(), 14.0f);
                param.width = ViewUtils.dpToPx(getContext(), 14.0f);
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(param);
                String image = sponsor.getImageName();
                // Picasso loads each image asynchronously into its view without the fade-in and
                // with no completion callback.
                Picasso.get().load(image)
                        .noFade()
                        .into(imageView, null);
                llBetSpinnerImages.addView(imageView);
            }
        }

        // Active bets tell the adapter to skip its spin animations. The full sponsor list, blank
        // entries included, goes to the adapter.
        adapter.skipSpinAnimations = hasActiveBets;
        adapter.sponsors = sponsors;
    }

    /**
     * Types map to screens: 1 opens more markets for a Match, 2 and 3 open prisatia (mode 0 and
     * 1), 4 opens live markets, 5 opens bet builder details, and 6 opens prisatia in mode 0. The
     * host must be a MainActivity.
     */
    public void navigateTo(int type, long id, long secondaryId, Object item) {
        // Does nothing when no host is attached. Otherwise it pushes the screen for the given type
        // when the navigator exists.
        if (hostListener != null) {
            BaseNavActivity activity = (MainActivity) hostListener;
            switch (type) {
                case 1: {
                    Match match = (Match) item;
                    Fragment fragment = new MoreMarketsFragment();
                    Bundle args = new Bundle();
                    args.putLong("id", id);
                    args.putLong("aid", secondaryId);
                    args.putParcelable("object", Parcels.wrap(match));
                    fragment.setArguments(args);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 2:
                case 3: {
                    PrisatiaFragment fragment = PrisatiaFragment.newInstance(true, type != 2 ? 1 : 0);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 4: {
                    LiveMarketsFragment fragment = LiveMarketsFragment.newInstance(secondaryId, id);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 5: {
                    PellaDexMarket market = (PellaDexMarket) item;
                    FentalorDetailFragment fragment = FentalorDetailFragment.newInstance(secondaryId, market.getTeam1(),
                            market.getTeam2(), market.getDateStr());
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 6: {
                    PrisatiaFragment fragment = PrisatiaFragment.newInstance(true, 0);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs for every type once a host is attached, including unknown types that push
            // nothing, so the slip always closes itself after a navigation request.
            removeSelf();
        }
    }

    @Override
    public void showRenroLio(
            RenroLioGenerateResponse response
    ) {
        // The share response travels to RenroLioDialog as a Parceler-wrapped parcelable under
        // "object", and the dialog opens as a child of this fragment.
        RenroLioDialog shareDialog = new RenroLioDialog();
        Bundle args = new Bundle();
        args.putParcelable(
                "object",
                Parcels.wrap(response)
        );
        shareDialog.setArguments(args);
        if (shareDialog.isAdded()) return;
        // The share dialog gets the shared JalveDorDismissListener instance as its dismiss
        // listener.
        shareDialog.dismissListener = JalveDorDismissListener.INSTANCE;
        shareDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showAlviZa(AlviZaResponse shareResponse) {
        // Sends the share URL as plain text through ACTION_SEND without a chooser. startActivity
        // throws ActivityNotFoundException when no installed app accepts the intent.
        Context ctx = getContext();
        String shareUrl = shareResponse.getUrl();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        sendIntent.setType("text/plain");
        ctx.startActivity(sendIntent);
    }

    @Override
    public void showJalveDorWarning(
            String balance,
            String amount,
            String id
    ) {
        // The deposit dialog gets the balance, requested amount, slip currency and id as string
        // arguments.
        QuickDepositFragment quickDepositFragment = new QuickDepositFragment();

        Bundle args = new Bundle();
        args.putString("balance", balance);
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putString("id", id);
        quickDepositFragment.setArguments(args);

        // Not cancelable, so the deposit dialog must close itself. Currency is the last value
        // saved by updateJalveDorTotals.
        if (quickDepositFragment.isAdded()) return;
        quickDepositFragment.setCancelable(false);
        quickDepositFragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void showJalveDorEmpty() {
        // Builds a title-only confirmation dialog. dialogHelper.presenter is pointed at a holder
        // for this dialog first, so the shared cancel and click listeners can reach it.
        dialogHelper.presenter = new JalveDorDialogHolder(this);
        Dialog dialog = new Dialog(dialogHelper.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires requestWindowFeature before setContentView, so the no-title flag is set
        // before the layout is inflated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(strConfirmYourBet);
        dialog.findViewById(R.id.tv_desc).setVisibility(View.GONE);
        // Back-press cancel goes through PrimaryCancelListener, although setCancelable(false)
        // below blocks cancel by back press or outside touch.
        dialog.setOnCancelListener(new PrimaryCancelListener(dialogHelper));
        Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) dialog.findViewById(R.id.btn_confirm);
        cancelButton.setText(strActionCancel);
        confirmButton.setText(strActionConfirm);
        // One listener serves both buttons and receives the dialog so it can close it.
        ConfirmCancelClickListener clickListener = new ConfirmCancelClickListener(dialogHelper, dialog);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Acts only when the slip has no non-divider rows. It switches to the empty state, drops focus
     * and the keyboard, and closes the dialog unless a bet code can still be typed.
     */
    public void onJalveDorEmpty() {
        if (RequestBuilder.countNonDividerItems(adapter.items) == 0) {
            setProgressVisible(true);

            if (flParent != null) flParent.requestFocus();
            ViewUtils.hideKeyboard(flParent);

            if (!isShareable) removeSelf();
        }
    }

    /**
     * Removes the fragment through its own manager. commit is asynchronous, so the removal happens
     * on a later frame, and a detached fragment with no manager is left as is.
     */
    public void removeSelf() {
        FragmentManager fm = getFragmentManager();

        if (fm != null) {
            FragmentTransaction t = fm.beginTransaction();
            t.remove(this);
            t.commit();
        }
    }

    /**
     * Opens UnverifiedDialog as a cancelable child dialog with the text under "content".
     */
    @Override
    public void showMessage(String content) {
        UnverifiedDialog dialog = new UnverifiedDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);

        if (dialog.isAdded()) return;
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showJalveDorChange(
            int jalveDorType,
            boolean isBetCode,
            String message,
            int oddsChange,
            String currency,
            BigDecimal betCodeChange
    ) {
        // The amount is joined to the currency with a space and passed as the single format
        // argument of the oddsChange string resource. For example, currency "X" and 12.50 give "X
        // 12.50".
        String betCodeOdd = currency + " " + betCodeChange.toString();
        Object[] stringParams = {betCodeOdd};

        String oddsMessage = getResources().getString(
                oddsChange,
                stringParams
        );

        adapter.showMessage(
                jalveDorType,
                isBetCode,
                message,
                oddsMessage,
                null
        );
    }

    /**
     * A single ButterKnife handler serves all six clickable views and switches on the view id.
     */
    @OnClick({
            R.id.img_settings,
            R.id.img_go_back,
            R.id.btn_remove_all,
            R.id.btn_place_bet,
            R.id.ll_price_details,
            R.id.btn_add_bet_code
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sharing a typed code hides the previous share error and the keyboard. The last
            // argument false marks this as a typed code, while onCreate passes true for a code
            // arriving through arguments.
            case R.id.btn_add_bet_code:
                tvShareBetCodeError.setVisibility(View.GONE);
                if (flParent != null) flParent.requestFocus();
                ViewUtils.hideKeyboard(flParent);
                presenter.shareBet(
                        etBetCode.getText().toString(),
                        getString(R.string.share_jalvedor_link_expired),
                        getString(R.string.three_way),
                        false
                );
                // The field is cleared only after shareBet has read its text.
                etBetCode.setText("");
                break;
            case R.id.btn_place_bet: {
                // Ignore repeated taps within one second
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastPlaceBetTime < 1000)
                    return;
                lastPlaceBetTime = currentTime;
                // The button stays dimmed and unclickable until clearJalveDor runs, either on the
                // not-logged-in path below or later from the presenter or the totals update.
                btnPlaceBet.setAlpha(0.2f);
                btnPlaceBet.setClickable(false);
                // Walks backwards so that removing an entry does not shift the indices still to be
                // checked. Type 7 bets and item types 4 and 2 are removed before the list is sent.
                for (int index = adapter.items.size() - 1; index >= 0; index--) {
                    JalveDorType item = (JalveDorType) adapter.items.get(index);
                    if (item.getJalveDorType() == 7 || item.getItemType() == 4 || item.getItemType() == 2) {
                        adapter.items.remove(index);
                    }
                }
                // The same list object is handed to the presenter, so later changes made through
                // the adapter affect what is placed.
                List<Object> jalveDorItems = adapter.items;
                // The registry starts with an empty map, which is filled later through the
                // callback, not here.
                Map<BigDecimal, Integer> scoreSpinnerBoosts = new HashMap<>();
                JalveDorTypeRegistry placeBetCallback = new JalveDorTypeRegistry(
                        this,
                        scoreSpinnerBoosts
                );
                // Hides the banner before placing starts. With an empty slip nothing is sent, and
                // the button keeps the dimmed state set above.
                presenter.context = getContext();
                presenter.view.setJalveDorVisible(false, false);
                if (NullSafe.isNotEmpty(jalveDorItems)) {
                    presenter.jalveDorItems = jalveDorItems;
                    presenter.uiHelper = placeBetCallback;
                    // Placing starts with a balance fetch for the logged-in user. Anyone else gets
                    // the button re-enabled and clearJalveDorInput, which shows a generic error
                    // through the host.
                    if (presenter.sessionStore.hasToken()) {
                        presenter.apiService.getBalance(ApiVersionDetector.getApiVersion(),
                                presenter.sessionStore.getToken(), presenter.sessionStore.getUserId())
                                .doOnSubscribe(new ShowLoadingAction(presenter))
                                .subscribe(new PlaceBetsBalanceSubscriber(presenter, jalveDorItems));
                    } else {
                        presenter.view.clearJalveDor();
                        presenter.view.clearJalveDorInput();
                    }
                }
                // Runs whether or not a placement started, clearing the adapter's general message.
                adapter.resetGeneralMessage();
                break;
            }
            case R.id.btn_remove_all: {
                // Builds the remove-all confirmation with a red confirm button. Both buttons share
                // one ConfirmClickListener, and the dialog cannot be cancelled by back press or
                // outside touch.
                Dialog dialog = new Dialog(dialogHelper.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_all_bets);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                ((TextView) dialog.findViewById(R.id.tv_title)).setText(strRemoveAllBets);
                ((TextView) dialog.findViewById(R.id.tv_desc)).setText(strAreYouSure);
                dialog.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
                dialog.setOnCancelListener(new SecondaryCancelListener(dialogHelper));
                Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
                yesButton.setTextColor(ContextCompat.getColor(dialogHelper.context, R.color.btn_dialog_yes_red));
                yesButton.setBackground(ContextCompat.getDrawable(dialogHelper.context,
                        R.drawable.btn_common_dialog_yes_red));
                Button noButton = (Button) dialog.findViewById(R.id.btn_no);
                yesButton.setText(strRemoveAll);
                noButton.setText(strActionCancel);
                ConfirmClickListener clickListener = new ConfirmClickListener(dialogHelper, dialog);
                noButton.setOnClickListener(clickListener);
                yesButton.setOnClickListener(clickListener);
                dialog.setCancelable(false);
                dialog.show();
                // The clear action is stored on dialogHelper after the dialog is shown.
                dialogHelper.actionHandler = new JalveDorClearCallback(this);
                break;
            }
            case R.id.img_go_back:
                // Closes this slip dialog through the base class.
                dismissIfShowing();
                break;
            case R.id.img_settings: {
                // Opens the slip settings as a child dialog, with a callback back into this
                // dialog.
                JalveDorSettingsDialog settingsDialog = new JalveDorSettingsDialog();
                if (settingsDialog.isAdded()) return;
                settingsDialog.skipAnimationCallback = new JalveDorDialogCallback(this);
                settingsDialog.show(getChildFragmentManager(), "");
                break;
            }
            case R.id.ll_price_details: {
                // Before the popup is built, its summary listener is reset to the no-op instance.
                dialogHelper.summaryListener = NoOpCallback.INSTANCE;
                Dialog dialog = new Dialog(dialogHelper.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_price_detail);
                // The popup rows are filled from the texts saved by the last updateJalveDorTotals
                // pass, so it reflects the most recent totals. The tax label uses the rate's
                // integer part, so 16.5 shows as 16.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((TextView) dialog.findViewById(R.id.tv_total_odds)).setText(totalOddsText);
                // Total odds are shown only when updateJalveDorTotals saw a single bet of type 1, 4
                // or 5.
                if (!hasSpecialBetType) {
                    dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
                    dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
                }
                ((TextView) dialog.findViewById(R.id.tv_bet_amount)).setText(currency + " " + totalAmountText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win))
                        .setText(currency + " " + (!NullSafe.isNotBlank(grossWinText) ? possibleWinText : grossWinText));
                ((TextView) dialog.findViewById(R.id.tv_tax_label))
                        .setText(dialogHelper.context.getString(AppConfig.isKenya()
                                        ? R.string.tax_label_with_percentage_ke
                                        : R.string.tax_label_with_percentage,
                                String.valueOf(taxPercentage.intValue())));
                ((TextView) dialog.findViewById(R.id.tv_tax)).setText(currency + " " + taxText);
                ((TextView) dialog.findViewById(R.id.tv_possible_win_after_tax))
                        .setText(currency + " " + possibleWinAfterTaxText);
                // The bonus rows show only for a bonus above 0.001 percent. For example, "25.00"
                // shows them and "0.00" hides them, and the label then reverts to plain possible
                // win.
                if (NullSafe.isNotBlank(bonusValueText) && new BigDecimal(bonusValueText).compareTo(BigDecimal.valueOf(0.001)) > 0) {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(dialogHelper.context.getString(R.string.possible_winnings_uppercase));
                    ((TextView) dialog.findViewById(R.id.tv_bonus_label))
                            .setText(dialogHelper.context.getString(R.string.bonus_label, bonusValueText));
                    ((TextView) dialog.findViewById(R.id.tv_bonus)).setText(currency + " " + bonusAmount);
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_bonus))
                            .setText(currency + " " + totalWithBonus);
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) dialog.findViewById(R.id.tv_possible_win_label))
                            .setText(dialogHelper.context.getString(R.string.label_possible_win));
                    dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);
                }
                ((Button) dialog.findViewById(R.id.btn_action))
                        .setOnClickListener(new JalveDorDialogClickListener(dialogHelper, dialog));
                // The popup is closed only through its action button, which gets the dialog via
                // JalveDorDialogClickListener.
                dialog.setCancelable(false);
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showJalveDorLoader() {
        // Redraws every row, switches to the empty state when no non-divider rows remain, and
        // re-enables the place button.
        adapter.notifyDataSetChanged();
        setProgressVisible(RequestBuilder.countNonDividerItems(adapter.items) == 0);
        clearJalveDor();
    }

    @Override
    public void showJalveDorStatus(
            boolean warning,
            boolean needsBet,
            String message
    ) {
        // Passes straight to showJalveDorError, so warning controls visibility and needsBet picks
        // the style.
        showJalveDorError(warning, needsBet, message);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView release it with the view. Only the last
        // posted banner task is known here, so only that one is cancelled.
        recyclerView.setAdapter(null);
        if (errorHandler != null && hideErrorRunnable != null) {
            errorHandler.removeCallbacks(hideErrorRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bottom-sheet theme is set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.BottomSheetDialogThemeNoFloating);

        Bundle args = getArguments();
        // An "id" argument is a bet code arriving from outside, shared with the last flag set to
        // true. Otherwise "amount" and "type" preset a stake.
        if (args != null && args.containsKey("id")) {
            String code = args.getString("id");
            presenter.shareBet(
                    code,
                    getString(R.string.share_jalvedor_link_expired),
                    getString(R.string.three_way),
                    true
            );
        } else if (args != null && args.containsKey("amount") && args.containsKey("type")) {
            // The amount string must parse as a decimal. new BigDecimal throws
            // NumberFormatException on non-numeric text and NullPointerException when the key
            // holds null.
            BigDecimal amount = new BigDecimal(args.getString("amount"));
            int bet_type = args.getInt("type");
            // Type 0 means no stake is preset.
            if (bet_type != 0) {
                presenter.setStake(bet_type, amount);
            }
        }
    }

    @Override
    public void setJalveDorLoading(boolean isLoading) {

        // true shows the "bet added" success banner with a white-tinted tick. false hides the
        // banner at once.
        String jalvedorMsg = getString(R.string.share_jalvedor_bet_added);

        if (isLoading) {
            llJalvedorError.setBackgroundResource(R.drawable.bg_jalvedor_success);
            imgJalvedorError.setImageResource(R.drawable.ic_success_tick);
            tvJalvedorError.setText(jalvedorMsg);
            if (getContext() != null)
                imgJalvedorError.setColorFilter(
                        ContextCompat.getColor(getContext(), R.color.white)
                );
            llJalvedorError.setVisibility(View.VISIBLE);
            // A new Handler is created on each call, and the hide task runs after 6000 ms.
            errorHandler = new Handler();
            errorHandler.postDelayed(
                    hideErrorRunnable = new HideJalveDorErrorRunnable(this),
                    6000
            );
        } else {
            llJalvedorError.setVisibility(View.GONE);
        }
    }

    /**
     * warning controls whether the banner shows at all. needsBet picks the warning background and
     * icon over the error ones. A shown banner hides itself after 6000 ms.
     */
    public final void showJalveDorError(
            boolean warning,
            boolean needsBet,
            String message
    ) {
        if (warning) {
            llJalvedorError.setBackgroundResource(
                    needsBet ? R.drawable.bg_jalvedor_warning : R.drawable.bg_jalvedor_error
            );
            imgJalvedorError.setImageResource(
                    needsBet ? R.drawable.ic_odds_warning : R.drawable.ic_odds_error
            );
            tvJalvedorError.setText(message);
            if (getContext() != null)
                imgJalvedorError.setColorFilter(
                        ContextCompat.getColor(getContext(), R.color.white)
                );
            llJalvedorError.setVisibility(View.VISIBLE);
            // The fields are overwritten with the new handler and task, so onDestroyView can
            // cancel this latest one.
            errorHandler = new Handler();
            hideErrorRunnable = new HideJalveDorErrorTask(this);
            errorHandler.postDelayed(hideErrorRunnable, 6000);
        } else {
            llJalvedorError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showJalveDorClosed() {
        // Shows the share error and disables the add-code button. Nothing in this dialog
        // re-enables it.
        tvShareBetCodeError.setVisibility(View.VISIBLE);
        btnAddBetCode.setEnabled(false);
    }

    /**
     * Shows a floating multi-bonus total once the last bonus row has scrolled above the visible
     * area. The banner stays hidden while the Tanzania jackpot promo strip is showing.
     */
    public final void updateMultiBonus() {
        boolean show = AppConfig.isTanzania() && isPromoActive && hasJackpotBet;

        // Read from the listener saved in setupDialog, so setupDialog must have run first.
        int firstVisibleItem = scrollListener.firstVisibleItem;
        String bonusMessage = null;
        if (!show) {
            BigDecimal bonusTotal = BigDecimal.ZERO;
            int lastBonusIndex = -1;
            // Scans from the end, so lastBonusIndex is the highest index of an item type 5 row.
            // The loop still adds up the visible bonus values of every bonus row.
            for (int index = adapter.items.size() - 1; index >= 0; index--) {
                JalveDorType item = (JalveDorType) adapter.items.get(index);
                if (item.getItemType() == 5) {
                    if (lastBonusIndex == -1) {
                        lastBonusIndex = index;
                    }
                    JalveDorMultiBonus multiBonus = item.jalveDorMultiBonus;
                    if (multiBonus != null) {
                        adapter.hasMixedPreMatchAndLive(multiBonus);
                        // A bonus counts only when it has a value and its row is marked to show.
                        if (multiBonus.hasMultiBetBonusValue() && multiBonus.showMultiBetBonusItem) {
                            bonusTotal = bonusTotal.add(multiBonus.multiBetBonusValue);
                        }
                    }
                }
            }
            // For example, bonus rows ending at index 3 with firstVisibleItem 5 show the total,
            // while firstVisibleItem 2 hides it. With no bonus rows the index stays -1, but a zero
            // total keeps the banner hidden.
            if (lastBonusIndex < firstVisibleItem && bonusTotal.compareTo(BigDecimal.ZERO) != 0) {
                bonusMessage = adapter.currency + " " + adapter.oddsCalculator.formatFixedUk(bonusTotal);
            }
        }

        // The adapter adds bottom padding while the banner shows and removes it when the banner
        // hides.
        if (NullSafe.isNotBlank(bonusMessage)) {
            adapter.setBottomPaddingVisible(true);
            tvBonusAwardedValue.setText(bonusMessage);
            llMbBonusView.setVisibility(View.VISIBLE);
        } else {
            adapter.setBottomPaddingVisible(false);
            llMbBonusView.setVisibility(View.GONE);
        }
    }



    /** The account notice (unverified account) shows in the same dialog as showMessage. */
    @Override
    public void showAccountSnackBar(String message) {
        showMessage(message);
    }

    @Override
    public void showItems(List<?> items) {
        // Same full replace and redraw as showMoreItems.
        showMoreItems(items);
    }

    @Override
    public void showEmpty() {
        // Empties the slip list and redraws it, without switching to the empty-slip state.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateListSkeleton(boolean visible) {
        // The skeleton maps to the base class's loading indicator.
        showLoading(visible);
    }

    @Override
    public void updateListLoading(boolean loading) {
        // Loading is shown through setProgressVisible, so true shows the empty-slip state and
        // hides the bottom bar.
        setProgressVisible(loading);
    }
}
