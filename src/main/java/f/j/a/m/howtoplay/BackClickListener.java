/*
 * Click handler that makes the fragment's host activity handle a back press, so the tap leaves the
 * current screen.
 */
package f.j.a.m.howtoplay;

import android.view.View;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

public final class BackClickListener implements View.OnClickListener {
    public final HowToPlayFragment fragment;

    public BackClickListener(HowToPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
