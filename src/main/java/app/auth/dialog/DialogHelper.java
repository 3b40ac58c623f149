/*
 * Builds and shows a blocking yes/no dialog for the auth flow and routes the answer back through
 * the helper. showYesNoDialog inflates the layout, fills the title, message and button labels, and
 * attaches one shared YesNoClickListener to both buttons. That listener later calls authDialogs,
 * so authDialogs must be assigned before the user taps; presenter is read by
 * AuthDialogClickListener, not here.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.modules.LayoutRes;
import app.modules.ViewIds;
import auth.login.LoginFragmentHolder;

import ui.dialogs.YesNoCallback;

public class DialogHelper {
    public LoginFragmentHolder presenter;
    public YesNoCallback authDialogs;
    public Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void showYesNoDialog(String title,
                                String message,
                                String yesButtonTxt,
                                String noButtonText,
                                boolean showTitle,
                                boolean showMessage) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.dialog_yes_no_auth);
        // Setting the layout after the content makes the dialog span the screen width while its
        // height follows the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(ViewIds.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) dialog.findViewById(ViewIds.tv_desc)).setText(message);
        dialog.findViewById(ViewIds.tv_desc).setVisibility(showMessage ? View.VISIBLE : View.GONE);

        Button btn_yes = (Button) dialog.findViewById(ViewIds.btn_yes);
        Button btn_no = (Button) dialog.findViewById(ViewIds.btn_no);

        btn_yes.setText(yesButtonTxt);
        btn_no.setText(noButtonText);

        View.OnClickListener yesNoClickListener = new YesNoClickListener(this, dialog);
        btn_yes.setOnClickListener(yesNoClickListener);
        btn_no.setOnClickListener(yesNoClickListener);

        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it, and each of them fires a callback.
        dialog.setCancelable(false);
        dialog.show();
    }
}
