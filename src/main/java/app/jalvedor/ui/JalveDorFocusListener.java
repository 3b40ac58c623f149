/*
 * Hides the soft keyboard when a watched view gains focus, using the dialog's recycler view.
 * Losing focus does nothing.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import app.util.view.ViewUtils;

public final class JalveDorFocusListener implements View.OnFocusChangeListener {
    public final JalveDorDialog dialog;

    public JalveDorFocusListener(JalveDorDialog jalveDorDialog) {
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.hideKeyboard(dialog.recyclerView);
        }
    }
}
