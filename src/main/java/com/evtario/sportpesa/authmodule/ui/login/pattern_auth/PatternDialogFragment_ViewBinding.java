/*
 * Binds the pattern dialog's views to its fields and wires the click handlers. Each required view
 * is found in the given root, cast, and stored on the fragment. Both buttons lead to onViewClicks,
 * and the show-password icon toggles masking of the password field. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.core.modules.auth.R;

public class PatternDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public PatternDialogFragment target;

  /**
   * Kept so that unbind can remove the listener later; the same holds for the two fields below.
   */
  public View btnLaterView;

  public View btnYesView;

  public View showPwdView;

  public PatternDialogFragment_ViewBinding(final PatternDialogFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is of a different type.
    target.imgPattern = Utils.castView(Utils.findRequiredView(source, R.id.img_pattern, "field 'imgPattern'"), R.id.img_pattern, "field 'imgPattern'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'btnLater' and method 'onViewClicks'");
    target.btnLater = Utils.castView(view, R.id.btn_later, "field 'btnLater'", Button.class);
    btnLaterView = view;
    // A debouncing listener, so a rapid double tap calls onViewClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(Utils.castParam(clickedView, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicks'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(Utils.castParam(clickedView, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    target.patternLockView = Utils.castView(Utils.findRequiredView(source, R.id.pattern_lock_view, "field 'patternLockView'"), R.id.pattern_lock_view, "field 'patternLockView'", PatternLockView.class);
    target.clPwdContainer = Utils.castView(Utils.findRequiredView(source, R.id.cl_pwd_container, "field 'clPwdContainer'"), R.id.cl_pwd_container, "field 'clPwdContainer'", ConstraintLayout.class);
    target.etPwd = Utils.castView(Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // The icon itself is not stored on the fragment; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        ImageView showPwd = Utils.castParam(clickedView, "doClick", 0, "showHidePassword", 0, ImageView.class);
        // toggle between plain and masked password
        if (target.etPwd.getTransformationMethod() != null) {
          target.etPwd.setTransformationMethod(null);
          showPwd.setImageResource(R.drawable.ic_pwd_hide);
        } else {
          target.etPwd.setTransformationMethod(new PasswordTransformationMethod());
          showPwd.setImageResource(R.drawable.ic_pwd_show);
        }
        // set cursor position
        target.etPwd.setSelection(target.etPwd.getTxt().length());
      }
    });
  }

  @Override
  public void unbind() {
    PatternDialogFragment target = this.target;
    // Guards against a second unbind after the bindings have already been cleared.
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPattern = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnLater = null;
    target.btnYes = null;
    target.patternLockView = null;
    target.clPwdContainer = null;
    target.etPwd = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
  }
}
