/*
 * Backs a RecyclerView that shows one bet's details from a mixed item list of DraveNor and
 * DraveNorGame objects. getItemViewType maps each item to a layout id, onCreateViewHolder inflates
 * that layout into a HeaderViewHolder or ItemViewHolder, and onBindViewHolder gives the header its
 * DraveNor and each card its position. Callers configure the adapter through public fields
 * (currency, numberFormat, detailed, showBiggerSpace, listener), which the holders read while
 * binding. bindHeader parses the bet's amount strings with numberFormat. It then picks text,
 * visibility, state background and layout rules from the bet's status, result and type and from
 * the AppConfig country checks.
 */
package com.evtario.sportpesa.ui.bet_history;

import f.j.a.n.payout.BetCalculator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.dravenor.listeners.BetDetailsNavigation;
import app.sport.Sport2;
import helpers.theme.DebugLog;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one bet's details. A DraveNor item renders as the header and every other item renders as
 * a DraveNorGame card. The header stores the bet type on the adapter and every card reads it, so
 * cards need the header bound first.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsAdapter extends BaseRViewAdapter {

    /**
     * Prefix for every amount in the header. When null, bindHeader skips the odds, winnings and
     * tax rows entirely.
     */
    public String currency;
    /**
     * Written by bindHeader and read by every card bind and card click. Most checks use
     * equalsIgnoreCase, but contains("MB") is case-sensitive and also matches LMB and E-sport-MB.
     */
    public String betType;
    /**
     * When true and the bet carries any tax, bindHeader fills the stake, excise, withholding and
     * after-tax rows.
     */
    public boolean detailed;
    /**
     * Parses every amount string in the header. A ParseException from any of them ends bindHeader
     * early and leaves the date and the state badge unchanged.
     */
    public NumberFormat numberFormat;
    /**
     * Loaded in setContext and used to restyle the winnings label and value in bindHeader and
     * applyMultiplier.
     */
    public Typeface typeface;
    /**
     * Controls the extra spacer below the last card only.
     */
    public boolean showBiggerSpace;

    // Listeners -----------------------------------------------------------------------------------

    public BetDetailsNavigation listener;

    // ViewHolders ---------------------------------------------------------------------------------

    public class ItemViewHolder extends BaseViewHolder {

        /**
         * The game from the latest successful bind, read by the click handler in the view binding.
         */
        public DraveNorGame game;

        @BindView(R.id.ll_dravenor_card) public LinearLayout llDraveNorCard;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_num_jp) public TextView tvNumJackpot;
        @BindView(R.id.tv_result) public TextView tvResult;
        @BindView(R.id.tv_game_id) public TextView tvGameId;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_odds) public TextView tvOdds;
        @BindView(R.id.tv_market) public TextView tvMarket;
        @BindView(R.id.tv_dash) public TextView tvDash;
        @BindView(R.id.img_check) public ImageView imgCheck;
        @BindView(R.id.tv_pick) public TextView tvPick;
        @BindView(R.id.tv_number) public TextView tvNumber;
        @BindView(R.id.v_union) public View vUnion;
        @BindView(R.id.v_space) public View vSpace;
        @BindView(R.id.v_active_ind) public View vActive;
        @BindView(R.id.v_bigger_space) public View vBiggerSpace;
        @BindView(R.id.rl_pick) public RelativeLayout rlPick;
        @BindView(R.id.rl_title) public RelativeLayout rlTitle;
        @BindView(R.id.img_sport_icon) public ImageView imgSport;
        @BindView(R.id.img_detail_arrow) public ImageView imgDetailArrow;

        @BindString(R.string.fentalorDetailTitle) public String fentalorText;

        public ItemViewHolder(View v) {
            super(v);
        }

        // Gives the view binding access to the adapter.
        DraveNorDetailsAdapter getAdapter() {
            return DraveNorDetailsAdapter.this;
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            DraveNorGame game = (DraveNorGame) items.get(position);

            // A null item returns before any view is touched, so a recycled card keeps showing its
            // previous game.
            if (game == null) return;
            this.game = game;

            // Any exception inside is logged and the remaining steps are skipped, so one bad game
            // field leaves the later views of this card unchanged.
            try {
                // Active indicator when the game has a state.
                if (game.getState() != null) {
                    // INVISIBLE hides the date but keeps its space in the layout.
                    vActive.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.GONE);
                    tvDate.setVisibility(View.INVISIBLE);
                } else {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                    // Games without a state show their number, so getNumber must be non-null here.
                    tvNumber.setText(game.getNumber().toString());
                }

                tvTitle.setText(game.getGameName());

                // A blank result, or the text None in any case, hides the result row.
                if (NullSafe.isNotBlank(game.getResult()) &&
                        !"None".equalsIgnoreCase(game.getResult())) {
                    tvResult.setText(context.getString(R.string.label_result, game.getResult()));
                    tvResult.setVisibility(View.VISIBLE);
                }
                else {
                    tvResult.setVisibility(View.GONE);
                }

                tvGameId.setText(context.getString(R.string.label_game_id, game.getGameId()));
                // The id text is still set, but the Iom configuration hides the row.
                if (AppConfig.isIom()) tvGameId.setVisibility(View.GONE);

                // Result indicator for multibet/jackpot games.
                boolean showCheck = betType.contains("MB") ||
                        betType.equalsIgnoreCase("JP") || betType.equalsIgnoreCase("MJP") ;

                // showCheck matches MB case-sensitively anywhere in betType (MB, LMB, E-sport-MB)
                // and JP or MJP in any case. The check icon appears only for a resultTxt of winner
                // or loser, the dash only for others, and both stay hidden for SB, CUSTOM or any
                // other text.
                imgCheck.setVisibility(
                        showCheck && NullSafe.isNotBlank(game.getResultTxt()) &&
                                (game.getResultTxt().equals("winner") || game.getResultTxt().equals("loser"))
                                ? View.VISIBLE : View.GONE
                );
                tvDash.setVisibility(showCheck && NullSafe.isNotBlank(game.getResultTxt()) &&
                        game.getResultTxt().equals("others") ? View.VISIBLE : View.GONE);
                // Icon and tint are set even when the icon is hidden. winner gets the win check in
                // the loading indicator color, and any other value gets the lost check in the
                // theme color. A null resultTxt throws here, and the catch below skips the rest of
                // the card.
                imgCheck.setImageResource(game.getResultTxt().equals("winner")
                        ? R.drawable.ic_win_check
                        : R.drawable.ic_lost_check);
                imgCheck.setColorFilter(game.getResultTxt().equals("winner")
                        ? ContextCompat.getColor(context, R.color.loading_indicator)
                        : DrawableUtils
                        .resolveThemeColor(context, R.attr.ic_lost_check));

                tvDate.setText(DateUtils2.formatShort(DateUtils2
                        .toDateTime(game.getTimestamp())));
                tvOdds.setText(game.getOdd());

                // Set market and pick.
                if (betType.equalsIgnoreCase("SB") || betType.equalsIgnoreCase("MB")) {
                    // SB and MB: a pick of Yes, in any case, hides the pick row instead of
                    // printing it.
                    tvMarket.setText(game.getMarketType());
                    if (!"Yes".equalsIgnoreCase(game.getPick()))
                        tvPick.setText(context.getString(R.string.label_pick, " " + game.getPick()));
                    else tvPick.setVisibility(View.GONE);
                    // The card can be opened only while the game's start time is still in the
                    // future.
                    setSelectable(DateUtils2.now().before(
                            DateUtils2.toDate(game.getTimestamp())));
                }

                else if (betType.equalsIgnoreCase("JP") || betType.equalsIgnoreCase("MJP")) {
                    // Jackpot cards are numbered by position. With the header at index 0, the
                    // first game shows 1 and the second shows 2.
                    tvMarket.setVisibility(View.GONE);
                    tvNumJackpot.setText(position + "");
                    tvNumJackpot.setVisibility(View.VISIBLE);

                    // New LayoutParams carry no rules, so any alignment the layout file gave
                    // rlTitle is replaced by these margins: 24dp left and 3dp right, converted
                    // with dpToPx.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(ViewUtils.dpToPx(context, 24f),
                            0, ViewUtils.dpToPx(context, 3f), 0);
                    rlTitle.setLayoutParams(params);

                    // rlPick gets the same treatment, with a 24dp left margin and no right margin.
                    params = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(ViewUtils.dpToPx(context, 24f),
                            0, ViewUtils.dpToPx(context, 0f), 0);
                    rlPick.setLayoutParams(params);

                    // Jackpot picks are shown without odds.
                    tvOdds.setVisibility(View.GONE);

                    // getPickLabel turns the 1/X/2 pick into team names.
                    tvPick.setText(context.getString(R.string.label_pick, " " +
                            getPickLabel(game.getGameName(), game.getPick())));
                    setSelectable(DateUtils2.now().before(DateUtils2
                            .toDate(game.getTimestamp())));
                }

               else if (betType.equalsIgnoreCase("LSB") || betType.equalsIgnoreCase("LMB")) {
                    // For live bets, selectability follows the game's isSelectionStat flag instead
                    // of the start time.
                    tvMarket.setText(game.getMarketType());
                    if (!"Yes".equalsIgnoreCase(game.getPick()))
                        tvPick.setText(context.getString(R.string.label_pick, " " + game.getPick()));
                    else tvPick.setVisibility(View.GONE);
                    setSelectable(game.isSelectionStat());
                }

                else if (betType.equalsIgnoreCase("CUSTOM")) {
                    // CUSTOM games show a fixed heading and list each title and result of the
                    // combined market.
                    tvMarket.setText(fentalorText);
                    StringBuilder sb = new StringBuilder();
                    List<BetLabels> betlabels = new ArrayList<>();
                    // Example: marketType "Goals - Over 2.5 And BTTS - Yes" splits into two parts,
                    // and each part splits again on " - ". The pick text becomes "Goals - Over
                    // 2.5", a new line, then "BTTS - Yes".
                    String[] marketTypeResultPairs = game.getMarketType().split(" And ");
                    for (String s : marketTypeResultPairs) {
                        String[] titleAndResult = s.split(" - ");
                        BetLabels bl = new BetLabels();
                        if (titleAndResult.length > 0) bl.setTitle(titleAndResult[0]);
                        if (titleAndResult.length > 1) bl.setResult(titleAndResult[1]);
                        betlabels.add(bl);
                    }

                    // Entries are joined with a newline between them and none after the last.
                    for (int i = 0; i < betlabels.size(); i++) {
                        sb.append(betlabels.get(i).getTitle()).append(" - ")
                                .append(betlabels.get(i).getResult());
                        if (i != betlabels.size() - 1) sb.append("\n");
                    }

                    // The leading newline puts the whole list on its own lines after the pick
                    // label text.
                    tvPick.setText(context.getString(R.string.label_pick, "\n" + sb.toString()));
                    setSelectable(game.isSelectionStat());
                }

                else {
                    // Any other bet type shows market and pick; this branch does not call
                    // setSelectable.
                    tvMarket.setText(game.getMarketType());
                    if (!"Yes".equalsIgnoreCase(game.getPick()))
                        tvPick.setText(context.getString(R.string.label_pick, " " + game.getPick()));
                    else tvPick.setVisibility(View.GONE);
                }

                // Set sport icon.
                if (betType.equalsIgnoreCase("CUSTOM") ||
                        betType.equalsIgnoreCase("LSB") || betType.equalsIgnoreCase("LMB")) {
                    // CUSTOM and live bets look the icon up with iconForAltId, and other
                    // non-E-sport types use iconForId.
                    imgSport.setImageResource(Sport2.iconForAltId(game.getSportId())); //AltSportId
                }
                else if (betType.equalsIgnoreCase("E-sport-SB") ||
                        betType.equalsIgnoreCase("E-sport-MB")) {
                    // E-sport cards cannot be tapped and show no sport icon.
                    llDraveNorCard.setClickable(false);
                    imgSport.setVisibility(View.GONE);
                }
                else imgSport.setImageResource(Sport2.iconForId(game.getSportId())); //SportId

                // SRC_IN tints the icon with the theme's date_divider_txt color and keeps only the
                // icon's shape.
                int color = DrawableUtils.resolveThemeColor(context, R.attr.date_divider_txt);
                imgSport.setColorFilter(color, PorterDuff.Mode.SRC_IN);

                // Connector between events; the last event gets spacing instead.
                if (position == getItemCount() - 1) {
                    // The last card draws no connector, and showBiggerSpace decides whether the
                    // larger gap is added below it.
                    vUnion.setVisibility(View.GONE);
                    vSpace.setVisibility(View.VISIBLE);
                    vBiggerSpace.setVisibility(showBiggerSpace ? View.VISIBLE : View.GONE);
                }
                else {
                    vUnion.setVisibility(View.VISIBLE);
                    vSpace.setVisibility(View.GONE);
                    vBiggerSpace.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Logs under a fixed message and leaves the card partly bound.
                AppUtils.logExceptionMessage(e, AppUtils.newBuilderWith("Missing data in betDetails"));
            }
        }

        /**
         * Turns a jackpot pick made of 1, X and 2 into text using the two halves of the game name.
         * Example: bet "Home–Away" with pick "1X" gives "Home, " followed by the draw label, and
         * pick "12" gives "Home, Away". A name that splits into fewer than two parts returns the
         * pick unchanged, and any parts beyond two are ignored.
         */
        public final String getPickLabel(String bet, String pick) {
            String[] s;
            // The en dash is tried first; the plain hyphen is used only when the en dash yields
            // fewer than two parts.
            if ((s = bet.split("–")).length < 2) {
                s = bet.split("-");
            }
            StringBuilder pickLabel = new StringBuilder();
            if (s.length < 2) {
                pickLabel.append(pick);
            }
            else {
                if (pick.contains("1")) {
                    pickLabel.append(s[0]);
                }
                if (pick.contains("X")) {
                    // A separator is added only when text precedes it, so a single choice has no
                    // leading comma.
                    if (pickLabel.toString().length() > 0) {
                        pickLabel.append(", ");
                    }
                    pickLabel.append(context.getString(R.string.label_draw));
                }
                if (pick.contains("2")) {
                    if (pickLabel.toString().length() > 0) {
                        pickLabel.append(", ");
                    }
                    pickLabel.append(s[1]);
                }
            }

            return pickLabel.toString();
        }

        /**
         * Clickability and the arrow change together, so an arrow appears only on cards that can
         * be opened.
         */
        public final void setSelectable(boolean isSelectable) {
            llDraveNorCard.setClickable(isSelectable);
            imgDetailArrow.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Binds the header: bet id, date, amount, state badge, winnings, total odds, tax rows and
     * boost.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_picks_title) public TextView tvPicksTitle;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_bet_id) public TextView tvBetID;
        @BindView(R.id.tv_amount_label) public TextView tvAmountLabel;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.tv_winnings) public TextView tvWinnings;
        @BindView(R.id.tv_winnings_label) public TextView tvWinningsLabel;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.tv_tax) public TextView tvTax;
        @BindView(R.id.tv_tax_label) public TextView tvTaxLabel;
        @BindView(R.id.tv_excise_tax_label) public TextView tvExciseTaxLabel;
        @BindView(R.id.tv_excise_tax) public TextView tvExciseTax;
        @BindView(R.id.tv_stake_label) public TextView tvStakeLabel;
        @BindView(R.id.tv_stake) public TextView tvStake;
        @BindView(R.id.tv_win_label) public TextView tvWinLabel;
        @BindView(R.id.tv_win) public TextView tvWin;
        @BindView(R.id.tv_total_odds_title) public TextView tvTotalOddsLabel;
        @BindView(R.id.tv_total_odds) public TextView tvTotalOdds;
        @BindView(R.id.tv_win_after_tax) public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label) public TextView tvWinAfterTaxLabel;
        @BindView(R.id.tv_boost_label) public TextView tvBoostLabel;
        @BindView(R.id.tv_multiplier) public TextView tvMultiplier;
        @BindView(R.id.img_lighting) public ImageView imgLighting;

        /**
         * State badge backgrounds for active, won, refunded and lost bets.
         */
        @BindDrawable(R.drawable.bg_bh_state_active) public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won) public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded) public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost) public Drawable lostBG;

        @BindString(R.string.winnings) public String winningsText;
        @BindString(R.string.label_refunded) public String refundedText;
        @BindString(R.string.possible_win_amount) public String possibleWinText;

        public HeaderViewHolder(View v) {
            super(v);
            // Fills the annotated fields through the matching _ViewBinding class right after
            // inflation.
            ButterKnife.bind(this, v);
        }

        @SuppressLint({"SetTextI18n", "StringFormatMatches"})
        public void bindHeader(DraveNor betDetails) {
            // A null betDetails leaves every header view as it was.
            if (betDetails == null) return;

            // This is an exact match, while most later checks use contains("active").
            // isStateActive drives the detailed win and tax rows.
            boolean isStateActive = betDetails.getBetStatus().equals("active");
            // Stored on the adapter, where card binding and card clicks read it.
            betType = betDetails.getTypeBet();
            tvBetID.setText(context.getString(R.string.label_id_multibet, betDetails.getSmsId()));

            if ((betType.contains("MB") || betDetails.getTypeBet().equalsIgnoreCase("JP") ||
                    betDetails.getTypeBet().equalsIgnoreCase("MJP")) &&
                    NullSafe.isNotBlank(betDetails.getNumWinnerGames())) {

                // Counts games as items minus one header. Example: six items with
                // getNumWinnerGames "3" append "(3/5)" to the picks label.
                String totalGames = String.valueOf(items.size() - 1);
                tvPicksTitle.setText(ViewUtils.getString(R.string.your_picks_label)
                        + " ("
                        + betDetails.getNumWinnerGames()
                        + "/"
                        + totalGames
                        + ")");
            }

            try {
                // A blank amount counts as 0 instead of failing the parse.
                double betAmount = NullSafe.isNotBlank(betDetails.getBetAmount()) ?
                        numberFormat.parse(betDetails.getBetAmount()).doubleValue() : 0;

                tvAmount.setText(currency + " " + ViewUtils.formatMoney(betAmount));

                double exciseTax = 0;
                if (NullSafe.isNotBlank(betDetails.getExciseTax())) {
                    exciseTax = numberFormat.parse(betDetails.getExciseTax()).doubleValue();
                }

                double tax = 0;
                if (NullSafe.isNotBlank(betDetails.getTaxAmount())) {
                    tax = numberFormat.parse(betDetails.getTaxAmount()).doubleValue();
                }

                // Chosen once and passed to applyMultiplier. Kenya with any tax gets the payout
                // label, and every other case gets the winning after tax label.
                int winAfterTaxLabel = AppConfig.isKenya() && (tax > 0 || exciseTax > 0) ?
                        R.string.label_payout_lw : R.string.winning_after_tax_label;

                // The status may spell cancelled or canceled, but the result is matched on
                // cancelled only.
                boolean isCancelled = betDetails.getBetStatus().contains("cancelled") ||
                        betDetails.getBetStatus().contains("canceled") ||
                        betDetails.getResult().contains("cancelled");

                if (currency != null) {
                    // Total odds appear for types containing MB that have a total coefficient, and
                    // are hidden when the result mentions refund.
                    boolean showTotalOdds = NullSafe.isNotBlank(betDetails.getTotalCoef()) &&
                            betType.contains("MB") && !betDetails.getResult().contains("refund");

                    tvTotalOddsLabel.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);
                    tvTotalOdds.setVisibility(showTotalOdds ? View.VISIBLE : View.GONE);

                    // A coefficient of "-" leaves the odds text unchanged.
                    if (NullSafe.isNotBlank(betDetails.getTotalCoef()) && betType.contains("MB") &&
                            !betDetails.getTotalCoef().equals("-")) {
                        try {
                            // BigDecimal parses plain numbers. Text it rejects, for example text
                            // with grouping separators, falls back to numberFormat and is rebuilt
                            // from that Number's toString.
                            tvTotalOdds.setText(BetCalculator.formatTwoDecimals(new BigDecimal(betDetails.getTotalCoef())));
                        }

                        catch (NumberFormatException e) {
                            tvTotalOdds.setText(BetCalculator.formatTwoDecimals(new BigDecimal(
                                    numberFormat.parse(betDetails.getTotalCoef()).toString())));
                        }
                    }

                    // Winnings amount.
                    if (betDetails.getBetStatus().contains("active") &&
                            !betDetails.getPossibleWin().equals("")
                            && !betDetails.getResult().equals("lose")) {

                        // Active prisatia show the bet kind label instead of an amount.
                        if (betDetails.getTypeBet().equalsIgnoreCase("JP"))
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_jp).toUpperCase());
                        else if (betDetails.getTypeBet().equalsIgnoreCase("MJP"))
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_mjp).toUpperCase());
                        else {
                            // Active non-jackpot bets: Kenya with excise tax shows the possible
                            // win after tax, otherwise the gross possible win. The winnings
                            // branches are tried in order, and the first match writes tvWinnings.
                            if (AppConfig.isKenya() && !betDetails.getPossibleWinAfterTax().equals("") &&
                                    exciseTax > 0)
                                tvWinnings.setText(currency + " " +
                                        ViewUtils.formatMoney(new BigDecimal(
                                            numberFormat.parse(betDetails.getPossibleWinAfterTax()).toString())));
                            else tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(new BigDecimal(
                                        numberFormat.parse(betDetails.getPossibleWin()).toString())));
                        }
                    }

                    else if (AppConfig.isKenya() && !betDetails.getPossibleWinAfterTax().equals("") &&
                                exciseTax > 0) {
                            // Reached by Kenya bets with excise tax that are not active, have an
                            // empty possible win, or have the result lose; they also show the
                            // after-tax figure.
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(new BigDecimal(
                                            numberFormat.parse(betDetails.getPossibleWinAfterTax()).toString())));
                        }

                    else if ((betDetails.getBetStatus().contains("canceled") ||
                            betDetails.getBetStatus().contains("cancelled")) &&
                            !betDetails.getPossibleWinAfterTax().equals(""))
                        tvWinnings.setText(currency + " " +
                                ViewUtils.formatMoney(new BigDecimal(
                                    numberFormat.parse(betDetails.getPossibleWinAfterTax()).toString())));

                    else if (!betDetails.getPossibleWin().equals("") &&
                            !betDetails.getResult().equals("lose")) {

                        // Unsettled prisatia, meaning not refund, voided or cancelled, show the
                        // possible win.
                        if ((betDetails.getTypeBet().equalsIgnoreCase("JP") ||
                                betDetails.getTypeBet().equalsIgnoreCase("MJP")) &&
                                !(betDetails.getBetStatus().equals("refund") ||
                                betDetails.getBetStatus().equals("voided") ||
                                betDetails.getBetStatus().equals("cancelled"))) {

                            // Jackpot bets that are not refunded, voided or cancelled show the
                            // possible win. The next branch shows the bet amount for refunded
                            // jackpots and for any type whose status is exactly voided or
                            // cancelled. All other bets show the win amount.
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(new BigDecimal(
                                            numberFormat.parse(betDetails.getPossibleWin()).toString())));
                        }

                        else if (((betDetails.getTypeBet().equalsIgnoreCase("JP") ||
                                betDetails.getTypeBet().equalsIgnoreCase("MJP")) &&
                                betDetails.getBetStatus().equals("refund")) ||
                                betDetails.getBetStatus().equals("voided") ||
                                betDetails.getBetStatus().equals("cancelled"))
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(new BigDecimal(
                                            numberFormat.parse(betDetails.getBetAmount()).toString())));

                        else {
                            // Only the exact text 0 blanks the row; a value such as 0.00 is parsed
                            // and shown as an amount.
                            if (!betDetails.getWinAmount().equals("0")) {
                                tvWinnings.setText(currency + " " +
                                        ViewUtils.formatMoney(new BigDecimal(
                                                numberFormat.parse(betDetails.getWinAmount()).toString())));
                            }
                            else tvWinnings.setText("");
                        }
                    }

                    else if (betDetails.getTypeBet().contains("Jackpot") ||
                            betDetails.getTypeBet().contains("CUSTOM"))
                        tvWinnings.setText(" – ");

                    else tvWinnings.setText(currency + " " +
                            ViewUtils.formatMoney(new BigDecimal(
                                numberFormat.parse(betDetails.getPossibleWinShareable()).toString())));

                    // The extra rows appear only for detailed views of taxed bets; otherwise only
                    // the after-tax amount is written.
                    if (detailed && (tax > 0 || exciseTax>0)) {
                        if (AppConfig.isKenya() && exciseTax > 0) {
                            // Kenya with excise tax: shows stake, excise, withholding and win
                            // rows, and hides most of them for cancelled bets.
                            tvAmountLabel.setText(R.string.amount_label_lw);
                            if (isStateActive) {
                                tvWinLabel.setText(ViewUtils.getString(R.string.label_win_lw));
                            }

                            tvStake.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                            tvStakeLabel.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);

                            tvExciseTaxLabel.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                            // The percentage is concatenated with an empty string, so the format
                            // argument is always its text form.
                            tvExciseTaxLabel.setText(
                                    context.getString(R.string.label_excise_tax_lw,
                                            betDetails.getExciseTaxPercentage() + ""));

                            tvExciseTax.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);

                            // Won or open bets show every row. Lost or cancelled bets hide the win
                            // row, keep the withholding row only for the status refund, and keep
                            // winnings only when the result mentions refund.
                            if (!betDetails.getResult().equalsIgnoreCase("lose") && !isCancelled) {
                                tvWinLabel.setVisibility(View.VISIBLE);
                                tvWin.setVisibility(View.VISIBLE);
                                tvTaxLabel.setVisibility(View.VISIBLE);
                                tvTax.setVisibility(View.VISIBLE);
                                tvWinningsLabel.setVisibility(View.VISIBLE);
                                tvWinnings.setVisibility(View.VISIBLE);
                            } else {
                                tvWinLabel.setVisibility(View.GONE);
                                tvWin.setVisibility(View.GONE);
                                tvTaxLabel.setVisibility(betDetails.getBetStatus().equals("refund")
                                        && !isCancelled
                                        ? View.VISIBLE
                                        : View.GONE);
                                tvTax.setVisibility(betDetails.getBetStatus().equals("refund")
                                        && !isCancelled
                                        ? View.VISIBLE
                                        : View.GONE);
                                tvWinningsLabel.setVisibility(betDetails.getResult().contains("refund")
                                        ? View.VISIBLE
                                        : View.GONE);
                                tvWinnings.setVisibility(betDetails.getResult().contains("refund")
                                        ? View.VISIBLE
                                        : View.GONE);
                            }

                            tvAmountLabel.setText(context.getString(R.string.amount_label_lw));
                            // A blank stake is shown as 0.
                            double stake = NullSafe.isNotBlank(betDetails.getStake()) ?
                                    numberFormat.parse(betDetails.getStake()).doubleValue() : 0;
                            tvStake.setText(currency + " " + ViewUtils.formatMoney(stake));
                            tvExciseTax.setText(currency + " " + ViewUtils.formatMoney(exciseTax));

                            if (isStateActive) {
                                // A possible win that mentions jackpot is shown as text instead of
                                // being parsed as a number.
                                if (betDetails.getPossibleWin().toLowerCase().contains("jackpot"))
                                    tvWin.setText(betDetails.getPossibleWin());
                                else {
                                    double win = NullSafe.isNotBlank(betDetails.getPossibleWin()) ?
                                            numberFormat.parse(betDetails.getPossibleWin()).doubleValue() : 0;
                                    tvWin.setText(currency + " " + ViewUtils.formatMoney(win));
                                }
                            }
                            else {
                                // Settled bets show the actual win amount, or 0 when it is blank.
                                double win = NullSafe.isNotBlank(betDetails.getWinAmount()) ?
                                        numberFormat.parse(betDetails.getWinAmount()).doubleValue() : 0;
                                tvWin.setText(currency + " " + ViewUtils.formatMoney(win));
                            }

                            // Active prisatia hide the withholding and win rows, overriding the
                            // visibility set above.
                            if (isStateActive &&
                                    (betDetails.getTypeBet().equalsIgnoreCase("JP") ||
                                    betDetails.getTypeBet().equalsIgnoreCase("MJP"))) {
                                tvTaxLabel.setVisibility(View.GONE);
                                tvTax.setVisibility(View.GONE);
                                tvWinLabel.setVisibility(View.GONE);
                                tvWin.setVisibility(View.GONE);
                            }
                            else {
                                double taxAmount = NullSafe.isNotBlank(betDetails.getTaxAmount()) ?
                                        numberFormat.parse(betDetails.getTaxAmount()).doubleValue() : 0;
                                // Kenya's label includes the withholding percentage, and other
                                // configurations use the plain label.
                                tvTaxLabel.setText(AppConfig.isKenya()
                                        ? context.getString(R.string.label_withholding_lw_perc,
                                        betDetails.getWithholdingTaxPercentage())
                                        : context.getString(R.string.label_withholding_lw));
                                tvTax.setText(currency + " " + ViewUtils.formatMoney(taxAmount));
                                // Moves the tax rows under the win row and the winnings under tax,
                                // so the rows stack as win, tax, winnings, boost.
                                addTaxLayoutRules();
                            }

                        } else {
                            // Taxed detailed bets without Kenya's excise tax show withholding and
                            // the after-tax amount and dim the gross winnings. Outside Kenya the
                            // tax label text is not rewritten.
                            if (AppConfig.isKenya())
                                tvTaxLabel.setText(context.getString(R.string.label_withholding_lw_perc,
                                        betDetails.getWithholdingTaxPercentage()));

                            double taxAmount = NullSafe.isNotBlank(betDetails.getTaxAmount()) ?
                                    numberFormat.parse(betDetails.getTaxAmount()).doubleValue() : 0;
                            tvTax.setText(currency + " " + ViewUtils.formatMoney(taxAmount));

                            // Parsed with numberFormat, like the other amounts in the header.
                            double winAfterTax = NullSafe.isNotBlank(betDetails.getPossibleWinAfterTax()) ?
                                    numberFormat.parse(betDetails.getPossibleWinAfterTax()).doubleValue() : 0;
                            tvWinAfterTax.setText(currency + " " + ViewUtils.formatMoney(winAfterTax));

                            // When one of the state branches below is reached, applyMultiplier
                            // sets this label and its visibility again.
                            tvWinAfterTaxLabel.setText(winAfterTaxLabel);
                            tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                            tvWinAfterTax.setVisibility(View.VISIBLE);

                            tvTaxLabel.setVisibility(View.VISIBLE);
                            tvTax.setVisibility(View.VISIBLE);

                            // Change winnings font.
                            tvWinningsLabel.setTypeface(typeface);
                            // 60% alpha dims the gross winnings next to the after-tax figure.
                            tvWinningsLabel.setAlpha(0.6f);
                            tvWinnings.setTypeface(typeface);
                            tvWinnings.setAlpha(0.6f);

                        }
                    } else {
                        // Parsed with numberFormat, like the other amounts in the header.
                        double winAfterTax = NullSafe.isNotBlank(betDetails.getPossibleWinAfterTax()) ?
                                numberFormat.parse(betDetails.getPossibleWinAfterTax()).doubleValue() : 0;
                        // The visibility of this row is left to applyMultiplier.
                        tvWinAfterTax.setText(currency + " " + ViewUtils.formatMoney(winAfterTax));
                    }
                }

                // Runs after the amounts, so a ParseException above leaves the date unset.
                tvDate.setText(DateUtils2.formatShort(
                        DateUtils2.toDateTime(betDetails.getTimestamp())));

                // Show correct winnings label.
                if (betDetails.getBetStatus().contains("active") ||
                        betDetails.getResult().equals("lose")) {

                    // Active bets and bets whose result is exactly lose get the possible win
                    // label; Kenya with excise tax uses the possible payout text.
                    if (AppConfig.isKenya() && exciseTax > 0)
                        tvWinningsLabel.setText(context.getString(R.string.label_possible_payout_lw));
                    else tvWinningsLabel.setText(possibleWinText);
                }

                if (betDetails.getBetStatus().contains("active")) {
                    // The badge shows the raw status in upper case, for example ACTIVE.
                    tvState.setText(betDetails.getBetStatus().toUpperCase());
                    tvState.setBackground(activeBG);
                    boolean isJackpot = betDetails.getTypeBet().equalsIgnoreCase("JP")
                            || betDetails.getTypeBet().equalsIgnoreCase("MJP");
                    // A multiplier above 1 turns on the boost row, and jackpot types hide the
                    // Tanzania after-tax row.
                    applyMultiplier(betDetails.getMultiplier() > 1, isJackpot,
                            betDetails.getMultiplier(),
                            winAfterTaxLabel,
                            betDetails);
                }

                else if (betDetails.getResult().contains("win")) {
                    // Matches any result containing win; half win gets its own state text.
                    if(betDetails.getResult().contains("half win"))
                        tvState.setText(R.string.half_won_state);
                    else{
                        tvState.setText(R.string.won_state);
                    }
                    tvState.setBackground(wonBG);
                    applyMultiplier(betDetails.getMultiplier() > 1, false,
                            betDetails.getMultiplier(),
                            winAfterTaxLabel,
                            betDetails);
                    // Kenya with excise tax calls the amount a payout; elsewhere it is the
                    // winnings text with a colon.
                    if (AppConfig.isKenya() && exciseTax > 0)
                        tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                    else tvWinningsLabel.setText(winningsText + ":");
                }

                else if (betDetails.getResult().contains("lose")) {

                    // Half losses set a winnings label here: payout or possible win in Kenya,
                    // winnings elsewhere. Full losses keep the label set earlier.
                    if(betDetails.getResult().contains("half lose")) {
                        if (AppConfig.isKenya() && exciseTax > 0)
                            tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                        else if(AppConfig.isKenya())
                            tvWinningsLabel.setText(possibleWinText);
                        else tvWinningsLabel.setText(winningsText + ":");
                        tvState.setText(R.string.half_lost_state);
                    }
                    else
                        tvState.setText(R.string.lost_state);
                    tvState.setBackground(lostBG);
                    // Losses always pass false, so the boost stays hidden. The jackpot flag is
                    // true, so the Tanzania after-tax row is hidden too.
                    applyMultiplier(false, true, betDetails.getMultiplier(),
                            winAfterTaxLabel,
                            betDetails);


                } else if (betDetails.getResult().contains("refund") ||
                        betDetails.getResult().contains("cancelled")) {
                    // Refunded and cancelled results share the refunded badge and hide the boost
                    // in the same way.
                    tvState.setText(R.string.refund_state);
                    tvState.setBackground(refundedBG);
                    applyMultiplier(false, true, betDetails.getMultiplier(),
                            winAfterTaxLabel,
                            betDetails);

                    // Show payout instead of refunded if Kenya.
                    if (AppConfig.isKenya() && (exciseTax > 0 || tax > 0)) {
                        // Add layout rule for winnings only for cancelled bet status.
                        if (isCancelled) {
                            // Cancelled Kenya bets move the winnings row under the win label. The
                            // parent must be a RelativeLayout or the cast throws, and only
                            // ParseException is caught here.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                    tvWinningsLabel.getLayoutParams();
                            params.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                            tvWinningsLabel.setLayoutParams(params);

                            params = (RelativeLayout.LayoutParams)
                                    tvWinnings.getLayoutParams();
                            params.addRule(RelativeLayout.BELOW, R.id.tv_win_label);
                            tvWinnings.setLayoutParams(params);

                            // Cancelled bets are labelled refunded, while other refunds in Kenya
                            // with tax are labelled payout.
                            tvWinningsLabel.setText(refundedText + ":");
                        }

                        else tvWinningsLabel.setText(context.getString(R.string.label_payout_lw));
                    }
                    else tvWinningsLabel.setText(refundedText + ":");
                }
            } catch (ParseException e) {
                // Only parse failures are caught here; other runtime exceptions propagate out of
                // bindHeader.
                DebugLog.log(e.toString() + " -- " + e.getMessage());
            }
        }

        /**
         * Adds BELOW rules in place on the existing LayoutParams, so the other rules from the
         * layout file are kept.
         */
        public final void addTaxLayoutRules() {
            // Add rules for tax label.
            ((RelativeLayout.LayoutParams) tvTaxLabel.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_win);

            // Add rules for tax value.
            ((RelativeLayout.LayoutParams) tvTax.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_win);

            // Add rules for winnings label.
            ((RelativeLayout.LayoutParams) tvWinningsLabel.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_tax);

            // Add rules for winnings amount.
            ((RelativeLayout.LayoutParams) tvWinnings.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_tax);

            // Add rules for boost label.
            ((RelativeLayout.LayoutParams) tvBoostLabel.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);

            // Add rules for multiplier label.
            ((RelativeLayout.LayoutParams) tvMultiplier.getLayoutParams())
                    .addRule(RelativeLayout.BELOW, R.id.tv_winnings_label);
        }

        /**
         * Shows or hides the boost row, lightning icon and after-tax row, and sets the after-tax
         * label. The boosted label id depends on configuration, while the unboosted label is the
         * caller's winAfterTaxLabel.
         */
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public final void applyMultiplier(boolean applyMultiplier, boolean isJackpotBet,
                                     int multiplier, int winAfterTaxLabel, DraveNor betDetails) {
            tvBoostLabel.setVisibility(applyMultiplier ? View.VISIBLE : View.GONE);
            tvMultiplier.setVisibility(applyMultiplier ? View.VISIBLE : View.GONE);
            imgLighting.setVisibility(applyMultiplier ? View.VISIBLE : View.GONE);

            // A multiplier of 3 gives "x3 " with a trailing space.
            tvMultiplier.setText(String.format("x%d%s", multiplier, " "));

            int winLabelId;
            // Iom and South Africa use the boosted possible win label when the multiplier exceeds
            // 1, and every other case uses the boosted after-tax label. That id is shown only when
            // applyMultiplier is true.
            if(AppConfig.isIom() || AppConfig.isSouthAfrica()){
                if(betDetails.getMultiplier() > 1)
                    winLabelId = R.string.boosted_possible_win;
                else
                    winLabelId = R.string.boosted_winning_after_tax_label;
            }
            else winLabelId = R.string.boosted_winning_after_tax_label;

            tvWinAfterTaxLabel.setText(applyMultiplier ? winLabelId : winAfterTaxLabel);

            // Show winnings after tax when boosted outside Kenya, or for non-jackpot bets in Tanzania.
            tvWinAfterTaxLabel.setVisibility(
                    (!AppConfig.isKenya() && applyMultiplier)
                            ||
                            (AppConfig.isTanzania() && !isJackpotBet)
                            ? View.VISIBLE : View.GONE);
            // Same condition as the label above. Example: a Tanzania win with multiplier 1 passes
            // false and false and is visible through the Tanzania clause. A Tanzania loss passes
            // isJackpotBet true, so the row is hidden.
            tvWinAfterTax.setVisibility(
                    (!AppConfig.isKenya() && applyMultiplier)
                            ||
                            (AppConfig.isTanzania() && !isJackpotBet)
                            ? View.VISIBLE : View.GONE);

            // Change winnings font.
            if ((applyMultiplier || betDetails.getResult().equals("lose")) && !AppConfig.isKenya()) {
                // Outside Kenya, boosted bets and bets whose result is exactly lose get the
                // regular typeface.
                tvWinningsLabel.setTypeface(typeface);
                tvWinnings.setTypeface(typeface);
            }
        }
    }


    // Adapter init --------------------------------------------------------------------------------

    @Override public void setContext(Context context) {
        // The font is loaded after the base adapter has stored the context.
        super.setContext(context);
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    /**
     * viewType is the layout id returned by getItemViewType, so each case both identifies and
     * inflates its layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.adapter_bet_history_detail_header:
                return new HeaderViewHolder(inflater.inflate(
                        R.layout.adapter_bet_history_detail_header, parent, false));

            case R.layout.adapter_dravenor_detail_card:
                return new ItemViewHolder(inflater.inflate(
                        R.layout.adapter_dravenor_detail_card, parent, false));

            default:
                // Any other view type throws the base adapter's unknown-view-type exception.
                throw unknownViewTypeException();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's view type, so a card is never handed a DraveNor item.
        int viewType = ((BaseViewHolder) holder).getItemViewType();
        // Uses the holder's own view type, so the cast matches the holder that onCreateViewHolder
        // built.
        if (viewType == R.layout.adapter_dravenor_detail_card) {
            ((ItemViewHolder) holder).bind(position);
        }

        else if (viewType == R.layout.adapter_bet_history_detail_header) {
            ((HeaderViewHolder) holder).bindHeader((DraveNor) items.get(position));
        }
    }

    /**
     * View types are layout ids, which onCreateViewHolder inflates directly.
     */
    @Override public int getItemViewType(int position) {
        // Every DraveNor item is a header. Anything else is cast to DraveNorGame in bind, so
        // items must hold only these two types.
        return items.get(position) instanceof DraveNor
                ? R.layout.adapter_bet_history_detail_header
                : R.layout.adapter_dravenor_detail_card;
    }

    /**
     * Returns the card layout, the same id getItemViewType gives every non-DraveNor item.
     */
    @Override public int getItemLayoutId() {
        return R.layout.adapter_dravenor_detail_card;
    }

    /**
     * String resource for the base adapter's loading text.
     */
    @Override public int getLoadingTextId() {
        return R.string.loading_more_items;
    }
}
