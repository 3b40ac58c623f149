/*
 * Binds the username-recovery form's views, click handlers and resource values to
 * ForgotUserActivity, on top of what the live-chat base binding sets up. The parent constructor
 * runs first. This one then finds each required view, stores it on the activity and attaches
 * debouncing listeners, and finally loads the calendar colors and title string. The next-click
 * handler builds a full international number from the spinner and text field, checks it with the
 * activity's PhoneNumberUtil and hands the result to the presenter. unbind clears this class's
 * bindings before calling the parent's.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.DrawableRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import helpers.theme.DebugLog;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

public class ForgotUserActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
  /**
   * Kept apart from the parent's own target so that each class clears and checks its own bindings.
   */
  public ForgotUserActivity target2;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view11;

  public ForgotUserActivity_ViewBinding(final ForgotUserActivity target2, View source) {
    super(target2, source);

    this.target2 = target2;

    View view;
    view = Utils.findRequiredView(source, ViewIds.et_dob, "field 'etDoB' and method 'showDatePicker'");
    target2.etDoB = Utils.castView(view, ViewIds.et_dob, "field 'etDoB'", SettingsEditText.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target2.showDatePicker();
      }
    });
    // The arrow opens the same date picker as the date field itself.
    view = Utils.findRequiredView(source, ViewIds.img_arrow_dob, "field 'imgArrowDoB' and method 'dayOfBithClick'");
    target2.imgArrowDoB = Utils.castView(view, ViewIds.img_arrow_dob, "field 'imgArrowDoB'", ImageView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target2.showDatePicker();
      }
    });
    target2.llErr = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_err, "field 'llErr'"), ViewIds.ll_err, "field 'llErr'", LinearLayout.class);
    target2.tvErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err, "field 'tvErr'"), ViewIds.tv_err, "field 'tvErr'", TextView.class);
    target2.tvErrDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_desc, "field 'tvErrDesc'"), ViewIds.tv_err_desc, "field 'tvErrDesc'", TextView.class);
    target2.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phonenumber, "field 'etPhone'"), ViewIds.et_phonenumber, "field 'etPhone'", SettingsEditText.class);
    target2.spPrefixNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.sp_prefix_number, "field 'spPrefixNumber'"), ViewIds.sp_prefix_number, "field 'spPrefixNumber'", Spinner.class);
    view = Utils.findRequiredView(source, ViewIds.ll_next, "method 'onNextClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Moving focus to the root pulls it off the phone field before the keyboard is hidden; the
        // null check lets this step be skipped when there is no root layout.
        ViewGroup rootView = target2.rootView;
        if (rootView != null) {
          rootView.requestFocus();
        }
        ViewUtils.hideKeyboard(target2.rootView);
        target2.llErr.setVisibility(View.GONE);
        // the dial code is the bracketed part of the selected spinner item
        String[] prefixParts = target2.spPrefixNumber.getSelectedItem().toString().split("\\(");
        boolean isValid = true;
        // Example: an item "Name (+44)" splits into "Name " and "+44)", giving "+44"; with phone
        // "7700900123" this yields "+447700900123". Every item must contain '(', or prefixParts[1]
        // is out of range.
        String phone = prefixParts[1].replace(")", "") + target2.etPhone.getTxt();
        try {
          PhoneNumberUtil phoneUtil;
          // An empty field short-circuits before parse is called; otherwise the empty region makes
          // the parser take the country from the leading '+'.
          if (android.text.TextUtils.isEmpty(target2.etPhone.getTxt())
              || !(phoneUtil = target2.phoneUtil).isValidNumber(phoneUtil.parse(phone, ""))) {
            isValid = false;
          }
          // The presenter is called even when isValid is false, so it can report the error itself.
          // It receives the number without '+' (for example "447700900123") and the raw date text.
          target2.presenter.sendForgotUsername(phone.replace("+", ""), target2.etDoB.getTxt(), isValid);
        } catch (NumberParseException e) {
          DebugLog.log("ForgotUserActivity Error parsing phone number" + e.getMessage());
        }
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_arrow_country_cod, "method 'nationalityClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hides the error block and opens the spinner's dropdown as if the spinner itself had been
        // tapped.
        target2.llErr.setVisibility(View.GONE);
        target2.spPrefixNumber.performClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_nav_icon, "method 'onBackCloseClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target2.finish();
      }
    });
    // The values behind the activity's @BindColor and @BindString fields are read from the source
    // view's context after all views are bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target2.calendarColor = ContextCompat.getColor(context, DrawableRes.calendar_header_light);
    target2.cancelCalendarColor = ContextCompat.getColor(context, DrawableRes.cancel_calendar_light);
    target2.forgotUsernameTxt = res.getString(StringIds.forgot_user_title);
  }

  /**
   * Clears this class's fields and listeners, then lets the parent clear its own; a second call
   * throws on the null target2 before reaching the parent.
   */
  @Override
  public void unbind() {
    ForgotUserActivity target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.etDoB = null;
    target2.imgArrowDoB = null;
    target2.llErr = null;
    target2.tvErr = null;
    target2.tvErrDesc = null;
    target2.etPhone = null;
    target2.spPrefixNumber = null;

    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;

    super.unbind();
  }
}
