/*
 * Binds the login layout to LoginFragment. The constructor finds each required view, casts it into
 * the fragment's fields, and attaches text watchers and editor, focus and click listeners that
 * forward to the fragment's handlers. Each view and watcher is kept in its own field so that
 * unbind can detach exactly those listeners. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseDialogFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class LoginFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  private LoginFragment target;

  private View view2131361915;

  private TextWatcher view2131361915TextWatcher;

  private View view2131361917;

  private TextWatcher view2131361917TextWatcher;

  private View view2131361957;

  private View view2131361995;

  private View view2131362338;

  private View view2131361850;

  private View view2131361854;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base class binds its own views before this class binds the login views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onchangeInputText'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    // The view and watcher are kept because removeTextChangedListener needs the same watcher
    // instance.
    view2131361915 = view;
    view2131361915TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the fragment; the other two callbacks do nothing.
        target.onchangeInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361915TextWatcher);
    // The password field gets three hooks: an editor action listener, a focus listener and a text
    // watcher, and the last two call the same method.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd', method 'onPwdInputAction', method 'onchangePwdInputText', and method 'onchangePwdInputText'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    view2131361917 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on, and the fragment's return value decides whether the
        // action is consumed.
        return target.onPwdInputAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focus flag is ignored, so gaining and losing focus both trigger validation.
        target.onchangePwdInputText();
      }
    });
    view2131361917TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onchangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361917TextWatcher);
    // The checkbox has no listener, so no view reference is kept for unbind.
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131361850 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap does not start login
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView and throws if it is another type.
        target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close, forgot-password and register all share onViewClicked, which switches on the view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_you_pwd, "method 'onViewClicked'");
    view2131362338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails at the guard above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views.
    target.etPhone = null;
    target.etPwd = null;
    target.cbRemember = null;
    target.btnLogin = null;

    ((TextView)view2131361915).removeTextChangedListener(view2131361915TextWatcher);
    view2131361915TextWatcher = null;
    view2131361915 = null;
    ((TextView) view2131361917).setOnEditorActionListener(null);
    view2131361917.setOnFocusChangeListener(null);
    ((TextView)view2131361917).removeTextChangedListener(view2131361917TextWatcher);
    view2131361917TextWatcher = null;
    view2131361917 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131362338.setOnClickListener(null);
    view2131362338 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;

    // The base bindings are released only after this class's own views are released.
    super.unbind();
  }
}
