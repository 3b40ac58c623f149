/*
 * Builds and fills the rows of a bet slip list shown inside a slip dialog. The rows cover bets,
 * placed-bet notices, a help card, a multi bet bonus banner, a spinner game, a slip-wide error or
 * warning, and a bottom spacer. getItemViewType turns each JalveDorType into a layout id,
 * onCreateViewHolder makes the matching holder, and onBindViewHolder fills it. Bet rows pass their
 * stake, odds, tax and bonus math to ItemVH's update methods, which use BetCalculator and
 * BetPayoutUtils. Public adapter fields (currency, tax rates, bet limits, sponsors, message state)
 * are set from outside and read while binding. Holders call back into the owning JalveDorDialog to
 * refresh slip totals and to reach the presenter, which starts the network calls that build share
 * links.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioBetsJackpotMega;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioBetsJp2020;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioBetsLive;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioBetsParent;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioBetsPreMatch;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioContent;
import com.evtario.sportpesa.data.params.bet_slip_share.RenroLioGenerateParams;
import com.evtario.sportpesa.data.params.bet_spinner_share.AlviZaParams;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import app.storage.cache.CacheStore;
import ui.holder.ItemViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.push.request.RequestBuilder;
import app.jalvedor.JalveDorPresenter;
import app.jalvedor.RenroLioSubscriber;
import app.jalvedor.AlviZaSubscriber;
import app.jalvedor.DialogShowAction;
import app.jalvedor.HideLoaderAction;
import app.jalvedor.HideLoadingAction;
import app.jalvedor.LiveEventDateComparator;
import app.jalvedor.MatchStartDateComparator;
import app.jalvedor.ProgressShowAction;
import f.j.a.k.d.sharebet.MatchFieldRule;
import app.sport.Sport2;
import app.sport.dialog.DismissClickListener;
import app.sport.dialog.JackpotPrizeRenderer;
import f.j.a.n.payout.BetCalculator;
import f.j.a.n.payout.BetPayoutUtils;
import app.jalvedor.ui.BetAmountChangeListener;
import app.jalvedor.ui.PellaDexMarketClickListener;
import app.jalvedor.ui.BetItemRemoveListener;
import app.jalvedor.ui.JalveDorCallbacks;
import app.jalvedor.ui.BetSpinnerHolderRef;
import app.jalvedor.ui.ConfettiTask;
import app.jalvedor.ui.HideViewClickListener;
import app.jalvedor.ui.LiveEventClickListener;
import app.jalvedor.ui.MatchClickListener;
import app.jalvedor.ui.MatchPositionComparator;
import app.jalvedor.ui.RemoveLastBetRunnable;
import app.jalvedor.ui.SelectionIdComparator;
import app.jalvedor.ui.SpinAgainRevealTask;
import app.jalvedor.ui.WarningDismissListener;
import app.jalvedor.ui.WheelRefreshTask;
import app.jalvedor.sponsors.SponsorPagerAdapter;

import app.util.view.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adapter for the bet slip list: the JalveDorType entries of items, then an optional general
 * message row, then a padding row. Resource ids serve as switch labels, hence the lint
 * suppression. Several paths cast dialog to JalveDorDialog, so it must be one. exciseTaxRate and
 * withholdingTaxRate must be non-null before a bet row binds, because compareTo is called on them.
 */
@SuppressLint("NonConstantResourceId")
public class JalveDorAdapter extends BaseRViewAdapter {

