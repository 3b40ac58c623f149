package app.settings.actions;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

public final class BackClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public BackClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // Any click goes to onBackPressed on the object getActivity() returns.
        fragment.getActivity().onBackPressed();
    }
}
