/*
 * Dialog for the terms fragment whose back key logs the user out through the fragment's presenter.
 */
package app.auth.ui.listeners;

import android.app.Dialog;
import android.content.Context;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;

public class TcDialog extends Dialog {
    public final TCDialogFragment fragment;

    public TcDialog(
            TCDialogFragment fragment,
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
        // super is not called, so back never dismisses the dialog on its own.
        fragment.presenter.logoutUser();
    }
}
