/*
 * Connects the views of the fingerprint dialog layout to the fragment's fields and wires up its
 * click handling. Each view is looked up by id as a required view and cast to the field's type.
 * The later and yes buttons both go to onViewClicks through debouncing listeners, and the
 * show-password icon toggles password masking inline. unbind reverses all of it: it nulls the
 * fields, removes the listeners, and throws if the bindings were already cleared.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.main.feature.auth.R;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
  public FingerprintDialogFragment target;

  /**
   * The click-target views are kept so that unbind can detach their listeners.
   */
  public View btnLaterView;

  public View btnYesView;

  public View showHidePwdView;

  public FingerprintDialogFragment_ViewBinding(final FingerprintDialogFragment target, View source) {
    this.target = target;

    int viewId;
    View view;
    viewId = R.id.img_finger_print;
    // A view missing from the layout makes findRequiredView fail, using the description string in
    // its message.
    view = Utils.findRequiredView(source, viewId, "field 'imgFingerprint'");
    target.imgFingerprint = Utils.castView(view, viewId,
        "field 'imgFingerprint'", ImageView.class);

    viewId = R.id.tv_title;
    view = Utils.findRequiredView(source, viewId, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, viewId, "field 'tvTitle'", TextView.class);

    viewId = R.id.tv_desc;
    view = Utils.findRequiredView(source, viewId, "field 'tvDesc'");
    target.tvDesc = Utils.castView(view, viewId, "field 'tvDesc'", TextView.class);

    viewId = R.id.btn_later;
    view = Utils.findRequiredView(source, viewId, "field 'btnLater' and method 'onViewClicks'");
    target.btnLater = Utils.castView(view, viewId, "field 'btnLater'", Button.class);
    this.btnLaterView = view;
    // Debouncing stops a quick double tap from running onViewClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(Utils.castParam(p0, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });

    viewId = R.id.btn_yes;
    view = Utils.findRequiredView(source, viewId, "field 'btnYes' and method 'onViewClicks'");
    target.btnYes = Utils.castView(view, viewId, "field 'btnYes'", Button.class);
    this.btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(Utils.castParam(p0, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });

    viewId = R.id.cl_pwd_container;
    view = Utils.findRequiredView(source, viewId, "field 'clPwdContainer'");
    target.clPwdContainer = Utils.castView(view, viewId, "field 'clPwdContainer'", ConstraintLayout.class);

    viewId = R.id.et_pwd;
    view = Utils.findRequiredView(source, viewId, "field 'etPwd'");
    target.etPwd = Utils.castView(view, viewId, "field 'etPwd'", SettingsEditText.class);

    // This view is not stored in any fragment field. Only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    this.showHidePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FingerprintDialogFragment fragment = target;
        ImageView imageView = Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class);
        // Toggles between showing and masking the password
        if (fragment.etPwd.getTransformationMethod() != null) {
          fragment.etPwd.setTransformationMethod(null);
          imageView.setImageResource(R.drawable.ic_pwd_hide);
        } else {
          fragment.etPwd.setTransformationMethod(new PasswordTransformationMethod());
          imageView.setImageResource(R.drawable.ic_pwd_show);
        }
        // Changing the transformation method can move the caret, so it is put back after the last
        // character.
        SettingsEditText etPwd = fragment.etPwd;
        etPwd.setSelection(etPwd.getTxt().length());
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    FingerprintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFingerprint = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnLater = null;
    target.btnYes = null;
    target.clPwdContainer = null;
    target.etPwd = null;

    // The listeners are removed so the views no longer point at the fragment through the anonymous
    // classes.
    this.btnLaterView.setOnClickListener(null);
    this.btnLaterView = null;
    this.btnYesView.setOnClickListener(null);
    this.btnYesView = null;
    this.showHidePwdView.setOnClickListener(null);
    this.showHidePwdView = null;
  }
}
