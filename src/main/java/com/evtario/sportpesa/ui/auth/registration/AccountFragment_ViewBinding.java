/*
 * Wires an AccountFragment to its inflated layout. The constructor finds each required view, casts
 * it into the fragment's fields, attaches listeners that forward to the fragment's handlers, and
 * loads the colour and strings from resources. It keeps the views that carry listeners so unbind
 * can detach them. unbind clears the fragment fields and those listeners, then calls the base
 * unbind. A missing or wrongly typed view makes ButterKnife's find and cast helpers throw, with
 * the field or method named in the message.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.a_2;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class AccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountFragment target;

  /**
   * These fields hold the views that got listeners so unbind can remove them. The numbers in their
   * names are not used by the code.
   */
  private View view2131362295;

  private View view2131361995;

  private View view2131361993;

  private View view2131361905;

  private View view2131361968;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // et_confirm_pwd is both a field and a listener source. It is found once, cast into
    // etConfirmPwd, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd' and method 'onPwdInputAction'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);
    view2131361905 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Forwards only the action id and drops the view and key event. The fragment's return
        // value decides whether the action is consumed.
        return target.onPwdInputAction(actionId);
      }
    });
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    target.etRafikiNumber = Utils.findRequiredViewAsType(source, R.id.et_rafiki_number, "field 'etRafikiNumber'", SettingsEditText.class);
    target.llRafikiTitle = Utils.findRequiredViewAsType(source, R.id.ll_rafiki_title, "field 'llRafikiTitle'", LinearLayout.class);
    target.llRafikiField = Utils.findRequiredViewAsType(source, R.id.ll_rafiki_field, "field 'llRafikiField'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    view2131361995 = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap does
    // not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the clicked view is an ImageView before calling the shared
        // showHidePassword handler.
        target.showHidePassword(Utils.castParam(v, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_confirm_pwd, "method 'showHidePassword'");
    view2131361993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHidePassword(Utils.castParam(v, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_have, "method 'alreadyHaveConfirmationCode'");
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alreadyHaveConfirmationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_help_rfiki_btn, "method 'onRafikiHelpClick'");
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRafikiHelpClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colour and strings are read once at bind time and copied into the fragment's fields.
    target.clrAllSet = a_2.getColor(context, R.color.all_set);
    target.privacyPolicyAge1Text = res.getString(R.string.privacy_policy_age1);
    target.privacyPolicyAge2Text = res.getString(R.string.privacy_policy_age2);
    target.privacyPolicyAge3Text = res.getString(R.string.privacy_policy_age3);
    target.rafikiHelpText1 = res.getString(R.string.rafiki_register_help1);
    target.rafikiHelpText2 = res.getString(R.string.rafiki_register_help2);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment stops holding the released view tree.
    target.etPhone = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.cbRemember = null;
    target.etRafikiNumber = null;
    target.llRafikiTitle = null;
    target.llRafikiField = null;

    ((TextView) view2131361905).setOnEditorActionListener(null);
    view2131361905 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361993.setOnClickListener(null);
    view2131361993 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
