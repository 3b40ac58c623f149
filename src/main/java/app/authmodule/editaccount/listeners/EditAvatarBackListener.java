/*
 * Back button on the avatar editor: returns to the home screen through the host navigation
 * activity. The fragment's contentListener must be a BaseNavActivity, or the cast throws.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class EditAvatarBackListener implements View.OnClickListener {

    public final EditAvatarFragment fragment;

    public EditAvatarBackListener(EditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
