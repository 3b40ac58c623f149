/*
 * Lets the user change the password of the account whose number is passed in. The number is shown
 * read-only. The save icon sends the texts of the three password fields to the presenter. The
 * presenter answers through the show callbacks, either with errors on single fields or with a
 * confirmation that closes the screen. Three eye icons each toggle whether one password field is
 * masked.
 */
package com.evtario.sportpesa.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.ChangePasswordPresenter;
import com.evtario.sportpesa.mvp.settings.ChangePasswordView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    private String number;

    @BindView(R.id.et_old_password)
    SettingsEditText etOldPassword;

    @BindView(R.id.et_new_password)
    SettingsEditText etNewPassword;

    @BindView(R.id.et_repeat_new_password)
    SettingsEditText etRepeatNewPassword;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ChangePasswordPresenter presenter;

    public static ChangePasswordFragment newInstance(String number) {
        Bundle bundle = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        // Stored under "id", the same key onCreate checks. Without it, number stays null and
        // tvPhone shows nothing.
        bundle.putString("id", number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("id")) {
            number = getArguments().getString("id");
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // number was read in onCreate, which runs before onViewCreated, so the label is filled
        // when the view first appears.
        tvPhone.setText(number);
        toolbar.setNavigationOnClickListener(view1 -> fragmentPushListener.popFragment());
    }

    @OnClick(R.id.img_save)
    public void onViewClicked() {
        // Checking is left to the presenter. This passes the raw old, new and repeated passwords
        // in that order.
        presenter.changePassword(etOldPassword.getTxt(), etNewPassword.getTxt(),
                etRepeatNewPassword.getTxt());
    }

    @OnClick({R.id.img_show_new_pwd, R.id.img_show_repeat_new_pwd, R.id.img_show_pwd})
    public void showHidePassword(ImageView imgView) {
        // One handler serves all three icons. The clicked icon's id picks the field to toggle, and
        // any other id does nothing.
        switch (imgView.getId()) {
            case R.id.img_show_new_pwd:
                showHidePassword(etNewPassword, imgView);
                break;

            case R.id.img_show_pwd:
                showHidePassword(etOldPassword, imgView);
                break;

            case R.id.img_show_repeat_new_pwd:
                showHidePassword(etRepeatNewPassword, imgView);
                break;
        }
    }

    void showHidePassword(SettingsEditText editText, ImageView imgView) {
        // A non-null transformation means the text is masked now. Clearing it shows the text and
        // switches the icon to the hide image, and the else branch masks the text again.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            imgView.setImageResource(R.drawable.ic_pwd_hide_white);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            imgView.setImageResource(R.drawable.ic_pwd_show_white);
        }
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // text.
        editText.setSelection(editText.getTxt().length());
    }

    @Override
    public void showConfirmMsg(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // Closes the screen right after the toast, so every confirmation leaves this fragment.
        fragmentPushListener.popFragment();
    }

    @Override
    public void showConfirmPwdError(int msg) {
        // Errors for the new and repeated fields arrive as string resource ids. The old-password
        // error arrives as ready text.
        etRepeatNewPassword.setError( getString(msg));
    }

    @Override
    public void showOldPasswordError(String msg) {
        etOldPassword.setError( msg);
    }

    @Override
    public void showPwdError(int msg) {
        etNewPassword.setError( getString(msg));
    }
}
