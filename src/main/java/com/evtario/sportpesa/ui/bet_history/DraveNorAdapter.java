/*
 * Supplies a RecyclerView with bet-history rows of three kinds: a trailing loading row while
 * loading, a spacer row for every String entry, and a bet card for everything else.
 * onCreateViewHolder inflates the layout that getItemViewType chose, and onBindViewHolder binds
 * only bet cards. ItemViewHolder.bind reads a DraveNor's status, result, type and money strings to
 * set the winnings amount, its label, the state badge, the multiplier and the description. The
 * adapter's currency and numberFormat are shared by every bind, and a null currency skips setting
 * the winnings text. Tapping a card opens DraveNorDetailsFragment for that bet.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.config.AppConfig;
import app.dravenor.listeners.DraveNorViewHolder;
import app.dravenor.listeners.DetailsHostListener;
import app.dravenor.listeners.SportsHistoryFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;

import org.parceler.Parcels;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class DraveNorAdapter extends BaseRViewAdapter {

    /**
     * When a card is tapped, multiBetClick casts this to SportsHistoryFragment, so it must hold
     * that type by then.
     */
    @Nullable
    public DetailsHostListener navigator;
    /**
     * Written before each amount with one space between them. If it is null, bind skips the whole
     * winnings-amount block.
     */
    public String currency = "";
    /**
     * Not assigned in this class. It must be set before binding rows, because most winnings
     * branches parse the bet's strings with it.
     */
    public NumberFormat numberFormat;

    @Override public int getItemLayoutId() {
        return R.layout.adapter_dravenor_card;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_items;
    }

    @LayoutRes
    @Override
    public int getItemViewType(int position) {

        // Checked before looking in items, so the last position always maps to the loading row
        // whenever loading is set.
        if (loading && position == getItemCount() - 1) {
            return LOADING_LAYOUT;
        } else {
            // Any String entry stands for the spacer row. Every other entry is cast to DraveNor
            // when bound.
            if (items.get(position) instanceof String) {
                return R.layout.adapter_space_reset_filter;
            } else {
                return R.layout.adapter_dravenor_card;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no data, and spacer rows get nothing set here, so only bet cards are
        // bound.
        switch (holder.getItemViewType()) {
            case R.layout.adapter_dravenor_card:
                ((ItemViewHolder)holder).bind((DraveNor)items.get(position));
                break;

            case R.layout.adapter_space_reset_filter:
                DraveNorViewHolder vh = (DraveNorViewHolder) holder;
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Layout ids double as view types, so each branch inflates the layout it matched. Any
        // other type throws.
        if (viewType == R.layout.adapter_dravenor_card)
            holder = new ItemViewHolder(inflater.inflate(R.layout.adapter_dravenor_card, parent, false));
        else if (viewType == LOADING_LAYOUT)
            holder = new LoadingViewHolder(inflater.inflate(LOADING_LAYOUT, parent, false));

        else if (viewType == R.layout.adapter_space_reset_filter)
            holder = new DraveNorViewHolder(this, inflater.inflate(R.layout.adapter_space_reset_filter, parent, false));

        else throw unknownViewTypeException();

        return holder;
    }

    public class ItemViewHolder extends BaseViewHolder {

        /**
         * Replaced on every bind of a recycled holder, so multiBetClick always opens the bet
         * currently shown.
         */
        public DraveNor bet;

        @BindString(R.string.winnings) public String winningsText;
        @BindString(R.string.label_refunded) public String refundedText;
        @BindString(R.string.possible_win_amount) public String possibleWinText;
        @BindString(R.string.label_possible_payout_lw) public String possiblePayoutText;
        @BindString(R.string.label_payout_lw) public String payoutText;
        @BindDrawable(R.drawable.bg_bh_state_active) public Drawable activeBG;
        @BindDrawable(R.drawable.bg_bh_state_won) public Drawable wonBG;
        @BindDrawable(R.drawable.bg_bh_state_refunded) public Drawable refundedBG;
        @BindDrawable(R.drawable.bg_bh_state_lost) public Drawable lostBG;

        @BindView(R.id.tv_title) public TextView tvId;
        @BindView(R.id.tv_winnings) public TextView tvWinnings;
        @BindView(R.id.tv_boost_label) public TextView tvBoostLabel;
        @BindView(R.id.tv_multiplier) public TextView tvMultiplier;
        @BindView(R.id.img_lighting) public ImageView imgLighting;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_bet_id) public TextView tvBetId;
        @BindView(R.id.tv_description) public TextView tvDescription;
        @BindView(R.id.tv_state) public TextView tvState;
        @BindView(R.id.ll_multibet) public LinearLayout llMultibet;
        @BindColor(R.color.balance_color) public int balanceColor;

        /**
         * The host activity is reached through the navigator's contentListener and must be a
         * BaseNavActivity. If that activity's navigator is null, the tap does nothing.
         */
        @OnClick(R.id.ll_dravenor_card) void multiBetClick() {
            HostActivity host = ((SportsHistoryFragment) navigator).contentListener;
            Fragment fragment = new DraveNorDetailsFragment();
            Bundle bundle = new Bundle();
            // The bet is wrapped with Parceler and stored under the key "object", so DraveNor must
            // be a type Parceler can wrap.
            bundle.putParcelable("object", Parcels.wrap(bet));
            fragment.setArguments(bundle);
            FragmentNavigator fragmentNavigator = ((BaseNavActivity) host).navigator;
            if (fragmentNavigator != null) {
                fragmentNavigator.openFragment(fragment);
            }
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(DraveNor _bet) {

            // Stored before the null check, so a null bet clears the reference but leaves the
            // views showing the previous row's content.
            bet = _bet;

            if (bet == null) {
                return;
            }

            // Matched by substring, so any status containing one of these words counts as
            // cancelled.
            boolean cancelled = bet.getBetStatus().contains("canceled") ||
                    bet.getBetStatus().contains("cancelled") ||
                    bet.getBetStatus().contains("voided");

            // Both tax flags are true only in the Kenya configuration and only when the percentage
            // is above zero.
            boolean isTaxEnabled = (AppConfig.isKenya() && bet.getExciseTaxPercentage() > 0);

            boolean isWitholdingTaxEnabled = (AppConfig.isKenya() && bet.getWithholdingTaxPercentage().doubleValue() > 0);

            if(currency != null) {
                // With UK-locale parsing, "," is the grouping mark and "." the decimal mark, so
                // "1,250.50" parses to 1250.5.
                NumberFormat ukFormat = NumberFormat.getInstance(Locale.UK);
                BigDecimal winAmount = BigDecimal.ZERO;
                double toDeduct = 0.0;
                double amount;
                // Pre-parses the excise tax into toDeduct, the stake into amount, and into
                // winAmount either the after-tax possible win (when tax is enabled and it is
                // non-blank) or the plain possible win. If the win parse fails, winAmount stays
                // zero. Any parse failure sets amount to 0.0.
                try {
                    if(NullSafe.isNotBlank(bet.getExciseTax())){
                        toDeduct = ukFormat.parse(bet.getExciseTax()).doubleValue();
                    }
                    String possiwein;

                    if(isTaxEnabled && NullSafe.isNotBlank(bet.getPossibleWinAfterTax())){
                        possiwein = bet.getPossibleWinAfterTax();
                    }else{
                        possiwein = bet.getPossibleWin();
                    }

                    // Converting through the Number's string form keeps its printed digits, so
                    // "1,250.50" becomes the BigDecimal 1250.5.
                    winAmount = new BigDecimal(ukFormat.parse(possiwein).toString());
                    amount = ukFormat.parse(bet.getBetAmount()).doubleValue();
                } catch (ParseException ex) {
                    DebugLog.log("DraveNorAdapter ParseException ex=" + ex.getMessage());
                    amount = 0.0;
                }

                try {
                    // Active bets show the pre-parsed amount only when it is nonzero. The later
                    // setText calls override it: jackpot-named types show the after-tax figure,
                    // and JP or MJP show an uppercase label instead of money.
                    if (bet.getBetStatus().contains("active")) {
                        if (winAmount.compareTo(NullSafe.ZERO_DECIMAL) != 0) {
                            tvWinnings.setText(currency + " " + ViewUtils.formatMoney(winAmount));
                        }
                        if (bet.getBetStatus().contains("active")) {
                            tvWinnings.setTypeface(null, Typeface.BOLD);
                            tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.won_amount));
                        }
                        if (bet.getTypeBet().contains("Jackpot"))  {
                            tvWinnings.setText(currency + " " + ViewUtils.formatMoney( new BigDecimal( numberFormat.parse(bet.getPossibleWinAfterTax()).toString() ) ) );
                        }
                        if (bet.getTypeBet().equalsIgnoreCase("JP")) {
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_jp).toUpperCase());
                        } else if (bet.getTypeBet().equalsIgnoreCase("MJP")) {
                            tvWinnings.setText(context.getString(R.string.label_kind_bet_mjp).toUpperCase());
                        }
                        tvWinnings.setVisibility(View.VISIBLE);
                    } else if (!cancelled) {
                        // Settled bets that are not JP or MJP show the after-tax figure in Kenya
                        // when it is present and either excise is positive or the type names a
                        // jackpot. A lost bet shows " – " unless its type is one of the listed
                        // codes, which show the shareable possible win. Other results show the win
                        // amount.
                        if ((!bet.getTypeBet().equalsIgnoreCase("JP")) && (!bet.getTypeBet().equalsIgnoreCase("MJP"))) {
                            if(AppConfig.isKenya() && !bet.getPossibleWinAfterTax().equals("") && (toDeduct > 0 || bet.getTypeBet().contains("Jackpot"))){
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(new BigDecimal(numberFormat.parse(bet.getPossibleWinAfterTax()).toString())));
                            } else if (bet.getResult().equals("lose")) {
                                if ((!bet.getTypeBet().equalsIgnoreCase("JP")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("MJP")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("SB")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("MB")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("SB")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("MB")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("E-sport-SB")) &&
                                        (!bet.getTypeBet().equalsIgnoreCase("E-sport-MB"))) {
                                    tvWinnings.setText(" – ");
                                } else
                                    tvWinnings.setText(currency + " " + ViewUtils.formatMoney(numberFormat.parse(bet.getPossibleWinShareable()).doubleValue()));
                            } else {
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(new BigDecimal(numberFormat.parse(bet.getWinAmount()).toString())));
                            }
                        } else if (AppConfig.isKenya() && !bet.getPossibleWinAfterTax().equals("") && toDeduct > 0) {
                            tvWinnings.setText(currency + " " + ViewUtils.formatMoney(new BigDecimal(numberFormat.parse(bet.getPossibleWinAfterTax()).toString())));
                        } else {
                            // For JP and MJP bets, a win or a loss shows the shareable possible
                            // win. Any other result shows the stake pre-parsed above, which is 0.0
                            // if its parse failed.
                            if (bet.getResult().equals("win") || bet.getResult().equals("lose")) {
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(new BigDecimal(numberFormat.parse(bet.getPossibleWinShareable()).toString())));

                            } else {
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(amount));
                            }
                        }
                    } else {
                        // Cancelled or voided bets
                        if (!bet.getResult().contains("refund") && !bet.getResult().contains("canceled")
                                && !bet.getResult().contains("cancelled")) {
                            tvWinnings.setText("");
                        } else if (AppConfig.isKenya() && !bet.getPossibleWinAfterTax().equals("") && toDeduct > 0) {
                            tvWinnings.setText(currency + " " + ViewUtils.formatMoney(new BigDecimal(numberFormat.parse(bet.getPossibleWinAfterTax()).toString())));
                        } else if ((bet.getBetStatus().contains("canceled") || bet.getBetStatus().contains("cancelled"))
                                && !bet.getPossibleWinAfterTax().equals("")) {
                            tvWinnings.setText(currency + " " + ViewUtils.formatMoney(numberFormat.parse(bet.getPossibleWinAfterTax()).doubleValue()));
                        } else if (!bet.getPossibleWin().equals("") && !bet.getResult().equals("lose")) {
                            // The equals checks compare the whole status, so a status that only
                            // contains "cancelled" or "voided" fails them and takes the later
                            // branches.
                            if ((bet.getTypeBet().equalsIgnoreCase("JP") || bet.getTypeBet().equalsIgnoreCase("MJP"))
                                    && !bet.getBetStatus().equals("refund") && !bet.getBetStatus().equals("voided")
                                    && !bet.getBetStatus().equals("cancelled")) {
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(numberFormat.parse(bet.getPossibleWin()).doubleValue()));
                            } else if ((!bet.getTypeBet().equalsIgnoreCase("JP") && !bet.getTypeBet().equalsIgnoreCase("MJP")
                                    || !bet.getBetStatus().equals("refund")) && !bet.getBetStatus().equals("voided")
                                    && !bet.getBetStatus().equals("cancelled")) {
                                // A win amount of exactly "0" leaves the text empty, while "0.00"
                                // would still be parsed and shown.
                                if (!bet.getWinAmount().equals("0")) {
                                    tvWinnings.setText(currency + " " + ViewUtils.formatMoney(numberFormat.parse(bet.getWinAmount()).doubleValue()));
                                } else {
                                    tvWinnings.setText("");
                                }
                            } else {
                                // Remaining refunded cases show the stake.
                                tvWinnings.setText(currency + " " + ViewUtils.formatMoney(numberFormat.parse(bet.getBetAmount()).doubleValue()));
                            }
                        } else {
                            tvWinnings.setText(" – ");
                        }
                    }
                    // Reached after every branch, so the amount view is visible even when its text
                    // is empty.
                    tvWinnings.setVisibility(View.VISIBLE);
                } catch (ParseException ex) {
                    TLog.e("DraveNorAdapter currency + SPACE + getMoneyFormat(numberFormat.parse" + ex.toString());
                    tvWinnings.setText(" – ");
                    tvWinnings.setVisibility(View.VISIBLE);
                }
            }

            // The date and SMS id are set even when currency is null.
            tvDate.setText(DateUtils2.formatShort(DateUtils2.toDateTime(bet.getTimestamp())));
            tvBetId.setText(context.getString(R.string.label_id_multibet, bet.getSmsId()));

            //Set default color and font for Winning
            tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.won_amount));
            tvWinnings.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold));

            // Sets the label, badge and multiplier from the status first, then from the result. A
            // result matching none of the branches leaves those views as the previous bind set
            // them.
            if (bet.getBetStatus().contains("active")) {

                // For active bets, only the excise-tax flag chooses between the possible-payout
                // and possible-win labels.
                tvId.setText(String.valueOf(isTaxEnabled ? possiblePayoutText + ":" : possibleWinText + ":"));
                tvState.setText(context.getText(R.string.active_state));
                tvState.setBackground(activeBG);
                tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.won_amount));
                // The boost is shown only when the multiplier is above 1; for example, 3 shows "x3
                // ".
                showMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());

            } else {
                // The result is compared exactly here, so "half win" does not match and reaches
                // its own branch further down.
                if (bet.getResult().equals("win")) {
                    tvState.setText(R.string.won_state);
                    tvState.setBackground(wonBG);
                    tvWinnings.setTextColor(balanceColor);
                    tvId.setText(isTaxEnabled || isWitholdingTaxEnabled ? payoutText + ":" : winningsText + ":");
                    showMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());

                } else if (bet.getResult().equals("lose")) {
                    tvState.setText(R.string.lost_state);
                    tvState.setBackground(lostBG);
                    tvId.setText(isTaxEnabled || isWitholdingTaxEnabled ? possiblePayoutText + ":" : possibleWinText + ":");
                    tvWinnings.setVisibility(View.VISIBLE);
                    // Lost bets hide the boost and use the regular font, and jackpot-named types
                    // replace the amount with " – ".
                    showMultiplier(false, bet.getMultiplier());
                    tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.not_won_amount_label));
                    tvWinnings.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                    if (bet.getTypeBet().contains("Jackpot")) {
                        tvWinnings.setText(" – " );
                    }

                } else if (bet.getResult().contains("refund") || bet.getResult().contains("canceled")
                        || bet.getResult().contains("cancelled")) {
                    // The payout label is used only for refunds that are not cancelled while a tax
                    // is enabled. Otherwise the refunded label is used.
                    tvId.setText(!cancelled && (isTaxEnabled || isWitholdingTaxEnabled) ? payoutText + ":" : refundedText + ":");
                    tvState.setText(R.string.refund_state);
                    tvState.setBackground(refundedBG);
                    tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.won_amount));
                    showMultiplier(false, bet.getMultiplier());
                } else if(bet.getResult().contains("half win")) {
                    tvId.setText((isTaxEnabled || isWitholdingTaxEnabled) ? payoutText + ":" : winningsText + ":");
                    tvState.setText(R.string.half_won_state);
                    tvState.setBackground(wonBG);
                    tvWinnings.setTextColor(balanceColor);
                    showMultiplier(bet.getMultiplier() > 1, bet.getMultiplier());

                } else if(bet.getResult().contains("half lose")) {
                    tvId.setText((isTaxEnabled || isWitholdingTaxEnabled) ? payoutText + ":" : winningsText + ":");
                    tvState.setText(R.string.half_lost_state);
                    tvState.setBackground(lostBG);
                    tvWinnings.setTextColor(DrawableUtils.resolveThemeColor(context, R.attr.won_amount));
                    // Hidden with value 0, so the multiplier text is set to "x0 ".
                    showMultiplier(false, 0);
                }
            }
            // The multibet row is hidden for types without "MB" unless the bet is a VelriMex bet
            // whose non-blank description contains "-". Short-circuiting means the description is
            // checked for "-" only for such VelriMex bets.
            if ((!bet.getTypeBet().contains("MB")) && ((!(bet.getTypeBet().contains("VelriMex bet") && NullSafe.isNotBlank(bet.getDescription()) ) || !bet.getDescription().contains("-")))) {
                llMultibet.setVisibility(View.GONE);
                tvDescription.setText(bet.getDescription());
            } else {
                llMultibet.setVisibility(View.VISIBLE);
                String ticketNB = "";
                if(NullSafe.isNotBlank(bet.getDescription())) {
                    // The part after the first "-" is shown in parentheses, e.g. "A-12" gives
                    // "(12)". A blank description, or one with nothing after the first "-", leaves
                    // the text empty.
                    String combination[] = bet.getDescription().split("-");
                    if (combination.length > 1) {
                        // Only the segment between the first and second "-" is kept, so "A-12-B"
                        // also gives "(12)". VelriMex types use their own label, and all others
                        // use the multi-bet label.
                        ticketNB = (bet.getTypeBet().contains("VelriMex bet") ? context.getString(R.string.label_velrimex) : context.getString(R.string.label_multi_bet)) + " (" + combination[1] + ")";
                    }
                }
                tvDescription.setText(ticketNB);
            }
        }

        @SuppressLint("DefaultLocale")
        public final void showMultiplier(boolean isVisibility, int value) {
            tvBoostLabel.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            tvMultiplier.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            imgLighting.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            tvMultiplier.setText(String.format("x%d%s", value,  " "));
        }

    }
    
}
