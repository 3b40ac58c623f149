/*
 * Dialog for the terms-and-privacy fragment whose back key logs the user out via the fragment's
 * presenter.
 */
package app.auth.ui.listeners;

import android.app.Dialog;
import android.content.Context;

import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;

public class TcppDialog extends Dialog {
    public final TCPPDialogFragment fragment;

    public TcppDialog(
            TCPPDialogFragment fragment,
            Context context,
            int themeResId
    ) {
        super(
                context,
                themeResId
        );
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the dialog by itself.
        fragment.presenter.logoutUser();
    }
}
