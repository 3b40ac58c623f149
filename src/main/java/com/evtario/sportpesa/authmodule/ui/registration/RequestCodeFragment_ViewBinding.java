/*
 * Binds a request-code screen's views to a RequestCodeFragment and wires its events, then undoes
 * all of it in unbind(). The constructor looks up each required view in source and stores it on
 * the fragment. Text changes in the ID/passport and phone inputs go to target.onTextChanged(), and
 * taps on the action and close views go to target.onViewClicked(view). Views that carry listeners
 * are also kept in this object's own fields, so unbind() can detach the exact listener instances
 * it added. unbind() may run only once; a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;

public class RequestCodeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  public RequestCodeFragment target;

  /**
   * The input view is kept beside its watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  public View etIdOrPassportView;
  public TextWatcher etIdOrPassportWatcher;
  public View etPhoneView;

  public TextWatcher etPhoneWatcher;
  public View btnActionView;

  public View imgCloseView;

  public RequestCodeFragment_ViewBinding(final RequestCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not an EditText; the description strings name the field or method in that error.
    view = Utils.findRequiredView(source, ViewIds.et_id_or_passport,"field 'etIdOrPassport' and method 'onTextChanged'");
    target.etIdOrPassport = Utils.castView(view,ViewIds.et_id_or_passport,"field 'etIdOrPassport'", EditText.class);
     etIdOrPassportView = view;
    // Only onTextChanged forwards, so the fragment hears about every edit but gets no text or
    // positions; the before and after callbacks stay empty.
    etIdOrPassportWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etIdOrPassportWatcher);
    // looked up only so that a missing view fails the binding
    TextView tvIdentificationNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_identification_number,
        "field 'tvIdentificationNumber'"),ViewIds.tv_identification_number,"field 'tvIdentificationNumber'", TextView.class);
    // These views are stored on the fragment with no listeners, so unbind() only has to null them.
    target.vError = Utils.castView(Utils.findRequiredView(source, ViewIds.v_error,
        "field 'vError'"),ViewIds.v_error,"field 'vError'", ViewGroup.class);
    target.tvErrTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title,
        "field 'tvErrTitle'"),ViewIds.tv_err_title,"field 'tvErrTitle'", TextView.class);
    target.tvError = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_error,
        "field 'tvError'"),ViewIds.tv_error,"field 'tvError'", TextView.class);
    target.tvIdPassportErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_id_passport_err,
        "field 'tvIdPassportErr'"),ViewIds.tv_id_passport_err,"field 'tvIdPassportErr'", TextView.class);
    target.tvPhoneErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_phone_err,
        "field 'tvPhoneErr'"),ViewIds.tv_phone_err,"field 'tvPhoneErr'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.et_phone,"field 'etPhone' and method 'onTextChanged'");
    target.etPhone = Utils.castView(view, ViewIds.et_phone,"field 'etPhone'",EditText.class);
    etPhoneView = view;
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    // looked up only so that a missing view fails the binding
    TextView tvPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_phone,
        "field 'tvPhone'"),ViewIds.tv_phone,"field 'tvPhone'", TextView.class);
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a double
    // tap does not run onViewClicked twice.
    view = Utils.findRequiredView(source, ViewIds.btn_action,
        "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view,ViewIds.btn_action,"field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The close view has no fragment field and is kept here only so its click listener can be
    // cleared; it shares onViewClicked with the action button, which must tell them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, ViewIds.img_close,
        "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so the rest of the method can still
    // clear the fragment's fields.
    RequestCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdOrPassport = null;
    target.vError = null;
    target.tvErrTitle = null;
    target.tvError = null;
    target.tvIdPassportErr = null;
    target.tvPhoneErr = null;
    target.etPhone = null;
    target.btnAction = null;

    ((TextView) etIdOrPassportView).removeTextChangedListener(etIdOrPassportWatcher);
    etIdOrPassportWatcher = null;
    etIdOrPassportView = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }

}
