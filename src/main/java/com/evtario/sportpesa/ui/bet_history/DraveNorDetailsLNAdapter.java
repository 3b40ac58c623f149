/*
 * Shows one bet's details as a list of mixed rows: a summary header, market rows with draw and
 * odds data, and cards of numbered balls. getItemViewType picks a layout per item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it, handing the
 * header's work to HeaderViewHolder.bindHistory. The holders are inner classes that read the
 * adapter's shared state. The caller must set currency, numberFormat and taxEnabled, and
 * setContext must run first because it supplies the ball inflater and the light font. Money values
 * arrive as strings and are parsed with numberFormat before being re-formatted with
 * ViewUtils.formatMoney.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

import app.config.AppConfig;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

import app.util.view.ViewUtils;
import helpers.theme.DebugLog;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

/**
 * Adapter for the details of one bet history entry. Each item picks its row kind: a DraveNor is
 * the header, an LNMarket is a market row, and anything else is treated as a ball card. The view
 * type is the layout resource id itself.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsLNAdapter extends BaseRViewAdapter {

    /**
     * Prefix for every amount in the header. When it is null, bindHistory skips the whole money
     * and status section and sets only name, bet id and date.
     */
    public String currency;
    /**
     * Set in setContext and used only by ItemViewHolder.addBall to inflate ball views.
     */
    public LayoutInflater layoutInflater;
    /**
     * Font applied to figures that are shown as estimates; loaded in setContext.
     */
    public Typeface lightTypeface;
    /**
     * Parses every amount string in bindHistory. Nothing here assigns it, so it must be set before
     * a header is bound with a non-null currency.
     */
    public NumberFormat numberFormat;

    /**
     * Gates the stake/tax/payout breakdown in bindHistory. Even when it is true, the breakdown
     * appears only if withholding tax or excise tax is above zero.
     */
    public boolean taxEnabled;

    /**
     * The base item layout is the ball card, the same layout getItemViewType falls back to.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_dravenor_detail_ln_card;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_items;
    }

    /**
     * Must run before any ball card is bound, since addBall reads layoutInflater and the header
     * reads lightTypeface.
     */
    @Override
    public void setContext(Context context) {
        super.setContext(context);

        layoutInflater = LayoutInflater.from(context);
        lightTypeface = ResourcesCompat.getFont(context, R.font.roboto_light);
    }

    /**
     * The checks run in order. An item that is neither a DraveNor nor an LNMarket, including null,
     * falls through to the ball-card layout and is later cast to nested lists.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof DraveNor) {
            return R.layout.adapter_bet_history_detail_ln_header;
        } else if (items.get(position) instanceof LNMarket) {
            return R.layout.adapter_bet_history_detail_ln_market;
        }
        return R.layout.adapter_dravenor_detail_ln_card;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        // viewType is the layout id returned by getItemViewType, so it is inflated directly. An id
        // not listed here throws the base class's unknown-view-type exception.
        switch (viewType) {
            case R.layout.adapter_bet_history_detail_ln_header:
                vh = new HeaderViewHolder(inflater.inflate(viewType, parent, false));
                break;
            case R.layout.adapter_dravenor_detail_ln_card:
                vh = new ItemViewHolder(inflater.inflate(viewType, parent, false));
                break;
            case R.layout.adapter_bet_history_detail_ln_market:
                vh = new MarketViewHolder(inflater.inflate(viewType, parent, false));
                break;
            default:
                throw unknownViewTypeException();
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = ((BaseViewHolder) holder);

        // Dispatches on the holder's view type, which is the layout chosen for this position's
        // item, so each cast below matches the item's class.
        switch (vh.getItemViewType()) {
            case R.layout.adapter_bet_history_detail_ln_header:
                ((HeaderViewHolder) vh).bindHistory((DraveNor) items.get(position));
                break;
            case R.layout.adapter_dravenor_detail_ln_card:
                // A ball-card item is a list of up to two sections: picks, then results. Each
                // section holds a primary number group and an optional secondary group. For
                // [[[3,8,12],[5]],[[3,9,14],[2]]] the picks row shows 3, 8 and 12 plain with 5
                // marked secondary, and the results row shows 3, 9 and 14 plain with 2 marked.
                List<List<List<Integer>>> matchResult =
                        (List<List<List<Integer>>>) items.get(position);

                // The card has content if either the picks section or the results section has
                // items. A null item, an empty list or two empty sections hide the whole ball
                // container.
                boolean hasResults = matchResult != null && !matchResult.isEmpty() &&
                        ((NullSafe.hasItems(matchResult.get(0))) ||
                         ((matchResult.size() > 1) && NullSafe.hasItems(matchResult.get(1))));

                ((ItemViewHolder) vh).llBalls.setVisibility(hasResults ? View.VISIBLE : View.GONE);

                // Only a shown card is cleared and refilled. Recycled holders still hold the
                // previous card's balls in both flow layouts, so the removeAllViews calls must
                // come before any addBall.
                if (!hasResults) break;

                ((ItemViewHolder) vh).aflSelected.removeAllViews();
                ((ItemViewHolder) vh).aflResults.removeAllViews();

                // First group of numbers
                if (NullSafe.hasItems(matchResult.get(0))) {
                    ((ItemViewHolder) vh).tvSelected.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) vh).aflSelected.setVisibility(View.VISIBLE);

                    // Primary picks are added with isSecondary false. This reads the first group
                    // whenever the picks section has items.
                    for (int ball : matchResult.get(0).get(0)) {
                        ((ItemViewHolder) vh).addBall(
                                Integer.toString(ball),
                                ((ItemViewHolder) vh).aflSelected,
                                false
                        );
                    }
                    // Second group, shown as selected
                    if (matchResult.get(0).size() > 1) {
                        // Secondary picks follow the primary ones in the same flow layout, marked
                        // selected.
                        for (int ball : matchResult.get(0).get(1)) {
                            ((ItemViewHolder) vh).addBall(
                                    Integer.toString(ball),
                                    ((ItemViewHolder) vh).aflSelected,
                                    true
                            );
                        }
                    }
                } else {
                    ((ItemViewHolder) vh).tvSelected.setVisibility(View.GONE);
                    ((ItemViewHolder) vh).aflSelected.setVisibility(View.GONE);
                }

                // The results title and layout are shown whenever a second section exists, even an
                // empty one. Balls are added only from a non-empty first group and an optional
                // second group.
                if (matchResult.size() > 1){
                    ((ItemViewHolder) vh).tvResults.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) vh).aflResults.setVisibility(View.VISIBLE);

                    // First group of numbers
                    if (NullSafe.hasItems(matchResult.get(1)) &&
                            NullSafe.hasItems(matchResult.get(1).get(0))) {
                        for (int ball : matchResult.get(1).get(0)) {
                            ((ItemViewHolder) vh).addBall(
                                    Integer.toString(ball),
                                    ((ItemViewHolder) vh).aflResults,
                                    false
                            );
                        }
                    }
                    // Second group, shown as selected
                    if (NullSafe.hasItems(matchResult.get(1)) && matchResult.get(1).size() > 1) {
                        // Secondary result numbers are marked selected, matching the picks row.
                        for (int ball : matchResult.get(1).get(1)) {
                            ((ItemViewHolder) vh).addBall(
                                    Integer.toString(ball),
                                    ((ItemViewHolder) vh).aflResults,
                                    true
                            );
                        }
                    }
                } else {
                    ((ItemViewHolder) vh).tvResults.setVisibility(View.GONE);
                    ((ItemViewHolder) vh).aflResults.setVisibility(View.GONE);
                }
                break;
            case R.layout.adapter_bet_history_detail_ln_market:
                // A null market leaves the holder showing whatever it last displayed.
                LNMarket market = (LNMarket) items.get(position);

                if (market == null) break;

                MarketViewHolder mvh = (MarketViewHolder) vh;
                mvh.tvDrawId.setText(market.getDrawId().toString());
                // DateUtils2 parses the draw date string and re-formats it with its Joda date-time
                // pattern.
                mvh.tvDrawDate.setText(DateUtils2.formatParsed(market.getDrawDate(), DateUtils2.jodaDateTimeFormat));
                // The colon is appended here so the market name reads as a label for the outcome
                // text in tvMarketNameText.
                mvh.tvMarketName.setText(market.getMarketName() + ":");
                mvh.tvMarketNameText.setText(market.getOutcomeName());
                mvh.tvOdds.setText(market.getOdds().toString());
        }
    }

    /**
     * Holds one market row. ButterKnife.bind in the constructor fills the five text fields from
     * itemView.
     */
    public class MarketViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_draw_id) public TextView tvDrawId;
        @BindView(R.id.tv_draw_date) public TextView tvDrawDate;
        @BindView(R.id.tv_market_name) public TextView tvMarketName;
        @BindView(R.id.tv_market_name_text) public TextView tvMarketNameText;
        @BindView(R.id.tv_odds) public TextView tvOdds;

        public MarketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the summary header. Besides views, ButterKnife.bind fills four status backgrounds and
     * three label strings that bindHistory reads.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_picks_title) public TextView tvPicksTitle;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_bet_id) public TextView tvBetID;
        @BindView(R.id.tv_amount_label) public TextView tvAmountLabel;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.tv_tax) public TextView tvTax;
        @BindView(R.id.tv_tax_label) public TextView tvTaxLabel;
        @BindView(R.id.tv_win_after_tax) public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label) public TextView tvWinAfterTaxLabel;

        @BindView(R.id.tv_excise_tax_label) public TextView tvExciseTaxLabel;
        @BindView(R.id.tv_excise_tax) public TextView tvExciseTax;

        @BindView(R.id.tv_stake_label) public TextView tvStakeLabel;
        @BindView(R.id.tv_stake) public TextView tvStake;

        @BindView(R.id.tv_win_label) public TextView tvWinLabel;
        @BindView(R.id.tv_win) public TextView tvWin;

        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;
        @BindString(R.string.winnings) public String winningsText;
        @BindString(R.string.winning_after_tax_lbl) public String winAfterTaxTxt;
        @BindString(R.string.label_refunded) public String refundedTxt;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindHistory(DraveNor history) {
            // A null history returns early and leaves every view as the previous binding left it.
            if (history == null) {
                return;
            }

            // isActive needs the exact status active, while later checks use contains. It is only
            // used to choose between possible win and actual win in the tax breakdown.
            boolean isActive = history.getBetStatus().equals("active");

            tvPicksTitle.setVisibility(View.GONE);
            tvName.setText(history.getDescription());
            tvBetID.setText(context.getString(R.string.label_id_multibet, history.getSmsId()));

            // Without a currency, no amount, tax row, payout row or status chip is updated.
            if (currency != null) {
                try {
                    // Each amount string is parsed with numberFormat and re-formatted by
                    // ViewUtils.formatMoney. A ParseException skips everything after it up to the
                    // date.
                    tvAmount.setText(currency + " " + ViewUtils.formatMoney(
                            numberFormat.parse(history.getBetAmount()).doubleValue()));

                    // Excise tax
                    double kenyaExciseTaxAmount = 0;
                    // Missing or empty tax strings count as zero, which later keeps the tax rows
                    // hidden.
                    if (NullSafe.hasText(history.getExciseTax())) {
                        kenyaExciseTaxAmount = numberFormat.parse(
                                history.getExciseTax()).doubleValue();
                    }

                    // General Tax
                    double taxAmount = 0;
                    if (NullSafe.hasText(history.getTaxAmount())) {
                        taxAmount = numberFormat.parse(history.getTaxAmount()).doubleValue();
                    }

                    // The ternary nests as (Kenya and any tax) ? label_payout_lw : (Tanzania ?
                    // winning_after_tax_label : possible_winnings). For example, Kenya with both
                    // taxes at 0 gets possible_winnings.
                    int winningLbl = AppConfig.isKenya() &&
                            (taxAmount > 0 || kenyaExciseTaxAmount > 0) ?
                            R.string.label_payout_lw : AppConfig.isTanzania() ?
                            R.string.winning_after_tax_label :
                            R.string.possible_winnings;

                    // Both spellings are accepted, and contains also matches longer statuses that
                    // hold either word.
                    boolean isCancelled =
                            history.getBetStatus().contains("cancelled") ||
                            history.getBetStatus().contains("canceled");

                    tvTax.setText(currency + " " + ViewUtils.formatMoney(taxAmount));
                    // The withholding row shows only for a positive amount; the breakdown below
                    // can change this again.
                    tvTax.setVisibility(taxAmount > 0 ? View.VISIBLE : View.GONE);
                    tvTaxLabel.setVisibility(taxAmount > 0 ? View.VISIBLE : View.GONE);

                    // In Kenya the withholding label carries the withholding tax percentage.
                    if (AppConfig.isKenya()) {
                        tvTaxLabel.setText(
                                context.getString(
                                        R.string.label_withholdingtax,
                                        history.getWithholdingTaxPercentage().toString()
                                )
                        );
                    }

                    // The default payout row is the after-tax possible win, or 0 for an empty
                    // string, always labelled with winningLbl. The branches below may replace its
                    // text or label.
                    double toWin = NullSafe.hasText(history.getPossibleWinAfterTax()) ?
                            numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue() : 0;


                    tvWinAfterTax.setText(currency + " " + ViewUtils.formatMoney(toWin));
                    tvWinAfterTax.setVisibility(View.VISIBLE);
                    tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                    tvWinAfterTaxLabel.setText(winningLbl);

                    // Any result containing win, half wins included, relabels the row with the
                    // after-tax label.
                    if (history.getResult().contains("win")) {
                        tvWinAfterTaxLabel.setText(winAfterTaxTxt);
                    }

                    // An active bet with a possible win that is not lost shows an estimate. In
                    // Kenya with excise tax this is the after-tax figure; otherwise it is the
                    // gross possible win in the light font.
                    if (history.getBetStatus().contains("active") &&
                            !history.getPossibleWin().equals("") &&
                            !history.getResult().equals("lose")) {

                        if (AppConfig.isKenya() &&
                                !history.getPossibleWinAfterTax().equals("") &&
                                kenyaExciseTaxAmount > 0) {
                            tvWinAfterTax.setText(currency + " " + ViewUtils.formatMoney(
                                    numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue()));
                        } else {
                            tvWinAfterTax.setTypeface(lightTypeface);
                            tvWinAfterTax.setText(
                                    currency + " " + ViewUtils.formatMoney(
                                            numberFormat.parse(history.getPossibleWin()).doubleValue()));
                        }

                    } else if (!history.getPossibleWin().equals("") &&
                            !history.getResult().equals("lose")) {
                        // A settled bet that is not lost shows its actual win amount. The literal
                        // string 0 blanks the row instead of showing zero.
                        if (!history.getWinAmount().equals("0")) {
                            tvWinAfterTax.setText(
                                    currency + " " + ViewUtils.formatMoney(
                                            numberFormat.parse(history.getWinAmount()).doubleValue()));
                        } else {
                            tvWinAfterTax.setText("");
                        }
                    } else {
                        // A lost bet, or one with no possible win, leaves the payout figure blank;
                        // the status section may fill it later.
                        tvWinAfterTax.setText("");
                    }


                    // The full breakdown is shown only in Kenya with excise tax above zero. Other
                    // taxed cases take the else branch, which shows the raw tax and after-tax
                    // strings unparsed and dims them to 60% opacity with the light font.
                    if (taxEnabled && (taxAmount > 0 || kenyaExciseTaxAmount > 0)) {
                        if (AppConfig.isKenya() && kenyaExciseTaxAmount > 0) {
                            tvAmountLabel.setText(R.string.amount_label_lw);
                            // A cancelled bet hides the stake and excise rows entirely.
                            tvStake.setVisibility(isCancelled ? View.GONE : View.VISIBLE);
                            tvStakeLabel.setVisibility(isCancelled ? View.GONE : View.VISIBLE);
                            tvExciseTaxLabel.setVisibility(isCancelled ? View.GONE : View.VISIBLE);
                            tvExciseTaxLabel.setText(
                                    context.getString(
                                            R.string.label_excise_tax_lw,
                                            history.getExciseTaxPercentage() + ""
                                    )
                            );
                            tvExciseTax.setVisibility(isCancelled ? View.GONE : View.VISIBLE);

                            // When no win
                            if (history.getResult().equalsIgnoreCase("lose") || isCancelled) {
                                // A lost or cancelled bet has no win row. Tax rows stay only for a
                                // status of exactly refund when the bet is not cancelled, and
                                // payout rows only if the result mentions refund.
                                tvWinLabel.setVisibility(View.GONE);
                                tvWin.setVisibility(View.GONE);

                                tvTaxLabel.setVisibility(history.getBetStatus().equals("refund") &&
                                        !isCancelled ? View.VISIBLE : View.GONE);
                                tvTax.setVisibility(history.getBetStatus().equals("refund") &&
                                        !isCancelled ? View.VISIBLE : View.GONE);

                                tvWinAfterTaxLabel.setVisibility(history.getResult().contains("refund") ? View.VISIBLE : View.GONE);
                                tvWinAfterTax.setVisibility(history.getResult().contains("refund") ? View.VISIBLE : View.GONE);

                            } else {
                                // Otherwise all six win, tax and payout views are forced visible,
                                // undoing any hiding done earlier in this method.
                                tvWinLabel.setVisibility(View.VISIBLE);
                                tvWin.setVisibility(View.VISIBLE);
                                tvTaxLabel.setVisibility(View.VISIBLE);
                                tvTax.setVisibility(View.VISIBLE);
                                tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                                tvWinAfterTax.setVisibility(View.VISIBLE);

                            }

                            tvAmountLabel.setText(context.getString(R.string.amount_label_lw));
                            // A missing stake shows as 0.
                            double stake = NullSafe.hasText(history.getStake()) ?
                                    numberFormat.parse(history.getStake()).doubleValue() : 0;
                            tvStake.setText(currency + " " + ViewUtils.formatMoney(stake));
                            tvExciseTax.setText(currency + " " + ViewUtils.formatMoney(kenyaExciseTaxAmount));

                            double winAmount = 0;

                            // An exactly active bet shows its possible win and a settled one its
                            // actual win; either defaults to 0 when empty.
                            if (isActive) {
                                if (NullSafe.hasText(history.getPossibleWin()))
                                    winAmount = numberFormat.parse(history.getPossibleWin())
                                            .doubleValue();
                            } else {
                                if (NullSafe.hasText(history.getWinAmount())) {
                                    winAmount = numberFormat.parse(history.getWinAmount())
                                            .doubleValue();
                                }
                            }

                            tvWin.setText(currency + " " + ViewUtils.formatMoney(winAmount));
                            tvTaxLabel.setText(
                                    AppConfig.isKenya() ?
                                            context.getString(R.string.label_withholding_lw_perc,
                                                    history.getWithholdingTaxPercentage()) :
                                            context.getString(R.string.label_withholding_lw)
                            );
                            tvTax.setText(currency + " " + ViewUtils.formatMoney(taxAmount));
                            // Only the payout row's label changes here; the figure chosen earlier
                            // stays.
                            tvWinAfterTaxLabel.setText(context.getString(R.string.label_possible_payout_lw));
                        } else {

                            tvWinAfterTaxLabel.setText(winningLbl);
                            tvWinAfterTax.setText(currency + " " + history.getPossibleWinAfterTax());
                            tvWinAfterTax.setVisibility(View.VISIBLE);
                            tvWinAfterTaxLabel.setVisibility(View.VISIBLE);
                            tvTax.setText(currency + " " + history.getTaxAmount());
                            tvTaxLabel.setVisibility(View.VISIBLE);
                            tvTax.setVisibility(View.VISIBLE);
                            tvWinAfterTaxLabel.setTypeface(lightTypeface);
                            tvWinAfterTaxLabel.setAlpha(0.6f);
                            tvWinAfterTax.setTypeface(lightTypeface);
                            tvWinAfterTax.setAlpha(0.6f);
                        }
                    }

                    // For the status chip the first match wins, so an active status beats any
                    // result. A result that matches none of win, lose or refund leaves the chip as
                    // it was.
                    if (history.getBetStatus().contains("active")) {
                        tvState.setText(history.getBetStatus().toUpperCase());
                        tvState.setBackground(activeBG);
                    } else if (history.getResult().contains("win")) {
                        // half win is tested inside the win branch because contains("win") already
                        // matched it.
                        if (history.getResult().contains("half win")) {
                            tvState.setText(R.string.half_won_state);
                        } else {
                            tvState.setText(R.string.won_state);
                        }
                        tvState.setBackground(wonBG);

                        // A Kenyan win with excise tax shows the after-tax possible win under
                        // winningLbl; otherwise only the label changes, to the winnings text.
                        if (AppConfig.isKenya() &&
                                !history.getPossibleWinAfterTax().equals("") &&
                                kenyaExciseTaxAmount > 0) {
                            tvWinAfterTaxLabel.setText(winningLbl);
                            tvWinAfterTax.setText(
                                    currency + " " + ViewUtils.formatMoney(
                                            numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue())
                            );
                        } else {
                            tvWinAfterTaxLabel.setText(winningsText + ":");
                        }

                    } else if (history.getResult().contains("lose")) {
                        // A lost bet shows a dash as its payout; only a half loss also relabels
                        // the row.
                        tvWinAfterTax.setText(" \u2012 ");

                       if (history.getResult().contains("half lose")) {
                            tvWinAfterTaxLabel.setText(winningsText + ":");
                            tvState.setText(R.string.half_lost_state);
                       } else {
                            tvState.setText(R.string.lost_state);
                        }

                        tvState.setBackground(lostBG);

                    } else if (history.getResult().contains("refund")) {
                        // A refund shows the bet amount as the returned figure.
                        tvWinAfterTaxLabel.setText(refundedTxt + ":");
                        tvWinAfterTax.setText(
                            currency + " " + ViewUtils.formatMoney(
                                numberFormat.parse(history.getBetAmount()
                            ).doubleValue()
                        ));
                        tvState.setText(R.string.refund_state);
                        tvState.setBackground(refundedBG);
                    }
                } catch (ParseException e) {
                    DebugLog.log(e.toString());
                }
            }
            // The timestamp string is read as a long for DateUtils2. A non-numeric value makes
            // Long.valueOf throw a NumberFormatException, which no catch here handles because this
            // line sits outside the try.
            tvDate.setText(DateUtils2.formatDateTimeOrEmpty(
                    DateUtils2.toDate(Long.valueOf(history.getTimestamp()))
            ));
        }
    }

    /**
     * Holds one ball card; onBindViewHolder fills its two flow layouts through addBall.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_balls) public LinearLayout llBalls;
        @BindView(R.id.afl_selected) public AutoFlowLayout aflSelected;
        @BindView(R.id.afl_results) public AutoFlowLayout aflResults;
        @BindView(R.id.tv_results) public TextView tvResults;
        @BindView(R.id.tv_selected) public TextView tvSelected;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Inflates one ball with no parent, so layout params from the ball layout's root are
         * dropped and the flow layout applies its defaults. isSecondary becomes the view's
         * selected state, so the ball layout can style secondary numbers by that state.
         */
        public final void addBall(String num, AutoFlowLayout afl, boolean isSecondary) {

            View v = layoutInflater.inflate(R.layout.adapter_balls_item, null);
            TextView tvBall = v.findViewById(R.id.tv_number);
            tvBall.setText(num);
            tvBall.setSelected(isSecondary);
            afl.addView(v);
        }
    }
}
