package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class SupportBackClickListener implements View.OnClickListener {

    public final SupportFragment fragment;

    public SupportBackClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Calls onBackPressed on whatever getActivity() returns, so that result must not be null.
        fragment.getActivity().onBackPressed();
    }
}
