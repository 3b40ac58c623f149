/*
 * Wires the reset-password step-two fragment to its inflated layout using ButterKnife. The
 * constructor first lets the base binding set flParent and pbIndicator. It then looks up the four
 * SettingsEditText fields, attaches the editor-action listener and the two eye-icon click
 * listeners, and loads the title string. unbind reverses this: it clears the fields and listeners
 * it set, then calls the base unbind.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ResetPasswordStep2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResetPasswordStep2Fragment target;

  private View viewEtConfirmPwd;

  private View viewImgShowPwd;

  private View viewImgShowConfirmPwd;

  @UiThread
  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target, View source) {
    // The base binding runs first, so the inherited views are set before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", SettingsEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // The confirmation field is fetched as a plain View because it is both a field and the source
    // of onPwdInputAction. findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd' and method 'onPwdInputAction'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);
    // The view is kept so unbind can detach its listener after the fragment field has been nulled.
    viewEtConfirmPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action code is forwarded; the fragment's return value decides whether the
        // action is consumed.
        return target.onPwdInputAction(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    viewImgShowPwd = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap toggles visibility only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView so the fragment can swap its icon.
        target.showHidePassword(Utils.<ImageView>castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_confirm_pwd, "method 'showHidePassword'");
    viewImgShowConfirmPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePassword(Utils.<ImageView>castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.resetPwdTitle = res.getString(R.string.reset_pwd_title);
  }

  @Override
  public void unbind() {
    ResetPasswordStep2Fragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.etConfirmPwd = null;

    ((TextView) viewEtConfirmPwd).setOnEditorActionListener(null);
    viewEtConfirmPwd = null;
    viewImgShowPwd.setOnClickListener(null);
    viewImgShowPwd = null;
    viewImgShowConfirmPwd.setOnClickListener(null);
    viewImgShowConfirmPwd = null;

    super.unbind();
  }
}
