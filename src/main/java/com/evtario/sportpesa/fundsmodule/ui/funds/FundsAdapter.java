/*
 * Renders one RecyclerView list that mixes payment methods, withdraw methods, pending withdrawals,
 * dividers, a balance row, bottom buttons and a not-available notice. getItemViewType picks a view
 * type from each item's class, onCreateViewHolder inflates the layout whose id equals that view
 * type, and onBindViewHolder fills the matching holder. The inner holders read the adapter's
 * shared fields (currency, requirePositiveBalance and the listeners), so these must be set before
 * rows are bound or tapped. Each holder routes its taps to fundsListener, verifyListener or
 * withdrawCancelListener.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.graphics.PorterDuff;
import app.funds.AttrRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.util.view.ViewUtils;
import app.config.AppConfig;
import app.funds.ColorRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import funds.screen.FundsView;
import app.callbacks.ResultCallback;
import app.withdraw.WithdrawTooltip;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

public class FundsAdapter extends BaseRViewAdapter {

    /**
     * Appended after the amount in withdraw rows, shown beside pending amounts, and put before the
     * balance unless AppConfig.isCasino() is true.
     */
    public String currency;
    /**
     * Receives the bound withdraw method and its badge view when the verified badge is tapped.
     */
    public WithdrawTooltip verifyListener;
    /**
     * Called with the withdraw id when a pending withdrawal's cancel text is tapped.
     */
    public ResultCallback withdrawCancelListener;
    /**
     * Receives taps from funds rows, withdraw rows, the divider's net-deposit icon and the bottom
     * buttons.
     */
    public FundsView fundsListener;
    /**
     * When true, withdraw rows with a balance of 0 or less are drawn at 0.4 alpha and their row
     * taps do nothing.
     */
    public boolean requirePositiveBalance;

    /**
     * Reports the funds-row layout, which is the same id as TYPE_FUNDS.
     */
    @Override public int getItemLayoutId() {
        return TYPE_FUNDS;
    }

    @Override public int getLoadingTextId() {
        return app.funds.StringResources.loading_more_items;
    }

    /**
     * Holder for FundMethod and DepositLimitIoM rows; item is replaced on every bind and read on
     * each tap.
     */
    public class ItemViewHolder extends BaseViewHolder {

        public Object item;
        @BindView(ViewIds.tv_payment_method_name) public TextView tvPaymentMethodName;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * For a FundMethod, the keyword decides the route: voucher opens its submethods, bank_tr
         * shows an error, and the listed mobile-money keywords open the method screen. Every other
         * keyword, including those in the first list, goes to showDepositResult with provider and
         * keyword. Any other item is cast to DepositLimitIoM, which getItemViewType ensures for
         * this view type.
         */
        @OnClick({ViewIds.tv_payment_method_name, ViewIds.rl_item})
        public void onItemClick() {
            if (item instanceof FundMethod) {
                FundMethod fundMethod = (FundMethod) item;

                if (fundMethod.getKeyword().equals("ussd")              ||
                    fundMethod.getKeyword().equals("capitec")          ||
                    fundMethod.getKeyword().equals("paygate")||
                    fundMethod.getKeyword().equals("eft") ||
                    fundMethod.getKeyword().equals("1voucher")         ||
                    fundMethod.getKeyword().equals("easyload")         ||
                    fundMethod.getKeyword().equals("fnlewallet")) {

                    fundsListener.showDepositResult(fundMethod, fundMethod.getProvider(), fundMethod.getKeyword());
                } else if (fundMethod.getKeyword().equals("voucher")) {
                    fundsListener.showOptions(fundMethod.getProvider(), fundMethod.getSubmethods());
                } else if (fundMethod.getKeyword().equals("bank_tr")) {
                    fundsListener.showError(fundMethod);
                } else if (fundMethod.getKeyword().equals("safaricom")      ||
                        fundMethod.getKeyword().equals("airtel")            ||
                        fundMethod.getKeyword().equals("vodacom")           ||
                        fundMethod.getKeyword().equals("airtel_money")      ||
                        fundMethod.getKeyword().equals("tigopesa")          ||
                        fundMethod.getKeyword().equals("halopesa")          ||
                        fundMethod.getKeyword().equals("zantel")) {

                    fundsListener.showFundMethod(fundMethod);
                } else {
                    fundsListener.showDepositResult(fundMethod, fundMethod.getProvider(), fundMethod.getKeyword());
                }
            } else {
                // Example: method id "110" with 2 submethods opens the options list under
                // getMethodNameIOM(); with 1 or no submethods, or any other id, showDepositResult
                // is called with empty provider and keyword.
                DepositLimitIoM depositMethod = (DepositLimitIoM) item;
                if (depositMethod.getMethodId().equals("110")
                        && NullSafe.isNotEmpty(depositMethod.getSubmethods())
                        && depositMethod.getSubmethods().size() > 1) {

                    fundsListener.showOptions(depositMethod.getMethodNameIOM(), depositMethod.getSubmethods());
                } else {
                    fundsListener.showDepositResult(depositMethod, "", "");
                }
            }
        }
    }

    /**
     * Holder for WithdrawMethod rows; withdrawMethod is set in onBindViewHolder before any tap can
     * reach it.
     */
    public class IoMItemViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_payment_method_name) public TextView tvPaymentMethodName;
        @BindView(ViewIds.img_method) public ImageView imgMethod;
        @BindView(ViewIds.tv_amount) public TextView tvAmount;
        @BindView(ViewIds.img_verified) public ImageView imgVerified;
        @BindView(ViewIds.rl_item) public RelativeLayout rlItem;
        @BindColor(ColorRes.tick_green) public int clrGreen;

        public WithdrawMethod withdrawMethod;

        public IoMItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Hands the bound method and the badge view to verifyListener.showFor.
         */
        @OnClick(ViewIds.img_verified)
        public void onVerifiedClick() {
            verifyListener.showFor(withdrawMethod, imgVerified);
        }

        @OnClick(ViewIds.rl_item)
        public void withdrawMethodClicked() {
            // A tap is acted on only when no positive balance is required or the balance is above
            // 0. A flutterwave method that needs verification (getVerify() above 0) but has
            // getVerified() of 1 or less shows an error. For example, verify 1 with verified 1
            // calls showError, and verify 1 with verified 2 calls showDepositResult with empty
            // strings.
            if (!requirePositiveBalance || withdrawMethod.getBalanceAmount() > 0) {
                if (withdrawMethod.getKeyword().equals("flutterwave") &&
                        withdrawMethod.getVerify() > 0 && withdrawMethod.getVerified() <= 1L) fundsListener.showError(withdrawMethod);
                else fundsListener.showDepositResult(withdrawMethod, "", "");
            }
        }
    }

    /**
     * Holder for PendingWithdraw cards; the bound withdrawal supplies the id sent when cancel is
     * tapped.
     */
    public class PendingWithdrawViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_amount) public TextView tvAmount;
        @BindView(ViewIds.tv_amount_currency) public TextView tvCurrency;
        @BindView(ViewIds.tv_description) public TextView tvWithdrawTo;
        @BindView(ViewIds.tv_date) public TextView tvDate;
        @BindView(ViewIds.tv_request_id) public TextView tvRequestID;
        @BindView(ViewIds.tv_cancel) public TextView tvCancel;

        public PendingWithdraw pendingWithdraw;

        public PendingWithdrawViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(ViewIds.tv_cancel)
        public void cancelClick() {
            withdrawCancelListener.onResult(pendingWithdraw.getWithdrawId());
        }
    }

    /**
     * Holder for CommonDivider items that getItemViewType did not already classify as
     * BalanceDivider.
     */
    public class DividerViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_withdrawal_method)
        public TextView tvTitle;
        @BindView(ViewIds.img_net_deposit)
        public ImageView imgNetDeposit;
        @BindView(ViewIds.tv_net_deposit)
        public TextView tvNetDeposit;

        public DividerViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(ViewIds.img_net_deposit)
        public void netDepositHelpClicked() {
            fundsListener.hideLoading();
        }
    }

    public class BalanceDividerViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_balance)
        public TextView tvBalance;

        public BalanceDividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the fallback row; its message comes from resources rather than from a list item.
     */
    public class NotAvailableHolder extends BaseViewHolder {

        @BindString(StringResources.no_withdraw_pending) public String textNoWithdrawPending;
        @BindView(ViewIds.img_icon) public ImageView imgIcon;
        @BindView(ViewIds.tv_err_title) public TextView tvTitle;
        @BindView(ViewIds.tv_err_desc) public TextView tvDesc;
        @BindView(ViewIds.ll_not_available) public LinearLayout llNotAvailable;

        public NotAvailableHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the BottomButtons row; it keeps no item because the buttons only report which one
     * was tapped.
     */
    public class BottomButtonsViewHilder extends BaseViewHolder {

        public BottomButtonsViewHilder(View itemView) {
            super(itemView);
        }

        /**
         * Passes true for the withdraw button and false for the deposit button.
         */
        @OnClick({ViewIds.btn_deposit_funds, ViewIds.btn_withdraw_funds})
        public void onViewClicked(Button button) {
            fundsListener.setProgressVisible2(button.getId() == ViewIds.btn_withdraw_funds);
        }
    }

    /**
     * The view type is itself a layout resource id, so each branch inflates the layout with the
     * same value; a value outside the seven constants throws the exception built by
     * unknownViewTypeException.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_FUNDS) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = inflater.inflate(TYPE_FUNDS, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == TYPE_WITHDRAW_IOM) {
            View view = inflater.inflate(TYPE_WITHDRAW_IOM, parent, false);
            viewHolder = new IoMItemViewHolder(view);
        } else if (viewType == TYPE_WITHDRAW_PENDING) {
            View view = inflater.inflate(TYPE_WITHDRAW_PENDING, parent, false);
            viewHolder = new PendingWithdrawViewHolder(view);
        } else if (viewType == TYPE_DIVIDER) {
            View view = inflater.inflate(TYPE_DIVIDER, parent, false);
            viewHolder = new DividerViewHolder(view);
        } else if (viewType == TYPE_NOT_AVAILABLE) {
            View view = inflater.inflate(TYPE_NOT_AVAILABLE, parent, false);
            viewHolder = new NotAvailableHolder(view);
        } else if (viewType == TYPE_BALANCE_DIVIDER) {
            View view = inflater.inflate(TYPE_BALANCE_DIVIDER, parent, false);
            viewHolder = new BalanceDividerViewHolder(view);
        } else if (viewType == TYPE_BOTTOM_BUTTONS) {
            View view = inflater.inflate(TYPE_BOTTOM_BUTTONS, parent, false);
            viewHolder = new BottomButtonsViewHilder(view);
        } else {
            throw unknownViewTypeException();
        }
        return viewHolder;
    }

    /**
     * Dispatches on getItemViewType again, which re-checks the item's class; each branch casts the
     * holder to the class that onCreateViewHolder created for that view type.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FUNDS) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Storing the item on the holder lets onItemClick act on the row's current data after
            // the holder is recycled.
            itemViewHolder.item = items.get(position);
            if (itemViewHolder.item != null) {
                if (itemViewHolder.item instanceof FundMethod) {
                    Fund fundMethod = (Fund) itemViewHolder.item;
                    itemViewHolder.tvPaymentMethodName.setText(fundMethod.getProvider());
                } else if (itemViewHolder.item instanceof DepositLimitIoM) {
                    DepositLimitIoM depositMethod = (DepositLimitIoM) itemViewHolder.item;
                    itemViewHolder.tvPaymentMethodName.setText(depositMethod.getMethodNameIOM());
                }
            }
        } else if (getItemViewType(position) == TYPE_WITHDRAW_IOM) {
            IoMItemViewHolder itemViewHolder = (IoMItemViewHolder) holder;
            itemViewHolder.withdrawMethod = (WithdrawMethod) items.get(position);
            if (itemViewHolder.withdrawMethod != null) {
                WithdrawMethod method = itemViewHolder.withdrawMethod;
                /* set icon for iom */
                String icon = method.getMethodNameIOM().toLowerCase().replace(" ", "_");
                // Example: a method named "Bank Card" becomes "ic_card_bank_card"; when no
                // drawable has that name, getIdentifier returns 0 and ic_card_default is used
                // instead.
                String iconName = "ic_card_" + icon;
                int iconRes = context.getResources().getIdentifier(iconName, "drawable",
                        context.getPackageName());
                if (iconRes == 0) {
                    iconRes = context.getResources().getIdentifier("ic_card_default", "drawable",
                            context.getPackageName());
                }

                itemViewHolder.imgMethod.setImageResource(iconRes);
                // The label shows the payment method id, while the icon is derived from
                // getMethodNameIOM().
                itemViewHolder.tvPaymentMethodName.setText(method.getPaymentMethodId());
                // Example: if formatMoney returns "1,250.00" and currency is "KES", the text is
                // "1,250.00 KES".
                StringBuilder builder = new StringBuilder(ViewUtils.formatMoney(method.getBalanceAmount()) + " ");
                itemViewHolder.tvAmount.setText(builder.append(currency).toString());
                // There are three badge states. Verification required with getVerified() above 1
                // shows the badge tinted green. Required with 1 or less shows the badge without
                // tinting it here. Not required hides it with INVISIBLE, which keeps its space in
                // the layout.
                if (itemViewHolder.withdrawMethod.getVerify() > 0  && itemViewHolder.withdrawMethod.getVerified() > 1L) {
                    itemViewHolder.imgVerified.setVisibility(View.VISIBLE);
                    itemViewHolder.imgVerified.setImageDrawable(
                            DrawableUtils.tint(itemViewHolder.imgVerified.getDrawable(), itemViewHolder.clrGreen));
                } else if (itemViewHolder.withdrawMethod.getVerify() > 0 && itemViewHolder.withdrawMethod.getVerified() <= 1L) {
                    itemViewHolder.imgVerified.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.imgVerified.setVisibility(View.INVISIBLE);
                }
                // Example: balance 0 with requirePositiveBalance true gives 0.4; balance 5, or the
                // flag false, gives 1. This matches the tap rule in withdrawMethodClicked.
                itemViewHolder.rlItem.setAlpha((method.getBalanceAmount() <= 0 && requirePositiveBalance) ? 0.4f : 1f);
            }
        } else if (getItemViewType(position) == TYPE_WITHDRAW_PENDING) {
            PendingWithdrawViewHolder itemViewHolder = (PendingWithdrawViewHolder) holder;
            itemViewHolder.pendingWithdraw = (PendingWithdraw) items.get(position);
            if (itemViewHolder.pendingWithdraw != null) {
                PendingWithdraw pendingWithdraw = itemViewHolder.pendingWithdraw;
                itemViewHolder.tvAmount.setText(pendingWithdraw.getAmount());
                itemViewHolder.tvCurrency.setText(currency);
                itemViewHolder.tvWithdrawTo.setText(pendingWithdraw.getWithdrawTo());
                itemViewHolder.tvDate.setText(DateUtils2.formatParsed(pendingWithdraw.getDateRequest(), DateUtils2.jodaIsoMillisFormat));
                itemViewHolder.tvRequestID.setText(pendingWithdraw.getRequestId());
                // Set in both directions on every bind, so a recycled card shows cancel only when
                // this withdrawal allows it.
                itemViewHolder.tvCancel.setVisibility(pendingWithdraw.showCancelButton() ? View.VISIBLE : View.GONE);
            }
        } else if (getItemViewType(position) == TYPE_DIVIDER) {
            DividerViewHolder itemViewHolder = (DividerViewHolder) holder;
            // getTitle() is a string resource id, resolved through the adapter's context.
            CommonDivider data = (CommonDivider) items.get(position);
            itemViewHolder.tvTitle.setText(context.getString(data.getTitle()));
            // Only switches the net-deposit icon and text on; when showNetDeposit() is false they
            // keep whatever visibility they already have.
            if (data.showNetDeposit()) {
                itemViewHolder.imgNetDeposit.setVisibility(View.VISIBLE);
                itemViewHolder.tvNetDeposit.setVisibility(View.VISIBLE);
            }
        } else if (getItemViewType(position) == TYPE_BALANCE_DIVIDER) {
            BalanceDividerViewHolder itemViewHolder = (BalanceDividerViewHolder) holder;
            BalanceDivider data = (BalanceDivider) items.get(position);
            // Example: currency "KES" and balance 500 give "KES 500"; when AppConfig.isCasino() is
            // true, the prefix is dropped and the text is "500".
            itemViewHolder.tvBalance.setText(
                    (AppConfig.isCasino() ? "" : currency + " ")
                            + data.getBalance());
        } else if (getItemViewType(position) == TYPE_NOT_AVAILABLE) {
            // This row reads nothing from items; every property it uses is set on each bind, so it
            // looks the same whatever the holder showed before.
            NotAvailableHolder itemViewHolder = (NotAvailableHolder) holder;
            itemViewHolder.tvTitle.setAlpha(0.4f);
            itemViewHolder.tvTitle.setText(itemViewHolder.textNoWithdrawPending);
            itemViewHolder.tvDesc.setVisibility(View.GONE);
            itemViewHolder.imgIcon.setImageResource(app.funds.DrawableRes.ic_pending_withdraw);
            // The pending-withdraw icon is tinted with the theme's not_available_title colour and
            // dimmed to 0.4, like the title.
            itemViewHolder.imgIcon.setColorFilter(DrawableUtils.resolveThemeColor(context, AttrRes.not_available_title), PorterDuff.Mode.SRC_IN);
            itemViewHolder.imgIcon.setAlpha(0.4f);
            itemViewHolder.llNotAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
            itemViewHolder.llNotAvailable.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Pushes the icon 60dp down from the top, converted to pixels for the screen density.
            params.setMargins(0, ViewUtils.dpToPx(context, 60f), 0, 0);
            itemViewHolder.imgIcon.setLayoutParams(params);
            itemViewHolder.llNotAvailable.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == TYPE_BOTTOM_BUTTONS) {
            // The buttons need no data; their listeners were attached when the holder was created.
            BottomButtonsViewHilder buttonsViewHilder = (BottomButtonsViewHilder) holder;
        }
    }

    /**
     * The first matching class wins, so the order of these checks decides the type of an item that
     * matches more than one. Anything else, including a null item, falls through to
     * TYPE_NOT_AVAILABLE.
     */
    @Override public int getItemViewType(int position) {
        if (items.get(position) instanceof FundMethod || items.get(position) instanceof DepositLimitIoM) return TYPE_FUNDS;
        else if (items.get(position) instanceof WithdrawMethod) return TYPE_WITHDRAW_IOM;
        else if (items.get(position) instanceof PendingWithdraw) return TYPE_WITHDRAW_PENDING;
        else if (items.get(position) instanceof BalanceDivider) return TYPE_BALANCE_DIVIDER;
        else if (items.get(position) instanceof CommonDivider) return TYPE_DIVIDER;
        else if (items.get(position) instanceof BottomButtons) return TYPE_BOTTOM_BUTTONS;
        else return TYPE_NOT_AVAILABLE;
    }

    /**
     * Each view type is the layout resource id that onCreateViewHolder inflates for it.
     */
    public static final int TYPE_FUNDS = LayoutRes.adapter_funds;
    public static final int TYPE_WITHDRAW_IOM = LayoutRes.adapter_withdraw_iom;
    public static final int TYPE_WITHDRAW_PENDING = LayoutRes.adapter_withdraw_pending_card;
    public static final int TYPE_DIVIDER = LayoutRes.adapter_divider;
    public static final int TYPE_BALANCE_DIVIDER = LayoutRes.adapter_balance_divider;
    public static final int TYPE_NOT_AVAILABLE = LayoutRes.inc_not_available;
    public static final int TYPE_BOTTOM_BUTTONS = LayoutRes.adapter_payment_bottom_buttons;

    /**
     * Appends rows after the ones already shown.
     */
    public void addItems(java.util.List<?> newItems) {
        // addAll throws on a null list; notifyDataSetChanged rebinds every row, not only the
        // appended ones.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Appends the balance row; it is drawn by BalanceDividerViewHolder.
     */
    public void addBalance(java.util.List<?> balance) {
        // Delegates to addItems, so the balance lands after all current rows and every row is
        // rebound.
        addItems(balance);
    }
}
