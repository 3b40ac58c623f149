/*
 * Runnable that puts the share dialog's link and code copy controls into their copy state: icon
 * shown, copy label, copy colour and copy background. It sets copyFeedbackPending to true first
 * and resets it to false if any step throws.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.jalvedor.RenroLioDialog;

public class ShareCopyRunnable implements Runnable {
    public final RenroLioDialog dialog;

    public ShareCopyRunnable(RenroLioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.copyFeedbackPending = true;
            dialog.imgLinkCopy.setVisibility(View.VISIBLE);
            dialog.tvLinkCopy.setText(R.string.share_jalvedor_copy);
            dialog.tvLinkCopy.setTextColor(dialog.clrCopy);
            dialog.llCopyTheLink
                    .setBackgroundResource(R.drawable.bg_jalvedor_share_copy);

            dialog.imgCodeCopy.setVisibility(View.VISIBLE);
            dialog.tvCodeCopy.setText(R.string.share_jalvedor_copy);
            dialog.tvCodeCopy.setTextColor(dialog.clrCopy);
            dialog.llCopyTheCode
                    .setBackgroundResource(R.drawable.bg_jalvedor_share_copy);
        } catch (Exception e) {
            dialog.copyFeedbackPending = false;
        }
    }
}
