/*
 * Connects an AccountSetupFragment to its layout. The constructor looks up fourteen views by id,
 * casts each one to its field type and stores it on the fragment. It then attaches a single click
 * listener to three images, and that listener either toggles password masking or opens a spinner,
 * depending on which image was tapped. The binding holds the fragment and the three clicked views
 * until unbind() nulls the fragment's fields and removes the listener.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import app.main.modules.auth.R;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;

/**
 * Binds the fragment's views from the source view and wires the show-password and country-arrow clicks. unbind()
 * undoes all of it, and only one unbind per instance is allowed.
 */
public class AccountSetupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  public AccountSetupFragment target;

  public View viewImgShowPwd;

  public View viewImgArrowCountry;

  public View viewImgArrowCountryCode;

  /**
   * Utils.findRequiredView throws if the id is not in source, and Utils.castView throws if the
   * view has another type. A layout that lacks any of these views therefore fails here, while
   * binding, and not later on first use.
   */
  public AccountSetupFragment_ViewBinding(final AccountSetupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.et_phonenumber, "field 'etPhone'");
    target.etPhone = Utils.castView(view, ViewIds.et_phonenumber, "field 'etPhone'", SettingsEditText.class);
    view = Utils.findRequiredView(source, ViewIds.s_prefixnumber, "field 'spPrefixNumber'");
    target.spPrefixNumber = Utils.castView(view, ViewIds.s_prefixnumber, "field 'spPrefixNumber'", Spinner.class);
    view = Utils.findRequiredView(source, ViewIds.et_username, "field 'etUsername'");
    target.etUsername = Utils.castView(view, ViewIds.et_username, "field 'etUsername'", SettingsEditText.class);
    view = Utils.findRequiredView(source, ViewIds.et_email, "field 'etEmail'");
    target.etEmail = Utils.castView(view, ViewIds.et_email, "field 'etEmail'", SettingsEditText.class);
    view = Utils.findRequiredView(source, ViewIds.ll_pwd, "field 'llPwd'");
    target.llPwd = Utils.castView(view, ViewIds.ll_pwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.et_pwd, "field 'etPwd'");
    target.etPwd = Utils.castView(view, ViewIds.et_pwd, "field 'etPwd'", SettingsEditText.class);
    view = Utils.findRequiredView(source, ViewIds.tv_username_err, "field 'tvUsernameErr'");
    target.tvUsernameErr = Utils.castView(view, ViewIds.tv_username_err, "field 'tvUsernameErr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_email_err, "field 'tvEmailErr'");
    target.tvEmailErr = Utils.castView(view, ViewIds.tv_email_err, "field 'tvEmailErr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_phone_err, "field 'tvPhoneErr'");
    target.tvPhoneErr = Utils.castView(view, ViewIds.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_pwd_err, "field 'tvPwdErr'");
    target.tvPwdErr = Utils.castView(view, ViewIds.tv_pwd_err, "field 'tvPwdErr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.sp_country_res, "field 'spCountryRes'");
    target.spCountryRes = Utils.castView(view, ViewIds.sp_country_res, "field 'spCountryRes'", Spinner.class);
    view = Utils.findRequiredView(source, ViewIds.tv_country_res_err, "field 'tvCountryResErr'");
    target.tvCountryResErr = Utils.castView(view, ViewIds.tv_country_res_err, "field 'tvCountryResErr'", TextView.class);
    // The same id is looked up again below to attach the click listener. The imgArrowCountry field
    // and viewImgArrowCountry then hold the view found for that id.
    view = Utils.findRequiredView(source, ViewIds.img_arrow_country, "field 'imgArrowCountry'");
    target.imgArrowCountry = Utils.castView(view, ViewIds.img_arrow_country, "field 'imgArrowCountry'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_ensure_match_mobile, "field 'tvEnsureMatchMobile'");
    target.tvEnsureMatchMobile = Utils.castView(view, ViewIds.tv_ensure_match_mobile, "field 'tvEnsureMatchMobile'", TextView.class);
    // The click listener is attached to the show-password and the two country-arrow images.
    // viewImgShowPwd, viewImgArrowCountry and viewImgArrowCountryCode are kept so unbind() can
    // detach it.
    view = Utils.findRequiredView(source, ViewIds.img_show_pwd, "method 'onClick'");
    viewImgShowPwd = view;
    // One listener instance serves all three images. doClick branches on the clicked view's id, so
    // a view with any other id does nothing.
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == ViewIds.img_show_pwd) {
          SettingsEditText etPwd = target.etPwd;
          ImageView imgShowPwd = (ImageView) v;
          // toggle between plain and masked password text
          if (etPwd.getTransformationMethod() != null) {
            etPwd.setTransformationMethod(null);
            imgShowPwd.setImageResource(R.drawable.ic_pwd_hide);
          } else {
            etPwd.setTransformationMethod(new PasswordTransformationMethod());
            imgShowPwd.setImageResource(R.drawable.ic_pwd_show);
          }
          // Puts the cursor after the last character, using the length of getTxt(), once the
          // transformation has changed.
          etPwd.setSelection(etPwd.getTxt().length());
        } else if (v.getId() == ViewIds.img_arrow_country_code) {
          // The arrow image acts as a larger tap target. performClick makes the spinner open its
          // choices as if the spinner itself were tapped.
          target.spPrefixNumber.performClick();
        } else if (v.getId() == ViewIds.img_arrow_country) {
          target.spCountryRes.performClick();
        }
      }
    };
    view.setOnClickListener(clickListener);
    view = Utils.findRequiredView(source, ViewIds.img_arrow_country, "method 'onClick'");
    viewImgArrowCountry = view;
    view.setOnClickListener(clickListener);
    view = Utils.findRequiredView(source, ViewIds.img_arrow_country_code, "method 'onClick'");
    viewImgArrowCountryCode = view;
    view.setOnClickListener(clickListener);
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared on the next lines while the fields on
    // the fragment still have to be nulled.
    AccountSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so any later call to unbind() throws, even if a
    // step below fails.
    this.target = null;

    // After this point the fragment's bound fields are null, and fragment code that runs later
    // must not use them.
    target.etPhone = null;
    target.spPrefixNumber = null;
    target.etUsername = null;
    target.etEmail = null;
    target.llPwd = null;
    target.etPwd = null;
    target.tvUsernameErr = null;
    target.tvEmailErr = null;
    target.tvPhoneErr = null;
    target.tvPwdErr = null;
    target.spCountryRes = null;
    target.tvCountryResErr = null;
    target.imgArrowCountry = null;
    target.tvEnsureMatchMobile = null;

    // The anonymous listener captures target. Removing it stops the image views from keeping the
    // fragment reachable after unbind.
    viewImgShowPwd.setOnClickListener(null);
    viewImgShowPwd = null;
    viewImgArrowCountry.setOnClickListener(null);
    viewImgArrowCountry = null;
    viewImgArrowCountryCode.setOnClickListener(null);
    viewImgArrowCountryCode = null;
  }
}
