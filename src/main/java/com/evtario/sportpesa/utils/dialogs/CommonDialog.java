/*
 * Builds and shows modal dialogs on the Context given at construction: a single-action confirm,
 * two yes/no variants, a bet confirmation, a price breakdown and a self-closing bet-placed notice.
 * Each show method inflates its own layout into a new Dialog, fills or hides views from its
 * arguments, and wires button listeners that report to a listener registered earlier through one
 * of the overloaded setCallback methods. The listeners sit in separate fields on the instance.
 * Each must be set before the dialog that uses it is shown, and it stays in place for every later
 * dialog from the same instance.
 */
package com.evtario.sportpesa.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evtario.sportpesa.R;

import java.math.BigDecimal;

public class CommonDialog {
    /**
     * Used both to create each Dialog and to look up strings, colours and drawables.
     */
    private Context ctx;

    public CommonDialog(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Listener for showConfirmDialog; its button handler checks it for null, so that dialog works
     * without one.
     */
    private CallbackConfirm callback;

    public void setCallback(CallbackConfirm callback) {
        this.callback = callback;
    }

    /**
     * Shows one message with a single action button; title and description can each be hidden, and
     * the promotion flag switches on the promotional images and left-aligned text.
     */
    public void showConfirmDialog(String title, String desc, String action, boolean isTitleVisible,
                                  boolean isDescVisible, boolean isPromotion) {

        Dialog dialog = new Dialog(ctx);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);

        // Applied after the content is set so the dialog spans the full screen width while its
        // height follows the layout.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // GONE rather than INVISIBLE, so a hidden title takes no space; the text is still set
        // either way.
        dialog.findViewById(R.id.tv_title).setVisibility(
                isTitleVisible ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(
                isDescVisible ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        // Only the promotion case changes the gravity; otherwise the description keeps the gravity
        // from the layout.
        if (isPromotion) ((TextView) dialog.findViewById(R.id.tv_desc)).setGravity(Gravity.LEFT);
        dialog.findViewById(R.id.img_rafiki_title).setVisibility(
                isPromotion ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.img_rafiki_promo).setVisibility(
                isPromotion ? View.VISIBLE : View.GONE);

        Button btn = dialog.findViewById(R.id.btn_action);
        btn.setText(action);
        // The listener runs before dismissal, so it still sees the dialog on screen.
        btn.setOnClickListener(view -> {
            if (callback != null) callback.onClickAction();
            dialog.dismiss();
        });

        // Back presses and outside touches are ignored, so the dialog closes only through its
        // button.
        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Shared by both yes/no dialogs; their button handler calls it without a null check, so it has
     * to be set before either dialog is shown.
     */
    private CallbackYesNo callbackYesNo;

    public void setCallback(CallbackYesNo callback) {
        this.callbackYesNo = callback;
    }

    /**
     * Shows a two-button question whose yes button uses the bet-confirm colour and background.
     */
    public void showYesNoDialog(String title, String desc, String yes, String no, boolean isTitleVisible,
                                boolean isDescVisible) {

        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_title).setVisibility(
                isTitleVisible ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(
                isDescVisible ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        Button btnYes = dialog.findViewById(R.id.btn_yes);
        // Overrides the layout's styling so this variant's yes button differs from the red one in
        // showRemoveAllBetsDialog.
        btnYes.setTextColor(ContextCompat.getColor(ctx, R.color.btn_confirm_bet));
        btnYes.setBackground(ContextCompat.getDrawable(ctx, R.drawable.btn_confirm_bet_dark));
        Button btnNo = dialog.findViewById(R.id.btn_no);

        btnYes.setText(yes);
        btnNo.setText(no);

        // One listener serves both buttons and picks the callback by view id; either click then
        // dismisses the dialog.
        View.OnClickListener action = view -> {
            if (view.getId() == R.id.btn_yes) callbackYesNo.onYesClick();
            else if (view.getId() == R.id.btn_no) callbackYesNo.onNoClick();
            dialog.dismiss();
        };
        btnNo.setOnClickListener(action);
        btnYes.setOnClickListener(action);

        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Same flow as showYesNoDialog but with its own layout and a red yes button, reporting to the
     * same CallbackYesNo listener.
     */
    public void showRemoveAllBetsDialog(String title, String desc, String yes, String no, boolean isTitleVisible,
                                        boolean isDescVisible) {

        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_all_bets);

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_title).setVisibility(
                isTitleVisible ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(
                isDescVisible ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        Button btnYes = dialog.findViewById(R.id.btn_yes);
        btnYes.setTextColor(ContextCompat.getColor(ctx, R.color.btn_dialog_yes_red));
        btnYes.setBackground(ContextCompat.getDrawable(ctx, R.drawable.btn_common_dialog_yes_red));
        Button btnNo = dialog.findViewById(R.id.btn_no);

        btnYes.setText(yes);
        btnNo.setText(no);

        View.OnClickListener action = view -> {
            if (view.getId() == R.id.btn_yes) callbackYesNo.onYesClick();
            else if (view.getId() == R.id.btn_no) callbackYesNo.onNoClick();
            dialog.dismiss();
        };
        btnNo.setOnClickListener(action);
        btnYes.setOnClickListener(action);

        dialog.setCancelable(false);

        dialog.show();
    }

    /**
     * Listener for showDialogConfirmBet; only the confirm button reports to it.
     */
    private CallbackConfirmBet callbackConfirmBet;

    public void setCallback(CallbackConfirmBet callback) {
        this.callbackConfirmBet = callback;
    }

    /**
     * Shows the possible win with the amount in bold and two buttons, where only confirm is
     * reported back.
     */
    public void showDialogConfirmBet(String title, String currency, String winAmount,
                                     String cancel, String confirm, boolean isTitleVisible,
                                     boolean isDescVisible) {

        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.tv_title).setVisibility(
                isTitleVisible ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        // With a 10-character label, currency "ABC" and winAmount "250", the text is 18 characters
        // long and the bold span covers positions 10 to 18: the space, the currency, another space
        // and the amount.
        String label = ctx.getString(R.string.possible_win_amount);
        SpannableString ss = new SpannableString(label + " " + currency + " " + winAmount);
        // Amount part after the label is shown in bold
        ss.setSpan(new StyleSpan(Typeface.BOLD), label.length(),
                (label + " " + currency + " " + winAmount).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(ss);
        dialog.findViewById(R.id.tv_desc).setVisibility(
                isDescVisible ? View.VISIBLE : View.GONE);

        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        btnCancel.setText(cancel);
        btnConfirm.setText(confirm);

        // Cancel only closes the dialog; no callback is made for it.
        View.OnClickListener action = view -> {
            if (view.getId() == R.id.btn_confirm) callbackConfirmBet.onConfirmClick();
            dialog.dismiss();
        };
        btnCancel.setOnClickListener(action);
        btnConfirm.setOnClickListener(action);

        dialog.setCancelable(false);

        dialog.show();

    }

    /**
     * Lists the bet breakdown, each amount prefixed by the currency and a space. The tax label
     * shows taxPercent truncated to an integer, so 16.5 prints as 16.
     */
    public void showDialogPriceDetails(String currency, String totalOdds,
                                       String betAmount, String possibleWin, BigDecimal taxPercent,
                                       String tax, String possibleWinAfterTax,
                                       String bonus, String bonusAmount, String possibleWinBonus, boolean isMultiBet) {
        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_price_detail);

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ((TextView) dialog.findViewById(R.id.tv_total_odds)).setText(String.valueOf(totalOdds));
        // Single bets have no combined odds, so the odds row and the separator under it are
        // removed.
        if (!isMultiBet) {
            dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
            dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
        }
        ((TextView) dialog.findViewById(R.id.tv_bet_amount))
                .setText(String.valueOf(currency + " " + betAmount));
        ((TextView) dialog.findViewById(R.id.tv_possible_win))
                .setText(String.valueOf(currency + " " + possibleWin));

        ((TextView) dialog.findViewById(R.id.tv_tax_label)).setText(
                ctx.getString(R.string.tax_label_with_percentage,
                        String.valueOf(taxPercent.intValue())));
        ((TextView) dialog.findViewById(R.id.tv_tax))
                .setText(String.valueOf(currency + " " + tax));
        ((TextView) dialog.findViewById(R.id.tv_possible_win_after_tax))
                .setText(String.valueOf(currency + " " + possibleWinAfterTax));

        // bonus must be a numeric string, because new BigDecimal throws on anything else. "5" is
        // above 0.001 and shows the bonus block, while "0" or "0.0005" hides it.
        if (new BigDecimal(bonus).compareTo(BigDecimal.valueOf(0.001)) > 0) {
            ((TextView) dialog.findViewById(R.id.tv_bonus_label))
                    .setText(ctx.getString(R.string.bonus_label, bonus));
            ((TextView) dialog.findViewById(R.id.tv_bonus))
                    .setText(String.valueOf(currency + " " + bonusAmount));
            ((TextView) dialog.findViewById(R.id.tv_possible_win_bonus))
                    .setText(String.valueOf(currency + " " + possibleWinBonus));
            dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
        } else
            dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);

        // The OK button reports through the CallbackBetPlaced listener without a null check, so
        // setCallback(CallbackBetPlaced) must be called before this dialog is shown.
        View.OnClickListener action = view -> {
            if (view.getId() == R.id.btn_action) callbackBetPlaced.onDialogClosed();
            dialog.dismiss();
        };

        Button btnPriceOk = dialog.findViewById(R.id.btn_action);
        btnPriceOk.setOnClickListener(action);

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Listener used by both the price details and bet-placed dialogs to signal closing.
     */
    private CallbackBetPlaced callbackBetPlaced;

    public void setCallback(CallbackBetPlaced callbackBetPlaced) {
        this.callbackBetPlaced = callbackBetPlaced;
    }


    /**
     * Shows a bet-placed notice whose title depends on betType and isMultiBet, then closes itself
     * after a delay.
     */
    public void showDialogBetPlaced(boolean isMultiBet, String currency,
                                    String amount, int betType) {

        Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bet_placed);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDesc = dialog.findViewById(R.id.tv_desc);
        // The description is filled before the switch, which only decides whether it is shown.
        tvDesc.setText(ctx.getString(R.string.bet_id_possible_win, currency + " " + amount));

        // 1 covers regular bets, 2 and 3 jackpot bets, 4 live bets with the description shown, and
        // 5 its own title. Any other value leaves the title text and description visibility as the
        // layout defines them.
        switch (betType) {
            case 1:
                tvTitle.setText(ctx.getString(R.string.bet_placed, ctx.getString(isMultiBet ?
                        R.string.label_multi_bet : R.string.label_single_bet)));
                tvDesc.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                tvTitle.setText(ctx.getString(R.string.bet_placed, ctx.getString(isMultiBet ?
                        R.string.label_mega_jackpot_bet : R.string.label_jackpot_bet)));
                tvDesc.setVisibility(View.GONE);
                break;
            case 4:
                tvTitle.setText(ctx.getString(R.string.bet_placed, ctx.getString(isMultiBet ?
                        R.string.label_live_multi_bet : R.string.label_live_single_bet)));
                tvDesc.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvTitle.setText(ctx.getString(R.string.jenga_bet_placed));
                tvDesc.setVisibility(View.VISIBLE);
                break;
        }

        // With cancelling off and no button handler set, the timer below is the only thing in this
        // method that closes the dialog.
        dialog.setCancelable(false);
        dialog.show();

        // Auto-close the dialog after a short delay unless it was dismissed earlier
        Handler handler = new Handler();
        // The isShowing check skips the work if the dialog is already gone. Dismissal comes before
        // the callback, so the listener runs after the dialog has left the screen.
        Runnable r = () -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                callbackBetPlaced.onDialogClosed();
            }
        };

        // Removing the pending runnable on any dismissal stops it from running, and calling the
        // listener, after the dialog has already closed.
        dialog.setOnDismissListener(dialogInterface -> handler.removeCallbacks(r));

        // The handler is bound to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the main thread; the runnable fires after 2300 ms.
        handler.postDelayed(r, 2300);
    }

    /**
     * Interface for bet placed done dialog.
     */
    public interface CallbackBetPlaced {
        /**
         * Called when the bet-placed dialog closes on its timer and when OK is pressed in the
         * price details dialog.
         */
        void onDialogClosed();
    }

    /**
     * Interface for Yes/No dialog.
     */
    public interface CallbackYesNo {
        /**
         * Called when yes is pressed in either yes/no dialog, just before it is dismissed.
         */
        void onYesClick();

        /**
         * Called when no is pressed in either yes/no dialog, just before it is dismissed.
         */
        void onNoClick();
    }

    /**
     * Interface for confirm bet dialog.
     */
    public interface CallbackConfirmBet {
        /**
         * Called when confirm is pressed, before the dialog is dismissed.
         */
        void onConfirmClick();
    }

    /**
     * Interface for confirm dialog action and cancel events.
     */
    public interface CallbackConfirm {
        /**
         * Called when the single action button is pressed, before the dialog is dismissed.
         */
        void onClickAction();

        /**
         * Called from the cancel listeners of the confirm, both yes/no and confirm-bet dialogs,
         * each of which checks for null first.
         */
        void dialogCancelled();
    }
}
