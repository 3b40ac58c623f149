/*
 * Handles a dialog button press by opening the system app-details settings screen for the package
 * of the conversation fragment's activity. The button index is ignored. The screen is started from
 * the fragment with FLAG_ACTIVITY_NEW_TASK.
 */
package app.feedback.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final ConversationFragment conversationFragment;

    public AppSettingsClickListener(ConversationFragment fragment) {
        this.conversationFragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment fragment = this.conversationFragment;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "package" scheme URI carries the package name, which tells Settings whose details
        // page to open.
        intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
