/*
 * Set as a click listener on the OTP code screen; the click runs the host activity's back
 * handling, so leaving this step behaves like the back key.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;

/**
 * Sends the click to the onBackPressed of whatever getActivity() returns.
 */
public final class OtpBackClickListener implements View.OnClickListener {

    public final WithdrawOTPCodeFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }

    public OtpBackClickListener(WithdrawOTPCodeFragment fragment) {
        this.fragment = fragment;
    }
}
