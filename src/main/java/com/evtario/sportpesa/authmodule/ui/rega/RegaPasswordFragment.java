/*
 * Runs the password step of registration. It restricts and watches the password field, draws a
 * per-country checklist of password rules and passes a successful step to the host activity.
 * onCreate registers the fragment with the registration activity that hosts it and reads the
 * alternate-flow flag. onViewCreated restores the saved username, id and flag, then installs the
 * input filter, the focus and editor listeners, the strength and length watchers and the first
 * rule list. Validation runs in the next-button handler in RegaPasswordFragment_ViewBinding, which
 * calls showPwdError or onRegaPasswordStepSuccess on the presenter's view.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;

import androidx.core.widget.ImageViewCompat;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.main.modules.auth.R;
import app.auth.messages.RegistrationPresenter;
import app.auth.rega.ClickCallback;
import app.main.modules.auth.ui.rega.MaxLengthWatcher;
import app.auth.rega.PasswordEditorActionListener;
import app.auth.rega.PasswordFocusListener;
import app.auth.rega.PasswordInputFilter;
import app.auth.rega.PasswordStrengthWatcher;
import app.auth.rega.RegistrationView;
import app.auth.rega.ShowPasswordKeyboard;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;

/**
 * onConfirm, from ClickCallback, only refreshes the styling of the field.
 */
@SuppressLint("NonConstantResourceId")
public class RegaPasswordFragment extends BaseFragment implements app.auth.messages.RegistrationView, ClickCallback {
    @BindView(R.id.cl_input_pwd)
    public ConstraintLayout clInputPwd;
    @BindView(R.id.tv_input_hint_pwd)
    public TextView tvInputHintPwd;
    @BindView(R.id.tv_pwd_instructions)
    public TextView tvPwdInstructions;
    @BindView(R.id.et_pwd)
    public SettingsEditText etPwd;
    @BindView(R.id.tv_pwd_err)
    public TextView tvPwdErr;
    @BindView(R.id.tv_pwd_strength_value)
    public TextView tvStrengthValue;
    @BindView(R.id.tv_pwd_strength)
    public TextView tvStrengthLbl;
    @BindView(R.id.pb_horizontal)
    public ProgressBar pbHorizontal;
    @BindView(R.id.ll_pwd_rules)
    public LinearLayout llPwdRules;

    @BindView(R.id.btn_next_step)
    public Button btnNext;

    /**
     * The binding class loads these colours when the view is bound, so before then they hold the
     * int default of zero.
     */
    @BindColor(R.color.pwd_strength_too_weak)
    public int clrStrengthWeak;
    @BindColor(R.color.pwd_strength_acceptable)
    public int clrStrengthAcceptable;
    @BindColor(R.color.pwd_strength_strong)
    public int clrStrengthStrong;



    /**
     * userId, username and anyBoolFlag are saved in onSaveInstanceState and read back in
     * onViewCreated; username is the value the next-button handler passes to
     * onRegaPasswordStepSuccess.
     */
    public String userId;
    public String username;
    public boolean anyBoolFlag;
    public RegistrationView listener;
    public RegistrationPresenter presenter;
    /**
     * Filled from the any_bool argument in onCreate, while anyBoolFlag uses the same key only in
     * the saved state, so the two fields can hold different values.
     */
    public boolean isAltFlow;
    public final InputFilter inputFilter = PasswordInputFilter.INSTANCE;
    public static final int defaultValue = 0;

    /**
     * Stores the flag under any_bool, which onCreate reads into isAltFlow; without arguments
     * isAltFlow keeps its default of false.
     */
    public static RegaPasswordFragment newInstance(boolean anyBool) {
        RegaPasswordFragment fragment = new RegaPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_password;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("kusername", username);
        savedInstanceState.putString("id", userId);
        savedInstanceState.putBoolean("any_bool", anyBoolFlag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each key is read only if present, so a missing key leaves its field unchanged.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("kusername")) {
                username = savedInstanceState.getString("kusername");
            }
            if (savedInstanceState.containsKey("id")) {
                userId = savedInstanceState.getString("id");
            }
            if (savedInstanceState.containsKey("any_bool")) {
                anyBoolFlag = savedInstanceState.getBoolean("any_bool");
            }
        }


        //set PasswordFilter input filter
        etPwd.setFilters(new InputFilter[]{inputFilter});

        // The instructions appear only for Kenya and Tanzania, and only Kenya replaces their text.
        tvPwdInstructions.setVisibility((AppConfig.isKenya() || AppConfig.isTanzania())
                ? View.VISIBLE : View.GONE);
        if (AppConfig.isKenya()) {
            tvPwdInstructions.setText(R.string.pwd_instructions_ke);
        }
        etPwd.setOnFocusChangeListener(new PasswordFocusListener(this));
        etPwd.setOnEditorActionListener(new PasswordEditorActionListener(this));

