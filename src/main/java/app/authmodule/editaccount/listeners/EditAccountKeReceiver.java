/*
 * On any broadcast, has the fragment's presenter show the profile again; the context and the
 * intent contents are not read.
 */
package app.authmodule.editaccount.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

public class EditAccountKeReceiver extends BroadcastReceiver{

    public final EditAccountKeFragment fragment;

    public EditAccountKeReceiver(EditAccountKeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's presenter must be bound before a broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.showProfile();
    }
}
