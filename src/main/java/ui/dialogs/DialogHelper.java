/*
 * Builds and shows full-width dialogs with transparent window backgrounds, each from its own
 * layout: confirm, error, auto-closing success, and yes/no. Buttons and cancel events go to small
 * listener classes, which read the callbacks in this helper's public fields only when the event
 * fires, so a callback assigned after show() still receives it. Every show method creates a new
 * Dialog and makes it non-cancelable, so back presses and outside taps leave it open.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.common.constants.ColorIds;
import app.core.common.constants.DrawableIds;
import app.core.common.constants.LayoutIds;
import app.core.common.constants.ThemeAttrs;
import app.common.constants.ViewIds;
import app.ui.rafiki.promo.FragmentHolder;
import app.registration.util.DrawableUtils;
import app.util.view.ViewUtils;

public class DialogHelper {

    public Context context;
    /**
     * Read by ErrorButtonListener after the error dialog closes, with a null check, so it may stay
     * unset.
     */
    public ErrorCallback errorCallback;
    /**
     * The confirm and cancel listeners and ImageCloseListener null-check this, so leaving it unset
     * only skips the callback.
     */
    public DialogCallback confirmCallback;
    /**
     * Read by TermsSpan to reach a fragment from which to start an activity.
     */
    public FragmentHolder host;
    /**
     * YesNoButtonListener calls this without a null check, so it must be set before a yes/no
     * button is clicked.
     */
    public YesNoCallback yesNoCallback;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * When showImage is true, image must be non-null because it is searched for a marker; when
     * showImage is false, image and its two options are never read.
     */
    public void showConfirmDialog(String title, String desc, String buttonText, boolean showTitle, boolean showDesc, boolean showImage, String image, String imageOption, String imageExtraOption, boolean alignDescStart) {
        final Dialog dialog = new Dialog(this.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_confirm);
        // The layout size is applied after setContentView.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The text is set even when the view is hidden.
        dialog.findViewById(ViewIds.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) dialog.findViewById(ViewIds.tv_desc)).setText(desc);
        dialog.findViewById(ViewIds.tv_desc).setVisibility(showDesc ? View.VISIBLE : View.GONE);

        // Without this flag the description keeps the gravity that the layout sets.
        if(alignDescStart) {
            ((TextView) dialog.findViewById(ViewIds.tv_desc)).setGravity(Gravity.START);
        }

        // Because setCancelable(false) is set below, back presses do not cancel this dialog; a
        // direct cancel() call would, and that reports onAction.
        dialog.setOnCancelListener(new ConfirmCancelListener(this));

        if(showImage) {
            // Only image names containing this marker get a visible close icon, which just
            // dismisses, and a tappable image, which reports onConfirm before dismissing; any
            // other name shows the image with neither.
            if(image.contains("free_jp_enable_ic")) {
                ImageView close = dialog.findViewById(ViewIds.img_close);
                close.setOnClickListener(new DialogCloseListener(dialog));
                close.setVisibility(View.VISIBLE);

                dialog.findViewById(ViewIds.img_dialog).setOnClickListener(new ImageCloseListener(this, dialog));
            }


            // The image loads for every name once showImage is true; the marker check above only
            // adds the close controls.
            ViewUtils.loadImage(
                    this.context,
                    (ImageView)dialog.findViewById(ViewIds.img_dialog),
                    image,
                    imageOption,
                    imageExtraOption
            );
        }
        dialog.findViewById(ViewIds.img_rafiki_title).setVisibility(View.GONE);
        dialog.findViewById(ViewIds.img_dialog).setVisibility(showImage ? View.VISIBLE : View.GONE);

        ((Button)dialog.findViewById(ViewIds.btn_action)).setText(buttonText);
        // The action button dismisses the dialog and then calls confirmCallback.onCancel.
        dialog.findViewById(ViewIds.btn_action).setOnClickListener(
                new ConfirmButtonAltListener(this, dialog)
        );

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns the dialog it showed so the caller can keep it or dismiss it; showIcon sets the
     * title's visibility and onAction sets the description's.
     */
    public Dialog showErrorDialog(String errTitle, String desc, String actionTxt, boolean showIcon, boolean onAction) {
        Dialog errorDialog = new Dialog(this.context);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(LayoutIds.dialog_error);
        errorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        errorDialog.findViewById(ViewIds.tv_title).setVisibility(showIcon ? View.VISIBLE : View.GONE);
        ((TextView) errorDialog.findViewById(ViewIds.tv_title)).setText(errTitle);
        ((TextView) errorDialog.findViewById(ViewIds.tv_desc)).setText(desc);
        errorDialog.findViewById(ViewIds.tv_desc).setVisibility(onAction ? View.VISIBLE : View.GONE);

        ((Button) errorDialog.findViewById(ViewIds.btn_action)).setText(actionTxt);
        // The button dismisses the dialog and then notifies errorCallback, if set.
        errorDialog.findViewById(ViewIds.btn_action).setOnClickListener(new ErrorButtonListener(this, errorDialog));

        errorDialog.setCancelable(false);
        errorDialog.show();
        return errorDialog;
    }

    /**
     * Both arguments are string resource ids resolved with getString, which throws for an id that
     * does not exist; since the layout has no buttons, the timer below closes the dialog unless
     * other code dismisses it first.
     */
    public void showSuccessDialog(int titleRId, int descRId) {
        Dialog successDialog = new Dialog(this.context);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(LayoutIds.dialog_success_witout_buttons);
        successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) successDialog.findViewById(ViewIds.tv_title);
        TextView tvDesc = (TextView) successDialog.findViewById(ViewIds.tv_desc);
        tvTitle.setText(this.context.getString(titleRId));
        tvDesc.setText(this.context.getString(descRId));
        successDialog.setCancelable(false);

        successDialog.show();

        // Closes the dialog automatically; the pending task is dropped if it is dismissed earlier
        Handler hand = new Handler();
        Runnable task = new AutoDismissTask(successDialog);
        successDialog.setOnDismissListener(
                new DialogDismissHandlerListener(hand, task)
        );
        // The Handler is bound to the creating thread's Looper, so this method needs a Looper
        // thread; an earlier dismissal removes the task, and when the task fires, its own dismiss
        // also triggers the listener.
        hand.postDelayed(task, 1500);
    }

    /**
     * Shows a two-button dialog; when redYesButton is set, the yes button uses fixed red resources
     * instead of theme attributes.
     */
    public void showYesNoDialog(String title, String desc, String btnYes, String btnCancel, boolean showTitle, boolean showDesc, boolean redYesButton) {
        Dialog yesNoDialog = new Dialog(this.context);
        // ColorDrawable(0) is fully transparent, the same as the Color.TRANSPARENT used by the
        // other dialogs.
        yesNoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        yesNoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yesNoDialog.setContentView(LayoutIds.dialog_yes_no);
        yesNoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        yesNoDialog.findViewById(ViewIds.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) yesNoDialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) yesNoDialog.findViewById(ViewIds.tv_desc)).setText(desc);
        yesNoDialog.findViewById(ViewIds.tv_desc).setVisibility(showDesc ? View.VISIBLE : View.GONE);
        // A cancel here reports to confirmCallback.onAction, not to yesNoCallback.
        yesNoDialog.setOnCancelListener(new YesNoCancelListener(this));

        Button btnY = yesNoDialog.findViewById(ViewIds.btn_yes);

        if(redYesButton) {
            btnY.setTextColor(ContextCompat.getColor(this.context, ColorIds.btn_dialog_yes_red));
            btnY.setBackground(ContextCompat.getDrawable(this.context, DrawableIds.btn_common_dialog_yes_red));
        } else {
            btnY.setTextColor(DrawableUtils.resolveThemeColor(this.context, ThemeAttrs.btn_confirm_bet));
            btnY.setBackgroundResource(DrawableUtils.resolveThemeResourceId(
                    this.context,
                    ThemeAttrs.btn_dialog_confirm
            ));
        }

        Button btCancel = yesNoDialog.findViewById(ViewIds.btn_no);

        btnY.setText(btnYes);
        btCancel.setText(btnCancel);

        // The shared listener tells the buttons apart by view id, so both must keep the btn_yes
        // and btn_no ids from the layout.
        YesNoButtonListener yesNoListener = new YesNoButtonListener(this, yesNoDialog);
        btCancel.setOnClickListener(yesNoListener);
        btnY.setOnClickListener(yesNoListener);

        yesNoDialog.setCancelable(false);
        yesNoDialog.show();
    }

    // The same dialogs under the names some callers use.
    public void showDialog(String title, String desc, String buttonText, boolean showTitle, boolean showDesc, boolean showImage, String image, String imageOption, String imageExtraOption, boolean alignDescStart) {
        showConfirmDialog(title, desc, buttonText, showTitle, showDesc, showImage, image, imageOption, imageExtraOption, alignDescStart);
    }

    /**
     * With five arguments, both showDialog and show route to the error dialog and return it, while
     * the ten-argument showDialog routes to the confirm dialog.
     */
    public Dialog showDialog(String errTitle, String desc, String actionTxt, boolean showIcon, boolean onAction) {
        return showErrorDialog(errTitle, desc, actionTxt, showIcon, onAction);
    }

    public Dialog show(String errTitle, String desc, String actionTxt, boolean showIcon, boolean onAction) {
        return showErrorDialog(errTitle, desc, actionTxt, showIcon, onAction);
    }
}
