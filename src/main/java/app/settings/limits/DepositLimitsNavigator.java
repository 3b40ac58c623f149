/*
 * Acts as the yes/no dialog callback for the deposit limits fragment. Yes calls the activity's
 * onBackPressed, and no hands this callback back to YesNoCallbackUtils.register without
 * navigating.
 */
package app.settings.limits;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;

public class DepositLimitsNavigator implements YesNoCallback {
    private final DepositLimitsFragment fragment;

    public DepositLimitsNavigator(DepositLimitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onYesClicked() {
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onNoClicked() {
        YesNoCallbackUtils.register(this);
    }
}
