/*
 * Shows a blocking alert when a local broadcast reports that an uploaded file is still too large
 * after compression; any other error text is ignored.
 */
package app.feedback.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.log.Logger2;
import app.messaging.ui.setup.StringResources;

public final class FileUploadErrorReceiver implements LocalBroadcastReceiver.Callback {
    public final ConversationFragment chatFragment;

    public FileUploadErrorReceiver(final ConversationFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onBroadcast(final Context context, final Intent intent) {
        final Fragment chatFragment = this.chatFragment;
        final String stringExtra = intent.getStringExtra("KEY_FILE_UPLOAD_ERROR");
        // A missing KEY_FILE_UPLOAD_ERROR extra makes equals throw a NullPointerException, and a
        // fragment without a context makes getResources throw; both land in the catch and are only
        // logged.
        try {
            if (stringExtra.equals("File is too large after compression")) {
                final String string = chatFragment.getResources().getString(StringResources.lp_not_supported_file_size);
                final String string2 = chatFragment.getResources().getString(StringResources.lp_file_size_exceeds);
                // The dialog cannot be cancelled with back or by tapping outside; the OK button
                // has no listener, so a tap on it only dismisses the dialog.
                new AlertDialog.Builder(chatFragment.getActivity()).setTitle(string).setMessage(string2).setCancelable(false).setPositiveButton("OK", null).show();
            }
        }
        catch (Exception ex) {
            Logger2.errorWithThrowable(ConversationFragment.TAG, "Failed to display error dialog.", ex);
        }
    }
}
