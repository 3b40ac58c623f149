/*
 * On any broadcast, has the fragment's presenter show the profile again; the context and the
 * intent contents are ignored.
 */
package app.authmodule.editaccount.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

public class EditAccountReceiver extends BroadcastReceiver{

    public final EditAccountFragment fragment;

    public EditAccountReceiver(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires the fragment's presenter to be bound before a broadcast is delivered.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.showProfile();
    }
}
