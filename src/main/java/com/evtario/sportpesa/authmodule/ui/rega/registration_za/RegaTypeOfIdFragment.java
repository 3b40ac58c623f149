/*
 * Lets the user choose between ZA ID and passport with two radio buttons, each inside a container
 * row. The choice is kept in isZaIdSelected and saved under "any_bool". The binding's Next button
 * reports it to the host through setSubmitEnabled.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.modules.ViewIds;
import app.auth.registration.AccountStatusView;
import app.auth.rega.ClickCallback;
import app.auth.rega.RegistrationView;
import app.ui.fragments.BaseFragment;

/**
 * ID-type step page; it also acts as a ClickCallback so host confirmation can refresh its
 * highlight.
 */
@SuppressLint("NonConstantResourceId")
public class RegaTypeOfIdFragment extends BaseFragment implements AccountStatusView, ClickCallback {
    @BindView(R.id.cl_za_id)
    public ConstraintLayout clZaId;
    @BindView(R.id.rb_za_id)
    public RadioButton rbZaID;
    @BindView(R.id.cl_passport)
    public ConstraintLayout clPassport;
    @BindView(R.id.rb_passport)
    public RadioButton rbPassport;

    /**
     * Host activity cast in onAttach; the Next click reads it and skips the call when it is null.
     */
    public RegistrationView callback;
    /**
     * True means ZA ID; it defaults to true when no saved state exists.
     */
    public boolean isZaIdSelected;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_type_of_id;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        // Restores the saved choice and otherwise falls back to ZA ID.
        if (b != null && b.containsKey("any_bool"))
            isZaIdSelected = b.getBoolean("any_bool");
        else
            isZaIdSelected = true;
        updateCheckboxState();
    }

    @Override
    public void onConfirm() {
        updateCheckboxState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (RegistrationView) context;
    }

    /**
     * Unchecks the other button by hand so only one stays checked, and records which one was
     * clicked.
     */
    @OnClick({R.id.rb_za_id, R.id.rb_passport})
    public void onCheckboxClicked(View checkbox) {
        if (checkbox.getId() == ViewIds.rb_za_id) {
            isZaIdSelected = true;
            rbPassport.setChecked(false);
        } else if (checkbox.getId() == ViewIds.rb_passport) {
            isZaIdSelected = false;
            rbZaID.setChecked(false);
        }
        updateCheckboxState();
    }

    /**
     * Marks a container row as hovered exactly when its own radio button is checked.
     */
    public final void updateCheckboxState() {
        clPassport.setHovered(rbPassport.isChecked());
        clZaId.setHovered(rbZaID.isChecked());
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        b.putBoolean("any_bool", isZaIdSelected);
    }
}
