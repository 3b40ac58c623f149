/*
 * On any broadcast, asks the fragment's presenter to display the profile again; the context and
 * the intent contents are ignored.
 */
package app.authmodule.editaccount.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;

public class EditAccountIomReceiver extends BroadcastReceiver{

    public final EditAccountIomFragment fragment;

    public EditAccountIomReceiver(EditAccountIomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's presenter must already be bound when a broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.presenter.displayProfile();
    }
}
