/*
 * Collects a South African ID number or a passport number; isZaIdNumber decides which, and it
 * survives recreation under the "any_bool" key. The Next button handler in the view binding
 * validates the input through the presenter, then calls back either showIdNumberError or
 * onIdentificationNumberStepSuccess. The fragment registers with RegistrationZAActivity in
 * onCreate, so its onConfirm runs when the host confirms. updateInputState turns error, focus and
 * text into pressed/hovered states on the input and its hint.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.auth.registration.IdentificationView;
import app.auth.registration.RegistrationPresenter2;
import app.auth.rega.ClickCallback;
import app.auth.rega.RegistrationView;
import app.registration.flow.za.IdentificationFocusListener;
import app.registration.flow.za.IdentificationImeDoneListener;
import app.client.modules.auth.ui.rega.za.IdentificationTextWatcher;
import app.client.modules.auth.ui.rega.za.ShowKeyboardRunnable;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;

/**
 * Identification step page; it acts as the presenter's IdentificationView and as a ClickCallback
 * of the host activity.
 */
@SuppressLint("NonConstantResourceId")
public class IdentificationNumberFragment extends BaseFragment implements IdentificationView, ClickCallback {
    /**
     * Read by the Next click in the binding for validation, event logging and view callbacks.
     */
    public RegistrationPresenter2 presenter;
    @BindView(R.id.cl_input)
    public ConstraintLayout clInput;
    @BindView(R.id.tv_input_hint)
    public TextView tvInputHint;
    @BindView(R.id.et_input)
    public SettingsEditText etInput;
    @BindView(R.id.tv_input_err)
    public TextView tvInputErr;
    @BindView(R.id.btn_next_step)
    public Button btnNext;
    /**
     * True selects ZA ID validation; false selects passport validation.
     */
    public boolean isZaIdNumber;
    /**
     * Set in onAttach by a cast, so a host that is not a RegistrationView throws
     * ClassCastException.
     */
    public RegistrationView parentCallback;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_identification_number;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);

        // Restores the ID type only when the saved bundle holds the key; otherwise the current
        // field value stays.
        if (b != null && b.containsKey("any_bool")) {
            isZaIdNumber = b.getBoolean("any_bool");
        }
        // Focus, IME-done and text-change events are handled by helper listeners that receive this
        // fragment.
        etInput.setOnFocusChangeListener(new IdentificationFocusListener(this));
        etInput.setOnEditorActionListener(new IdentificationImeDoneListener(this));
        etInput.addTextChangedListener(new IdentificationTextWatcher(this));
    }

    @Override
    public void onConfirm() {
        updateInputState();
    }

    /**
     * Passes the accepted number and its type to the host's setFieldEnabled.
     */
    @Override
    public void onIdentificationNumberStepSuccess(String regParam, boolean isZaIdNumber) {
        if (parentCallback != null) parentCallback.setFieldEnabled(regParam, isZaIdNumber);
    }

    /**
     * The argument is a string resource id; the field gets focus before the error text is shown
     * and the states are refreshed.
     */
    @Override
    public void showIdNumberError(int idNumberSnippet) {
        focusAndShowKeyboard();

        tvInputErr.setVisibility(View.VISIBLE);
        tvInputErr.setText(requireContext().getString(idNumberSnippet));
        updateInputState();
    }

    /**
     * An error marks both input and hint as pressed and clears hover. Without an error, the input
     * hovers while focused, and the hint hovers while focused or while text is present. Example:
     * no error, unfocused, text "123" gives input not hovered and hint hovered.
     */
    public final void updateInputState() {
        boolean states = tvInputErr.getVisibility() == View.VISIBLE;
        clInput.setPressed(states);
        clInput.setHovered(!states && etInput.hasFocus());
        tvInputHint.setPressed(states);
        tvInputHint.setHovered(!states && (etInput.hasFocus() ||
            NullSafe.isNotBlank(etInput.getTxt())));
    }

    public final void focusAndShowKeyboard() {
        // Returns early when detached, because the input method service comes from the activity.
        if (getActivity() == null) return;
        etInput.setVisibility(View.GONE);
        etInput.setVisibility(View.VISIBLE);
        etInput.requestFocus();
        etInput.performClick();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // open the keyboard once the field has taken focus
        etInput.postDelayed(new ShowKeyboardRunnable(this, imm), 200);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentCallback = (RegistrationView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers so the host's onConfirm reaches this fragment.
        if (getActivity() != null)
            ((RegistrationZAActivity) getActivity()).addListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        b.putBoolean("any_bool", isZaIdNumber);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume puts focus back on the input and opens the keyboard.
        focusAndShowKeyboard();
    }
}
