/*
 * Calls RequestCodeDialogFragment.updatePhoneErrorState on every focus change of the watched view.
 */
package app.registration.flow.za;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;

public final class RequestCodeFieldFocusListener implements View.OnFocusChangeListener {
    public final RequestCodeDialogFragment fragment;

    public RequestCodeFieldFocusListener(RequestCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not consulted; gaining and losing focus trigger the same refresh.
        fragment.updatePhoneErrorState();
    }
}
