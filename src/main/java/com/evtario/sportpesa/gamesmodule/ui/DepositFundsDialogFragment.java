/*
 * A dialog with a close control and a go-to-funds control. onAttach keeps the activity as host
 * when it is a HostActivity. onViewClicked dismisses the dialog, and for the funds control also
 * asks MainActivity to open the funds screen at index 0.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import app.ui.navigation.HostActivity;
import app.ui.fragments.BaseDialogFragment;
import com.evtario.sportpesa.ke.R;

import butterknife.OnClick;

import com.evtario.sportpesa.ui.MainActivity;

/**
 * Deposit funds dialog fragment.
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class DepositFundsDialogFragment extends BaseDialogFragment {

    public HostActivity host;

    @Override
    public int layoutResId() {
        return R.layout.fragment_deposit_funds;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host stays null when the context is not a HostActivity.
        if (context instanceof HostActivity) {
            host = (HostActivity) context;
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.img_close) {
            // Dismisses only while visible, which avoids dismissing a dialog that is not shown.
            if (isVisible()) {
                dismiss();
            }
        } else if (id == R.id.ll_go_funds) {
            // The funds screen opens even if the dialog was not visible. The cast requires host to
            // be a MainActivity.
            if (isVisible()) {
                dismiss();
            }
            ((MainActivity) host).openFundsFragment(0);
        }
    }
}
