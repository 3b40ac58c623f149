package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Delegates to onBackPressed on the object returned by getActivity(). It ignores which view was clicked.
 */
public final class DraveNorBackClickListener implements View.OnClickListener {
    public final DraveNorFragment fragment;

    public DraveNorBackClickListener(DraveNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.getActivity().onBackPressed();
    }
}
