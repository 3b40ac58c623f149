/*
 * Connects a RequestCodeDialogFragment to the views under a given root view, and later disconnects
 * them. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the target. The two edit texts get text watchers that call target.onTextChanged()
 * on every edit. The action button and the close image both send clicks to
 * target.onViewClicked(view). The binding keeps its own references to the views that carry
 * listeners, so unbind can detach exactly those listeners. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;

public class RequestCodeDialogFragment_ViewBinding implements Unbinder {
  public RequestCodeDialogFragment target;

  /**
   * Kept together with its watcher so unbind can remove this same watcher instance;
   * removeTextChangedListener only drops a listener it was given before.
   */
  public View etIdOrPassportView;

  public TextWatcher etIdOrPassportWatcher;

  public View etPhoneView;

  public TextWatcher etPhoneWatcher;

  public View btnActionView;

  public View imgCloseView;

  public RequestCodeDialogFragment_ViewBinding(final RequestCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing from source, and
    // the description string only appears in that exception's message.
    view = Utils.findRequiredView(source, ViewIds.et_id_or_passport, "field 'etIdOrPassport' and method 'onTextChanged'");
    target.etIdOrPassport = Utils.castView(view, ViewIds.et_id_or_passport, "field 'etIdOrPassport'", SettingsEditText.class);
    etIdOrPassportView = view;
    // Only onTextChanged forwards, and it passes no arguments, so the target learns that the text
    // changed but not what changed; the before and after hooks do nothing.
    etIdOrPassportWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etIdOrPassportWatcher);
    // Views with no listener need no reference here, because unbind only has to null the target's
    // field.
    target.vError = Utils.castView(Utils.findRequiredView(source, ViewIds.v_error, "field 'vError'"), ViewIds.v_error, "field 'vError'", ViewGroup.class);
    target.tvErrTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title, "field 'tvErrTitle'"), ViewIds.tv_err_title, "field 'tvErrTitle'", TextView.class);
    target.tvError = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_error, "field 'tvError'"), ViewIds.tv_error, "field 'tvError'", TextView.class);
    target.tvIdPassportErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_id_passport_err, "field 'tvIdPassportErr'"), ViewIds.tv_id_passport_err, "field 'tvIdPassportErr'", TextView.class);
    target.tvPhoneErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_phone_err, "field 'tvPhoneErr'"), ViewIds.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    target.tvCountryCode = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_country_code, "field 'tvCountryCode'"), ViewIds.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.clZaIdOrPassport = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_za_id_or_passport, "field 'clZaIdOrPassport'"), ViewIds.cl_za_id_or_passport, "field 'clZaIdOrPassport'", ConstraintLayout.class);
    target.tvInputHintZaIdOrPassport = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_input_hint_za_id_or_passport, "field 'tvInputHintZaIdOrPassport'"), ViewIds.tv_input_hint_za_id_or_passport, "field 'tvInputHintZaIdOrPassport'", TextView.class);
    target.clInputPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_input_phone, "field 'clInputPhone'"), ViewIds.cl_input_phone, "field 'clInputPhone'", ConstraintLayout.class);
    target.tvInputHintPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_input_hint_phone, "field 'tvInputHintPhone'"), ViewIds.tv_input_hint_phone, "field 'tvInputHintPhone'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone' and method 'onTextChanged'");
    target.etPhone = Utils.castView(view, ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
    etPhoneView = view;
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    view = Utils.findRequiredView(source, ViewIds.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, ViewIds.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    // The button and the close image share one handler method, so target.onViewClicked must tell
    // them apart by the view it receives; the debouncing listener routes the click through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image has no target field, only a click handler, so imgCloseView is the only
    // reference to it.
    view = Utils.findRequiredView(source, ViewIds.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestCodeDialogFragment target = this.target;
    // Reading target before nulling it means a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etIdOrPassport = null;
    target.vError = null;
    target.tvErrTitle = null;
    target.tvError = null;
    target.tvIdPassportErr = null;
    target.tvPhoneErr = null;
    target.tvCountryCode = null;
    target.clZaIdOrPassport = null;
    target.tvInputHintZaIdOrPassport = null;
    target.clInputPhone = null;
    target.tvInputHintPhone = null;
    target.etPhone = null;
    target.btnAction = null;
    ((TextView) etIdOrPassportView).removeTextChangedListener(etIdOrPassportWatcher);
    etIdOrPassportWatcher = null;
    etIdOrPassportView = null;
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    // Clearing the click listener releases the anonymous listener, which holds the target
    // fragment.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