    /**
     * Sponsor entries that fill the spinner wheels. startSpin picks wheel multipliers from this
     * list and returns early when it is null or empty, so for a queue with a multiplier of 1 or
     * lower the wheels are then left without adapters.
     */
    public List<Sponsor> sponsors;
    /**
     * Created in onAttach with the attach context. The spinner details dialog is built on its
     * context, so onAttach has to run before details can be opened.
     */
    public JackpotPrizeRenderer dialogHelper;
    /**
     * Controls whether success rows show the rebet button. It is read only at bind time, so a
     * change takes effect only after the rows are rebound.
     */
    public boolean rebetEnabled;
    /**
     * Text put into the label_minimum_odd_mbb string on both minimum odd lines of the multi bonus
     * row.
     */
    public String minimumOddText;
    /**
     * Money helper used in the bet and spinner math: stake after excise (removeMargin), capped
     * wins, rounded or scaled products, and UK style number formatting.
     */
    public BetCalculator oddsCalculator;
    /**
     * Set in onAttach from the context's layout inflater service. Holders and match rows are
     * inflated through it.
     */
    public LayoutInflater inflater;
    /**
     * Holders reach the presenter, its session store and APIs, and the dialog's recyclerView
     * through this field, and use it to trigger slip total refreshes.
     */
    public JalveDorCallbacks dialog;
    public String currency;
    /**
     * Holds a percentage, not a fraction: the code divides it by BetCalculator.HUNDRED before
     * applying it. Labels show it rounded down to a whole number.
     */
    public BigDecimal withholdingTaxRate;
    /**
     * Excise percentage. A value above zero turns on the excise path on isKenya builds, where
     * stake, win and bonus are computed from removeMargin of the entered sum instead of the sum
     * itself.
     */
    public BigDecimal exciseTaxRate;
    /**
     * updatePossibleTax shows the possible tax row only when this is true, the build is not
     * isKenya, withholdingTaxRate is non-zero, and the slip type is not 2, 3 or 6.
     */
    public boolean taxEnabled;
    /**
     * On isTanzania builds with this set, jackpot rows show promoStr in place of the bet amount.
     */
    public boolean promoEnabled;
    /**
     * Chooses the tax formula in updatePossibleTax. True taxes the whole possible win and rounds
     * down; false taxes win minus stake and rounds half up.
     */
    public boolean payoutRoundDown;
    public boolean showShareButton;
    /**
     * Passed to each bet row's PlusMinusCountView on bind, together with maxBetAmount.
     */
    public BigDecimal minBetAmount;
    public BigDecimal maxBetAmount;
    /**
     * Read when the padding row binds. setBottomPaddingVisible stores it and then posts
     * RemoveLastBetRunnable.
     */
    public boolean bottomPaddingVisible;
    /**
     * Has three states. Null means no slip-wide message row, true uses the warning layout, and
     * false uses the error layout. A row is counted only when this is non-null, generalMessage is
     * not blank, and items is not empty.
     */
    public Boolean generalIsWarning;
    public String generalMessage;
    /**
     * When true, startSpin goes straight to showSpinResult without the wheel animation.
     */
    public boolean skipSpinAnimations;

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_jalvedor;
    }

    @Override
    public int getItemCount() {
        // The count is the items, plus one message row when items is not empty and a message is
        // set, plus one padding row that is always last. Three items with a message give 5:
        // positions 0 to 2 are items, 3 is the message and 4 is the padding. With no items the
        // count is 1, which is only the padding row.
        int count = items.size();
        if (count != 0 && generalIsWarning != null && NullSafe.isNotBlank(generalMessage)) {
            count++;
        }
        count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The message row sits just before the padding, at getItemCount() - 2. With an empty items
        // list no message row is counted, getItemCount() - 2 is -1, and no position matches.
        if (generalIsWarning != null && NullSafe.isNotBlank(generalMessage) && position == getItemCount() - 2) {
            return NullSafe.orFalse(generalIsWarning) ? R.layout.inc_jalvedor_warning : R.layout.inc_jalvedor_error;
        } else if (position == getItemCount() - 1) {
            // Layout ids double as view types, so onCreateViewHolder switches on the same ids it
            // inflates.
            return R.layout.adapter_jalvedor_bottom_padding;
        }

        // Positions below the message and padding rows must hold a JalveDorType.
        JalveDorType type = (JalveDorType) items.get(position);

        // itemType values 1 to 5 pick the row layout. Any other value falls back to the base
        // class's view type, and onCreateViewHolder throws for a type that is not in its switch.
        switch (type.getItemType()) {
            case 2:
                return R.layout.adapter_jalvedor_success;

            case 4:
                return R.layout.adapter_jalvedor_did_you_know;

            case 1:
                return R.layout.adapter_jalvedor;

            case 3:
                return R.layout.adapter_jalvedor_spinner;

            case 5:
                return R.layout.adapter_jalvedor_multi_bonus;

            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;

        // Each case inflates with the parent and attachToRoot false. The root therefore gets
        // RecyclerView layout params, and the RecyclerView attaches the view itself later.
        switch (viewType) {
            case R.layout.inc_jalvedor_error:
                holder = new GeneralErrorVH(
                        inflater.inflate(R.layout.inc_jalvedor_error, parent, false)
                );
                break;
            case R.layout.inc_jalvedor_warning:
                holder = new GeneralWarningVH(
                        inflater.inflate(R.layout.inc_jalvedor_warning, parent, false)
                );
                break;
            case R.layout.adapter_jalvedor_success:
                holder = new SuccessVH(
                        inflater.inflate(R.layout.adapter_jalvedor_success, parent, false)
                );
                break;

            case R.layout.adapter_jalvedor_did_you_know:
                holder = new DidYouKnowVH(
                        inflater.inflate(R.layout.adapter_jalvedor_did_you_know, parent, false)
                );
                break;

            case R.layout.adapter_jalvedor:
                holder = new ItemVH(inflater.inflate(R.layout.adapter_jalvedor, parent, false));
                break;

            case R.layout.adapter_jalvedor_spinner:
                holder = new BetSpinnerVH(
                        inflater.inflate(R.layout.adapter_jalvedor_spinner, parent, false)
                );
                break;

            case R.layout.adapter_jalvedor_multi_bonus:
                holder = new MultiBonusVH(
                        inflater.inflate(R.layout.adapter_jalvedor_multi_bonus, parent, false)
                );
                break;

            case R.layout.adapter_jalvedor_bottom_padding:
                holder = new BottomPaddingVH(
                        inflater.inflate(R.layout.adapter_jalvedor_bottom_padding, parent, false)
                );
                break;

            default:
                // Reached for a view type that no case handles, such as one returned by the base
                // getItemViewType.
                throw unknownViewTypeException();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type, which is the layout id chosen by getItemViewType for
        // this position.
        ItemViewHolder vh = (ItemViewHolder) holder;

        switch (vh.getItemViewType()) {
            case R.layout.adapter_jalvedor_success:
                SuccessVH vhs = (SuccessVH) vh;
                JalveDorType testType = (JalveDorType) items.get(position);

                // The position and item are kept on the holder so that its own click handling can
                // refer back to this row.
                vhs.position = position;
                vhs.jalveDorType = testType;

                // The title resource of the bet kind is inserted into the bet_placed string.
                vhs.tvTitle.setText(context.getString(R.string.bet_placed,
                        context.getString(testType.getTitleRes())));

                vhs.llBtnRebet.setVisibility(rebetEnabled ? View.VISIBLE : View.GONE);

                // When the success message is blank, the description keeps whatever text the
                // layout or an earlier bind left in it.
                if (NullSafe.isNotBlank(testType.getSuccessMsg())) {
                    vhs.tvDescription.setText(testType.getSuccessMsg());
                }

                // Margins are 8dp at the sides and 5dp on top. The bottom gets 8dp only when this
                // success row is the last entry of items; otherwise it is 0, so the trailing gap
                // shows once.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) vhs.llSuccessfullyPlaced.getLayoutParams();

                params.setMargins(
                        ViewUtils.dpToPx(context, 8.0F),
                        ViewUtils.dpToPx(context, 5.0F),
                        ViewUtils.dpToPx(context, 8.0F),
                        this.items.size() - 1 == position ? ViewUtils.dpToPx(context, 8.0F) : 0
                );

                // After the margins are applied, the dialog recomputes its slip totals with the
                // current currency.
                vhs.itemView.setLayoutParams(params);
                ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
                break;

            case R.layout.adapter_jalvedor_did_you_know:
                // Only the position is stored here. DidYouKnowVH's close handling removes the item
                // at this index.
                DidYouKnowVH vhd = (DidYouKnowVH) vh;
                vhd.position = position;
                ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
                break;

            case R.layout.adapter_jalvedor_spinner:
                BetSpinnerVH bSpinVH = (BetSpinnerVH) vh;
                // The item and position go to startSpin, which either starts the wheel animation
                // or leaves the row as it is.
                bSpinVH.startSpin((JalveDorType) items.get(position), position);
                break;

            case R.layout.adapter_jalvedor_multi_bonus:
                MultiBonusVH multiBonusVH = (MultiBonusVH) vh;

                JalveDorType jalveDorType = (JalveDorType) items.get(position);
                JalveDorMultiBonus jalveDorMultiBonus = jalveDorType.jalveDorMultiBonus;

                if (jalveDorMultiBonus != null) {
                    // When showMultiBetBonusItem is true, the row is restored to WRAP_CONTENT and
                    // both minimum odd lines get the same label before the prompt or confirmation
                    // card is chosen. When it is false, the row collapses further down.
                    if (jalveDorMultiBonus.showMultiBetBonusItem) {
                        ViewGroup.LayoutParams layoutParams = multiBonusVH.llMultiBetBonus.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        multiBonusVH.llMultiBetBonus.setLayoutParams(layoutParams);
                        multiBonusVH.llMultiBetBonus.setVisibility(View.VISIBLE);
                        multiBonusVH.tvMinimumOddMbb.setVisibility(View.VISIBLE);
                        multiBonusVH.tvMinimumOddNoMbb.setVisibility(View.VISIBLE);
                        multiBonusVH.tvMinimumOddNoMbb.setText(
                                context.getString(R.string.label_minimum_odd_mbb, minimumOddText)
                        );
                        multiBonusVH.tvMinimumOddMbb.setText(
                                context.getString(R.string.label_minimum_odd_mbb, minimumOddText)
                        );

                        List<MultiBetBonus> multiBetBonusList = jalveDorMultiBonus.multiBetBonus;
                        // The tier list must hold at least one entry, because get(0) is read here.
                        // The first tier drives the prompt text and the prompt/confirmation switch
                        // below.
                        MultiBetBonus firstObject = multiBetBonusList.get(0);
                        // hasMixedPreMatchAndLive also writes multiBetBonusValue into
                        // jalveDorMultiBonus. It must run before hasMultiBetBonusValue() is read
                        // further down; calling it later would show the previous bonus amount.
                        boolean hasMixedPreMatchAndLive = hasMixedPreMatchAndLive(jalveDorMultiBonus);

                        // Below the first tier's count the prompt card asks for the first tier's
                        // selection count minus jalveDorSelectionSizeWithoutNoMinimumOdds more
                        // selections. A first tier of 3 and 1 counted selection asks for 2 more.
                        if (jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds < firstObject.getSelection()) {
                            multiBonusVH.mcvInsidePrompt.setVisibility(View.VISIBLE);
                            multiBonusVH.mcvInsideConfirmation.setVisibility(View.GONE);

                            // Counted selections of 0 or 1 use the strings ending in bets_to_get
                            // or in_single_bet_type. Higher counts use the bet_to_get or
                            // instead_in_single_bet_type strings.
                            if (jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds <= 1) {
                                if (hasMixedPreMatchAndLive) {
                                    int messageRes;
                                    // When pre-match and live slips are both present, isPreMatch
                                    // picks the sports wording over the live wording. Each wording
                                    // has its own isKenya variant.
                                    if (jalveDorMultiBonus.isPreMatch) {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_sports_bets_to_get_ke : R.string.add_more_sports_bets_to_get;
                                    } else {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_live_bets_to_get_ke : R.string.add_more_live_bets_to_get;
                                    }

                                    multiBonusVH.tvAddMoreGift.setText(context.getString(messageRes,
                                            firstObject.getSelection() - jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                                            firstObject.getBonusPercentage() + "%"
                                    ));
                                } else {
                                    // With a single slip kind the generic string is used. It takes
                                    // the same two arguments: the number of selections still
                                    // needed, and the first tier's percent with a % sign.
                                    multiBonusVH.tvAddMoreGift.setText(context.getString(
                                            AppConfig.isKenya() ? R.string.add_more_to_get_bonus_in_single_bet_type_ke : R.string.add_more_to_get_bonus_in_single_bet_type,
                                            firstObject.getSelection() - jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                                            firstObject.getBonusPercentage() + "%"
                                    ));
                                }
                            } else {
                                if (hasMixedPreMatchAndLive) {
                                    int messageRes;
                                    if (jalveDorMultiBonus.isPreMatch) {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_sports_bet_to_get_ke : R.string.add_more_sports_bet_to_get;
                                    } else {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_live_bet_to_get_ke : R.string.add_more_live_bet_to_get;
                                    }

                                    multiBonusVH.tvAddMoreGift.setText(context.getString(messageRes,
                                            firstObject.getSelection() - jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                                            firstObject.getBonusPercentage() + "%"
                                    ));
                                } else {
                                    multiBonusVH.tvAddMoreGift.setText(context.getString(
                                            AppConfig.isKenya() ? R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke : R.string.add_more_to_get_bonus_instead_in_single_bet_type,
                                            firstObject.getSelection() - jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                                            firstObject.getBonusPercentage() + "%"
                                    ));
                                }
                            }
                        } else {
                            // count ends as the index of the chosen tier. In this branch the
                            // counted selections are at least the first tier's count, so index 0
                            // always matches either by == or by >, and bonusPerc never stays -1.
                            int count = 0;
                            int bonusPerc = -1;
                            // Tier lookup takes the first tier whose selection count equals
                            // jalveDorSelectionSizeWithoutNoMinimumOdds; if none matches, the last
                            // tier below that count is used. With tiers 3:5, 4:10 and 5:15 (selections:percent), 4
                            // counted selections give index 1 and 10%, and 7 give index 2 and 15%.
                            for (int j = 0; j < multiBetBonusList.size(); j++) {
                                MultiBetBonus multiBonus = multiBetBonusList.get(j);
                                if (jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds == multiBonus.getSelection()) {
                                    count = j;
                                    bonusPerc = multiBonus.getBonusPercentage();
                                    break;
                                } else if (jalveDorMultiBonus.jalveDorSelectionSizeWithoutNoMinimumOdds > multiBonus.getSelection()) {
                                    count = j;
                                    bonusPerc = multiBonus.getBonusPercentage();
                                }
                            }

                            // appendStr stays empty unless a bonus value is stored on
                            // jalveDorMultiBonus. In that case the description ends without a
                            // money amount.
                            BigDecimal multiBetBonus = null;
                            String appendStr = "";
                            if (jalveDorMultiBonus.hasMultiBetBonusValue()) {
                                multiBetBonus = jalveDorMultiBonus.multiBetBonusValue;
                                // Gives the currency, a space, and formatFixedUk of the stored
                                // bonus value.
                                appendStr = currency + " " + oddsCalculator.formatFixedUk(multiBetBonus);
                            }

                            // Only the no-bonus minimum odd line is refreshed here. The other line
                            // is set or hidden in the tier check below.
                            multiBonusVH.tvMinimumOddNoMbb.setText(
                                    context.getString(R.string.label_minimum_odd_mbb, minimumOddText)
                            );

                            if (hasMixedPreMatchAndLive) {
                                int messageRes;
                                if (jalveDorMultiBonus.isPreMatch) {
                                    messageRes = AppConfig.isKenya() ? R.string.your_sports_multibet_selections_gives_you_ke : R.string.your_sports_multibet_selections_gives_you;
                                } else {
                                    messageRes = AppConfig.isKenya() ? R.string.your_live_multibet_selections_gives_you_ke : R.string.your_live_multibet_selections_gives_you;
                                }

                                // The description shows jalveDorSelectionSize, while the tier
                                // lookup used jalveDorSelectionSizeWithoutNoMinimumOdds; the two
                                // counts can differ.
                                multiBonusVH.tvAddMoreDescription.setText(context.getString(messageRes,
                                        jalveDorMultiBonus.jalveDorSelectionSize,
                                        bonusPerc + "%",
                                        appendStr
                                ));
                            } else {
                                multiBonusVH.tvAddMoreDescription.setText(context.getString(
                                        AppConfig.isKenya() ? R.string.your_multibet_selections_gives_you_ke : R.string.your_multibet_selections_gives_you,
                                        jalveDorMultiBonus.jalveDorSelectionSize,
                                        bonusPerc + "%",
                                        appendStr
                                ));
                            }

                            // The confirm line offers the next tier at index count + 1, one
                            // selection away. It shows only while jalveDorSelectionSize is below
                            // the last tier's selection count, so with tiers 3, 4, 5 and 4
                            // selections it offers the 15% tier. At or above the last tier the
                            // gift box, the confirm text and the minimum odd line are hidden.
                            if (jalveDorMultiBonus.jalveDorSelectionSize < multiBetBonusList.get(multiBetBonusList.size() - 1).getSelection()) {
                                // A recycled holder may have hidden the gift box and confirm line
                                // in an earlier bind, so they are made visible again here.
                                multiBonusVH.imgGiftBox.setVisibility(View.VISIBLE);
                                multiBonusVH.tvAddMoreGiftConfirm.setVisibility(View.VISIBLE);
                                multiBonusVH.tvMinimumOddMbb.setText(
                                        context.getString(R.string.label_minimum_odd_mbb, minimumOddText)
                                );
                                if (hasMixedPreMatchAndLive) {
                                    int messageRes;
                                    if (jalveDorMultiBonus.isPreMatch) {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_sports_bet_to_get_ke : R.string.add_more_sports_bet_to_get;
                                    } else {
                                        messageRes = AppConfig.isKenya() ? R.string.add_more_live_bet_to_get_ke : R.string.add_more_live_bet_to_get;
                                    }

                                    // The confirm text always asks for exactly one more selection
                                    // and quotes the percent of the tier at count + 1.
                                    multiBonusVH.tvAddMoreGiftConfirm.setText(context.getString(messageRes,
                                            1,
                                            multiBetBonusList.get(count + 1).getBonusPercentage() + "%"
                                    ));
                                } else {
                                    multiBonusVH.tvAddMoreGiftConfirm.setText(context.getString(
                                            AppConfig.isKenya() ? R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke : R.string.add_more_to_get_bonus_instead_in_single_bet_type,
                                            1,
                                            multiBetBonusList.get(count + 1).getBonusPercentage() + "%"
                                    ));
                                }
                            } else {
                                multiBonusVH.imgGiftBox.setVisibility(View.GONE);
                                multiBonusVH.tvAddMoreGiftConfirm.setVisibility(View.GONE);
                                multiBonusVH.tvMinimumOddMbb.setVisibility(View.GONE);
                            }

                            // Once the first tier is reached, the confirmation card replaces the
                            // prompt card.
                            multiBonusVH.mcvInsidePrompt.setVisibility(View.GONE);
                            multiBonusVH.mcvInsideConfirmation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        multiBonusVH.llMultiBetBonus.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = multiBonusVH.llMultiBetBonus.getLayoutParams();
                        // Height 0 as well as GONE collapses the row; the visible branch restores
                        // WRAP_CONTENT. When jalveDorMultiBonus is null only the visibility changes
                        // and the height stays as it was.
                        layoutParams.height = 0;
                        multiBonusVH.llMultiBetBonus.setLayoutParams(layoutParams);
                    }
                } else {
                    // The bonus row is hidden when the item carries no JalveDorMultiBonus.
                    multiBonusVH.llMultiBetBonus.setVisibility(View.GONE);
                }
                break;
            case R.layout.adapter_jalvedor_bottom_padding:
                BottomPaddingVH bottomPaddingVH = (BottomPaddingVH) vh;
                // The padding view follows bottomPaddingVisible as it is at bind time.
                bottomPaddingVH.vBottomPadding.setVisibility(bottomPaddingVisible ? View.VISIBLE : View.GONE);
                break;
            case R.layout.adapter_jalvedor:
                ItemVH vhi = (ItemVH) vh;
                // Items are read by adapter position, so entries at bet positions have to be
                // JalveDorType instances for this cast.
                vhi.jalveDor = (JalveDorType) items.get(position);
                vhi.position = position;

                // The holder's item and position are assigned before this null check, so a null
                // item still leaves its position stored.
                if (vhi.jalveDor == null) return;

                // A slip counts as a multibet when it has more than one match, or when it is type
                // 5 even with a single match. The flag feeds the capped win and bonus
                // calculations.
                vhi.isMultiBet = vhi.jalveDor.getMatches().size() > 1
                        || vhi.jalveDor.getJalveDorType() == 5;

                // isKenya builds with excise above zero use label_amount, other builds use
                // label_bet_amount. Both strings get the currency.
                vhi.tvBetAmount.setText(context.getString(
                        AppConfig.isKenya() && exciseTaxRate.doubleValue() > 0 ? R.string.label_amount : R.string.label_bet_amount,
                        currency
                ));
                // Match rows are added with addView on each bind, so rows from a recycled holder
                // have to be removed first or they would pile up.
                vhi.llBetsContainer.removeAllViews();

                vhi.pmBetAmount.setMinAmount(minBetAmount);
                vhi.pmBetAmount.setMaxAmount(maxBetAmount);
                // The listener captures this holder, item and position, so it is replaced on every
                // bind.
                vhi.pmBetAmount.setCountChangeListener(new BetAmountChangeListener(vhi, vhi.jalveDor, position), false);

                // Bonus percentage looked up over the whole items list for this slip's type. The
                // win and tax helpers use it as the bonus code.
                vhi.bonusCode = BetPayoutUtils.findBonusPercentage(items, vhi.jalveDor.getJalveDorType());

                // Types 1, 4 and 5 have an editable stake control. Types 2, 3 and 6 show a fixed
                // bet amount and a combinations total instead of total odds.
                switch (vhi.jalveDor.getJalveDorType()) {
                    case 1:
                        // The single or multibet label follows isMultiBet, which was computed
                        // above.
                        vhi.tvJalveDorType.setText(vhi.isMultiBet ? vhi.multibetLabel : vhi.singlebetLabel);
                        // Passing false keeps the match order and shows the odds on each match
                        // row.
                        vhi.populateMatches(false);

                        vhi.tvTotalOddsTitle.setText(vhi.strTotalOdds);
                        vhi.tvBetAmountValue.setVisibility(View.GONE);
                        vhi.pmBetAmount.setVisibility(View.VISIBLE);
                        // For iom, hide possible win if bet is single
                        vhi.tvPossibleWin.setVisibility(
                                (RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania()
                                ? View.VISIBLE : View.GONE
                        );
                        // The value follows the same rule as its label above. For example, with
                        // one item on an isSouthAfrica build both are hidden.
                        vhi.tvPossibleWinValue.setVisibility((RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania()
                                ? View.VISIBLE : View.GONE);
                        // The stored sum is shown first and then copied into the stake control.
                        // updatePreMatchBet reads the control, so setCount has to come first;
                        // otherwise it would compute from the amount left by a previous binding.
                        vhi.updateWinnings(vhi.jalveDor.getBetMoneySum(), vhi.jalveDor.getTotalOdds(), false);
                        vhi.pmBetAmount.setCount(vhi.jalveDor.getBetMoneySum());
                        vhi.updatePreMatchBet();
                        vhi.llShareBet.setVisibility(showShareButton ? View.VISIBLE : View.GONE);

                        break;
                    case 2:
                    case 3:
                        // Type 2 gets the mega jackpot label and type 3 the plain jackpot label.
                        vhi.tvJalveDorType.setText(vhi.jalveDor.getJalveDorType() == 2 ? vhi.megajackpotbetLabel : vhi.jackpotbetLabel);
                        // Passing true sorts matches by position and shows game numbers instead of
                        // odds.
                        vhi.populateMatches(true);

                        vhi.tvTotalOddsTitle.setText(vhi.strCombinations);
                        vhi.tvBetAmountValue.setVisibility(View.VISIBLE);
                        vhi.pmBetAmount.setVisibility(View.GONE);
                        // Shows the entered sum after removeMargin with exciseTaxRate, in UK
                        // format. It is visible only on isKenya builds with excise above zero.
                        vhi.tvPossibleWinValue.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.removeMargin(exciseTaxRate, vhi.jalveDor.getBetMoneySum())));
                        vhi.updateWinnings(vhi.jalveDor.getBetMoneySum(), vhi.jalveDor.getTotalOdds(), true);
                        vhi.tvPossibleWin.setVisibility(AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                        vhi.tvPossibleWinValue.setVisibility(AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                        // updateTotalCombinationsBet fills the combination count and bet amount.
                        // It also reruns updateWinnings with isOnePlaceBet true.
                        vhi.updateTotalCombinationsBet();
                        vhi.llShareBet.setVisibility(showShareButton ? View.VISIBLE : View.GONE);

                        break;
                    case 6:
                        // Default label for builds that are none of isKenya, isTanzania or
                        // isSouthAfrica.
                        String strJpType = vhi.superJackpotbetLabel;

                        if (AppConfig.isKenya()) {
                            strJpType = vhi.superJackpotbetLabelKe;
                        } else if (AppConfig.isTanzania()) {
                            strJpType = vhi.superJackpotbetLabelTz;
                        } else if (AppConfig.isSouthAfrica()) {
                            strJpType = vhi.superjackpotbetLabelZa;
                        }

                        vhi.tvJalveDorType.setText(strJpType);
                        vhi.populateMatches(true);

                        vhi.tvTotalOddsTitle.setText(vhi.strCombinations);
                        vhi.tvBetAmountValue.setVisibility(View.VISIBLE);
                        vhi.pmBetAmount.setVisibility(View.GONE);
                        // Unlike the other types, this one labels the possible win row with
                        // prizeStr and makes it visible unconditionally.
                        vhi.tvPossibleWin.setText(vhi.prizeStr);
                        vhi.tvPossibleWin.setVisibility(View.VISIBLE);
                        vhi.tvPossibleWinValue.setVisibility(View.VISIBLE);

                        if (AppConfig.isKenya()) {
                            // On isKenya builds the stake and excise rows appear when excise is
                            // above zero. The stake is removeMargin of the sum and the excise
                            // amount is calculateRemainder of it.
                            vhi.llStake.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                            BigDecimal removeMargin = oddsCalculator.removeMargin(exciseTaxRate, vhi.jalveDor.getBetMoneySum());
                            vhi.tvStake.setText(currency + " " + BetCalculator.formatAmountUk(removeMargin));
                            vhi.llExciseTax.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                            vhi.tvExciseTaxLabel.setText(context.getString(R.string.label_excisetax, exciseTaxRate.toString()));
                            vhi.tvExciseTax.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateRemainder(exciseTaxRate, vhi.jalveDor.getBetMoneySum())));
                        }

                        vhi.llJp2020Type.setVisibility(View.VISIBLE);
                        // updateJp2020Bet fills the totals, bet amount, prize and jp type, and
                        // hides the tax row.
                        vhi.updateJp2020Bet();
                        vhi.llShareBet.setVisibility(View.GONE);

                        break;
                    case 4:
                        vhi.tvJalveDorType.setText(vhi.isMultiBet ? vhi.liveMultibetLabel : vhi.livebetLabel);
                        // Builds one match view per live event, using the same inc_jalvedor_item
                        // layout as the other slip types.
                        for (int j = 0; j < vhi.jalveDor.getMatches().size(); j++) {
                            final LiveEvent event = (LiveEvent) vhi.jalveDor.getMatches().get(j);
                            final LinkedHashSet<LiveSelection> chosenSelections = event.getChosenOddsSelections();
                            // Inflating with a null parent leaves the root layout params of
                            // inc_jalvedor_item unapplied. ll_warning, tv_warning and similar ids
                            // are looked up in this match view, not in the holder's slip-level
                            // views with the same ids.
                            View matchView = inflater.inflate(R.layout.inc_jalvedor_item, null);
                            // Tapping the match area goes to LiveEventClickListener together with
                            // this holder and event.
                            matchView.findViewById(R.id.ll_match_item).setOnClickListener(new LiveEventClickListener(vhi, event));

                            ImageView imgSport = matchView.findViewById(R.id.img_sport_type);
                            imgSport.setImageResource(Sport2.iconForAltId(event.getSportId()));
                            TextView tvTeamNames = matchView.findViewById(R.id.tv_team_names);
                            tvTeamNames.setText(event.getTeam1() + " – " + event.getTeam2());
                            TextView tvMarketType = matchView.findViewById(R.id.tv_market_type);
                            tvMarketType.setText(event.getChosenMarketTitle());
                            LinearLayout llSuspendedClosed = matchView.findViewById(R.id.ll_warning);
                            TextView tvClosedSuspended = matchView.findViewById(R.id.tv_warning);
                            // The close icon hides only this match's suspended or closed notice.
                            matchView.findViewById(R.id.img_close).setOnClickListener(new HideViewClickListener(llSuspendedClosed));
                            TextView tvYourPick = matchView.findViewById(R.id.tv_your_pick);
                            TextView tvYourPickValue = matchView.findViewById(R.id.tv_your_pick_value);
                            TextView tvOldOdds = matchView.findViewById(R.id.tv_old_odds);
                            // The strike-through flag is added to the existing paint flags, so old
                            // odds show crossed out.
                            tvOldOdds.setPaintFlags(tvOldOdds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvYourPick.setText(vhi.strYourPick);

                            int curr = 0;
                            // When several selections are chosen, the last one decides the notice,
                            // the old odds and the odds badge. Every selection still adds its
                            // outcome to the pick text.
                            for (LiveSelection chosenOddsSelection : chosenSelections) {
                                // getMarketStatus has to be non-null here, because equals is
                                // called on it.
                                if (chosenOddsSelection.getMarketStatus().equals("Suspended") || chosenOddsSelection.getMarketStatus().equals("Closed")) {
                                    llSuspendedClosed.setVisibility(View.VISIBLE);
                                    tvOldOdds.setText("");
                                    switch (chosenOddsSelection.getMarketStatus()) {
                                        case "Suspended":
                                            tvYourPickValue.setText(vhi.sBetLocked);
                                            tvClosedSuspended.setText(vhi.sSuspended);
                                            break;
                                        case "Closed":
                                            tvYourPickValue.setText(vhi.sBetClosed);
                                            tvClosedSuspended.setText(vhi.sClosed);
                                            break;
                                        default:
                                            tvYourPickValue.setText(vhi.sBetLocked);
                                            tvClosedSuspended.setText(vhi.sSuspended);
                                            break;
                                    }
                                    // Suspended or closed picks get the highlighted background,
                                    // and their icon, pick and team text drop to 40% opacity. The
                                    // open branch restores full opacity, because an earlier
                                    // selection in this loop may have dimmed the same views.
                                    tvYourPickValue.setBackground(vhi.bgNewsOdds);
                                    imgSport.setAlpha(0.4f);
                                    tvYourPick.setAlpha(0.4f);
                                    tvTeamNames.setAlpha(0.4f);
                                } else {
                                    imgSport.setAlpha(1.0f);
                                    tvYourPick.setAlpha(1.0f);
                                    tvTeamNames.setAlpha(1.0f);
                                    llSuspendedClosed.setVisibility(View.GONE);
                                    // Old odds appear only when they are non-blank and differ from
                                    // the current odds. Equal strings count as unchanged and get
                                    // the default background.
                                    if (NullSafe.isNotBlank(chosenOddsSelection.getOldOdds()) && !chosenOddsSelection.getOldOdds().equals(chosenOddsSelection.getCurrOdds())) {
                                        tvOldOdds.setText(chosenOddsSelection.getOldOdds());
                                        tvYourPickValue.setBackground(vhi.bgNewsOdds);
                                    } else {
                                        tvYourPickValue.setBackgroundColor(vhi.bgDefault);
                                    }
                                    tvYourPickValue.setText(chosenOddsSelection.getCurrOdds());
                                }

                                // Outcomes are separated by commas, with none after the last.
                                // Selections A and B give the pick label followed by " A, B".
                                tvYourPick.append(" " + chosenOddsSelection.getOutcome() + (curr == chosenSelections.size() - 1 ? "" : ","));
                                curr++;
                            }

                            // j is both the row index given to the remove listener and the index
                            // that hides the divider on the last row.
                            vhi.addMatchView(j, event.getId(), matchView);
                        }

                        vhi.tvTotalOddsTitle.setText(vhi.strTotalOdds);
                        vhi.tvBetAmountValue.setVisibility(View.GONE);
                        vhi.pmBetAmount.setVisibility(View.VISIBLE);

                        vhi.tvPossibleWin.setVisibility(
                                (RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania()
                                        ? View.VISIBLE : View.GONE
                        );
                        vhi.tvPossibleWinValue.setVisibility((RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania()
                                ? View.VISIBLE : View.GONE);

                        // Same order as type 1: winnings from the stored sum, then setCount, then
                        // updateLiveBet, which reads the control.
                        vhi.updateWinnings(vhi.jalveDor.getBetMoneySum(), vhi.jalveDor.getTotalOdds(), false);
                        vhi.pmBetAmount.setCount(vhi.jalveDor.getBetMoneySum());
                        vhi.updateLiveBet();
                        vhi.llShareBet.setVisibility(showShareButton ? View.VISIBLE : View.GONE);

                        break;
                    case 5:
                        vhi.tvJalveDorType.setText(vhi.fentalorLabel);
                        for (int j = 0; j < vhi.jalveDor.getMatches().size(); j++) {
                            // For this slip type each entry of the match list is a PellaDexMarket.
                            final PellaDexMarket builderMarket = (PellaDexMarket) vhi.jalveDor.getMatches().get(j);
                            List<PellaDexSelection> chosenSelections = builderMarket.getSelections();
                            View matchView = inflater.inflate(R.layout.inc_jalvedor_item, null);
                            matchView.findViewById(R.id.ll_match_item).setOnClickListener(new PellaDexMarketClickListener(vhi, builderMarket));

                            ImageView imgSport = matchView.findViewById(R.id.img_sport_type);
                            // Uses iconForId with the market's sport id, while live events use
                            // iconForAltId.
                            imgSport.setImageResource(Sport2.iconForId(builderMarket.getSportId()));

                            TextView tvTeamNames = matchView.findViewById(R.id.tv_team_names);
                            String teamNames = builderMarket.getTeam1() + " – " + builderMarket.getTeam2();
                            tvTeamNames.setText(teamNames);

                            TextView tvMarketType = matchView.findViewById(R.id.tv_market_type);
                            // This type shows no market title; its labels below describe the pick.
                            tvMarketType.setVisibility(View.GONE);

                            TextView tvYourPick = matchView.findViewById(R.id.tv_your_pick);
                            TextView tvYourPickValue = matchView.findViewById(R.id.tv_your_pick_value);
                            TextView tvOldOdds = matchView.findViewById(R.id.tv_old_odds);
                            tvOldOdds.setPaintFlags(tvOldOdds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            // append labels to Your Pick
                            if (NullSafe.isNotEmpty(builderMarket.getLabels())) {
                                for (int i = 0; i < builderMarket.getLabels().size(); i++) {
                                    BetLabels label = builderMarket.getLabels().get(i);
                                    String labelTxt = label.getTitle() + " - " + label.getResult();
                                    SpannableStringBuilder sb = new SpannableStringBuilder(labelTxt);
                                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                                    sb.setSpan(bss, label.getTitle().length(), labelTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvYourPick.append(sb);
                                    if (i < builderMarket.getLabels().size() - 1) {
                                        tvYourPick.append("\n");
                                    }
                                }
                            }

                            // The last selection's odds and old odd are what remain in the views.
                            // The badge is highlighted whenever that old odd is non-blank, without
                            // comparing it to the current odds.
                            for (PellaDexSelection pellaDexSelection : chosenSelections) {
                                tvOldOdds.setText(pellaDexSelection.getOldOdd());

                                if (NullSafe.isNotBlank(pellaDexSelection.getOldOdd())) {
                                    tvYourPickValue.setBackground(vhi.bgNewsOdds);
                                } else {
                                    tvYourPickValue.setBackgroundColor(vhi.bgDefault);
                                }

                                tvYourPickValue.setText(pellaDexSelection.getOdds());
                            }

                            vhi.addMatchView(j, builderMarket.getEventId(), matchView);
                        }

                        vhi.tvTotalOddsTitle.setText(vhi.strTotalOdds);
                        vhi.tvBetAmountValue.setVisibility(View.GONE);
                        vhi.pmBetAmount.setVisibility(View.VISIBLE);

                        // Winnings here come from the stored sum. updateFentaLor below recomputes
                        // them after setCount, from the control's amount.
                        vhi.updateWinnings(vhi.jalveDor.getBetMoneySum(), vhi.jalveDor.getTotalOdds(), false);

                        vhi.tvPossibleWin.setVisibility((RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania() ? View.VISIBLE : View.GONE);
                        vhi.tvPossibleWinValue.setVisibility((RequestBuilder.countNonSpecialItems(items) > 1 && (AppConfig.isIom() || AppConfig.isSouthAfrica())) || AppConfig.isKenya() || AppConfig.isTanzania() ? View.VISIBLE : View.GONE);

                        vhi.pmBetAmount.setCount(vhi.jalveDor.getBetMoneySum());
                        vhi.updateFentaLor();
                        // Share is hidden for this slip type, as it is for type 6.
                        vhi.llShareBet.setVisibility(View.GONE);
                        break;
                }

                // Saved after the type-specific updates, which may have replaced the bet sum with
                // the stake control's amount.
                vhi.storedBetMoney = vhi.jalveDor.getBetMoneySum();

                // The amount error marks the stake control and shows its own row. The general
                // error and warning rows follow their own flags and messages on the item.
                vhi.pmBetAmount.showError(vhi.jalveDor.showBetAmountError());
                vhi.llBetAmountError.setVisibility(vhi.jalveDor.showBetAmountError() ?
                        View.VISIBLE : View.GONE);
                vhi.tvBetAmountError.setText(vhi.jalveDor.getBetAmountErrorMsg());

                vhi.tvBetError.setText(vhi.jalveDor.getErrMsg());
                vhi.llBetError.setVisibility(vhi.jalveDor.showError() ? View.VISIBLE : View.GONE);

                vhi.tvBetWarning.setText(vhi.jalveDor.getWarnMsg());
                vhi.llBetWarning.setVisibility(vhi.jalveDor.showWarning() ? View.VISIBLE : View.GONE);

                AcceptOddsChanges aoc = vhi.jalveDor.getAoc();

                // The odds-change cards need an attached AcceptOddsChanges with
                // showOddsChangesView and show2MonthsPassed both set. Its type then picks one
                // card: 1 is the prompt, 2 is the settings updated note, 3 is the notify note.
                if (aoc == null || !aoc.showOddsChangesView || !aoc.show2MonthsPassed) {
                    vhi.clOddsChangesPrompt.setVisibility(View.GONE);
                    vhi.clJalveDorSettingsUpdated.setVisibility(View.GONE);
                    vhi.clJalveDorNotify.setVisibility(View.GONE);
                } else if (aoc.type == 1) {
                    vhi.clOddsChangesPrompt.setVisibility(View.VISIBLE);
                    vhi.clJalveDorSettingsUpdated.setVisibility(View.GONE);
                    vhi.clJalveDorNotify.setVisibility(View.GONE);
                } else if (aoc.type == 2) {
                    vhi.clOddsChangesPrompt.setVisibility(View.GONE);
                    vhi.clJalveDorSettingsUpdated.setVisibility(View.VISIBLE);
                    vhi.clJalveDorNotify.setVisibility(View.GONE);
                } else if (aoc.type == 3) {
                    vhi.clOddsChangesPrompt.setVisibility(View.GONE);
                    vhi.clJalveDorSettingsUpdated.setVisibility(View.GONE);
                    vhi.clJalveDorNotify.setVisibility(View.VISIBLE);
                }

                break;

            case R.layout.inc_jalvedor_error:
                GeneralErrorVH vhErr = (GeneralErrorVH) vh;
                // The row hides its content when generalMessage is blank at bind time.
                if (NullSafe.isNotBlank(generalMessage)) {
                    vhErr.llError.setVisibility(View.VISIBLE);
                    vhErr.tvError.setText(generalMessage);
                } else {
                    vhErr.llError.setVisibility(View.GONE);
                }
                break;

            case R.layout.inc_jalvedor_warning:
                GeneralWarningVH vhWarn = (GeneralWarningVH) vh;
                if (NullSafe.isNotBlank(generalMessage)) {
                    vhWarn.llWarning.setVisibility(View.VISIBLE);
                    vhWarn.tvWarning.setText(generalMessage);
                } else {
                    vhWarn.llWarning.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void clear() {
        // The message fields are cleared before the base clear, so the next getItemCount no longer
        // counts a message row.
        generalIsWarning = null;
        generalMessage = null;
        super.clear();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // onCreateViewHolder and the match rows inflate through this inflater, so onAttach has to
        // run before the first row is created.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogHelper = new JackpotPrizeRenderer(ctx);
    }

    public void resetGeneralMessage() {
        // Clearing both fields makes getItemCount drop the message row. Because row positions
        // change, the whole list is rebound.
        generalIsWarning = null;
        generalMessage = null;
        notifyDataSetChanged();
    }

    public void setBottomPaddingVisible(boolean visible) {
        this.bottomPaddingVisible = visible;
        // RemoveLastBetRunnable is posted to the dialog's recyclerView, so it runs later from that
        // view's message queue rather than inside this call. Nothing is posted while that view is
        // null.
        if (getItemCount() > 0) {
            JalveDorDialog jalveDorDialog = (JalveDorDialog) this.dialog;
            ViewGroup recyclerView = jalveDorDialog.recyclerView;
            if (recyclerView != null) {
                recyclerView.post(new RemoveLastBetRunnable(jalveDorDialog));
            }
        }
    }

    // Also refreshes the multi bet bonus value of the matching pre-match or live bet slip.
    public boolean hasMixedPreMatchAndLive(JalveDorMultiBonus bonus) {
        // Counts type 1 (pre-match) and type 4 (live) slips across items. Along the way it stores
        // the bonus amount for the slip kind chosen by bonus.isPreMatch.
        int preMatchCount = 0;
        int liveCount = 0;
        for (int i = 0; i < items.size(); i++) {
            JalveDorType type = (JalveDorType) items.get(i);
            // The bonus percentage for this slip's type is looked up over the whole items list.
            int bonusPercentage = BetPayoutUtils.findBonusPercentage(items, type.getJalveDorType());
            if (type.getJalveDorType() == 1) {
                boolean isMultiBet = type.getMatches().size() > 1;
                // On isKenya builds with excise above zero, the bonus is based on the stake after
                // removeMargin; otherwise it is based on the entered sum.
                if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal stake = oddsCalculator.removeMargin(exciseTaxRate, type.getBetMoneySum());
                    // Pre-match winnings use multiplyRounded and live winnings below use
                    // multiplyScaled, matching updatePreMatchBet and updateLiveBet.
                    BigDecimal winnings = oddsCalculator.multiplyRounded(type.getTotalOdds(), stake);
                    if (BetPayoutUtils.hasBonus(bonusPercentage) && bonus.isPreMatch) {
                        BigDecimal bonusValue = BetPayoutUtils.capPayout(stake, winnings, bonusPercentage, type.getJalveDorType(), isMultiBet);
                        // compareTo ignores scale, so 10.0 and 10.00 count as equal and do not
                        // cause another set. When several type 1 slips carry a bonus, the last one
                        // in items leaves its value.
                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue.compareTo(bonusValue) != 0) {
                            bonus.setMultiBetBonusValue(bonusValue);
                        }
                    }
                } else {
                    BigDecimal winnings = oddsCalculator.multiplyRounded(type.getTotalOdds(), type.getBetMoneySum());
                    if (BetPayoutUtils.hasBonus(bonusPercentage) && bonus.isPreMatch) {
                        BigDecimal bonusValue = BetPayoutUtils.capPayout(type.getBetMoneySum(), winnings, bonusPercentage, type.getJalveDorType(), isMultiBet);
                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue.compareTo(bonusValue) != 0) {
                            bonus.setMultiBetBonusValue(bonusValue);
                        }
                    }
                }
                preMatchCount++;
            } else if (type.getJalveDorType() == 4) {
                boolean isMultiBet = type.getMatches().size() > 1;
                if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal stake = oddsCalculator.removeMargin(exciseTaxRate, type.getBetMoneySum());
                    BigDecimal winnings = oddsCalculator.multiplyScaled(type.getTotalOdds(), stake);
                    if (BetPayoutUtils.hasBonus(bonusPercentage) && !bonus.isPreMatch) {
                        BigDecimal bonusValue = BetPayoutUtils.capPayout(stake, winnings, bonusPercentage, type.getJalveDorType(), isMultiBet);
                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue.compareTo(bonusValue) != 0) {
                            bonus.setMultiBetBonusValue(bonusValue);
                        }
                    }
                } else {
                    BigDecimal winnings = oddsCalculator.multiplyScaled(type.getTotalOdds(), type.getBetMoneySum());
                    if (BetPayoutUtils.hasBonus(bonusPercentage) && !bonus.isPreMatch) {
                        BigDecimal bonusValue = BetPayoutUtils.capPayout(type.getBetMoneySum(), winnings, bonusPercentage, type.getJalveDorType(), isMultiBet);
                        if (bonus.multiBetBonusValue == null || bonus.multiBetBonusValue.compareTo(bonusValue) != 0) {
                            bonus.setMultiBetBonusValue(bonusValue);
                        }
                    }
                }
                liveCount++;
            }
        }
        // True only when at least one pre-match slip and one live slip are present. Items of types
        // 1, 4 and 5 give true; types 1 and 1 give false.
        return preMatchCount != 0 && liveCount != 0;
    }

    /**
     * Routes a message by messageType: to one slip's amount error, to the slip-wide row, or to one
     * slip's error or warning. Other values are ignored.
     */
    public void showMessage(int jalveDorType, boolean isWarning, String messageType, String message, AcceptOddsChanges changes) {
        switch (messageType) {
            case "bet_amount_err":
                // Only the first item with the matching slip type gets the amount error, and only
                // that row is rebound.
                for (int i = 0; i < items.size(); i++) {
                    if (((JalveDorType) items.get(i)).getJalveDorType() == jalveDorType) {
                        ((JalveDorType) items.get(i)).setBetAmountErrorMsg(message);
                        notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case "general":
                // A slip-wide message can add or remove a row, so the whole list is rebound
                // instead of one item.
                generalIsWarning = isWarning;
                generalMessage = message;
                notifyDataSetChanged();
                break;
            case "bet":
                for (int i = 0; i < items.size(); i++) {
                    if (((JalveDorType) items.get(i)).getJalveDorType() == jalveDorType) {
                        // Warnings also attach the AcceptOddsChanges, so the next bind can show
                        // the odds-change cards. Errors leave the current AcceptOddsChanges in
                        // place.
                        if (isWarning) {
                            ((JalveDorType) items.get(i)).setWarnMsg(message);
                            ((JalveDorType) items.get(i)).setAoc(changes);
                        } else {
                            ((JalveDorType) items.get(i)).setErrMsg(message);
                        }
                        notifyItemChanged(i);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holder for the slip-wide error row. onBindViewHolder sets its text from generalMessage.
     */
    public class GeneralErrorVH extends ItemViewHolder {

        @BindView(R.id.ll_error) public LinearLayout llError;
        @BindView(R.id.tv_error) public TextView tvError;

        public GeneralErrorVH(View v) {
            super(v);
        }
    }

    /**
     * Holder for the slip-wide warning row. It is filled the same way as the error row, from
     * generalMessage.
     */
    public class GeneralWarningVH extends ItemViewHolder {

        @BindView(R.id.ll_warning) public LinearLayout llWarning;
        @BindView(R.id.tv_warning) public TextView tvWarning;

        public GeneralWarningVH(View v) {
            super(v);
        }
    }

    @SuppressLint("SetTextI18n")
    public class ItemVH extends ItemViewHolder {
        public final JalveDorAdapter adapter = JalveDorAdapter.this;

        /**
         * Bonus percentage for this slip's type, refreshed on each bind from findBonusPercentage.
         * The payout helpers receive it as their bonus code.
         */
        public int bonusCode;

        // General
        @BindView(R.id.ll_bets_container) public LinearLayout llBetsContainer;
        @BindView(R.id.tv_bet_type) public TextView tvJalveDorType;
        @BindView(R.id.tv_total_odds_title) public TextView tvTotalOddsTitle;
        @BindView(R.id.tv_total_odds_value) public TextView tvTotalOddsValue;

        // Possible win & possible tax
        @BindView(R.id.tv_possible_win) public TextView tvPossibleWin;
        @BindView(R.id.tv_possible_win_value) public TextView tvPossibleWinValue;
        @BindView(R.id.ll_possible_tax_container) public LinearLayout llPossibleTaxContainer;
        @BindView(R.id.tv_possible_tax) public TextView tvPossibleTax;

        @BindView(R.id.ll_jp_2020_type) public LinearLayout llJp2020Type;
        @BindView(R.id.tv_jp_2020_lbl) public TextView tvJp2020lbl;
        @BindView(R.id.tv_jp_2020_type) public TextView tvJp2020Type;

        @BindView(R.id.tv_bet_amount) public TextView tvBetAmount;
        @BindView(R.id.tv_win) public TextView tvWin;
        @BindView(R.id.ll_win) public LinearLayout llWin;
        @BindView(R.id.tv_stake) public TextView tvStake;
        @BindView(R.id.ll_stake) public LinearLayout llStake;
        @BindView(R.id.tv_bet_amount_value) public TextView tvBetAmountValue;
        @BindView(R.id.pm_bet_amount) public PlusMinusCountView pmBetAmount;
        @BindView(R.id.tv_withholding_tax_label) public TextView tvWithholdingTaxLabel;
        @BindView(R.id.ll_withholding_tax) public LinearLayout llWithholdingTax;
        @BindView(R.id.tv_withholding_tax) public TextView tvWithholdingTax;
        @BindView(R.id.ll_excisetax) public LinearLayout llExciseTax;
        @BindView(R.id.tv_excise_tax_label) public TextView tvExciseTaxLabel;
        @BindView(R.id.tv_excisetax) public TextView tvExciseTax;
        @BindView(R.id.tv_possible_payout) public TextView tvPossiblePayout;
        @BindView(R.id.ll_payout) public LinearLayout llPayout;

        @BindView(R.id.ll_error_bet_amount) public LinearLayout llBetAmountError;
        @BindView(R.id.tv_error_bet_amount) public TextView tvBetAmountError;

        @BindView(R.id.ll_error) public LinearLayout llBetError;
        @BindView(R.id.tv_error) public TextView tvBetError;

        @BindView(R.id.ll_warning) public LinearLayout llBetWarning;
        @BindView(R.id.tv_warning) public TextView tvBetWarning;

        @BindView(R.id.cl_update_odds_prompt) public ConstraintLayout clOddsChangesPrompt;
        @BindView(R.id.cl_settings_updated) public ConstraintLayout clJalveDorSettingsUpdated;
        @BindView(R.id.cl_bet_slip_notify) public ConstraintLayout clJalveDorNotify;

        @BindView(R.id.ll_share_bet) public LinearLayout llShareBet;

        /**
         * Text color for a pick whose old odd is set. bgDefault and bgNewsOdds are the plain and
         * highlighted odds backgrounds.
         */
        @BindColor(R.color.color_new_odd) public int clrNewOdd;

        @BindColor(R.color.color_old_odds_bg) public int bgDefault;

        @BindDrawable(R.drawable.bg_oval_hex_e6cd7b) public Drawable bgNewsOdds;

        @BindString(R.string.bet_slip_label_bet_closed) public String sBetClosed;
        @BindString(R.string.bet_slip_label_locked) public String sBetLocked;
        @BindString(R.string.live_bet_suspended_label) public String sSuspended;
        @BindString(R.string.bet_slip_bet_closed) public String sClosed;

        @BindString(R.string.label_bet_context) public String singlebetLabel;
        @BindString(R.string.label_bet_context_multi) public String multibetLabel;
        @BindString(R.string.jalvedor_label_jackpot) public String jackpotbetLabel;
        @BindString(R.string.jalvedor_label_jp_context) public String superjackpotbetLabelZa;
        @BindString(R.string.jalvedor_label_jp_context_tz) public String superJackpotbetLabelTz;
        @BindString(R.string.jalvedor_label_jp_context_tz_and) public String superJackpotbetLabel;
        @BindString(R.string.jalvedor_label_jp_context_ke) public String superJackpotbetLabelKe;
        @BindString(R.string.jalvedor_label_mega_jackpot) public String megajackpotbetLabel;
        @BindString(R.string.label_bet_context_live) public String livebetLabel;
        @BindString(R.string.label_bet_context_live_multibet) public String liveMultibetLabel;
        @BindString(R.string.bet_slip_jenga_bet) public String fentalorLabel;
        @BindString(R.string.label_your_pick) public String strYourPick;
        @BindString(R.string.jp_2020_prize_str) public String prizeStr;
        @BindString(R.string.label_total_odds) public String strTotalOdds;
        @BindString(R.string.label_combinations) public String strCombinations;
        @BindString(R.string.label_stake) public String stakeStr;
        @BindString(R.string.label_win) public String possibleWinStr;
        @BindString(R.string.promo_bet) public String promoStr;

        public JalveDorType jalveDor;
        /**
         * The slip's bet sum as it stood at the end of the last bind.
         */
        public BigDecimal storedBetMoney;

        /**
         * Adapter position from the last bind. acceptOddsPromptClick rebinds this position.
         */
        public int position;
        /**
         * Set on each bind: true for more than one match, or for slip type 5.
         */
        public boolean isMultiBet;

        public ItemVH(View itemView) {
            super(itemView);
        }

        @OnClick({
                R.id.img_close,
                R.id.ll_share_bet,
        })
        public void onViewsClick(View v) {
            // The close icon clears the slip warning views. ll_share_bet builds a share payload
            // from the slip and sends it to be turned into a share link.
            if (v.getId() == R.id.img_close) {
                clearBetWarning();
            } else if (v.getId() == R.id.ll_share_bet) {
                // The share needs the dialog's presenter for the session store, the jackpot
                // summary and the share API.
                if (JalveDorAdapter.this.dialog != null) {
                    JalveDorType bst = this.jalveDor;
                    JalveDorPresenter shrPresenter = ((JalveDorDialog) JalveDorAdapter.this.dialog).presenter;

                    // Falls back to "en" when the stored language is blank.
                    String language = NullSafe.isNotBlank(shrPresenter.sessionStore.getLang()) ? shrPresenter.sessionStore.getLang() : "en";

                    ArrayList<RenroLioBetsParent> shrBets = new ArrayList<>();
                    // time is when the share was made. sTimeStamp is reused per type before it
                    // becomes idFields: a share date for prisatia and pre-match, and for live an
                    // id string and then an end time.
                    String time = DateUtils2.format(new org.joda.time.DateTime(), DateUtils2.jodaZoneFormat);

                    Long userId = null;
                    LoginResponse res = null;

                    // userId stays null unless a token exists and getUser returns a user. The
                    // assignment inside the condition keeps that user for the null check.
                    if (shrPresenter.sessionStore.hasToken() && (res = shrPresenter.sessionStore.getUser()) != null)
                        userId = res.getUserIdLong();

                    String sTimeStamp = "";
                    RenroLioContent renroLioContent = null;
                    // Types 1 to 4 and 6 build content. For any other type renroLioContent
                    // stays null and that null is what gets serialized. When rows bind, the share
                    // button is hidden for types 5 and 6.
                    switch (bst.getJalveDorType()) {
                        case 2:
                        case 3: {
                            List<Object> matchList = bst.getMatches();
                            String eventIds = "";

                            for (int i = 0; i < matchList.size(); i++) {
                                ArrayList<Selection> selections = new ArrayList<>();
                                ArrayList<String> extraBetIds = new ArrayList<>();

                                Match match = (Match) matchList.get(i);
                                // Before serialization, jackpot matches get their position, the
                                // jackpot size for mega or regular, and a soccer sport set
                                // directly on the match objects.
                                match.pos = match.getPosition();

                                if (bst.getJalveDorType() == 2)
                                    match.jackpotGamesCount = shrPresenter.jackpotSummary.getJpMegaSize();
                                else match.jackpotGamesCount = shrPresenter.jackpotSummary.getJpJackpotSize();

                                match.setSport(new Sport(Sport2.SOCCER.id, Sport2.SOCCER.label));
                                Market mJackpot = match.marketWithAllSelections;

                                Selection firstSelectionPick = null;
                                if (match.getChosenOddsSelections() != null) {
                                    String sGameType = "";
                                    // Each chosen selection is added to selections, but ids are
                                    // built only when both the market and the selection are
                                    // non-null.
                                    for (Selection sel : match.getChosenOddsSelections()) {
                                        selections.add(sel);

                                        if (bst.getJalveDorType() == 2)
                                            sGameType = "megajackpot";
                                        else sGameType = "jackpot";

                                        if (mJackpot != null && sel != null) {
                                            // The id joins match id, game type, market id and
                                            // selection id with commas, for example
                                            // "m,jackpot,k,s". The first id becomes eventIds and
                                            // its selection the first pick; each id also goes into
                                            // extraBetIds.
                                            String eId = match.getId() + "," + sGameType + "," + mJackpot.getId() + "," + sel.getId();
                                            mJackpot.setIdStr(sGameType);

                                            if (firstSelectionPick == null) {
                                                eventIds = eId;
                                                firstSelectionPick = sel;
                                            }

                                            extraBetIds.add(eId);
                                        }
                                    }

                                    // The match's markets also get the game type as idStr, so
                                    // serialized markets carry the jackpot kind.
                                    if (NullSafe.isNotEmpty(match.getMarkets())) {
                                        for (Market mk : match.getMarkets())
                                            mk.setIdStr(sGameType);
                                    }
                                }

                                // For types 2 and 3, the first match's start date becomes the
                                // request's id field.
                                if (i == 0)
                                    sTimeStamp = DateUtils2.formatDateTimeOrEmpty(match.getStartDateField());

                                shrBets.add(new RenroLioBetsJackpotMega(
                                        match.getId(), match, mJackpot, firstSelectionPick, selections, extraBetIds, "selected", "jackpot", eventIds
                                ));
                            }

                            String sAmount = "";
                            String sIdType = "";
                            // The amount and label come from the presenter's jackpot summary, mega
                            // or regular according to the slip type.
                            if (bst.getJalveDorType() == 2) {
                                sAmount = ViewUtils.formatMoney(shrPresenter.jackpotSummary.getMegaAmount());
                                sIdType = "Mega Jackpot";
                            } else {
                                sAmount = ViewUtils.formatMoney(shrPresenter.jackpotSummary.getAmount());
                                sIdType = "Jackpot";
                            }

                            renroLioContent = new RenroLioContent("jackpot", language, AppConfig.getCountryCode(),
                                    shrPresenter.sessionStore.getUsername(), userId, shrBets, sAmount, sIdType, time);

                            break;
                        }

                        case 1: {
                            List prList = bst.getMatches();
                            // Sorts the list returned by getMatches by start date. The last index
                            // then holds the match whose date becomes the id field.
                            Collections.sort(prList, MatchStartDateComparator.INSTANCE);

                            Selection firstSelectionPick = null;
                            String eventIds = "";
                            for (int i = 0; i < prList.size(); i++) {
                                Match match = (Match) prList.get(i);
                                // firstSelectionPick takes the first chosen selection of the
                                // match; the loop breaks after one.
                                if (match.getChosenOddsSelections() != null)
                                    for (Selection sel : match.getChosenOddsSelections()) {
                                        firstSelectionPick = sel;
                                        break;
                                    }

                                Market mPr = match.marketWithAllSelections;

                                // The pre-match event id leaves the third field empty:
                                // "matchId,marketId,,selectionId".
                                if (mPr != null && firstSelectionPick != null)
                                    eventIds = match.getId() + "," + mPr.getId() + ",," + firstSelectionPick.getId();

                                if (i == prList.size() - 1) {
                                    sTimeStamp = DateUtils2.formatDateTimeOrEmpty(match.getStartDateField());
                                }

                                shrBets.add(new RenroLioBetsPreMatch(
                                        match.getId(), match, mPr, firstSelectionPick, "selected", "prematch", eventIds
                                ));
                            }

                            renroLioContent = new RenroLioContent(
                                    "prematch",
                                    language,
                                    AppConfig.getCountryCode(),
                                    shrPresenter.sessionStore.getUsername(),
                                    userId,
                                    shrBets,
                                    time
                            );

                            break;
                        }

                        case 4: {
                            List liList = bst.getMatches();
                            // Live events are sorted with LiveEventDateComparator before ids and
                            // times are built.
                            Collections.sort(liList, LiveEventDateComparator.INSTANCE);

                            LiveSelection firstSelection = null;
                            String lastEventTime = "";
                            for (int i = 0; i < liList.size(); i++) {
                                LiveEvent event = (LiveEvent) liList.get(i);
                                if (event.getChosenOddsSelections() != null)
                                    for (LiveSelection sel : event.getChosenOddsSelections()) {
                                        firstSelection = sel;
                                        break;
                                    }

                                LiveMarket lm = event.getLM();

                                // Inside the loop, sTimeStamp carries
                                // "eventId,marketId,sequence,selectionId" for the event and is
                                // passed to RenroLioBetsLive. After the loop it is replaced with
                                // the end time.
                                if (lm != null && firstSelection != null)
                                    sTimeStamp = event.getId() + "," + lm.getId() + "," + lm.getSequence() + "," + firstSelection.getId();

                                if (i == liList.size() - 1) {
                                    // The end time is the last event's date plus 300 minutes,
                                    // which is five hours, formatted with dateTimeFormat.
                                    Calendar cal = DateUtils2.toCalendar(event.getDateObject());
                                    cal.add(Calendar.MINUTE, 300);
                                    lastEventTime = DateUtils2.dateTimeFormat.format(cal.getTime());
                                }

                                RenroLioBetsLive shrBet = new RenroLioBetsLive(
                                        event.getId(), event, lm, firstSelection, "selected", "live", sTimeStamp
                                );

                                shrBets.add(shrBet);
                            }

                            renroLioContent = new RenroLioContent("live", language, AppConfig.getCountryCode(),
                                    shrPresenter.sessionStore.getUsername(), userId, shrBets, time);
                            sTimeStamp = lastEventTime;

                            break;
                        }
                        case 6: {
                            List<Object> jp2020matches = bst.getMatches();
                            String firstMatchTime = "";

                            for (int i = 0; i < jp2020matches.size(); i++) {
                                ArrayList<Selection> selections = new ArrayList<>();
                                ArrayList<String> extraBetIds = new ArrayList<>();
                                Match match = (Match) jp2020matches.get(i);
                                // A Jp2020Match copy carries the jp2020 id and the match details
                                // instead of the Match itself, and its sport is set to soccer.
                                Jp2020Match matchClone = new Jp2020Match();
                                matchClone.id = match.getJp2020Id();
                                matchClone.competition = match.getCompetition();
                                matchClone.country = match.getCountry();
                                matchClone.sport = match.getSport();
                                matchClone.competitors = match.getCompetitors();
                                matchClone.date = match.getStartDateField();
                                matchClone.pos = match.getPosition();
                                matchClone.setSport(new Sport(Sport2.SOCCER.id, Sport2.SOCCER.label));

                                Market market = new Market();
                                Selection selectionPick = null;
                                if (match.getChosenOddsSelections() != null) {
                                    for (Selection s : match.getChosenOddsSelections()) {
                                        selections.add(s);
                                        if (s != null) {
                                            market.setIdStr("multi");

                                            // The id reads "cloneId,jackpot,,selectionId". The
                                            // first id per match is passed to RenroLioBetsJp2020
                                            // through sTimeStamp.
                                            String jp2020id = matchClone.getId() + "," + "jackpot" + ",," + s.getId();

                                            if (selectionPick == null) {
                                                sTimeStamp = jp2020id;
                                                selectionPick = s;
                                            }

                                            extraBetIds.add(jp2020id);
                                        }
                                    }
                                }

                                // The first match's start time, read from the copy, becomes the id
                                // field after the loop.
                                if (i == 0)
                                    firstMatchTime = DateUtils2.formatDateTimeOrEmpty(matchClone.getStartDateField());

                                shrBets.add(new RenroLioBetsJp2020(
                                        matchClone.getId(), matchClone, market, selectionPick, selections, extraBetIds, "selected", "jackpot", sTimeStamp
                                ));
                            }

                            renroLioContent = new RenroLioContent("jackpot", language, AppConfig.getCountryCode(),
                                    shrPresenter.sessionStore.getUsername(), userId, shrBets, time);
                            sTimeStamp = firstMatchTime;

                            break;
                        }
                    }

                    GsonBuilder gb = new GsonBuilder();
                    // MatchFieldRule filters fields out of the JSON, and dates are written as
                    // yyyy-MM-dd HH:mm:ss.
                    gb.setExclusionStrategies(new MatchFieldRule());
                    gb.setDateFormat("yyyy-MM-dd HH:mm:ss");
                    Gson gson = gb.create();

                    // The content is serialized to JSON, then wrapped with the id field and the
                    // value 100 into the request params. The params are serialized again to form
                    // the request body.
                    String originalContent = gson.toJson(renroLioContent);
                    String idFields = sTimeStamp;

                    RenroLioGenerateParams p = new RenroLioGenerateParams(originalContent, idFields, 100);
                    String test = gson.toJson(p);
                    // The signed text is the body JSON followed by "/genShareable". Its
                    // HMAC-SHA256 is sent with the request as the signature.
                    String structureTest = test + Uri.parse("/genShareable");

                    String appId = AppConfig.appName;
                    String appPublicKey = "YOUR_SHARE_SIGNING_KEY";
                    String signature = RequestBuilder.hmacSha256(structureTest, appPublicKey);

                    // The call runs on the Rx io scheduler and reports on the main thread. The
                    // presenter's dialog shows on subscribe and hides on terminate, and
                    // RenroLioSubscriber handles the result.
                    shrPresenter.shareApi.renroLioApi.genShareable(signature, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), test))
                            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new DialogShowAction(shrPresenter))
                            .doOnTerminate(new HideLoadingAction(shrPresenter))
                            .subscribe(new RenroLioSubscriber(shrPresenter));
                }
            }
        }

        /**
         * For prisatia the matches are re-sorted by position into a new list set on the slip. Each
         * match's chosen selections are reordered by id inside the same LinkedHashSet, since clear
         * then addAll keeps the new order. Both sorts change the slip'GsonBuilder data, not only the
         * display.
         */
        public final void populateMatches(boolean isJackpot) {
            if (isJackpot) {
                // The matches are copied, sorted by position, and a fresh ArrayList is stored on
                // the slip, so the loop below reads the sorted order.
                List<Match> list = new ArrayList<>();
                for (Match match : (List<Match>) (List) this.jalveDor.getMatches())
                    list.add(match);
                Collections.sort(list, MatchPositionComparator.INSTANCE);
                this.jalveDor.setMatches(new ArrayList<>(list));
            }

            for (int i = 0; i < this.jalveDor.getMatches().size(); i++) {
                final Match match = (Match) this.jalveDor.getMatches().get(i);
                LinkedHashSet<Selection> chosenSelections = match.getChosenOddsSelections();

                // A jackpot match with a single pick is left untouched.
                if (isJackpot && chosenSelections.size() > 1) {
                    List<Selection> selectionList = new ArrayList<>(chosenSelections);
                    Collections.sort(selectionList, SelectionIdComparator.INSTANCE);
                    chosenSelections.clear();
                    chosenSelections.addAll(selectionList);
                }

                // Each match gets a fresh view with a null parent. Its error and warning rows
                // start as the layout defines them, so only the shown state needs setting.
                View matchView = inflater.inflate(R.layout.inc_jalvedor_item, null);
                matchView.findViewById(R.id.ll_match_item).setOnClickListener(new MatchClickListener(this, match));

                ImageView imgSport = matchView.findViewById(R.id.img_sport_type);
                imgSport.setImageResource(Sport2.iconForId(match.getSportId()));

                TextView tvTeamNames = matchView.findViewById(R.id.tv_team_names);
                String teamNames = match.getTeam1() + " – " + match.getTeam2();
                tvTeamNames.setText(teamNames);

                TextView tvMarketType = matchView.findViewById(R.id.tv_market_type);
                tvMarketType.setText(match.getChosenMarketTitle());

                TextView tvYourPick = matchView.findViewById(R.id.tv_your_pick);
                TextView tvYourPickValue = matchView.findViewById(R.id.tv_your_pick_value);
                TextView tvOldOdds = matchView.findViewById(R.id.tv_old_odds);
                tvOldOdds.setPaintFlags(tvOldOdds.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvYourPick.setText(strYourPick);

                TextView tvGameNumber = matchView.findViewById(R.id.tv_game_number);

                // Match-level error and warning come from the Match itself. The warning's close
                // icon passes the match to WarningDismissListener.
                if (match.showError()) {
                    matchView.findViewById(R.id.ll_error).setVisibility(View.VISIBLE);
                    ((TextView) matchView.findViewById(R.id.tv_error)).setText(match.getErrorMsg());
                }

                if (match.showWarning()) {
                    LinearLayout llWarning = matchView.findViewById(R.id.ll_warning);
                    TextView tvWarning = matchView.findViewById(R.id.tv_warning);
                    matchView.findViewById(R.id.img_close).setOnClickListener(new WarningDismissListener(llWarning, match));
                    tvWarning.setText(match.getWarningMsg());
                    llWarning.setVisibility(View.VISIBLE);
                }

                int curr = 0;
                // As with live slips, the last selection's odds and old odd stay in the views,
                // while each selection name is appended with comma separators.
                for (Selection chosenSelection : chosenSelections) {
                    tvOldOdds.setText(chosenSelection.getOldOdd());

                    if (NullSafe.isNotBlank(chosenSelection.getOldOdd())) {
                        tvYourPickValue.setBackground(bgNewsOdds);
                        // A non-blank old odd switches the badge to the highlighted background and
                        // the new-odd text color.
                        tvYourPickValue.setTextColor(clrNewOdd);
                    } else {
                        tvYourPickValue.setBackgroundColor(bgDefault);
                    }

                    tvYourPick.append(
                            " " + chosenSelection.getName()
                                    + (curr == chosenSelections.size() - 1 ? "" : ",")
                    );

                    tvYourPickValue.setText(chosenSelection.getOdds());
                    curr++;
                }

                // Jackpot rows show the game number in place of the market title, and the odds and
                // old odds are hidden below.
                if (isJackpot) {
                    tvGameNumber.setText(String.valueOf(match.getPosition()));
                    tvGameNumber.setVisibility(View.VISIBLE);
                    tvMarketType.setVisibility(View.GONE);
                }

                tvYourPickValue.setVisibility(isJackpot ? View.GONE : View.VISIBLE);
                tvOldOdds.setVisibility(isJackpot ? View.GONE : View.VISIBLE);
                // i is the row's index in the list, which may have been re-sorted, and it decides
                // which divider is hidden.
                addMatchView(i, match.getId(), matchView);
            }
        }

        public void clearBetErrors() {
            // Clears the views for one error kind: the general bet error when showError is true,
            // otherwise the amount error. Only the views change; the messages stay on jalveDor for
            // the next bind.
            if (this.jalveDor.showError()) {
                this.pmBetAmount.showError(false);
                this.tvBetError.setText("");
                this.llBetError.setVisibility(View.GONE);
            } else if (this.jalveDor.showBetAmountError()) {
                this.pmBetAmount.showError(false);
                this.tvBetAmountError.setText("");
                this.llBetAmountError.setVisibility(View.GONE);
            }
        }

        public void clearBetWarning() {
            // Hides the slip warning views when the item has a warning. The item keeps its warning
            // message.
            if (this.jalveDor.showWarning()) {
                this.tvBetWarning.setText("");
                this.llBetWarning.setVisibility(View.GONE);
            }
        }

        public final void addMatchView(int position, long eventId, View matchView) {
            // The remove listener gets the row index and event id. The divider under the last
            // match is made invisible rather than gone, so the row keeps its height.
            matchView.findViewById(R.id.img_remove).setOnClickListener(new BetItemRemoveListener(this, position, eventId));
            matchView.findViewById(R.id.v_divider).setVisibility(
                    position == this.jalveDor.getMatches().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            this.llBetsContainer.addView(matchView);
        }

        /**
         * Does work only on isKenya builds, where it fills the win, excise, withholding tax and
         * payout rows; other builds leave these views unchanged. isOnePlaceBet true, as passed for
         * jackpot types, hides the win and withholding rows.
         */
        public final void updateWinnings(BigDecimal totalBetAmount, BigDecimal totalOdds, boolean isOnePlaceBet) {
            if (AppConfig.isKenya()) {
                // With excise above zero the label reads as stake, otherwise as possible win.
                this.tvPossibleWin.setText(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? stakeStr : possibleWinStr);

                this.llExciseTax.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                this.tvExciseTaxLabel.setText(JalveDorAdapter.this.context.getString(R.string.label_excisetax, exciseTaxRate.toString()));
                // The excise shown is the entered amount minus its removeMargin stake.
                this.tvExciseTax.setText(currency + " " + BetCalculator.formatAmountUk(totalBetAmount.subtract(oddsCalculator.removeMargin(exciseTaxRate, totalBetAmount))));

                this.llWin.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 && RequestBuilder.countNonSpecialItems(items) > 1 && !isOnePlaceBet ? View.VISIBLE : View.GONE);
                this.llWithholdingTax.setVisibility(RequestBuilder.countNonSpecialItems(items) > 1 && !isOnePlaceBet && withholdingTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);

                // The win, withholding and payout values are computed only when items holds more
                // than one non-special item. Otherwise just the payout row is hidden here.
                if (RequestBuilder.countNonSpecialItems(items) > 1) {
                    BigDecimal removeMargin = oddsCalculator.removeMargin(exciseTaxRate, totalBetAmount);
                    BigDecimal capPayout;
                    BigDecimal cappedBonus;

                    // Live slips (type 4) use calculateBaseWinnings and multiplyScaled; other
                    // types use calculateCappedWinnings and multiplyRounded. When a bonus applies,
                    // capPayout works on the plain odds × stake product and its result is added to
                    // the payout.
                    if (this.jalveDor.getJalveDorType() == 4) {
                        capPayout = oddsCalculator.calculateBaseWinnings(exciseTaxRate, totalBetAmount, totalOdds, isMultiBet, bonusCode, false, this.jalveDor.getJalveDorType());

                        cappedBonus = oddsCalculator.multiplyScaled(totalOdds, removeMargin);
                    } else {
                        capPayout = oddsCalculator.calculateCappedWinnings(exciseTaxRate, totalBetAmount, totalOdds, isMultiBet, bonusCode, false, this.jalveDor.getJalveDorType());
                        cappedBonus = oddsCalculator.multiplyRounded(totalOdds, removeMargin);
                    }

                    BigDecimal bonus = BigDecimal.ZERO;
                    if (BetPayoutUtils.hasBonus(bonusCode)) {
                        bonus = BetPayoutUtils.capPayout(removeMargin, cappedBonus, bonusCode, this.jalveDor.getJalveDorType(), isMultiBet);
                    }
                    capPayout = capPayout.add(bonus);

                    this.tvWin.setText(currency + " " + BetCalculator.formatAmountUk(capPayout));

                    // The withholding percent is shown rounded down to a whole number, so 7.5
                    // shows as 7.
                    this.tvWithholdingTaxLabel.setText(JalveDorAdapter.this.context.getString(R.string.label_withholdingtax, withholdingTaxRate.setScale(0, BigDecimal.ROUND_DOWN)));
                    // calculateNetStake and calculateNetPayout receive a live flag (true for type
                    // 4) along with the rates, odds, multibet flag and bonus code.
                    this.tvWithholdingTax.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateNetStake(exciseTaxRate, totalBetAmount, totalOdds, withholdingTaxRate, isMultiBet, this.jalveDor.getJalveDorType() == 4, bonusCode, this.jalveDor.getJalveDorType())));

                    this.llPayout.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 && RequestBuilder.countNonSpecialItems(items) > 1 && !isOnePlaceBet ? View.VISIBLE : View.GONE);
                    this.tvPossiblePayout.setText(currency + " " + BetCalculator.formatAmountUk(oddsCalculator.calculateNetPayout(exciseTaxRate, totalBetAmount, totalOdds, withholdingTaxRate, isMultiBet, this.jalveDor.getJalveDorType() == 4, bonusCode, this.jalveDor.getJalveDorType())));
                } else {
                    this.llPayout.setVisibility(View.GONE);
                }
            }
        }

        public void updateFentaLor() {
            // Recomputes the combined odds and copies the control's amount into the slip before
            // any win is derived from them.
            this.jalveDor.calculateFentaLorTotalOdds();
            this.jalveDor.setBetMoneySum(pmBetAmount.getMoneyAmount());

            String possibleWin;
            // On isKenya builds with excise, the stored possible win is the stake after
            // removeMargin. Otherwise it is the capped pre-match win of total odds and amount.
            if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                possibleWin = oddsCalculator.formatFixedUk(oddsCalculator.removeMargin(exciseTaxRate, pmBetAmount.getMoneyAmount()));
            } else {
                possibleWin = oddsCalculator.formatFixedUk(oddsCalculator.capPreMatchWin(this.jalveDor.getTotalOdds(), pmBetAmount.getMoneyAmount(), isMultiBet));
            }

            // possibleWin is stored as formatted text, and updatePossibleTax parses it back into a
            // number.
            this.jalveDor.setPossibleWin(possibleWin);

            possibleWin = currency + " " + this.jalveDor.getPossibleWin();

            this.tvPossibleWinValue.setText(possibleWin);


            // Tax and winnings are updated after the values above are stored, because both read
            // them from the slip.
            updatePossibleTax(this.jalveDor);
            updateWinnings(this.jalveDor.getBetMoneySum(), this.jalveDor.getTotalOdds(), false);
            // Total odds are shown with two decimals.
            String totalOdds = BetCalculator.formatTwoDecimals(this.jalveDor.getTotalOdds());

            this.tvTotalOddsValue.setText(totalOdds);

            ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
        }

        public final void updatePossibleTax(JalveDorType jalveDor) {
            // The tax row is shown only on non-isKenya builds with taxEnabled, a non-zero rate,
            // and slip types other than 2, 3 and 6.
            if (taxEnabled && !AppConfig.isKenya() && withholdingTaxRate.compareTo(BigDecimal.ZERO) != 0
                    && jalveDor.getJalveDorType() != 2
                    && jalveDor.getJalveDorType() != 3
                    && jalveDor.getJalveDorType() != 6) {
                // The win is read from this.jalveDor while stake and type come from the argument.
                // Every caller here passes this.jalveDor.
                BigDecimal possibleWin = ViewUtils.parseAmount(this.jalveDor.getPossibleWin());
                // The rate is a percentage, so 20 becomes 0.2.
                BigDecimal multRate = withholdingTaxRate.divide(BetCalculator.HUNDRED);

                // With a win of 1000, a stake of 100 and a rate of 20, payoutRoundDown gives 1000
                // × 0.2 = 200. The other formula gives (1000 − 100) × 0.2 = 180.
                BigDecimal possibleTax = payoutRoundDown ?
                        possibleWin.multiply(multRate).setScale(AppConfig.isKenya() ? 2 : 0, RoundingMode.DOWN)
                        : possibleWin.subtract(jalveDor.getBetMoneySum()).multiply(multRate).setScale(AppConfig.isKenya() ? 2 : 0, RoundingMode.HALF_UP);

                // When a bonus applies, the tax is recomputed on the profit at
                // BetCalculator.getScale() and rounded half up, whatever payoutRoundDown says.
                if (BetPayoutUtils.hasBonus(bonusCode)) {
                    BigDecimal possWinLessAmount = possibleWin.subtract(jalveDor.getBetMoneySum());
                    BigDecimal tax = possWinLessAmount.multiply(multRate);
                    possibleTax = tax.setScale(BetCalculator.getScale(), BigDecimal.ROUND_HALF_UP);
                }
                this.tvPossibleTax.setText(currency + " " + oddsCalculator.formatFixedUk(possibleTax));
                llPossibleTaxContainer.setVisibility(View.VISIBLE);
            } else {
                llPossibleTaxContainer.setVisibility(View.GONE);
            }
        }

        public void updateJp2020Bet() {
            // The combination count is recomputed and stored as total odds, then shown as an
            // unformatted number.
            this.jalveDor.calculateJp2020Combinations();
            this.tvTotalOddsValue.setText(String.valueOf(this.jalveDor.getTotalOdds()));

            this.tvJp2020lbl.setText(AppConfig.isSouthAfrica() ? R.string.label_jp_type_uppercase_za : R.string.label_jp_type_uppercase);

            // For this type, the slip's possibleWin text carries the bet amount. When it is blank,
            // the bet amount, prize and type all show "-".
            if (NullSafe.isNotBlank(this.jalveDor.getPossibleWin())) {
                BigDecimal betAmountValue = ViewUtils.parseAmount(jalveDor.getPossibleWin());
                String betAmount = currency + " " + oddsCalculator.formatFixedUk(betAmountValue);
                // isTanzania builds with promoEnabled show promoStr instead of the amount.
                this.tvBetAmountValue.setText(AppConfig.isTanzania() && promoEnabled ? promoStr : betAmount);

                // The prize is numeric on the slip and is converted with BigDecimal.valueOf before
                // formatting.
                String possibleWin = currency + " " + oddsCalculator.formatFixedUk(BigDecimal.valueOf(this.jalveDor.getPrize()));
                this.tvPossibleWinValue.setText(possibleWin);

                this.tvJp2020Type.setText(this.jalveDor.getJpType());
            } else {
                this.tvBetAmountValue.setText("-");
                this.tvPossibleWinValue.setText("-");
                this.tvJp2020Type.setText("-");
            }

            ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
            llPossibleTaxContainer.setVisibility(View.GONE);
        }

        public void updateTotalCombinationsBet() {
            // Total odds here hold the combination count, shown with two decimals. The bet amount
            // text comes from the slip's possibleWin.
            this.jalveDor.calculateTotalCombinations();
            String totalOdds = BetCalculator.formatTwoDecimals(this.jalveDor.getTotalOdds());

            this.tvTotalOddsValue.setText(totalOdds);

            String betMoneyTotal = currency + " " + this.jalveDor.getPossibleWin();

            this.tvBetAmountValue.setText(AppConfig.isTanzania() && promoEnabled ? promoStr : betMoneyTotal);

            ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
            llPossibleTaxContainer.setVisibility(View.GONE);
            // Winnings use isOnePlaceBet true, which hides the isKenya win and withholding rows.
            updateWinnings(this.jalveDor.getBetMoneySum(), this.jalveDor.getTotalOdds(), true);
        }

        public void updateLiveBet() {
            BigDecimal possibleWin;

            // Live total odds are recomputed and the control's amount is copied into the slip
            // first, because the win below uses both.
            this.jalveDor.calculateLiveTotalOdds();

            this.jalveDor.setBetMoneySum(pmBetAmount.getMoneyAmount());
            String liveBetString = "";
            BigDecimal baseWinnings = null;

            // On isKenya builds with excise, the base is the stake after removeMargin, capped by
            // capLiveWin. When a bonus applies, addCappedPayout also gets the plain odds × stake
            // product. The shown value is that stake string, not the win.
            if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal removeMargin = oddsCalculator.removeMargin(exciseTaxRate, pmBetAmount.getMoneyAmount());
                baseWinnings = oddsCalculator.capLiveWin(this.jalveDor.getTotalOdds(), removeMargin, isMultiBet);
                BigDecimal possibleWinsWO = oddsCalculator.multiplyScaled(this.jalveDor.getTotalOdds(), removeMargin);

                if (BetPayoutUtils.hasBonus(bonusCode)) {
                    baseWinnings = BetPayoutUtils.addCappedPayout(removeMargin, baseWinnings, possibleWinsWO, bonusCode, this.jalveDor.getJalveDorType(), isMultiBet);
                }

                possibleWin = baseWinnings;
                liveBetString = currency + " " + removeMargin;
            } else {
                // Elsewhere, the entered amount is the base for the same capped win and bonus
                // steps.
                baseWinnings = oddsCalculator.capLiveWin(this.jalveDor.getTotalOdds(), pmBetAmount.getMoneyAmount(), isMultiBet);
                BigDecimal possibleWinsWO = oddsCalculator.multiplyScaled(this.jalveDor.getTotalOdds(), pmBetAmount.getMoneyAmount());

                if (BetPayoutUtils.hasBonus(bonusCode)) {
                    baseWinnings = BetPayoutUtils.addCappedPayout(pmBetAmount.getMoneyAmount(), baseWinnings, possibleWinsWO, bonusCode, this.jalveDor.getJalveDorType(), isMultiBet);
                }

                possibleWin = baseWinnings;
            }

            // The win is stored formatted. isKenya builds show liveBetString, and other builds
            // show the currency and the stored win.
            this.jalveDor.setPossibleWin(oddsCalculator.formatFixedUk(possibleWin));
            if (AppConfig.isKenya()) {
                this.tvPossibleWinValue.setText(liveBetString);
            } else {
                this.tvPossibleWinValue.setText(currency + " " + jalveDor.getPossibleWin());
            }

            // Tax, winnings, total odds and dialog totals follow, in the same order as
            // updatePreMatchBet.
            updatePossibleTax(this.jalveDor);
            updateWinnings(this.jalveDor.getBetMoneySum(), this.jalveDor.getTotalOdds(), false);
            String totalOdds = BetCalculator.formatTwoDecimals(this.jalveDor.getTotalOdds());

            this.tvTotalOddsValue.setText(totalOdds);

            ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
        }

        public void updatePreMatchBet() {
            BigDecimal possibleWin;

            // Mirrors updateLiveBet, but with pre-match total odds, capPreMatchWin and
            // multiplyRounded.
            this.jalveDor.calculatePreMatchTotalOdds();

            this.jalveDor.setBetMoneySum(pmBetAmount.getMoneyAmount());
            String preMatchBetString = "";
            BigDecimal baseWinnings = null;

            // On isKenya builds with excise, the stake after removeMargin is the base and becomes
            // the shown text; elsewhere the entered amount is the base.
            if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal removeMargin = oddsCalculator.removeMargin(exciseTaxRate, pmBetAmount.getMoneyAmount());
                baseWinnings = oddsCalculator.capPreMatchWin(this.jalveDor.getTotalOdds(), removeMargin, isMultiBet);
                BigDecimal possibleWinsWO = oddsCalculator.multiplyRounded(this.jalveDor.getTotalOdds(), removeMargin);

                if (BetPayoutUtils.hasBonus(bonusCode)) {
                    baseWinnings = BetPayoutUtils.addCappedPayout(removeMargin, baseWinnings, possibleWinsWO, bonusCode, this.jalveDor.getJalveDorType(), isMultiBet);
                }

                possibleWin = baseWinnings;
                preMatchBetString = currency + " " + removeMargin;
            } else {
                baseWinnings = oddsCalculator.capPreMatchWin(this.jalveDor.getTotalOdds(), pmBetAmount.getMoneyAmount(), isMultiBet);
                BigDecimal possibleWinsWO = oddsCalculator.multiplyRounded(this.jalveDor.getTotalOdds(), pmBetAmount.getMoneyAmount());

                if (BetPayoutUtils.hasBonus(bonusCode)) {
                    baseWinnings = BetPayoutUtils.addCappedPayout(pmBetAmount.getMoneyAmount(), baseWinnings, possibleWinsWO, bonusCode, this.jalveDor.getJalveDorType(), isMultiBet);
                }

                possibleWin = baseWinnings;
            }

            this.jalveDor.setPossibleWin(oddsCalculator.formatFixedUk(possibleWin));
            if (AppConfig.isKenya()) {
                this.tvPossibleWinValue.setText(preMatchBetString);
            } else {
                this.tvPossibleWinValue.setText(currency + " " + jalveDor.getPossibleWin());
            }

            updatePossibleTax(this.jalveDor);
            updateWinnings(this.jalveDor.getBetMoneySum(), this.jalveDor.getTotalOdds(), false);
            String totalOdds = BetCalculator.formatTwoDecimals(this.jalveDor.getTotalOdds());

            this.tvTotalOddsValue.setText(totalOdds);

            ((JalveDorDialog) dialog).updateJalveDorTotals(currency);
        }

        @OnClick({
                R.id.btn_yes_accept,
                R.id.btn_not_now,
                R.id.btn_dont_show_this_again,
                R.id.img_settings_update_close,
                R.id.img_notify_close
        })
        public void acceptOddsPromptClick(View v) {
            // Nothing happens when the item has no AcceptOddsChanges attached.
            AcceptOddsChanges aoc = jalveDor.getAoc();
            if (aoc == null) return;

            switch (v.getId()) {
                case R.id.btn_yes_accept: {
                    JalveDorPresenter presenter = ((JalveDorDialog) dialog).presenter;
                    // Accepting turns on automatic odds changes in the session store, logs an
                    // analytics event with Enabled true, and switches the card to type 2, the
                    // settings updated note.
                    presenter.sessionStore.setOddsChange(true);

                    // analytics
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Enabled", true);
                    presenter.analytics.logEventWithParams("Accept_odds_automatically", bundle);

                    aoc.setType(2);
                    break;
                }
                case R.id.btn_not_now: {
                    CacheStore sessionStore = ((JalveDorDialog) dialog).presenter.sessionStore;
                    // the prompt stays hidden for 60 days
                    long notNowUntil = System.currentTimeMillis() + 5184000000L;
                    // The preference edit is made while holding the prefs object's lock.
                    synchronized (sessionStore.prefs) {
                        sessionStore.prefs.edit().putLong("notnow_dura", notNowUntil).apply();
                    }
                    jalveDor.setAoc(null);
                    break;
                }
                case R.id.btn_dont_show_this_again: {
                    CacheStore sessionStore = ((JalveDorDialog) dialog).presenter.sessionStore;
                    synchronized (sessionStore.prefs) {
                        sessionStore.prefs.edit().putBoolean("odds_changes", false).apply();
                    }
                    // Turns off the odds_changes preference and shows the notify card, which is
                    // type 3.
                    aoc.setType(3);
                    break;
                }
                case R.id.img_settings_update_close:
                case R.id.img_notify_close:
                    // Closing either note drops the AcceptOddsChanges, so all three cards hide on
                    // the rebind.
                    this.jalveDor.setAoc(null);
                    break;
                default:
                    break;
            }

            // Rebinds this row so the card visibility follows the new state.
            JalveDorAdapter.this.notifyItemChanged(position);
        }
    }

    public class SuccessVH extends ItemViewHolder {
        public final JalveDorAdapter adapter = JalveDorAdapter.this;
        public long lastClickTime;

        public JalveDorType jalveDorType;
        public long placedTime;
        public int position;

        @BindView(R.id.ll_bet_successfully_placed) public LinearLayout llSuccessfullyPlaced;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_place_description) public TextView tvDescription;
        @BindView(R.id.ll_btn_rebet) public LinearLayout llBtnRebet;

        public SuccessVH(View v) {
            super(v);
        }
    }

    public class DidYouKnowVH extends ItemViewHolder {

        public int position;

        public DidYouKnowVH(View v) {
            super(v);
        }

        /** The close icon removes the help card from the slip. */
        public void onCloseClick() {
            // Removes the entry at the position stored by the last bind.
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class MultiBonusVH extends ItemViewHolder {

        /**
         * The bonus row; its height is switched between WRAP_CONTENT and 0 on bind.
         */
        @BindView(R.id.ll_multi_bet_bonus) public LinearLayout llMultiBetBonus;
        @BindView(R.id.mcv_inside_prompt) public MaterialCardView mcvInsidePrompt;
        @BindView(R.id.mcv_inside_confirmation) public MaterialCardView mcvInsideConfirmation;
        @BindView(R.id.tv_add_more_gift) public TextView tvAddMoreGift;
        @BindView(R.id.tv_add_more_gift_confirm) public TextView tvAddMoreGiftConfirm;
        @BindView(R.id.img_gift_box) public ImageView imgGiftBox;
        @BindView(R.id.tv_add_more_description) public TextView tvAddMoreDescription;
        @BindView(R.id.tv_minimum_odd_no_mbb) public TextView tvMinimumOddNoMbb;
        @BindView(R.id.tv_minimum_odd_mbb) public TextView tvMinimumOddMbb;

        public MultiBonusVH(View v) {
            super(v);
        }
    }

    public class BottomPaddingVH extends ItemViewHolder {

        @BindView(R.id.v_bottom_padding) public View vBottomPadding;

        public BottomPaddingVH(View v) {
            super(v);
        }
    }

    /**
     * Holder for a spinner row. Its JalveDorType carries a list of queues that are spun one after
     * another, and the spinner index selects the current queue. congratsColors is read when the
     * holder is built, so context must already be set.
     */
    public class BetSpinnerVH extends ItemViewHolder {
        public final JalveDorAdapter adapter = JalveDorAdapter.this;

        /**
         * Title colors: clrDefaultTitle is used for the default and lost states, clrWin for a
         * winning spin.
         */
        @BindColor(R.color.gray_warning_color) public int clrDefaultTitle;
        @BindColor(R.color.color_jao_congrats_title) public int clrSpinnerTitle;
        @BindColor(R.color.color_jao_congrats_money_win) public int clrWin;
        /**
         * Pixel size bound from text_size_15 and applied to the currency prefix of the spin
         * payout.
         */
        @BindDimen(R.dimen.text_size_15) public int sp15;

        @BindView(R.id.tv_learn_more) public TextView tvPlacedBet;
        @BindView(R.id.ll_details) public LinearLayout llDetails;
        @BindView(R.id.ll_share) public LinearLayout llShare;
        @BindView(R.id.ll_spin_again) public LinearLayout llSpinAgain;
        @BindView(R.id.tv_skip) public TextView tvSkip;
        @BindView(R.id.tv_congrats) public TextView tvYourPossibleWinnings;
        @BindView(R.id.tv_bet_id) public TextView tvBetId;
        @BindView(R.id.tv_bet_money) public TextView tvBetMoney;
        @BindView(R.id.tv_bspinner_title) public TextView tvBspinnerTitle;
        /**
         * The three wheels in flag_0 to flag_2 order. Index 0 is the first wheel in the multiplier
         * draw rules of startSpin.
         */
        @BindViews({R.id.flag_0, R.id.flag_1, R.id.flag_2}) public List<WheelView> wheels;
        @BindView(R.id.vConfetti) public KonfettiView vConfetti;
        public JalveDorType jalveDorType;
        // adapter position that this viewholder has reference to
        public int adapterPosition;

        /**
         * The queue being shown. startSpin sets it from the item's spinner index, and spin again
         * advances it.
         */
        public BSpinPreMatchLiveQueue currentQueue;
        public final Random random = new Random();
        public final int[] congratsColors = JalveDorAdapter.this.context.getResources().getIntArray(R.array.congrats_view);
        /**
         * Bonus percentage set in showSpinResult and reused by the details dialog, so details show
         * the value from the last shown result.
         */
        public int boostLevel;

        public BetSpinnerVH(View view) {
            super(view);
        }

        @OnClick({
                R.id.ll_share,
                R.id.btn_spin_again,
                R.id.img_close,
                R.id.ll_details,
                R.id.tv_learn_more,
                R.id.tv_skip
        })
        public void onClick(View v) {
            // Handles share, spin again, close, details, learn more and skip for the spinner row.
            switch (v.getId()) {
                case R.id.ll_share: {
                    JalveDorCallbacks dClb = dialog;
                    JalveDorType bet = jalveDorType;
                    // Share uses the queue at the item's current index, and does nothing when the
                    // queue list is empty.
                    int queueIndex = jalveDorType.getSpinnerQueueIndex();

                    JalveDorPresenter globalPresenter = ((JalveDorDialog) dClb).presenter;

                    if (NullSafe.isNotEmpty(bet.betSpinnerQueueList)) {
                        BSpinPreMatchLiveQueue queue = bet.betSpinnerQueueList.get(queueIndex);

                        String lCode = "en";
                        if (NullSafe.isNotBlank(globalPresenter.sessionStore.getLang())) {
                            lCode = globalPresenter.sessionStore.getLang();
                        }

                        // The timestamp is the current time in milliseconds, as text.
                        String sTimeStamp = System.currentTimeMillis() + "";
                        AlviZaParams p = new AlviZaParams(
                                queue.getMultiplier() + "", queue.getPossibleWin(), globalPresenter.sessionStore.getUsername(), sTimeStamp, lCode
                        );

                        // Runs on the io scheduler and reports on the main thread. The presenter's
                        // progress shows for the duration of the call, and AlviZaSubscriber takes
                        // the result.
                        globalPresenter.marketApi.alviZaApi
                                .generateSpinnerImageLink(p)
                                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ProgressShowAction(globalPresenter))
                                .doOnTerminate(new HideLoaderAction(globalPresenter))
                                .subscribe(new AlviZaSubscriber(globalPresenter));
                    }

                    break;
                }
                case R.id.btn_spin_again: {
                    // Moves to the next queue and resets the row. The rebind then calls startSpin
                    // with the new index; that queue has to exist in betSpinnerQueueList.
                    currentQueue = jalveDorType.betSpinnerQueueList.get(jalveDorType.getSpinnerQueueIndex() + 1);
                    jalveDorType.setSpinnerQueueIndex(jalveDorType.getSpinnerQueueIndex() + 1);
                    hideSpinResult();
                    tvBspinnerTitle.setText(R.string.bet_spinner);
                    tvBspinnerTitle.setTextColor(clrDefaultTitle);
                    resetWheels();

                    JalveDorAdapter.this.notifyItemChanged(adapterPosition);

                    break;
                }
                case R.id.img_close: {
                    // Removes this spinner row from items, rebinds the whole list because
                    // positions shift, and tells the presenter to drop its spinner entry.
                    JalveDorAdapter.this.items.remove(adapterPosition);
                    JalveDorAdapter.this.notifyDataSetChanged();
                    ((JalveDorDialog) dialog).presenter.removeSpinnerItemFromList();
                    break;
                }
                case R.id.ll_details: {
                    JackpotPrizeRenderer dlgHelper = dialogHelper;

                    BetCalculator calculator = oddsCalculator;
                    BSpinPreMatchLiveQueue bSpinQueue = currentQueue;
                    String sCurrency = currency;
                    BigDecimal sWithholdingTaxRate = withholdingTaxRate;
                    BigDecimal sExciseTaxRate = exciseTaxRate;

                    int spinBoostLevel = boostLevel;

                    BigDecimal sPossibleWin;
                    BigDecimal sTaxWin;
                    BigDecimal sActualPayout;
                    BigDecimal sExciseAmt = null;
                    BigDecimal removeMargin;
                    BigDecimal capCoreWin;

                    // On isKenya builds with excise, the stake is removeMargin of the sum and the
                    // excise amount is the sum minus that stake. The core win is capped with the
                    // pre-match rule for type 1 and the live rule otherwise.
                    if (AppConfig.isKenya() && sExciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                        removeMargin = calculator.removeMargin(sExciseTaxRate, bSpinQueue.getBetMoneySum());
                        sExciseAmt = bSpinQueue.getBetMoneySum().subtract(calculator.removeMargin(sExciseTaxRate, bSpinQueue.getBetMoneySum()));

                        if (bSpinQueue.getJalveDorType() == 1) {
                            capCoreWin = calculator.capPreMatchWin(bSpinQueue.getTotalOdds(), removeMargin, bSpinQueue.isMultiBet());
                        } else {
                            capCoreWin = calculator.capLiveWin(bSpinQueue.getTotalOdds(), removeMargin, bSpinQueue.isMultiBet());
                        }

                        // The boost is profit × boostLevel / 100, rounded down. The multiplier
                        // applies to the boosted profit, tax applies to the multiplied profit, and
                        // the stake is added back to form the payout.
                        BigDecimal netProfit = capCoreWin.subtract(removeMargin);
                        BigDecimal boostedQueueProfit = BigDecimal.ZERO;

                        if (BetPayoutUtils.hasBonus(spinBoostLevel)) {
                            boostedQueueProfit = netProfit.multiply(BigDecimal.valueOf(spinBoostLevel)).divide(BetCalculator.HUNDRED, AppConfig.isKenya() ? 2 : 0, BigDecimal.ROUND_DOWN);
                        }

                        sPossibleWin = capCoreWin.add(boostedQueueProfit);
                        BigDecimal possibleWinCoreBoost = sPossibleWin.subtract(removeMargin).multiply(BigDecimal.valueOf(bSpinQueue.getMultiplier())).setScale(AppConfig.isKenya() ? 2 : 0, BigDecimal.ROUND_DOWN);
                        sTaxWin = possibleWinCoreBoost.multiply(sWithholdingTaxRate).divide(BetCalculator.HUNDRED, AppConfig.isKenya() ? 2 : 0, BigDecimal.ROUND_HALF_UP);
                        sActualPayout = possibleWinCoreBoost.add(removeMargin);
                    } else {
                        // Outside the isKenya excise path, the stake is the entered sum and no
                        // excise amount is computed.
                        removeMargin = bSpinQueue.getBetMoneySum();

                        if (bSpinQueue.getJalveDorType() == 1) {
                            capCoreWin = calculator.capPreMatchWin(bSpinQueue.getTotalOdds(), bSpinQueue.getBetMoneySum(), bSpinQueue.isMultiBet());
                        } else {
                            capCoreWin = calculator.capLiveWin(bSpinQueue.getTotalOdds(), bSpinQueue.getBetMoneySum(), bSpinQueue.isMultiBet());
                        }

                        BigDecimal netProfit = capCoreWin.subtract(removeMargin);
                        BigDecimal boostedQueueProfit = BigDecimal.ZERO;

                        if (BetPayoutUtils.hasBonus(spinBoostLevel)) {
                            // Example on a build that is none of isKenya, isSouthAfrica or isIom
                            // (scale 0): stake 100, capped win 300, boost 10, multiplier 2, tax
                            // 20. Profit is 200 and boost 20, so possible win is 320 and
                            // multiplied profit is (320 − 100) × 2 = 440. Tax is 88, payout is
                            // 540, and 452 remains after tax.
                            boostedQueueProfit = netProfit.multiply(BigDecimal.valueOf(spinBoostLevel)).divide(BetCalculator.HUNDRED, AppConfig.isKenya() || AppConfig.isSouthAfrica() || AppConfig.isIom() ? 2 : 0, BigDecimal.ROUND_DOWN);
                        }

                        sPossibleWin = capCoreWin.add(boostedQueueProfit);
                        BigDecimal possibleWinCoreBoost = sPossibleWin.subtract(removeMargin).multiply(BigDecimal.valueOf(bSpinQueue.getMultiplier()));
                        BigDecimal taxAmount = possibleWinCoreBoost.multiply(sWithholdingTaxRate.divide(BetCalculator.HUNDRED)).setScale(AppConfig.isKenya() || AppConfig.isSouthAfrica() || AppConfig.isIom() ? 2 : 0, RoundingMode.HALF_UP);

                        sTaxWin = taxAmount;
                        sActualPayout = possibleWinCoreBoost.add(removeMargin);
                    }

                    // The after-tax payout fills the total row of the dialog.
                    BigDecimal sActualPayoutWithTax = sActualPayout.subtract(sTaxWin);

                    // A plain Dialog on the helper's context, with a transparent background and no
                    // title. requestWindowFeature has to be called before setContentView, and
                    // findViewById works only after the content is set.
                    Dialog dialog = new Dialog(dlgHelper.context);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bet_spinner_price_detail);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    TextView tvOddTag = dialog.findViewById(R.id.tv_odds_value);

                    TextView tvStakeTag = dialog.findViewById(R.id.tv_stake);
                    TextView tvStakeMoney = dialog.findViewById(R.id.tv_stake_value);
                    View vSeparatorStake = dialog.findViewById(R.id.v_separator_stake);

                    TextView tvExciseTaxTag = dialog.findViewById(R.id.tv_excise_tax);
                    TextView tvExciseTaxMoney = dialog.findViewById(R.id.tv_excise_tax_value);
                    View vSeparatorExciseTax = dialog.findViewById(R.id.v_separator_excise_tax);

                    TextView tvBetAmountTag = dialog.findViewById(R.id.tv_bet_amount);
                    TextView tvBetAmountMoney = dialog.findViewById(R.id.tv_bet_amount_value);

                    TextView tvPWinTag = dialog.findViewById(R.id.tv_possible_win);
                    TextView tvPWinMoney = dialog.findViewById(R.id.tv_possible_win_value);

                    TextView tvXTag = dialog.findViewById(R.id.tv_multiplier);
                    TextView tvXMoney = dialog.findViewById(R.id.tv_multiplier_value);
                    View divider6 = dialog.findViewById(R.id.v_separator6);

                    TextView tvPWinBoostedTag = dialog.findViewById(R.id.tv_boosted_win);
                    TextView tvPWinBoostedMoney = dialog.findViewById(R.id.tv_boosted_win_value);

                    TextView tvTaxTag = dialog.findViewById(R.id.tv_taxes);
                    TextView tvTaxMoney = dialog.findViewById(R.id.tv_taxes_value);

                    TextView tvActualPayoutTag = dialog.findViewById(R.id.tv_total_pwin);
                    TextView tvActualPayoutMoney = dialog.findViewById(R.id.tv_total_pwin_value);

                    View divider7 = dialog.findViewById(R.id.v_separator7);

                    View divider8 = dialog.findViewById(R.id.v_separator8);
                    View divider9 = dialog.findViewById(R.id.v_separator9);

                    // The multiplier and boosted win rows appear only when the multiplier is above
                    // 1; otherwise they are hidden together with their dividers.
                    if (bSpinQueue.getMultiplier() > 1) {
                        tvXMoney.setText("X" + bSpinQueue.getMultiplier());
                        tvPWinBoostedMoney.setText(sCurrency + " " + calculator.formatFixedUk(sActualPayout));
                    } else {
                        tvXTag.setVisibility(View.GONE);
                        tvXMoney.setVisibility(View.GONE);
                        divider6.setVisibility(View.GONE);
                        tvPWinBoostedTag.setVisibility(View.GONE);
                        tvPWinBoostedMoney.setVisibility(View.GONE);
                        divider7.setVisibility(View.GONE);
                    }

                    // Odds are truncated to two decimals, so 2.349 shows as 2.34.
                    tvOddTag.setText(
                            BetCalculator.formatTwoDecimals(bSpinQueue.getTotalOdds().setScale(2, RoundingMode.DOWN))
                    );

                    // isKenya builds show the entered amount, stake and excise rows with their own
                    // labels. Other builds show the stake as the bet amount, hide the stake and
                    // excise rows, and hide the tax and total rows on isIom and isSouthAfrica.
                    if (AppConfig.isKenya()) {
                        tvBetAmountTag.setText(R.string.amount_label_lw);
                        tvBetAmountMoney.setText(sCurrency + " " + calculator.formatFixedUk(bSpinQueue.getBetMoneySum()));

                        tvStakeTag.setVisibility(View.VISIBLE);
                        tvStakeMoney.setVisibility(View.VISIBLE);
                        vSeparatorStake.setVisibility(View.VISIBLE);
                        tvStakeMoney.setText(sCurrency + " " + calculator.formatFixedUk(removeMargin));

                        tvExciseTaxTag.setVisibility(View.VISIBLE);
                        tvExciseTaxMoney.setVisibility(View.VISIBLE);
                        vSeparatorExciseTax.setVisibility(View.VISIBLE);
                        tvExciseTaxTag.setText(dlgHelper.context.getString(R.string.label_excisetax, sExciseTaxRate.toString()));
                        tvExciseTaxMoney.setText(sCurrency + " " + BetCalculator.formatAmountUk(sExciseAmt));

                        tvPWinTag.setText(R.string.label_win_lw);
                        tvPWinMoney.setText(sCurrency + " " + calculator.formatFixedUk(sPossibleWin));

                        tvTaxTag.setText(dlgHelper.context.getString(R.string.label_withholdingtax, sWithholdingTaxRate.setScale(0, BigDecimal.ROUND_DOWN)));
                        tvActualPayoutTag.setText(R.string.possible_payout_label);

                        tvPWinBoostedTag.setText(R.string.spin_boosted_win);
                    } else {
                        tvBetAmountTag.setText(R.string.bet_amount_label_uppercase);
                        tvBetAmountMoney.setText(sCurrency + " " + calculator.formatFixedUk(removeMargin));

                        tvStakeTag.setVisibility(View.GONE);
                        tvStakeMoney.setVisibility(View.GONE);
                        vSeparatorStake.setVisibility(View.GONE);

                        tvExciseTaxTag.setVisibility(View.GONE);
                        tvExciseTaxMoney.setVisibility(View.GONE);
                        vSeparatorExciseTax.setVisibility(View.GONE);

                        tvTaxTag.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        tvTaxMoney.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        divider8.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);

                        tvPWinTag.setText(R.string.label_possible_win);
                        tvPWinMoney.setText(sCurrency + " " + calculator.formatFixedUk(sPossibleWin));

                        tvTaxTag.setText(dlgHelper.context.getString(AppConfig.isTanzania() ? R.string.spin_tz_taxes : R.string.spin_taxes));

                        tvActualPayoutTag.setText(AppConfig.isTanzania() ? R.string.spin_winning_after_tax_label : R.string.total_possible_win);

                        tvActualPayoutTag.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        tvActualPayoutMoney.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        divider9.setVisibility(AppConfig.isIom() || AppConfig.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        tvPWinBoostedTag.setText(R.string.spin_boosted_possible_winnings);
                    }

                    tvTaxMoney.setText(sCurrency + " " + calculator.formatFixedUk(sTaxWin));
                    tvActualPayoutMoney.setText(sCurrency + " " + calculator.formatFixedUk(sActualPayoutWithTax));

                    // The dialog is not cancelable, so back presses and outside taps do not close
                    // it; DismissClickListener on the action button closes it.
                    dialog.findViewById(R.id.btn_action).setOnClickListener(new DismissClickListener(dialog));
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                }

                case R.id.tv_skip:
                    // Skip shows the result at once, which also ends the queue's first spin.
                    showSpinResult();
                    break;

                case R.id.tv_learn_more: {
                    JalveDorDialog fbd = (JalveDorDialog) dialog;
                    AboutBetSpinnerDialog fragmentDialog = new AboutBetSpinnerDialog();
                    if (fragmentDialog.isAdded()) return;
                    fragmentDialog.setCancelable(true);
                    // Shown through the slip dialog's child fragment manager, with an empty tag.
                    fragmentDialog.show(fbd.getChildFragmentManager(), "");
                    break;
                }

                default:
                    break;
            }
        }

        public void startSpin(JalveDorType jalveDorType, int adapterPosition) {
            this.jalveDorType = jalveDorType;
            this.adapterPosition = adapterPosition;

            // The queue at the item's index becomes current. This get runs before the emptiness
            // check below, so the list has to hold that index.
            currentQueue = this.jalveDorType.betSpinnerQueueList.get(jalveDorType.getSpinnerQueueIndex());

            if (NullSafe.isNotEmpty(this.jalveDorType.betSpinnerQueueList)) {
                // If any queue is still waiting for its first spin, scheduleNextQueue is asked to
                // post the reveal of the next one.
                boolean requeue = false;
                for (BSpinPreMatchLiveQueue queue : this.jalveDorType.betSpinnerQueueList)
                    if (queue.isInitialSpinning()) {
                        requeue = true;
                        break;
                    }

                if (requeue) {
                    scheduleNextQueue();
                }
            }

            // The wheel setup runs only for a queue that has not spun yet. For other queues this
            // method leaves the result views as they are.
            if (currentQueue.isInitialSpinning()) {
                hideSpinResult();
                resetWheels();

                if (currentQueue.getMultiplier() <= 1) {
                    // randomInt ranges from 0 to 100. The bands are 0–40 (41 values), 41–75 (35
                    // values) and 76–100 (25 values). This draw runs only for a multiplier of 1 or
                    // lower.
                    int boundary1 = 40, boundary2 = 35, boundary3 = 25;
                    int randomInt = random.nextInt(101);

                    if (!NullSafe.isNotEmpty(sponsors)) {
                        return;
                    }

                    // split the sponsors into positive and negative multipliers
                    List<Sponsor> finalListCopy1 = sponsors;
                    List<Sponsor> sponsorList = new ArrayList<>(finalListCopy1);
                    List<Sponsor> sponsorNList = new ArrayList<>();

                    // Walks backward so that removing by index does not skip elements. Negative
                    // multipliers move to sponsorNList and the rest stay in sponsorList.
                    for (int j = sponsorList.size() - 1; j >= 0; --j) {
                        if (sponsorList.get(j).getMulti() < 0) {
                            sponsorNList.add(sponsorList.get(j));
                            sponsorList.remove(j);
                        }
                    }

                    for (int i = 0; i < wheels.size(); i++) {
                        WheelView wheel = wheels.get(i);

                        // First band: wheel 0 takes a negative sponsor, which is then removed.
                        // Wheel 1 draws from the remaining negatives plus positives when positives
                        // exist, and wheel 2 from the full sponsors list. This band needs at least
                        // one negative sponsor.
                        if (randomInt <= boundary1) {
                            if (i == 0) {
                                int sIndex = random.nextInt(sponsorNList.size());
                                Sponsor sponsor = sponsorNList.get(sIndex);
                                wheel.setSelectionMultiplier(sponsor.getMulti());
                                sponsorNList.remove(sIndex);
                            } else if (i == 1) {
                                if (NullSafe.isNotEmpty(sponsorList)) {
                                    List<Sponsor> finalListCopy = new ArrayList<>(sponsorNList);
                                    finalListCopy.addAll(sponsorList);
                                    int sIndex = random.nextInt(finalListCopy.size());
                                    Sponsor sponsor = finalListCopy.get(sIndex);
                                    wheel.setSelectionMultiplier(sponsor.getMulti());
                                }
                            } else if (i == 2) {
                                int sIndex = random.nextInt(sponsors.size());
                                Sponsor sponsor = sponsors.get(sIndex);
                                wheel.setSelectionMultiplier(sponsor.getMulti());
                            }
                        } else if (randomInt <= boundary1 + boundary2) {
                            if (i == 0) {
                                if (NullSafe.isNotEmpty(sponsorList)) {
                                    int sIndex = random.nextInt(sponsorList.size());
                                    Sponsor sponsor = sponsorList.get(sIndex);
                                    wheel.setSelectionMultiplier(sponsor.getMulti());
                                    sponsorList.remove(sIndex);
                                }
                            } else if (i == 1) {
                                List<Sponsor> finalList;
                                if (NullSafe.isNotEmpty(sponsorList)) {
                                    finalList = new ArrayList<>(sponsorList);
                                } else {
                                    finalList = new ArrayList<>();
                                }

                                finalList.addAll(sponsorNList);
                                int sIndex = random.nextInt(finalList.size());
                                Sponsor sponsor = finalList.get(sIndex);
                                wheel.setSelectionMultiplier(sponsor.getMulti());
                            } else if (i == 2) {
                                int sIndex = random.nextInt(sponsors.size());
                                Sponsor sponsor = sponsors.get(sIndex);
                                wheel.setSelectionMultiplier(sponsor.getMulti());
                            }
                        } else if (randomInt <= boundary1 + boundary2 + boundary3) {
                            if (i == 0) {
                                if (NullSafe.isNotEmpty(sponsorList)) {
                                    int sIndex = random.nextInt(sponsorList.size());
                                    Sponsor sponsor = sponsorList.get(sIndex);
                                    wheel.setSelectionMultiplier(sponsor.getMulti());
                                    sponsorList.remove(sIndex);
                                }
                            } else if (i == 1) {
                                WheelView previousWheel = wheels.get(i - 1);
                                wheel.setSelectionMultiplier(previousWheel.getSelectionMultiplier());
                            } else if (i == 2) {
                                List<Sponsor> finalList;
                                if (NullSafe.isNotEmpty(sponsorList)) {
                                    finalList = new ArrayList<>(sponsorList);
                                } else {
                                    finalList = new ArrayList<>();
                                }

                                finalList.addAll(sponsorNList);
                                int sIndex = random.nextInt(finalList.size());
                                Sponsor sponsor = finalList.get(sIndex);
                                wheel.setSelectionMultiplier(sponsor.getMulti());
                            }
                        }
                    }
                }

                // Each wheel gets a new SponsorPagerAdapter built from the queue's multiplier and
                // the wheel's chosen multiplier. It also gets a holder reference, cyclic
                // scrolling, and is disabled for touch.
                for (WheelView wheel : wheels) {
                    wheel.setViewAdapter(new SponsorPagerAdapter(wheel.getContext(), currentQueue.getMultiplier(), wheel.getSelectionMultiplier(), sponsors));
                    wheel.holderRefs.add(new BetSpinnerHolderRef(this));
                    wheel.setCyclic(true);
                    wheel.setEnabled(false);
                }

                // With skipSpinAnimations set, the result shows at once. Otherwise the skip link
                // shows and WheelRefreshTask runs 50 ms later.
                if (skipSpinAnimations) {
                    showSpinResult();
                } else {
                    // show skip
                    tvSkip.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new WheelRefreshTask(this), 50);
                    // set to false to avoid repetitive spinning
                    currentQueue.setInitialSpinning(false);
                }
            }
        }

        public final void resetWheels() {
            // Each wheel goes back to its first item, and the title returns to its default text
            // and color.
            for (int i = 0; i < wheels.size(); i++) {
                WheelView wheel = wheels.get(i);
                wheel.setCurrentItem(0);
                tvBspinnerTitle.setText(R.string.bet_spinner);
                tvBspinnerTitle.setTextColor(clrDefaultTitle);
            }
        }

        public final void hideSpinResult() {
            // Result views use INVISIBLE rather than GONE, so they keep their space and the row
            // does not resize when the result appears.
            tvSkip.setVisibility(View.VISIBLE);
            llSpinAgain.setVisibility(View.GONE);
            tvYourPossibleWinnings.setVisibility(View.INVISIBLE);
            tvBetMoney.setVisibility(View.INVISIBLE);
            tvBetId.setVisibility(View.INVISIBLE);
            llShare.setVisibility(View.GONE);
            llDetails.setVisibility(View.INVISIBLE);
        }

        public final void scheduleNextQueue() {
            // Another queue follows when the index is below the last one. With 3 queues, indexes 0
            // and 1 post the reveal 2000 ms later and index 2 posts nothing.
            if (jalveDorType.getSpinnerQueueIndex() < jalveDorType.betSpinnerQueueList.size() - 1) {
                SpinAgainRevealTask spinRevealTask = new SpinAgainRevealTask(this);
                new Handler().postDelayed(spinRevealTask, 2000);
            }
        }

        public final void showSpinResult() {
            // boostLevel is looked up for the current queue's slip type and kept for the details
            // dialog.
            boostLevel = BetPayoutUtils.findBonusPercentage(items, currentQueue.getJalveDorType());

            BigDecimal queuePayout;
            // On isKenya builds with excise, the payout starts from the stake after removeMargin;
            // otherwise it starts from the queue's bet sum.
            if (AppConfig.isKenya() && exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal removeMargin = oddsCalculator.removeMargin(exciseTaxRate, currentQueue.getBetMoneySum());
                queuePayout = BetPayoutUtils.calculateQueuePayout(removeMargin, currentQueue, oddsCalculator, withholdingTaxRate, boostLevel);
            } else {
                queuePayout = BetPayoutUtils.calculateQueuePayout(currentQueue.getBetMoneySum(), currentQueue, oddsCalculator, withholdingTaxRate, boostLevel);
            }

            SpannableString spq = new SpannableString(currency + " " + oddsCalculator.formatFixedUk(queuePayout));
            // The currency prefix, from index 0 to its length, is drawn at the sp15 pixel size.
            spq.setSpan(new AbsoluteSizeSpan(sp15), 0, currency.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // A multiplier above 1 shows the win state: congrats title, payout in the win color,
            // share and details, and confetti 50 ms later. Otherwise the payout shows in the
            // default color and share stays hidden.
            if (currentQueue.getMultiplier() > 1) {
                tvSkip.setVisibility(View.GONE);
                tvYourPossibleWinnings.setText(AppConfig.isTanzania() ? R.string.your_possible_winnings_tz : R.string.your_possible_winnings);
                tvYourPossibleWinnings.setVisibility(View.VISIBLE);
                tvBetMoney.setTextColor(clrSpinnerTitle);
                tvBetMoney.setText(spq);
                tvBetMoney.setVisibility(View.VISIBLE);
                tvBetId.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                llDetails.setVisibility(View.VISIBLE);
                tvBetId.setText(JalveDorAdapter.this.context.getString(R.string.spinner_bet_id, JalveDorAdapter.this.context.getString(currentQueue.getTitleRes()), currentQueue.getShortBetId()));
                tvBspinnerTitle.setText(R.string.spinner_congrats);
                tvBspinnerTitle.setTextColor(clrWin);

                for (int i = 0; i < wheels.size(); i++) {
                    WheelView wheel = wheels.get(i);
                    // Each wheel jumps to the position held by its SponsorPagerAdapter, and its
                    // scroller is stopped.
                    wheel.setCurrentItem(((SponsorPagerAdapter) wheel.getViewAdapter()).position);
                    wheel.wheelScroller.stopScrolling();
                }

                // show confetti
                new Handler().postDelayed(new ConfettiTask(this), 50);
            } else {
                tvSkip.setVisibility(View.GONE);
                tvYourPossibleWinnings.setVisibility(View.VISIBLE);
                tvYourPossibleWinnings.setText(AppConfig.isTanzania() ? R.string.lost_your_possible_winnings_same_tz : R.string.lost_your_possible_winnings_same);
                tvBetMoney.setVisibility(View.VISIBLE);
                tvBetId.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.GONE);
                llDetails.setVisibility(View.VISIBLE);
                tvBetMoney.setText(spq);
                tvBetMoney.setTextColor(clrDefaultTitle);
                tvBetId.setText(JalveDorAdapter.this.context.getString(R.string.spinner_bet_id, JalveDorAdapter.this.context.getString(currentQueue.getTitleRes()), currentQueue.getShortBetId()));
                tvBspinnerTitle.setText(R.string.bet_spinner);
                tvBspinnerTitle.setTextColor(clrDefaultTitle);

                for (int i = 0; i < wheels.size(); i++) {
                    WheelView wheel = wheels.get(i);
                    wheel.setCurrentItem(((SponsorPagerAdapter) wheel.getViewAdapter()).position);
                    wheel.wheelScroller.stopScrolling();
                }
            }

            // show next queue if available
            scheduleNextQueue();

            // set to false to avoid repetitive spinning
            currentQueue.setInitialSpinning(false);
        }
    }
}
