/*
 * Drives the change-password screen. onCreate reads the phone number from the fragment arguments,
 * and onViewCreated shows it. onViewCreated also prepares a tooltip builder anchored to the
 * new-password field and picks a list of rule string ids from AppConfig. It then attaches text,
 * focus, tooltip-click and scroll listeners, each of which receives the fragment itself. The
 * ResetPasswordView callbacks show errors either inline on a field or in one of two error
 * containers. On success they show a message and return the host activity to home. onDestroyView
 * drops the tooltip references.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.modules.LayoutRes;
import app.account.password.ResetPasswordPresenter;
import app.account.password.ResetPasswordView;
import app.auth.ui.listeners.changepassword.ChangePasswordNavClickListener;
import app.auth.ui.listeners.changepassword.ChangePasswordFocusListener;
import app.auth.ui.listeners.changepassword.ChangePasswordTooltipClickListener;
import app.auth.ui.listeners.changepassword.ChangePasswordScrollListener;
import app.auth.ui.listeners.changepassword.NewPasswordTextWatcher;
import app.ui.fragments.BaseFragment;
import app.config.AppConfig;
import app.modules.ViewIds;
import app.modules.StringIds;
import app.modules.DrawableResources;
import app.client.core.common.utils.tooltip.TooltipOffset;

@SuppressLint("NonConstantResourceId")
public class ChangePasswordFragment
    extends BaseFragment
    implements ResetPasswordView {

    /**
     * These view fields are assigned by the ChangePasswordFragment_ViewBinding constructor and set
     * back to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sv_change_pwd)
    public ScrollView svChangePwd;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    /**
     * The save click handler reads the three password fields through getTxt, and
     * togglePasswordVisibility masks or reveals each of them.
     */
    @BindView(R.id.et_old_password)
    public SettingsEditText etOldPassword;
    @BindView(R.id.et_new_password)
    public SettingsEditText etNewPassword;
    @BindView(R.id.et_repeat_new_password)
    public SettingsEditText etRepeatNewPassword;
    /**
     * This row is hidden when AppConfig.isIom() holds, and in that case the save handler also
     * skips the match check against the repeat field.
     */
    @BindView(R.id.ll_repeat_pwd)
    public LinearLayout llRepeatNewPassword;

    /**
     * showResetPassword fills llErr, tvErrTitle and tvErrDesc, while showPasswordError fills
     * vError, tvTitleErr and tvDescErr. The save handler hides both containers before it
     * validates.
     */
    @BindView(R.id.ll_err)
    public LinearLayout llErr;
    @BindView(R.id.tv_title_err)
    public TextView tvErrTitle;
    @BindView(R.id.tv_desc_err)
    public TextView tvErrDesc;

    @BindView(R.id.v_error)
    public ViewGroup vError;
    @BindView(R.id.tv_err_title)
    public TextView tvTitleErr;
    @BindView(R.id.tv_error)
    public TextView tvDescErr;

    /**
     * tooltipBuilder is set in onViewCreated. The save handler dismisses tooltip when it is
     * non-null, and onDestroyView clears both fields.
     */
    public Tooltip.Builder tooltipBuilder;
    public Tooltip tooltip;
    /**
     * The save click handler reads this presenter's view, subscriptions, authService and
     * preferences without a null check, so it must be set before the save button is clicked.
     */
    public ResetPasswordPresenter presenter;

    /**
     * Taken from the "id" argument in onCreate and displayed in tvPhone; it stays null when the
     * arguments lack that key.
     */
    public String phone;

    /**
     * The phone is stored under the key "id", which is the key onCreate reads, so the two must
     * change together.
     */
    public static ChangePasswordFragment newInstance(String phone) {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        args.putString("id", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hide repeat password if mobile version is IOM
        llRepeatNewPassword.setVisibility(AppConfig.isIom() ? View.GONE : View.VISIBLE);
        // Set the view
        tvPhone.setText(phone);
        // Nav click listener
        toolbar.setNavigationOnClickListener(
            new ChangePasswordNavClickListener(this));

        // Add inner layout
        View tooltipView = getLayoutInflater().inflate(
            LayoutRes.custom_tooltip_layout, null);

        // Tooltip builder
        Tooltip.Builder builder = new Tooltip.Builder(getContext());
        builder.offset = new TooltipOffset(4, 50, true);
        builder.cancelable = true;
        builder.dismissOnClick = true;
        builder.contentView = tooltipView;
        builder.showArrow = false;
        // The tooltip's root is the same parentLayout that the save handler focuses, and it is
        // anchored to the new-password field.
        builder.rootView = parentLayout;
        builder.primaryBuild = AppConfig.isPrimaryBuild();
        builder.anchorView = etNewPassword;
        builder.gravity = 1;
        tooltipBuilder = builder;

        // Edit text focus listener - tooltip builder needed
        ChangePasswordFocusListener changePasswordFocusListener =
            new ChangePasswordFocusListener(this);
        // Holds the string ids of the password rules passed to NewPasswordTextWatcher. The first
        // matching config wins: isIom gives four ids, isSouthAfrica five, and isTanzania and
        // isKenya one each. With no match, the watcher gets an empty array.
        int[] ruleIds = new int[0];
        if (AppConfig.isIom()) { // IOM
            ruleIds = new int[]{
                StringIds.character_long,
                StringIds.uppercase_letter,
                StringIds.lowercase_letter,
                StringIds.add_number
            };
        } else if (AppConfig.isSouthAfrica()) {
            ruleIds = new int[]{
                StringIds.character_long,
                StringIds.uppercase_letter,
                StringIds.lowercase_letter,
                StringIds.add_number,
                StringIds.add_symbol
            };
        } else if (AppConfig.isTanzania()) { // TZ
            ruleIds = new int[]{StringIds.character_long_tz};
        } else if (AppConfig.isKenya()) { // KE
            ruleIds = new int[]{StringIds.character_long_ke};
        }
        // Listen to text and focus changes
        etNewPassword.addTextChangedListener(new NewPasswordTextWatcher(
            this, etNewPassword, ruleIds, null));
        // The text watcher and the focus listener both hold this fragment; the focus listener
        // relies on tooltipBuilder, which is already assigned above.
        etNewPassword.setOnFocusChangeListener(changePasswordFocusListener);

        // Tooltip click listener
        tooltipView.setOnClickListener(new ChangePasswordTooltipClickListener(this));
        // Scroll listener
        svChangePwd.getViewTreeObserver()
            .addOnScrollChangedListener(new ChangePasswordScrollListener(this));
    }

    /**
     * One handler serves all three eye icons. It dispatches on the clicked view's id, compared
     * against ViewIds constants, so those constants must equal the R.id values listed in the
     * annotation. An id that matches none of them does nothing.
     */
    @OnClick({R.id.img_show_pwd, R.id.img_show_new_pwd, R.id.img_show_repeat_new_pwd})
    public void showHidePassword(ImageView imageView) {
        int buttonId = imageView.getId();

        if (buttonId == ViewIds.img_show_pwd) {
            togglePasswordVisibility(etOldPassword, imageView);
        } else if (buttonId == ViewIds.img_show_new_pwd) {
            togglePasswordVisibility(etNewPassword, imageView);
        } else if (buttonId == ViewIds.img_show_repeat_new_pwd) {
            togglePasswordVisibility(etRepeatNewPassword, imageView);
        }
    }

    /**
     * A non-null transformation means the text is masked. Clearing it reveals the text and shows
     * the hide icon; otherwise a new PasswordTransformationMethod masks it again and the show icon
     * returns. The cursor index is taken from getTxt so that it matches the field's current text.
     */
    public void togglePasswordVisibility(SettingsEditText editText,
                                         ImageView imageView) {
        // Hide or show password
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            imageView.setImageResource(
                DrawableResources.ic_pwd_hide_white);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageResource(
                DrawableResources.ic_pwd_show_white);
        }
        // Set the cursor at end
        editText.setSelection(
            editText.getTxt().length());
    }

    @Override
    public void showPasswordError(int msg) {
        tvTitleErr.setVisibility(View.VISIBLE);
        tvTitleErr.setText(getString(StringIds.please_review_the_following_err));
        tvDescErr.setText(msg);
        // Show container
        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewPasswordError(String error) {
        // The errors in this callback and the next are shown inline on the field, unlike the
        // container-based errors.
        etNewPassword.setError(error);
    }

    @Override
    public void showOldPasswordError(String error) {
        etOldPassword.setError(error);
    }

    @Override
    public void showConfirmPasswordError(int msg) {
        // msg is a resource id, which is resolved to text before it is set as the field error.
        etRepeatNewPassword.setError(getResources().getString(msg));
    }

    @Override
    public void showResetPassword(String title, int msg) {
        tvErrTitle.setText(title);
        tvErrDesc.setText(getResources().getString(msg));
        // Show error container
        llErr.setVisibility(View.VISIBLE);
    }

    /**
     * The cast requires that contentListener is a BaseNavActivity; any other host throws
     * ClassCastException on success.
     */
    @Override
    public void showConfirmMessage(String message) {
        // Show success message
        ViewUtils.showMessage(getContext(), message);
        // Navigate to home
        ((BaseNavActivity) contentListener).popToHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments can be null or lack "id" when the fragment is created without newInstance;
        // in both cases phone stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("id")) {
                phone = bundle.getString("id");
            }
        }
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_change_password;
    }

    @Override
    public boolean[] selectedStates() {
        // Returns a new five-element array on each call, with every entry false.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onDestroyView() {
        // Clearing these drops the builder's references to the content view, the root view and the
        // anchor view once the view hierarchy is gone.
        super.onDestroyView();
        // Drop tooltip references
        if (null != tooltipBuilder) {
            tooltipBuilder = null;
        }
        if (null != tooltip) {
            tooltip = null;
        }
    }
}
