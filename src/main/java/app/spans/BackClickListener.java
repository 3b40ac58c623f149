/*
 * Click listener that makes a tap act like a back press in the activity hosting the given withdraw
 * fragment.
 */
package app.spans;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;

public final class BackClickListener implements View.OnClickListener {
    public final WithdrawUnverifiedFragment fragment;
    public BackClickListener(WithdrawUnverifiedFragment withdrawUnverifiedFragment) {
        this.fragment = withdrawUnverifiedFragment;
    }
    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
