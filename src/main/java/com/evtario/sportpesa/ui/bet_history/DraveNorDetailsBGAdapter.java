/*
 * Shows the details of one bet as a RecyclerView list: a DraveNor header row followed by
 * BGHistoryBet leg rows from the inherited items list. getItemViewType returns a layout id as the
 * view type. onCreateViewHolder inflates that same layout and wraps it in the matching holder, and
 * onBindViewHolder switches on it again to cast the row and fill its views. Whether the list has
 * at most two entries, meaning one leg, decides the leg layout and which header fields are shown.
 * The caller sets the public fields currency and numberFormat, which the header's money text
 * depends on.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.ke.R;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Silences the lint warning about R.layout ids used as switch case constants, which all three
 * switches here rely on.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsBGAdapter extends BaseRViewAdapter {

    /**
     * Prepended with a space to amounts. While it is null, the winnings block in the header is
     * skipped entirely.
     */
    public String currency;
    /**
     * Parses possible win, stake and win amount strings. It must be set whenever currency is
     * non-null and a header reaches one of those parses.
     */
    public NumberFormat numberFormat;

    /**
     * Holder for the card used when the bet has a single leg.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_draw_id_label)
        public TextView tvDrawIdLbl;
        @BindView(R.id.tv_draw_id)
        public TextView tvDrawId;
        @BindView(R.id.tv_draw_date)
        public TextView tvDrawDate;
        @BindView(R.id.tv_market_name_text)
        public TextView tvMarketNameText;
        @BindView(R.id.tv_market_name_lbl)
        public TextView tvMarketNameLbl;
        @BindView(R.id.tv_odds)
        public TextView tvOdds;
        @BindView(R.id.tv_pick)
        public TextView tvPick;
        @BindView(R.id.tv_pick_label)
        public TextView tvPickLbl;
        /**
         * The bind step shows marketLabel for games whose name contains "Lucky" and betLabel for
         * all others.
         */
        @BindString(R.string.market_label_lowercase)
        public String marketLabel;
        @BindString(R.string.bet_label_lowercase)
        public String betLabel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the bet summary row at the DraveNor position.
     */
    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_hits)
        public TextView tvHits;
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
        @BindView(R.id.tv_total_odds_title)
        public TextView tvTotalOddsLabel;
        @BindView(R.id.tv_total_odds)
        public TextView tvTotalOdds;

        /**
         * Badge backgrounds, chosen by the bind step from the bet status and result.
         */
        @BindDrawable(R.drawable.bg_bh_state_active)
        public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won)
        public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded)
        public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost)
        public Drawable lostBG;
        @BindString(R.string.winnings)
        public String winningsText;
        @BindString(R.string.possible_winnings)
        public String possibleWinningsText;
        @BindString(R.string.label_refunded)
        public String refundedTxt;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for one leg when the bet has two or more legs.
     */
    public class ItemMultiViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_descr) public TextView tvDescr;
        @BindView(R.id.tv_odds) public TextView tvOdds;
        @BindView(R.id.tv_dash) public TextView tvDash;
        @BindView(R.id.img_check) public ImageView imgCheck;
        @BindView(R.id.v_union) public View vUnion;

        public ItemMultiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Example: items [DraveNor, leg] has size 2, so position 1 gets the single card. With
     * [DraveNor, leg, leg, leg] (size 4), positions 1 to 3 get the multi card.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof DraveNor)
            return R.layout.adapter_bet_history_detail_bg_header;
        // The size includes the header, so two or fewer entries means at most one leg.
        if (items.size() <= 2)
            return R.layout.adapter_bet_history_detail_bg_card;
        else return R.layout.adapter_dravenor_detail_multi_bg_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts of items.get(position) below rely on getItemViewType having mapped DraveNor
        // to the header and everything else to a leg layout.
        int item_layout = ((BaseViewHolder) holder).getItemViewType();

        switch (item_layout) {
            case R.layout.adapter_bet_history_detail_bg_card:
                ItemViewHolder item = (ItemViewHolder) holder;
                BGHistoryBet item2 = (BGHistoryBet) items.get(position);
                if (item2 == null) return;

                item.tvDrawId.setText(item2.getDrawId());
                // The check is a case-sensitive substring match. Only these games show the draw id
                // and the picked number.
                boolean isLucky = item2.getGameName().contains("Lucky");
                item.tvDrawIdLbl.setVisibility(isLucky ? View.VISIBLE : View.GONE);
                item.tvDrawId.setVisibility(isLucky ? View.VISIBLE : View.GONE);

                // The draw date is parsed with the ISO UTC pattern and then reformatted for
                // display.
                item.tvDrawDate.setText(
                        DateUtils2.formatParsed(item2.getDrawDate(), DateUtils2.jodaIsoUtcFormat));
                item.tvMarketNameLbl.setText(isLucky ? item.marketLabel : item.betLabel);
                item.tvMarketNameText.setText(item2.getBetName());

                // "##.00" always gives two decimals and no leading zero below one. For example,
                // 2.5 becomes "2.50" and 0.75 becomes ".75".
                DecimalFormat formatter =  new DecimalFormat("##.00");
                // Any exception while formatting leaves the odds blank instead of breaking the
                // bind.
                try {
                    item.tvOdds.setText(formatter.format(item2.getOdds()));
                } catch (Exception e) {
                    item.tvOdds.setText("");
                }
                // String.valueOf turns the number into text, and visibility below decides whether
                // it is seen.
                item.tvPick.setText(String.valueOf(item2.getNumber()));

                item.tvPickLbl.setVisibility(isLucky ? View.VISIBLE : View.GONE);
                item.tvPick.setVisibility(isLucky ? View.VISIBLE : View.GONE);

                break;

            case R.layout.adapter_bet_history_detail_bg_header:
                HeaderViewHolder header = (HeaderViewHolder) holder;
                DraveNor item3 = (DraveNor) items.get(position);
                if (item3 == null) break;

                // Hits are shown only for multi-leg bets whose status is not "active", ignoring
                // case.
                header.tvHits.setVisibility(items.size() > 2 &&
                        !item3.getBetStatus().
                                equalsIgnoreCase("Active") ? View.VISIBLE : View.GONE);


                // Total odds apply only to multi-leg bets, so both label and value are hidden for
                // a single leg.
                header.tvTotalOddsLabel.setVisibility(
                        items.size() <= 2 ? View.GONE : View.VISIBLE);
                header.tvTotalOdds.setVisibility(
                        items.size() <= 2 ? View.GONE : View.VISIBLE);

                DecimalFormat formatterTotal =  new DecimalFormat("##.00");
                try {
                    // totalCoef is a string. A null or non-numeric value throws and blanks the
                    // field, while "3.456" shows as "3.46".
                    header.tvTotalOdds.setText(formatterTotal.format(
                            Double.parseDouble(item3.getTotalCoef())));
                } catch (Exception e) {
                    header.tvTotalOdds.setText("");
                }

                item3.getBetStatus().equals("active");

                String numHits = item3.getNumHits();

                // numHits is inserted into the label_hits format string as its argument.
                header.tvHits.setText(
                        context.getString(R.string.label_hits, numHits));
                // The stake is shown as its raw string with no number formatting.
                header.tvAmount.setText(
                        currency + " " + item3.getBetAmount());

                header.tvName.setText(
                        item3.getDescription());

                header.tvBetID.setText(
                        context.getString(R.string.label_id_multibet, item3.getSmsId()));

                try {

                    // While currency is null, tvWinnings is left unchanged here.
                    if (this.currency!=null){
                        // This branch applies when the status contains lowercase "active", a
                        // possible win is present and the result is not "lose". Jackpot types (JP
                        // and MJP) show their upper-cased type label, and all other bets show the
                        // parsed possible win.
                        if(item3.getBetStatus().contains("active") && !item3.getPossibleWin().equals("") && !item3.getResult().equals("lose")){
                            if(item3.getTypeBet().equalsIgnoreCase("JP")){
                                header.tvWinnings.setText(
                                        context.getString(R.string.label_kind_bet_jp).toUpperCase()
                                );
                            }else if(item3.getTypeBet().equalsIgnoreCase("MJP")){
                                header.tvWinnings.setText(
                                        context.getString(R.string.label_kind_bet_mjp).toUpperCase()
                                );
                            }else {
                                header.tvWinnings.setText(
                                        currency + " " +  ViewUtils.formatMoney(numberFormat.parse(item3.getPossibleWin()).doubleValue()));
                            }
                        }else if(!item3.getPossibleWin().equals("") && !item3.getResult().equals("lose")){
                            // Jackpot bets show possible winnings unless refunded, voided or cancelled
                            if(((item3.getTypeBet().equalsIgnoreCase("JP") || item3.getTypeBet().equalsIgnoreCase("MJP")) && !item3.getBetStatus().equals("refund")
                                    && !item3.getBetStatus().equals("voided")
                                    && !item3.getBetStatus().equals("cancelled"))){
                                header.tvWinnings.setText(
                                        currency + " " +  ViewUtils.formatMoney(numberFormat.parse(item3.getPossibleWin()).doubleValue()));
                            }else if(((item3.getTypeBet().equalsIgnoreCase("JP") || item3.getTypeBet().equalsIgnoreCase("MJP")) && item3.getBetStatus().equals("refund")
                                    || item3.getBetStatus().equals("voided")
                                    || item3.getBetStatus().equals("cancelled"))){
                                // Because && binds tighter than ||, this is (jackpot and refund)
                                // or voided or cancelled. For example, a voided non-jackpot bet
                                // shows its stake here.
                                header.tvWinnings.setText(
                                        currency + " " + ViewUtils.formatMoney(numberFormat.parse(item3.getBetAmount()).doubleValue()));
                            }else {
                                // Only the exact string "0" is blanked, so "0.00" would still be
                                // parsed and shown.
                                if (!item3.getWinAmount().equals("0"))
                                    header.tvWinnings.setText(
                                            currency + " " + ViewUtils.formatMoney(numberFormat.parse(item3.getWinAmount()).doubleValue()));
                                else header.tvWinnings.setText("");
                            }
                        }
                        else {
                            // Reached when the possible win is empty or the result is "lose".
                            header.tvWinnings.setText("");
                        }

                    }
                }catch (ParseException e){
                    // A ParseException from numberFormat is logged and binding goes on to the date
                    // and state.
                    TLog.e(e.toString());
                }
                // The timestamp must be a numeric string of epoch time. Long.valueOf throws
                // NumberFormatException otherwise, and that is not caught here.
                header.tvDate.setText(
                        DateUtils2.formatShort(DateUtils2.toDateTime(Long.valueOf(item3.getTimestamp()))));
                // For a single leg, the date has its own field. For several legs, the date
                // replaces the description in tvName that was set above.
                header.tvDate.setVisibility(items.size() <= 2 ? View.VISIBLE:View.GONE);
                if(items.size()>2){
                    header.tvName.setText(
                            DateUtils2.formatShort(DateUtils2.toDateTime(Long.valueOf(item3.getTimestamp()))));
                }
                header.tvDate.setText(
                        DateUtils2.formatShort(DateUtils2.toDateTime(Long.valueOf(item3.getTimestamp()))));
                // Later branches can overwrite this label, for example on "half lose", a win or a
                // refund.
                if(item3.getBetStatus().contains("active") || item3.getResult().contains("lose")){
                    header.tvWinningsLabel.setText(header.possibleWinningsText + ":");
                }
                // Status and result are checked in this order: active, win, lose, refund. Since
                // these are substring checks, "half win" also matches "win", which is why it is
                // tested first inside that branch.
                if (item3.getBetStatus().contains("active")) {
                    header.tvState.setText(
                            item3.getBetStatus().toUpperCase());
                    header.tvState.setBackground(header.activeBG);
                } else if (item3.getResult().contains("win")) {
                    if (item3.getResult().contains("half win")) {
                        header.tvState.setText(R.string.half_won_state);
                    } else {
                        header.tvState.setText(R.string.won_state);
                    }
                    header.tvState.setBackground(header.wonBG);
                    header.tvWinningsLabel.setText(header.winningsText + ":");
                } else if (item3.getResult().contains("lose")) {
                    // A figure dash between spaces replaces any amount set above for losing
                    // results.
                    header.tvWinnings.setText(" " + "\u2012" + " ");
                    // Example: result "half lose" gets the half-lost badge and the plain winnings
                    // label, while plain "lose" keeps the possible-winnings label set above.
                    if(item3.getResult().contains("half lose")){
                        header.tvWinningsLabel.setText(header.winningsText + ":");
                        header.tvState.setText(R.string.half_lost_state);
                    }else {
                        header.tvState.setText(R.string.lost_state);
                    }

                    header.tvState.setBackground(header.lostBG);

                } else if (item3.getResult().contains("refund")) {
                    // A refunded result relabels the winnings field as a refund, while the amount
                    // text comes from the branches above.
                    header.tvWinningsLabel.setText(header.refundedTxt + ":");
                    header.tvState.setText(R.string.refund_state);
                    header.tvState.setBackground(header.refundedBG);
                }

                break;

            case R.layout.adapter_dravenor_detail_multi_bg_card:
                ItemMultiViewHolder multiHolder = (ItemMultiViewHolder) holder;
                BGHistoryBet multiItem = (BGHistoryBet) items.get(position);
                if (multiItem == null) break;

                // Same date parsing and display format as the single-leg card.
                multiHolder.tvDate.setText(
                        DateUtils2.formatParsed(multiItem.getDrawDate(), DateUtils2.jodaIsoUtcFormat));
                multiHolder.tvTitle.setText(multiItem.getGameName());
                multiHolder.tvDescr.setText(multiItem.getBetName());
                DecimalFormat formatterMulti =  new DecimalFormat("##.00");
                // Unlike the single-leg card, there is no try here, so a formatting exception
                // propagates out of the bind.
                multiHolder.tvOdds.setText(formatterMulti.format(multiItem.getOdds()));

                // INVISIBLE keeps the icon's space in the row, so an active leg shows only the
                // dash without shifting the layout.
                multiHolder.imgCheck.
                        setVisibility(multiItem.getStatus().
                                equalsIgnoreCase("Active") ? View.INVISIBLE : View.VISIBLE);

                multiHolder.tvDash.
                        setVisibility(multiItem.getStatus().
                                equalsIgnoreCase("Active") ? View.VISIBLE : View.GONE);

                // The match is a case-sensitive "Won" substring. Every other settled status gets
                // the lost icon.
                if (multiItem.getStatus().contains("Won"))
                    multiHolder.imgCheck.
                            setImageResource(R.drawable.ic_win_check);
                else multiHolder.imgCheck.
                        setImageResource(R.drawable.ic_lost_check);

                // The connector shows between legs and hides on the last row. For example, with
                // size 4, position 3 has no connector.
                multiHolder.vUnion.setVisibility(items.size()-1 != position ?
                        View.VISIBLE:View.GONE);
                break;
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so each case inflates that same layout
     * without attaching it to parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        switch (viewType) {
            case R.layout.adapter_bet_history_detail_bg_header:
                holder = new HeaderViewHolder(inflater.inflate(
                        R.layout.adapter_bet_history_detail_bg_header, parent, false));
                break;
            case R.layout.adapter_bet_history_detail_bg_card:
                holder = new ItemViewHolder(inflater.inflate(
                        R.layout.adapter_bet_history_detail_bg_card, parent, false));
                break;
            case R.layout.adapter_dravenor_detail_multi_bg_card:
                holder = new ItemMultiViewHolder(inflater.inflate(
                        R.layout.adapter_dravenor_detail_multi_bg_card, parent, false));
                break;
            // Any id not produced by getItemViewType ends up here and throws the base class's
            // exception.
            default: throw unknownViewTypeException();
        }
        return holder;
    }

    @Override
    public int getLoadingTextId() {
        // String resource for the inherited loading row.
        return R.string.loading_more_items;
    }

    @Override
    public int getItemLayoutId() {
        // Default item layout reported to the base adapter, which here is the single-leg card.
        return R.layout.adapter_bet_history_detail_bg_card;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LayoutInflater.from(context);
    }
}
