package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

/**
 * Forwards the click to onBackPressed on whatever getActivity() returns. The clicked view is ignored.
 */
public final class DetailsBackClickListener implements View.OnClickListener {
    public final DraveNorDetailsFragment fragment;

    public DetailsBackClickListener(DraveNorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.getActivity().onBackPressed();
    }
}
