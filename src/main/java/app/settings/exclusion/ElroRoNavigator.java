/*
 * Acts as the yes/no dialog callback for the ElroRo fragment. Yes triggers the activity's back
 * navigation, while no passes this callback to YesNoCallbackUtils.register and does not navigate.
 */
package app.settings.exclusion;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;

public class ElroRoNavigator implements YesNoCallback {
    private final ElroRoFragment fragment;

    public ElroRoNavigator(ElroRoFragment fragment) {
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
