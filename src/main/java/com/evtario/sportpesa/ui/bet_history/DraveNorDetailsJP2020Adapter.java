/*
 * getItemViewType maps each item's class to a layout id, onCreateViewHolder inflates that layout
 * into the matching holder, and onBindViewHolder casts the item back and fills the views. The
 * caller must set numberFormat and betStatus before rows bind, and must set currency for any money
 * text, because the bind code uses them without checks. The header row writes the shared isActive
 * flag, and event cards read it to decide clickability, the detail arrow and the trailing spacer.
 * Cards bound before the header therefore use the previous value of isActive. Clicking a clickable
 * card calls the BetDetailsNavigation listener.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.SubcategoryJp;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.dravenor.listeners.BetDetailsNavigation;
import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Renders one bet's detail list. A DraveNor item becomes the header, a Jp2020HistoryResponse
 * becomes the combinations block, and every other item becomes an event card. Each view type is
 * the layout resource id itself, so the switches below compare against R.layout values; that is
 * why the lint check on non-constant resource ids is suppressed.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsJP2020Adapter extends BaseRViewAdapter {

    /**
     * Parses every numeric string the header shows. Text it cannot parse from the start throws
     * ParseException, which bindHistory catches, so later views in that bind are left unset.
     */
    public NumberFormat numberFormat;
    /**
     * Prefix for every amount shown, joined with a space. When it is null, the header skips its
     * whole money section.
     */
    public String currency;
    /**
     * Compared with refund and FINISHED, ignoring case, on each event card; it must be non-null
     * before any card binds.
     */
    public String betStatus;

    /**
     * May be null; card clicks then do nothing.
     */
    public BetDetailsNavigation listener;


    /**
     * Boxed flag written by the header's bindHistory and read by every event card. Reading it
     * auto-unboxes, so it must never be assigned null.
     */
    public Boolean isActive = Boolean.FALSE;

    @Override
    public int getItemViewType(int pos) {
        // Classifies items by runtime type. Anything that is neither a DraveNor nor a
        // Jp2020HistoryResponse, including a null item, gets the event card layout.
        if (items.get(pos) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_header;
        else if (items.get(pos) instanceof Jp2020HistoryResponse)
            return R.layout.adapter_bet_history_detail_combinations;

        return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Dispatches on the holder's view type instead of inspecting the item again. The item at
        // pos must therefore still be of the class that produced that type, or the cast throws
        // ClassCastException.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_bet_history_detail_header:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.bindHistory((DraveNor) items.get(pos));
                break;

            case R.layout.adapter_dravenor_detail_jp2020_card:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                JackpotEvent data = (JackpotEvent) items.get(pos);
                // A null item reaches this branch through the card fallback in getItemViewType; it
                // returns here and leaves the recycled views unchanged.
                if (data == null) return;

                itemHolder.llEvent.setVisibility(View.VISIBLE);
                // The title is the home and away competitors joined by a figure dash.
                itemHolder.tvTitle.setText(data.getCompetitorHome() +
                        " \u2012 " + data.getCompetitorAway());
                // The result line is blank for a refund status; otherwise label_result formats the
                // score.
                itemHolder.tvResult.setText(
                        !betStatus.equalsIgnoreCase("refund") ?
                                context.getString(R.string.label_result,
                                        data.getScore()) : "");
                itemHolder.tvDate.setText(
                        DateUtils2.formatDateOrEmpty(data.getKickoffTime()));
                // getEventNumber must be non-null because toString is called on it.
                itemHolder.tvNumJackpot.setText(data.getEventNumber().toString());

                // isActive comes from the header bind; only an active bet gets a clickable card
                // and the detail arrow.
                itemHolder.llDraveNorCard.setClickable(isActive);
                itemHolder.imgDetailArrow.setVisibility(isActive ? View.VISIBLE : View.GONE);

                // Joins the picks with a space and a comma. For example, Home and Draw give "Home
                // ,Draw", and an empty list gives an empty string.
                StringBuilder userPicks = new StringBuilder();
                for (int i = 0; i < data.getUserPicks().size(); i++) {
                    userPicks.append(data.getUserPicks().get(i));
                    if (i < data.getUserPicks().size() - 1)
                        userPicks.append(" ,");
                }
                // A space is prepended to the joined picks before they are passed to label_pick.
                itemHolder.tvPick.setText(context.getString(R.string.label_pick,
                        " " + userPicks));


                // The last row hides the vUnion connector, and an inactive bet also shows vSpace
                // there. Every other row shows the connector and hides the spacer.
                if (pos == getItemCount() - 1) {
                    itemHolder.vUnion.setVisibility(View.GONE);
                    if (!isActive)
                        itemHolder.vSpace.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.vUnion.setVisibility(View.VISIBLE);
                    itemHolder.vSpace.setVisibility(View.GONE);
                }

                // resultPick must be non-null because contains is called on it. A value containing
                // Home, Draw or Away marks that outcome as the winning one.
                String resultPick = data.getResultPick();

                for (int i = 0; i < 3; i++) {
                    // The three icons stand for Home, Draw and Away in that order. Each gets the
                    // win check when resultPick names its outcome and the lost check otherwise.
                    itemHolder.imgCheck1.setImageResource(resultPick.contains("Home") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    itemHolder.imgCheck2.setImageResource(resultPick.contains("Draw") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    itemHolder.imgCheck3.setImageResource(resultPick.contains("Away") ?
                            R.drawable.ic_win_check : R.drawable.ic_lost_check);

                    // The tint follows the same test: the loading_indicator color for the winning
                    // outcome, and the color of the theme's ic_lost_check attribute otherwise.
                    itemHolder.imgCheck1.setColorFilter(
                            resultPick.contains("Home") ?
                                    ContextCompat.getColor(context, R.color.loading_indicator) :
                                    DrawableUtils.resolveThemeColor(context, R.attr.ic_lost_check)
                    );

                    itemHolder.imgCheck2.setColorFilter(
                            resultPick.contains("Draw") ?
                                    ContextCompat.getColor(context, R.color.loading_indicator) :
                                    DrawableUtils.resolveThemeColor(context, R.attr.ic_lost_check)
                    );

                    itemHolder.imgCheck3.setColorFilter(
                            resultPick.contains("Away") ?
                                    ContextCompat.getColor(context, R.color.loading_indicator) :
                                    DrawableUtils.resolveThemeColor(context, R.attr.ic_lost_check)
                    );
                }


                // An icon appears only on an outcome the user picked, and only when betStatus is
                // FINISHED. For example, picks Home and Away with result Home show a win check on
                // Home, a lost check on Away, and no Draw icon.
                itemHolder.imgCheck1.setVisibility(data.getUserPicks().contains("Home") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);

                itemHolder.imgCheck2.setVisibility(data.getUserPicks().contains("Draw") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);

                itemHolder.imgCheck3.setVisibility(data.getUserPicks().contains("Away") &&
                        betStatus.equalsIgnoreCase("FINISHED") ?
                        View.VISIBLE : View.GONE);
                break;

            case R.layout.adapter_bet_history_detail_combinations:
                CombinationsViewHolder combHolder = (CombinationsViewHolder) holder;
                Jp2020HistoryResponse resp = (Jp2020HistoryResponse) items.get(pos);
                if (resp == null) return;
                // The six rows are filled only when the bet type contains a slash and the status
                // is win, ignoring case; any other response hides the whole block.
                if (resp.getBetType().contains("/") &&
                        resp.getBetStatus().equalsIgnoreCase("win")) {
                    // The part before the first slash must be an integer, for example 17 from
                    // "17/17". Anything else throws NumberFormatException, which nothing here
                    // catches. Each win++ prints the count before adding one, so with 17 the six
                    // labels read 12/17 through 17/17.
                    int total = Integer.parseInt(resp.getBetType().split("/")[0]);
                    // rows run from (total - 5)/total up to total/total
                    int win = total - 5;
                    //1st win
                    combHolder.tvComb1.setText(win++ + "/" + total);
                    SubcategoryJp subCat;
                    // Rows pair with categories in reverse order. The lowest count uses
                    // getSubCategory5, the count one below total uses getSubCategory1, and the
                    // full count uses getJackpot.
                    subCat = resp.getCategories().getSubCategory5();
                    // A missing sub-category dims its row to half opacity and puts dashes in the
                    // count and amount, but the row label is still set.
                    combHolder.llComb1.setAlpha(subCat == null ? 0.5F : 1.0F);
                    combHolder.tvNumComb1.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                            + context.getString(R.string.combs_label));
                    // Amounts are cut to a long before formatting, so a fractional part is
                    // dropped; for example, 1250.75 is formatted as 1250. getAmount must be
                    // non-null when the sub-category exists.
                    combHolder.tvAmountComb1.setText(currency + " " +
                            (subCat != null ?
                                    ViewUtils.formatMoney(subCat.getAmount().longValue()) : "-"));


                    //2nd win
                    combHolder.tvComb2.setText(win++ + "/" + total);
                    subCat = resp.getCategories().getSubCategory4();
                    combHolder.llComb2.setAlpha(subCat == null ? 0.5F : 1.0F);
                    combHolder.tvNumComb2.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                                    + context.getString(R.string.combs_label));
                    combHolder.tvAmountComb2.setText(currency + " " +
                            (subCat != null ? ViewUtils.formatMoney(subCat.getAmount().longValue()) : "-"));


                    //3rd win
                    combHolder.tvComb3.setText(win++ + "/" + total);
                    subCat = resp.getCategories().getSubCategory3();
                    combHolder.llComb3.setAlpha(subCat == null ? 0.5F : 1.0F);
                    combHolder.tvNumComb3.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                                    + context.getString(R.string.combs_label));
                    combHolder.tvAmountComb3.setText(currency + " " +
                            (subCat != null ?
                                    ViewUtils.formatMoney(subCat.getAmount().longValue()) : "-"));

                    //4th win
                    combHolder.tvComb4.setText(win++ + "/" + total);
                    subCat = resp.getCategories().getSubCategory2();
                    combHolder.llComb4.setAlpha(subCat == null ? 0.5F : 1.0F);
                    combHolder.tvNumComb4.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                                    + context.getString(R.string.combs_label));
                    combHolder.tvAmountComb4.setText(currency + " " +
                            (subCat != null ?
                                    ViewUtils.formatMoney(subCat.getAmount().longValue()) :
                                    "-"));


                    //5th win
                    combHolder.tvComb5.setText(win++ + "/" + total);
                    subCat = resp.getCategories().getSubCategory1();
                    combHolder.llComb5.setAlpha(subCat == null ? 0.5F : 1.0F);
                    combHolder.tvNumComb5.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                            + context.getString(R.string.combs_label));
                    combHolder.tvAmountComb5.setText(currency + " " +
                            (subCat != null ?
                                    ViewUtils.formatMoney(subCat.getAmount().longValue()) : "-"));


                    //6th win
                    combHolder.tvComb6.setText(win++ + "/" + total);
                    subCat = resp.getCategories().getJackpot();
                    // The alpha test is written the other way round here, but it gives the same
                    // choice: 1.0 when data is present and 0.5 when it is missing.
                    combHolder.llComb6.setAlpha(subCat != null ? 1.0F : 0.5F);
                    combHolder.tvNumComb6.setText(
                            (subCat != null ? subCat.getNumberOfCombinations() : "-")
                                    + context.getString(R.string.combs_label));
                    combHolder.tvAmountComb6.setText(currency + " " +
                            (subCat != null ?
                                    ViewUtils.formatMoney(subCat.getAmount().longValue()) : "-"));


                } else {
                    combHolder.llCombinations.setVisibility(View.GONE);
                }

                // Runs whether or not the combinations block was shown above.
                if (NullSafe.isNotBlank(resp.getWinnerGames())) {
                    // Counts every item except two as an event. A header, this combinations item
                    // and 13 event cards give 13, so the label reads your_picks_label followed by
                    // (winnerGames/13).
                    String totalEvents = String.valueOf(items.size() - 2);
                    combHolder.tvYourPicksLbl.setText(
                            ViewUtils.getString(R.string.your_picks_label) + " (" +
                                    resp.getWinnerGames() + "/" + totalEvents + ")");
                }

                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so that RecyclerView attaches the row itself.
        // The cases must mirror the values getItemViewType returns.
        switch (viewType) {
            case R.layout.adapter_bet_history_detail_header:
                HeaderViewHolder holder = new HeaderViewHolder(
                        inflater.inflate(R.layout.adapter_bet_history_detail_header, parent, false));
                return holder;

            case R.layout.adapter_bet_history_detail_combinations:
                CombinationsViewHolder combHolder = new CombinationsViewHolder(
                        inflater.inflate(R.layout.adapter_bet_history_detail_combinations, parent, false));
                return combHolder;

            case R.layout.adapter_dravenor_detail_jp2020_card:
                ItemViewHolder iHolder = new ItemViewHolder(
                        inflater.inflate(R.layout.adapter_dravenor_detail_jp2020_card, parent, false));
                return iHolder;
        }
        // Any view type that getItemViewType did not produce ends here with the base class's
        // exception.
        throw unknownViewTypeException();
    }

    @Override
    public int getItemLayoutId() {
        // Layout id that the base adapter asks for; it is the event card layout, the same as
        // getItemViewType's default.
        return R.layout.adapter_dravenor_detail_jp2020_card;
    }

    @Override
    public int getLoadingTextId() {
        // String resource that the base adapter uses for its loading text.
        return R.string.loading_more_items;
    }

    /**
     * Fields are filled by DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding, which also
     * wires the card click to onEventClick.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_dravenor_card)
        public LinearLayout llDraveNorCard;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.img_detail_arrow)
        public ImageView imgDetailArrow;
        @BindView(R.id.tv_num_jp)
        public TextView tvNumJackpot;
        @BindView(R.id.tv_result)
        public TextView tvResult;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_pick)
        public TextView tvPick;
        @BindView(R.id.v_union)
        public View vUnion;
        @BindView(R.id.v_space)
        public View vSpace;
        @BindView(R.id.img_check1)
        public ImageView imgCheck1;
        @BindView(R.id.img_check2)
        public ImageView imgCheck2;
        @BindView(R.id.img_check3)
        public ImageView imgCheck3;
        @BindView(R.id.ll_event)
        public LinearLayout llEvent;

        public ItemViewHolder(View view) {
            super(view);
        }

        // Called by the generated view binding when the card is clicked
        public void onEventClick() {
            // Always passes index 0, whichever card was clicked; with no listener the click is
            // ignored.
            if (listener != null) {
                listener.openPrisatiaDetails(0);
            }
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_combinations)
        public TextView tvCombinations;
        @BindView(R.id.tv_picks_title)
        public TextView tvPicksTitle;
        @BindView(R.id.tv_jp_id)
        public TextView tvJpId;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_bet_id)
        public TextView tvBetID;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_winnings)
        public TextView tvWinnings;
        @BindView(R.id.tv_winnings_label)
        public TextView tvWinningsLabel;
        @BindView(R.id.tv_state)
        public TextView tvState;
        @BindView(R.id.tv_tax)
        public TextView tvTax;
        @BindView(R.id.tv_tax_label)
        public TextView tvTaxLabel;
        @BindView(R.id.tv_excise_tax_label)
        public TextView tvExciseTaxLabel;
        @BindView(R.id.tv_excise_tax)
        public TextView tvExciseTax;
        @BindView(R.id.tv_stake_label)
        public TextView tvStakeLabel;
        @BindView(R.id.tv_stake)
        public TextView tvStake;
        @BindView(R.id.tv_jp_id_label)
        public TextView tvJpIdLabel;
        @BindView(R.id.tv_combinations_label)
        public TextView tvCombinationsLabel;
        @BindView(R.id.tv_win_after_tax)
        public TextView tvWinAfterTax;
        @BindView(R.id.tv_win_after_tax_label)
        public TextView tvWinAfterTaxLabel;
        @BindView(R.id.tv_amount_label)
        public TextView tvAmountLabel;
        @BindView(R.id.tv_total_odds_title)
        public TextView tvTotalOddsLabel;
        @BindView(R.id.tv_total_odds)
        public TextView tvTotalOdds;



        // Bindable resources
        @BindString(R.string.winnings)
        public String winningsText;
        @BindString(R.string.possible_winnings)
        public String possibleWinningsText;

        @BindString(R.string.winning_after_tax_lbl)
        public String winAfterTaxTxt;

        @BindString(R.string.label_refunded)
        public String refundedTxt;

        /**
         * Badge backgrounds that bindHistory chooses from the bet status and result.
         */
        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;


        public HeaderViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs HeaderViewHolder_ViewBinding, which fills the views above and
            // these resource fields.
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the header in a fixed order: amounts and ids first, then the money section when
         * currency is set, then the date, the winnings label and the state badge. Later steps can
         * overwrite label text set earlier. For a Kenya win with positive excise tax, the
         * after-tax label goes from winAfterTaxTxt to possible payout and finally to payout.
         */
        @SuppressLint({"SetTextI18n", "StringFormatMatches"})
        public void bindHistory(DraveNor history) {
            if (history == null) return;
            // Sets the adapter-wide flag by an exact, case-sensitive match on active, while the
            // later checks in this method use contains.
            isActive = history.getBetStatus().equals("active");
            tvPicksTitle.setVisibility(View.GONE);

            // A ParseException from numberFormat stops the method at that point, and views after
            // the failing parse keep whatever a previous bind left in them.
            try {
                // The bet amount goes through numberFormat and then Number.toString into
                // BigDecimal. For example, a parsed value of 1000.5 reaches formatMoney as
                // BigDecimal 1000.5.
                tvAmount.setText(currency + " " +
                        ViewUtils.formatMoney(new BigDecimal
                                (numberFormat.parse(history.getBetAmount()).toString())));
                tvCombinations.setText(history.getCombinations());
                tvCombinations.setVisibility(View.VISIBLE);
                tvJpId.setText(history.getShortId());
                tvJpId.setVisibility(View.VISIBLE);
                tvJpIdLabel.setVisibility(View.VISIBLE);
                tvCombinationsLabel.setVisibility(View.VISIBLE);
                // The bet id line uses the SMS id, not the short id shown in tvJpId.
                tvBetID.setText(context.getString(R.string.label_id_multibet, history.getSmsId()));


                //data excise tax
                double exciseTax = 0.0;
                // Stays 0.0 for a blank excise tax. A positive value in Kenya switches several
                // labels to their _lw variants below.
                if (NullSafe.isNotBlank(history.getExciseTax())) {
                    exciseTax = numberFormat.parse(history.getExciseTax()).doubleValue();
                }

                // With no currency the money section is skipped, and only the date, winnings label
                // and state follow.
                if (currency != null) {
                    tvTotalOddsLabel.setVisibility(View.GONE);
                    tvTotalOdds.setVisibility(View.GONE);

                    double taxAmount = 0;
                    // The tax is parsed only when both stake and tax amount are present, but the
                    // row is shown whenever the tax amount is present. A tax amount without a
                    // stake therefore shows as zero.
                    if (NullSafe.isNotBlank(history.getStake())
                            && NullSafe.isNotBlank(history.getTaxAmount())) {
                        taxAmount = numberFormat.parse(history.getTaxAmount()).doubleValue();
                    }
                    tvTax.setText(currency + " " + ViewUtils.formatMoney(taxAmount));
                    tvTax.setVisibility(NullSafe.isNotBlank(history.getTaxAmount()) ?
                            View.VISIBLE : View.GONE);
                    tvTaxLabel.setVisibility(NullSafe.isNotBlank(history.getTaxAmount()) ?
                            View.VISIBLE : View.GONE);
                    // In Kenya the tax label is replaced by label_withholdingtax, formatted with
                    // the withholding percentage.
                    if (AppConfig.isKenya()) {
                        String witholding = context.getString(R.string.label_withholdingtax,
                                history.getWithholdingTaxPercentage());
                        tvTaxLabel.setText(witholding);
                    }


                    double potentialAfter = 0;
                    // Same rule as the tax row: parsed only when a stake is present, shown
                    // whenever the after-tax value is present.
                    if (NullSafe.isNotBlank(history.getStake())
                            && NullSafe.isNotBlank(history.getPossibleWinAfterTax())) {
                        potentialAfter = numberFormat.parse(history.getPossibleWinAfterTax()).doubleValue();
                    }
                    tvWinAfterTax.setText(currency + " " + ViewUtils.formatMoney(potentialAfter));
                    tvWinAfterTax.setVisibility(NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ?
                            View.VISIBLE : View.GONE);

                    tvWinAfterTaxLabel.setVisibility(NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ?
                            View.VISIBLE : View.GONE);

                    if (history.getResult().contains("win")) {
                        tvWinAfterTaxLabel.setText(winAfterTaxTxt);
                    }



                    // When an after-tax figure exists, the gross winnings label and value drop to
                    // regular weight at 0.6 alpha; otherwise both are bold at 0.87.
                    tvWinningsLabel.setTypeface(ResourcesCompat.getFont(
                            context,
                            NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ?
                                    R.font.roboto_regular :
                                    R.font.roboto_bold));
                    tvWinnings.setTypeface(ResourcesCompat.getFont(
                            context,
                            !NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ?
                                    R.font.roboto_bold :
                                    R.font.roboto_regular));

                    tvWinningsLabel.setAlpha(NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ? 0.6f : 0.87f);
                    tvWinnings.setAlpha(!NullSafe.isNotBlank(history.getPossibleWinAfterTax()) ? 0.87f : 0.6f);


                    // In Kenya with positive excise tax, the stake and excise rows are shown and
                    // the amount and after-tax labels are replaced. The excise label is formatted
                    // with the percentage converted to a string.
                    if(AppConfig.isKenya() && exciseTax > 0) {
                        tvWinAfterTaxLabel.setText(ViewUtils.getString(R.string.label_possible_payout_lw));
                        tvAmountLabel.setText(R.string.amount_label_lw);
                        double numStake = 0;
                        if (NullSafe.isNotBlank(history.getStake())) {
                            numStake = numberFormat.parse(history.getStake()).doubleValue();
                        }
                        tvStake.setText(currency + " " + ViewUtils.formatMoney(numStake));
                        tvExciseTax.setText(currency + " " + ViewUtils.formatMoney(exciseTax));
                        String tax = "" + history.getExciseTaxPercentage();
                        tvExciseTaxLabel.setText(context.getString(R.string.label_excise_tax_lw, tax));
                        tvExciseTaxLabel.setVisibility(View.VISIBLE);
                        tvExciseTax.setVisibility(View.VISIBLE);
                        tvStakeLabel.setVisibility(View.VISIBLE);
                        tvStake.setVisibility(View.VISIBLE);
                    }

                    // For an active bet with a possible win and a result other than lose, bet
                    // types JP and MJP show their upper-cased type label instead of a figure.
                    if (history.getBetStatus().contains("active")
                            && !history.getPossibleWin().equals("")
                            && !history.getResult().equals("lose")) {
                        if (history.getTypeBet().equalsIgnoreCase("JP")) {
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_jp).toUpperCase());
                        } else if (history.getTypeBet().equalsIgnoreCase("MJP")) {
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_mjp).toUpperCase());
                        } else {
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(numberFormat.parse(history.getPossibleWin()).doubleValue()));
                        }
                    } else if (!history.getPossibleWin().equals("")) {
                        // For a non-empty possible win outside the active case, JP and MJP bets
                        // that are not refunded, voided or cancelled show the possible win.
                        if ((history.getTypeBet().equalsIgnoreCase("JP") ||
                                history.getTypeBet().equalsIgnoreCase("MJP")) &&
                                !history.getBetStatus().equals("refund") &&
                                !history.getBetStatus().equals("voided") &&
                                !history.getBetStatus().equals("cancelled")) {
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(numberFormat.parse(history.getPossibleWin()).doubleValue()));
                        } else if (((history.getTypeBet().equalsIgnoreCase("JP") ||
                                history.getTypeBet().equalsIgnoreCase("MJP")) &&
                                history.getBetStatus().equals("refund")) ||
                                history.getBetStatus().equals("voided") ||
                                history.getBetStatus().equals("cancelled")) {
                            // Because && binds tighter than ||, this branch takes refunded JP or
                            // MJP bets and voided or cancelled bets of any type, and it shows the
                            // bet amount.
                            tvWinnings.setText(currency + " " +
                                    ViewUtils.formatMoney(numberFormat.parse(history.getBetAmount()).doubleValue()));
                            if(AppConfig.isKenya()) {
                                tvAmountLabel.setText(R.string.amount_label_lw);
                            }
                        } else {
                            // Every other case shows the win amount, or nothing when that amount
                            // is exactly the string "0"; a value such as "0.00" would still be
                            // formatted.
                            if (!history.getWinAmount().equals("0")) {
                                tvWinnings.setText(currency + " " +
                                        ViewUtils.formatMoney(numberFormat.parse(history.getWinAmount()).doubleValue()));
                            } else {
                                tvWinnings.setText("");
                            }
                        }
                    } else {
                        // A blank possible win shows a dash.
                        tvWinnings.setText(" \u2013 ");
                    }
                }

                // The timestamp must be a decimal long string. A NumberFormatException here is not
                // caught by the ParseException handler.
                tvDate.setText(DateUtils2.formatShort(DateUtils2.toDateTime(Long.valueOf(history.getTimestamp()))));

                // For active or lost bets the label reads possible winnings, or label_win_lw in
                // Kenya with excise tax. An active bet in that Kenya case hides the winnings pair
                // altogether.
                if (history.getBetStatus().contains("active")
                        || history.getResult().contains("lose")) {
                    if(AppConfig.isKenya() && exciseTax > 0 ) {
                        tvWinningsLabel.setText(ViewUtils.getString(R.string.label_win_lw));
                        if(history.getBetStatus().contains("active")) {
                            tvWinningsLabel.setVisibility(View.GONE);
                            tvWinnings.setVisibility(View.GONE);
                        }

                    } else {
                        tvWinningsLabel.setText(possibleWinningsText + ":");
                    }

                }

                // The branch order decides the badge: active is checked first, then win (which
                // also matches half win), then lose, then refund. A result matching none of these
                // leaves the badge as it was.
                if (history.getBetStatus().contains("active")) {
                    tvState.setText(history.getBetStatus().toUpperCase());
                    tvState.setBackground(activeBG);
                } else if (history.getResult().contains("win")) {
                    if (history.getResult().contains("half win")) {
                        tvState.setText(R.string.half_won_state);
                    } else {
                        tvState.setText(R.string.won_state);
                    }
                    tvState.setBackground(wonBG);
                    tvWinningsLabel.setText(winningsText + ":");

                    //WinningsLabel
                    if(AppConfig.isKenya() && exciseTax > 0) {
                        tvWinningsLabel.setText(ViewUtils.getString(R.string.label_win_lw));
                        tvWinAfterTaxLabel.setText(ViewUtils.getString(R.string.label_payout_lw));
                    }

                } else if (history.getResult().contains("lose")) {
                    // A lost bet replaces any winnings text set above with a dash. For half lose
                    // the relabel comes after the Kenya label, so the half-lose text is the one
                    // that stays.
                    tvWinnings.setText(" \u2012 ");

                    if(AppConfig.isKenya() && exciseTax > 0) {
                        tvWinningsLabel.setText(ViewUtils.getString(R.string.label_possible_payout_lw));
                    }
                    if (history.getResult().contains("half lose")) {
                        tvWinningsLabel.setText(winningsText + ":");
                        tvState.setText(R.string.half_lost_state);
                    } else {
                        tvState.setText(R.string.lost_state);

                    }
                    tvState.setBackground(lostBG);
                } else if (history.getResult().contains("refund")) {
                    // Refunded results get the refunded label, the refund badge text and the
                    // refunded background.
                    tvWinningsLabel.setText(refundedTxt + ":");
                    tvState.setText(R.string.refund_state);
                    tvState.setBackground(refundedBG);
                }
            } catch (ParseException e) {
                // Parse failures are only logged, and the header stays partly filled.
                TLog.e(e.toString());
            }
        }
    }

    public class CombinationsViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_winning_comb)
        public LinearLayout llCombinations;

        //win 1
        @BindView(R.id.ll_comb1)
        public LinearLayout llComb1;
        @BindView(R.id.tv_comb1)
        public TextView tvComb1;
        @BindView(R.id.tv_num_combs1)
        public TextView tvNumComb1;
        @BindView(R.id.tv_amount_comb1)
        public TextView tvAmountComb1;


        //win 2
        @BindView(R.id.ll_comb2)
        public LinearLayout llComb2;
        @BindView(R.id.tv_comb2)
        public TextView tvComb2;
        @BindView(R.id.tv_num_combs2)
        public TextView tvNumComb2;
        @BindView(R.id.tv_amount_comb2)
        public TextView tvAmountComb2;


        //win 3
        @BindView(R.id.ll_comb3)
        public LinearLayout llComb3;
        @BindView(R.id.tv_comb3)
        public TextView tvComb3;
        @BindView(R.id.tv_num_combs3)
        public TextView tvNumComb3;
        @BindView(R.id.tv_amount_comb3)
        public TextView tvAmountComb3;


        //win 4
        @BindView(R.id.ll_comb4)
        public LinearLayout llComb4;
        @BindView(R.id.tv_comb4)
        public TextView tvComb4;
        @BindView(R.id.tv_num_combs4)
        public TextView tvNumComb4;
        @BindView(R.id.tv_amount_comb4)
        public TextView tvAmountComb4;


        //win 5
        @BindView(R.id.ll_comb5)
        public LinearLayout llComb5;
        @BindView(R.id.tv_comb5)
        public TextView tvComb5;
        @BindView(R.id.tv_num_combs5)
        public TextView tvNumComb5;
        @BindView(R.id.tv_amount_comb5)
        public TextView tvAmountComb5;


        //win 6
        @BindView(R.id.ll_comb6)
        public LinearLayout llComb6;
        @BindView(R.id.tv_comb6)
        public TextView tvComb6;
        @BindView(R.id.tv_num_combs6)
        public TextView tvNumComb6;
        @BindView(R.id.tv_amount_comb6)
        public TextView tvAmountComb6;


        @BindView(R.id.tv_your_picks_lbl)
        public TextView tvYourPicksLbl;

        public CombinationsViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs CombinationsViewHolder_ViewBinding, which throws if any of the
            // ids above is missing from adapter_bet_history_detail_combinations.
            ButterKnife.bind(this, view);
        }
    }
}
