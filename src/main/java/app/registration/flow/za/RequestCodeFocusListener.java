/*
 * Calls updateIdErrorState on RequestCodeDialogFragment each time the watched view gains or loses
 * focus.
 */
package app.registration.flow.za;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;

public final class RequestCodeFocusListener implements View.OnFocusChangeListener {
    public final RequestCodeDialogFragment fragment;

    public RequestCodeFocusListener(RequestCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // RequestCodeFieldFocusListener is the counterpart that calls updatePhoneErrorState.
        fragment.updateIdErrorState();
    }
}
