/*
 * Back button on the identity check screen: the tap goes to the host activity's back handling,
 * just as a system back press would.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;

public final class VerifyIdentityBackListener implements View.OnClickListener {

    public final VerifyIdentityFragment fragment;

    public VerifyIdentityBackListener(VerifyIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
