/*
 * Screen that recovers a username from a phone number and date of birth. onCreate fills the
 * dial-code spinner. The binding class attaches the handlers that open the date picker and send
 * the form to the presenter. The presenter answers through the ForgotUsernameView methods here:
 * onSuccess opens the confirmation screen, and the error methods fill the shared error block. The
 * calendar colors and success title used here are loaded into their fields by the binding before
 * any click can reach them.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import com.evtario.sportpesa.ke.R;

import app.modules.ViewIds;
import app.modules.DrawableRes;
import app.modules.StringIds;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.modules.LayoutRes;
import app.recover.username.ForgotUsernamePresenter;
import app.recover.username.ForgotUsernameView;
import app.settings.countries.CountryDialCodes;
import auth.forgotuser.DobDateSetListener;

import lib.support.DisposableHolder;

import java.util.Calendar;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ForgotUserActivity extends LiveChatBaseActivity
    implements ForgotUsernameView {
  /**
   * Resource id 0 is never a valid resource, so the error methods treat it as "no text" and hide
   * the matching label.
   */
  public final static int DEFAULT_CODE = 0;

  @BindString(R.string.forgot_user_title)
  public String forgotUsernameTxt;
  @BindColor(DrawableRes.cancel_calendar_light)
  public int cancelCalendarColor;
  @BindColor(DrawableRes.calendar_header_light)
  public int calendarColor;

  @BindView(R.id.img_arrow_dob)
  public ImageView imgArrowDoB;
  @BindView(R.id.et_dob)
  public SettingsEditText etDoB;

  /* Error views */
  @BindView(R.id.ll_err)
  public LinearLayout llErr;
  @BindView(R.id.tv_err)
  public TextView tvErr;
  @BindView(R.id.tv_err_desc)
  public TextView tvErrDesc;

  /* Phone view */
  @BindView(R.id.et_phonenumber)
  public SettingsEditText etPhone;
  @BindView(R.id.sp_prefix_number)
  public Spinner spPrefixNumber;

  public DisposableHolder disposables;
  /** The date of birth picked in the calendar. */
  public org.joda.time.DateTime dateOfBirth;
  /** The screen's root layout, which takes the focus when the keyboard is hidden. */
  public ViewGroup rootView;

  /**
   * Not assigned in this class; the binding's next-click handler calls it, so it must be set
   * before the form is submitted.
   */
  public ForgotUsernamePresenter presenter;
  /**
   * Set in onCreate and read by the binding's next-click handler to parse and validate the number.
   */
  public PhoneNumberUtil phoneUtil;

  @Override
  public int getLayoutId() {
    return LayoutRes.activity_forgot_user;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rootView = parentLayout;

    phoneUtil = PhoneNumberUtil.getInstance();
    // Dial-code labels are built for the device language, so entry text varies by locale; the
    // binding later reads the code back by splitting the selected label on '('.
    List<String> dialCodesList = CountryDialCodes.buildDialCodeList
        (phoneUtil, getResources().getConfiguration().locale.getLanguage());

    String[] dialCodesArray =
        dialCodesList.toArray(new String[dialCodesList.size()]);
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
        android.R.layout.simple_spinner_dropdown_item, dialCodesArray) {
      @Override
      public boolean isEnabled(int position) {
        // The entry at index englishNames.length cannot be selected; for example, with 200 names,
        // position 200 is disabled while 0 to 199 stay selectable.
        return position != CountryDialCodes.englishNames.length;
      }

      @Override
      public View getDropDownView(int position, View convertView,
          ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        // Both branches set a color because dropdown rows are recycled; a row reused from the
        // disabled position would otherwise stay gray.
        if (position == CountryDialCodes.englishNames.length) {
          tv.setTextColor(Color.GRAY);
        } else {
          tv.setTextColor(Color.BLACK);
        }
        return view;
      }
    };
    spPrefixNumber.setAdapter(adapter);
  }

  @Override
  public void onSuccess() {
    Intent successTry = new Intent(ForgotUserActivity.this,
        SuccessfullySetUsernameActivity.class);
    // The title text goes under MSG, which the confirmation screen reads back as its heading.
    successTry.putExtra(SuccessfullySetUsernameActivity.MSG, forgotUsernameTxt);
    startActivity(successTry);
  }

  @Override
  public void showManyAttendsError(int errorTitle, int errorDesc,
      int manyAttendsNumber) {
    llErr.setVisibility(View.VISIBLE);
    // Title and description are handled separately, so either may be left out by passing
    // DEFAULT_CODE, while the block itself is always shown.
    if (errorTitle != DEFAULT_CODE) {
      tvErr.setText(errorTitle);
    }
    tvErr.setVisibility(errorTitle != DEFAULT_CODE ? View.VISIBLE : View.GONE);

    tvErrDesc.setVisibility(errorDesc != DEFAULT_CODE ? View.VISIBLE :
        View.GONE);
    if (errorDesc != DEFAULT_CODE) {
      // The description is a format string that takes the count; for example, a description
      // reading "Tried %d times" with 3 shows "Tried 3 times".
      tvErrDesc.setText(getString(errorDesc, manyAttendsNumber));
    }
  }

  @Override
  public void showDoBError(int msg) {
    // Shows the message as the date field's inline error rather than in the error block.
    etDoB.setError(getString(msg));
  }

  @Override
  public void showError(int errorTitle, int errorDesc) {
    llErr.setVisibility(View.VISIBLE);
    if (errorTitle != DEFAULT_CODE) {
      tvErr.setText(errorTitle);
    }
    tvErr.setVisibility(errorTitle != DEFAULT_CODE ? View.VISIBLE : View.GONE);
    tvErrDesc.setVisibility(errorDesc != DEFAULT_CODE ? View.VISIBLE :
        View.GONE);
    if (errorDesc != DEFAULT_CODE) {
      tvErrDesc.setText(errorDesc);
    }
  }

  @OnClick
  public void showDatePicker() {
    // Any earlier error is hidden as soon as the picker opens.
    llErr.setVisibility(View.GONE);
    /**
     * Show calendar to user to select date of birth
     */
    DobDateSetListener listener = new DobDateSetListener(this);
    // The picker starts on today's date, and the chosen date goes to DobDateSetListener, which is
    // given this activity.
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog();
    datePickerDialog.initialize(listener, calendar);
    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
    datePickerDialog.setCancelColor(cancelCalendarColor);
    datePickerDialog.setAccentColor(calendarColor);
    datePickerDialog.setOkColor(calendarColor);
    datePickerDialog.show(this.getSupportFragmentManager(), "DatePicker");
  }
}