        // add password text watcher
        int[] rules = new int[0];
        // rules holds string ids for the rule labels and stays empty for countries not listed
        // here, so no checklist rows are drawn for them; the order matters because
        // showPasswordRules ties each index to a fixed test: length at 0, upper case at 1, lower
        // case at 2, digit at 3 and symbol at 4.
        if (AppConfig.isIom()) {
            rules = new int[]{R.string.character_long, R.string.uppercase_letter, R.string.lowercase_letter,
                    R.string.add_number};
        }else if (AppConfig.isSouthAfrica()){
            rules = new int[]{R.string.character_long, R.string.uppercase_letter, R.string.lowercase_letter,
                    R.string.add_number, R.string.add_symbol};
        }
        else if (AppConfig.isTanzania()) {
            rules = new int[]{R.string.character_long_tz};
        } else if (AppConfig.isKenya()) {
            rules = new int[]{R.string.character_long_ke};
        }
        // The same rules array goes to the watcher and to the first showPasswordRules call below.
        PasswordStrengthWatcher textWatcher = new PasswordStrengthWatcher(this, rules);
        // max length watch for pwd
        int max_char_length = 20;
        // 20 is the character limit handed to MaxLengthWatcher.
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher(this, max_char_length);
        etPwd.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(maxLengthWatcher);

        // trigger initial pwd rules
        showPasswordRules(etPwd.getTxt(), rules, AppConfig.isSouthAfrica());
    }

    @Override
    public void onConfirm() {
        updateFieldState();
    }

    @Override
    public void onRegaPasswordStepSuccess(String kusername, String pwd) {
        if (AppConfig.isKenya()) {
            listener.showInfoDialog(kusername, pwd);
        } else if (AppConfig.isTanzania()) {
            if (isAltFlow) {
                listener.showAlert(kusername, pwd);
            } else {
                listener.fillFields(kusername, pwd, "");
            }
        }else if (AppConfig.isSouthAfrica()){
            listener.openVerification(kusername, pwd, userId,anyBoolFlag);
        }
    }

    @SuppressLint("InflateParams")
    public final void showPasswordRules(String currentPwd, int[] rules, boolean showSymbol) {

        // Clearing the old rows first keeps repeated calls from stacking duplicate rows.
        if (llPwdRules.getChildCount() > 0) {
            llPwdRules.removeAllViews();
        }

        for (int i = 0; i < rules.length; i++) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.custom_password_hint_item, null);
            ImageView img_valid = view.findViewById(R.id.img_valid);
            TextView tv_title = view.findViewById(R.id.tv_title);

            if ((AppConfig.isTanzania() && i == 0 && currentPwd.length() >= 4) ||
                    (AppConfig.isKenya() && i == 0 && currentPwd.length() >= 6) ||
                    (i == 0 && currentPwd.length() >= 8) || (i == 1 && currentPwd.matches(".*[A-Z].*"))
                    || (i == 2 && currentPwd.matches(".*[a-z].*")) ||
                    (i == 3 && currentPwd.matches(".*[0-9].*"))
                    || (showSymbol && i == 4 && currentPwd.matches(".*[_*$%@!?\\-].*")) ) {
                img_valid.setImageResource(R.drawable.ic_valid);
                ImageViewCompat.setImageTintList(img_valid,
                        ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.pb_horizontal_active)));
                // Add strike-through in rule text
                tv_title.setPaintFlags(tv_title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                img_valid.setImageResource(R.drawable.ic_alert_tooltip);
                // Remove strike-through in rule text

                tv_title.setPaintFlags(tv_title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            }
            tv_title.setText(rules[i]);
            llPwdRules.addView(view);
        }
    }



    public final void updateFieldState() {
        // An error takes priority: while the error text is visible, the container and the hint are
        // both pressed and neither is hovered. Otherwise the container is hovered only while the
        // field has focus, and the hint is also hovered while the field holds non-blank text. A
        // filled but unfocused field therefore keeps its hint hovered.
        boolean isError = tvPwdErr.getVisibility() == View.VISIBLE;
        clInputPwd.setPressed(isError);
        clInputPwd.setHovered(!isError && etPwd.hasFocus());
        tvInputHintPwd.setPressed(isError);
        tvInputHintPwd.setHovered(!isError && (etPwd.hasFocus() || NullSafe.isNotBlank(etPwd.getTxt())));

    }



    @Override
    public void showPwdError(int errorMsgId) {
        // show message
        ViewUtils.requestFocus(etPwd);
        tvPwdErr.setVisibility(View.VISIBLE);
        tvStrengthLbl.setVisibility(View.GONE);
        tvStrengthValue.setVisibility(View.GONE);

        tvPwdErr.setText(getResources().getString(errorMsgId));
        updateFieldState();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (RegistrationView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each host activity keeps its own listener registration, and the Tanzania host uses
        // addChildListener; a host of any other type does not register the fragment.
        if (getActivity() instanceof RegistrationKEActivity) {
            ((RegistrationKEActivity) getActivity()).addListener(this);
        } else if (getActivity() instanceof RegistrationZAActivity) {
            ((RegistrationZAActivity) getActivity()).addListener(this);
        } else if (getActivity() instanceof RegistrationTZActivity) {
            ((RegistrationTZActivity) getActivity()).addChildListener(this);
        }

        Bundle args = getArguments();
        if (args != null) {
            isAltFlow = args.getBoolean("any_bool");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /* Show keyboard after a short delay */
        etPwd.requestFocus();
        etPwd.performClick();
        // getActivity() must be non-null here; a resumed fragment is attached to its activity, so
        // the call has one.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard opens 200 ms later through the posted ShowPasswordKeyboard, after the field
        // has requested focus and been clicked.
        int showPasswordKeyboardDelay = 200;
        etPwd.postDelayed(new ShowPasswordKeyboard( this,
                imm), showPasswordKeyboardDelay);
    }

}
