/*
 * Fills a LinearLayout with pending withdrawal views. Both public methods first remove every
 * child, so each call replaces the earlier content instead of adding to it. showEmptyState adds
 * one placeholder with a dimmed message and icon. showPendingWithdraws adds a divider heading,
 * then one card per withdrawal in list order, and wires each cancel button to the handler through
 * a confirmation dialog.
 */
package app.funds.withdraw.pending;

import android.annotation.SuppressLint;
import app.funds.AttrRes;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.funds.ColorRes;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.callbacks.ResultCallback;
import app.util.view.ViewUtils;

import java.util.List;

public class PendingWithdrawListRenderer {

    public Context context;

    public LayoutInflater inflater;

    public PendingWithdrawListRenderer(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void showEmptyState(LinearLayout llPendingWithdraws) {
        llPendingWithdraws.removeAllViews();
        // The view is inflated with a null parent, so the root's XML layout params are dropped and
        // addView later assigns the container's default ones.
        View empty = inflater.inflate(LayoutRes.inc_not_available, null, false);

        TextView errTitle = empty.findViewById(ViewIds.tv_err_title);
        TextView errMessage = empty.findViewById(ViewIds.tv_err_desc);
        ImageView icon = empty.findViewById(ViewIds.img_icon);
        LinearLayout llNotAvailable = empty.findViewById(ViewIds.ll_not_available);

        errTitle.setAlpha(0.4f);
        errTitle.setText(context.getString(StringResources.no_withdraw_pending));
        // The description is hidden, so the title alone carries the no-pending message.
        errMessage.setVisibility(View.GONE);

        icon.setImageResource(DrawableRes.ic_pending_withdraw);
        int iconColour = DrawableUtils.resolveThemeColor(context, AttrRes.not_available_title);
        // SRC_IN tints the icon's opaque pixels with the theme colour while keeping its shape; 0.4
        // alpha then dims it to match the title.
        icon.setColorFilter(iconColour, PorterDuff.Mode.SRC_IN);
        icon.setAlpha(0.4f);

        llNotAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
        // These new params replace the icon's own: full width, wrapped height, and a top margin
        // from ViewUtils.dpToPx for 60dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ViewUtils.dpToPx(context, 60f), 0, 0);
        icon.setLayoutParams(params);
        llNotAvailable.setVisibility(View.VISIBLE);

        llPendingWithdraws.addView(empty);
    }

    @SuppressLint("InflateParams")
    public void showPendingWithdraws(LinearLayout llWithdrawalPending,
                                   List<PendingWithdraw> pendingWithdraws,
                                   String currencyCode,
                                   ResultCallback cancelHandler) {
        // Clearing first also removes a placeholder left by an earlier showEmptyState call.
        llWithdrawalPending.removeAllViews();

        // The heading is added even for an empty list, which then shows only the heading; the
        // placeholder appears only through showEmptyState. A null list throws at size().
        View divider = inflater.inflate(LayoutRes.adapter_divider, null, false);
        TextView tvWithdrawalMethod = divider.findViewById(ViewIds.tv_withdrawal_method);
        tvWithdrawalMethod.setText(context.getString(StringResources.withdraw_divider_text));
        llWithdrawalPending.addView(divider);

        for (int i = 0; i < pendingWithdraws.size(); i++) {
            View pendingCard = inflater.inflate(
                    LayoutRes.adapter_withdraw_pending_card, null, false);

            PendingWithdraw pendingWithdraw = pendingWithdraws.get(i);

            TextView tvAmount = pendingCard.findViewById(ViewIds.tv_amount);
            tvAmount.setText(pendingWithdraw.getAmount());

            TextView tvCurrency = pendingCard.findViewById(ViewIds.tv_amount_currency);
            tvCurrency.setText(currencyCode);

            TextView tvDescription = pendingCard.findViewById(ViewIds.tv_description);
            tvDescription.setText(pendingWithdraw.getWithdrawTo());

            TextView tvDate = pendingCard.findViewById(ViewIds.tv_date);
            // The request date is formatted by DateUtils2 with its jodaIsoMillisFormat pattern.
            tvDate.setText(DateUtils2.formatParsed(
                    pendingWithdraw.getDateRequest(), DateUtils2.jodaIsoMillisFormat));

            TextView tvRequestId = pendingCard.findViewById(ViewIds.tv_request_id);
            tvRequestId.setText(pendingWithdraw.getRequestId());

            TextView cancelButton = pendingCard.findViewById(ViewIds.tv_cancel);

            // Visibility comes from the model's showCancelButton, but the listener is attached in
            // both cases; a view with GONE visibility gets no taps.
            cancelButton.setVisibility(pendingWithdraw.showCancelButton()
                    ? View.VISIBLE
                    : View.GONE);

            // Each listener captures this iteration's PendingWithdraw, so a confirmed cancel sends
            // the id of the card that was tapped.
            cancelButton.setOnClickListener(
                    new CancelWithdrawClickListener(this, cancelHandler, pendingWithdraw));

            llWithdrawalPending.addView(pendingCard);
        }
    }
}
