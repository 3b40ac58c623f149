/*
 * Connects EditAccountFragment to its inflated layout through ButterKnife. The constructor finds
 * each required view by id, checks its type and stores it in the fragment's fields. It attaches
 * debounced click listeners that pass clicks to the fragment's selectorClick, onViewClicked or
 * onCheckboxClicked, and it copies calendar colours and dialog strings into fragment fields. Each
 * clickable view is also kept in a field of this class so that unbind can later remove its
 * listener and release every reference. Binding must happen after the layout exists, and unbind
 * may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.core.modules.auth.ColorIds;
import app.modules.StringIds;
import app.modules.ViewIds;

public class EditAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects a
   * second call.
   */
  public EditAccountFragment target;

  /**
   * Each clickable view is held here, whether or not the fragment also has a field for it, so that
   * unbind can detach its click listener.
   */
  public View viewEtDob;

  public View viewEtCountryRes;

  public View viewEtProvince;

  public View viewLlCountryRes;

  public View viewLlProvince;

  public View viewLlNationality;

  public View viewLlDob;

  public View viewEtNationality;

  public View viewLlChangePwd;

  public View viewImgSave;

  public View viewRbMr;

  public View viewRbMrs;

  public View viewImgAvatar;

  public View viewTvCreateEditAvatar;

  /**
   * `source` must be the root of the already inflated layout. Utils.findRequiredView is
   * ButterKnife's required lookup, so a missing id stops binding with an exception, and the
   * fragment fields are filled in this fixed order.
   */
  public EditAccountFragment_ViewBinding(final EditAccountFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoteModifyAccount = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_note_modify_account, "field 'llNoteModifyAccount'"), ViewIds.ll_note_modify_account, "field 'llNoteModifyAccount'", LinearLayout.class);
    target.llTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_title, "field 'llTitle'"), ViewIds.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_id_number, "field 'llIdNumber'"), ViewIds.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    // The local `view` is reused for every clickable view: it is first cast into the fragment
    // field, then kept in a field of this class, then given a listener.
    View view = Utils.findRequiredView(source, ViewIds.ll_country_res, "field 'llCountryRes' and method 'selectorClick'");
    target.llCountryRes = Utils.castView(view, ViewIds.ll_country_res, "field 'llCountryRes'", LinearLayout.class);
    viewLlCountryRes = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick, so the fragment handler is not called twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row, its EditText and the avatar views all call selectorClick, so selectorClick must
        // tell them apart by the id of the view it receives.
        target.selectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_province, "field 'llProvince' and method 'selectorClick'");
    target.llProvince = Utils.castView(view, ViewIds.ll_province, "field 'llProvince'", LinearLayout.class);
    viewLlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_nationality, "field 'llNationality' and method 'selectorClick'");
    target.llNationality = Utils.castView(view, ViewIds.ll_nationality, "field 'llNationality'", LinearLayout.class);
    viewLlNationality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    target.llAddress = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_address, "field 'llAddress'"), ViewIds.ll_address, "field 'llAddress'", LinearLayout.class);
    // The separators are plain Views, so they are stored without a type check.
    target.vSeparatorIdNumber = Utils.findRequiredView(source, ViewIds.v_separator_id_number, "field 'vSeparatorIdNumber'");
    target.vSeparatorTitle = Utils.findRequiredView(source, ViewIds.v_separator_title, "field 'vSeparatorTitle'");
    // Looked up and type-checked, but not kept on the fragment
    Utils.castView(Utils.findRequiredView(source, ViewIds.img_phone, "field 'imgPhone'"), ViewIds.img_phone, "field 'imgPhone'", ImageView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone'"), ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
    Utils.castView(Utils.findRequiredView(source, ViewIds.img_pwd, "field 'imgPwd'"), ViewIds.img_pwd, "field 'imgPwd'", ImageView.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_name, "field 'etName'"), ViewIds.et_name, "field 'etName'", SettingsEditText.class);
    target.etMiddleName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_middle_name, "field 'etMiddleName'"), ViewIds.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_last_name, "field 'etLastName'"), ViewIds.et_last_name, "field 'etLastName'", SettingsEditText.class);
    // The date-of-birth field and its row (ll_dob, bound further down) both call onViewClicked, so
    // a tap on either one reaches the same handler.
    view = Utils.findRequiredView(source, ViewIds.et_dob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, ViewIds.et_dob, "field 'etDob'", SettingsEditText.class);
    viewEtDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.castView(Utils.findRequiredView(source, ViewIds.et_email, "field 'etEmail'"), ViewIds.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etCity = Utils.castView(Utils.findRequiredView(source, ViewIds.et_city, "field 'etCity'"), ViewIds.et_city, "field 'etCity'", SettingsEditText.class);
    target.etIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_id_or_passport, "field 'etIdNumber'"), ViewIds.et_id_or_passport, "field 'etIdNumber'", SettingsEditText.class);
    target.imgPenName = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_name, "field 'imgPenName'"), ViewIds.img_pen_name, "field 'imgPenName'", ImageView.class);
    target.imgPenMiddleName = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_middle_name, "field 'imgPenMiddleName'"), ViewIds.img_pen_middle_name, "field 'imgPenMiddleName'", ImageView.class);
    target.imgPenLastName = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_last_name, "field 'imgPenLastName'"), ViewIds.img_pen_last_name, "field 'imgPenLastName'", ImageView.class);
    target.imgPenDob = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_dob, "field 'imgPenDob'"), ViewIds.img_pen_dob, "field 'imgPenDob'", ImageView.class);
    target.imgPenIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_id_number, "field 'imgPenIdNumber'"), ViewIds.img_pen_id_number, "field 'imgPenIdNumber'", ImageView.class);
    target.imgPenNationality = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_nationality, "field 'imgPenNationality'"), ViewIds.img_pen_nationality, "field 'imgPenNationality'", ImageView.class);
    target.imgPenProvince = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pen_province, "field 'imgPenProvince'"), ViewIds.img_pen_province, "field 'imgPenProvince'", ImageView.class);
    target.etAddress = Utils.castView(Utils.findRequiredView(source, ViewIds.et_address, "field 'etAddress'"), ViewIds.et_address, "field 'etAddress'", SettingsEditText.class);
    // Unlike the other text fields, the country, province and nationality fields are checked
    // against EditText only.
    view = Utils.findRequiredView(source, ViewIds.et_country_res, "field 'etCountry' and method 'selectorClick'");
    target.etCountry = Utils.castView(view, ViewIds.et_country_res, "field 'etCountry'", EditText.class);
    viewEtCountryRes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.et_province, "field 'etProvince' and method 'selectorClick'");
    target.etProvince = Utils.castView(view, ViewIds.et_province, "field 'etProvince'", EditText.class);
    viewEtProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.et_nationality, "field 'etNationality' and method 'selectorClick'");
    target.etNationality = Utils.castView(view, ViewIds.et_nationality, "field 'etNationality'", EditText.class);
    viewEtNationality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    // The title radio buttons call onCheckboxClicked rather than selectorClick.
    view = Utils.findRequiredView(source, ViewIds.rb_mr, "field 'rbMr' and method 'onCheckboxClicked'");
    target.rbMr = Utils.castView(view, ViewIds.rb_mr, "field 'rbMr'", RadioButton.class);
    viewRbMr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Utils.castParam checks that the clicked view is a RadioButton before it is passed on,
        // because onCheckboxClicked takes a RadioButton and not a View.
        target.onCheckboxClicked(Utils.castParam(p0, "doClick", 0, "onCheckboxClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rb_mrs, "field 'rbMrs' and method 'onCheckboxClicked'");
    target.rbMrs = Utils.castView(view, ViewIds.rb_mrs, "field 'rbMrs'", RadioButton.class);
    viewRbMrs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(Utils.castParam(p0, "doClick", 0, "onCheckboxClicked", 0, RadioButton.class));
      }
    });
    target.vAvatarSettings = Utils.castView(Utils.findRequiredView(source, ViewIds.v_avatar_settings, "field 'vAvatarSettings'"), ViewIds.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    view = Utils.findRequiredView(source, ViewIds.img_avatar, "field 'imgAvatar' and method 'selectorClick'");
    target.imgAvatar = Utils.castView(view, ViewIds.img_avatar, "field 'imgAvatar'", ImageView.class);
    viewImgAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'selectorClick'");
    target.tvCreateEditAvatar = Utils.castView(view, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    viewTvCreateEditAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectorClick(p0);
      }
    });
    // These three views have no fragment field. They are kept only here, for their click listener.
    view = Utils.findRequiredView(source, ViewIds.ll_change_pwd, "method 'onViewClicked'");
    viewLlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_dob, "method 'onViewClicked'");
    viewLlDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_save, "method 'onViewClicked'");
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Colours and strings are read once, when binding happens. The fragment uses the stored values
    // afterwards, so a change of resources needs a new binding to take effect.
    Context context = source.getContext();
    Resources res = context.getResources();
    ContextCompat.getColor(context, ColorIds.white);
    target.calendarColor = ContextCompat.getColor(context, ColorIds.calendar_header_light);
    target.cancelCalendarColor = ContextCompat.getColor(context, ColorIds.cancel_calendar_light);
    target.strWithoutSaving = res.getString(StringIds.warn_close_without_saving);
    target.strLoseChanges = res.getString(StringIds.warn_lose_changes);
    target.strYes = res.getString(StringIds.label_yes);
    target.strNo = res.getString(StringIds.label_no);
  }

  /**
   * Nulls the fragment's view fields first and then removes every click listener. The guard makes
   * a second call throw instead of dereferencing views that have already been cleared.
   */
  @Override
  public void unbind() {
    EditAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest is what makes any later call fail at the guard.
    this.target = null;

    // These fields are cleared so that the fragment no longer holds views from a layout that is
    // being thrown away.
    target.toolbar = null;
    target.llNoteModifyAccount = null;
    target.llTitle = null;
    target.llIdNumber = null;
    target.llCountryRes = null;
    target.llProvince = null;
    target.llNationality = null;
    target.llAddress = null;
    target.vSeparatorIdNumber = null;
    target.vSeparatorTitle = null;
    target.etPhone = null;
    target.etName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etDob = null;
    target.etEmail = null;
    target.etCity = null;
    target.etIdNumber = null;
    target.imgPenName = null;
    target.imgPenMiddleName = null;
    target.imgPenLastName = null;
    target.imgPenDob = null;
    target.imgPenIdNumber = null;
    target.imgPenNationality = null;
    target.imgPenProvince = null;
    target.etAddress = null;
    target.etCountry = null;
    target.etProvince = null;
    target.etNationality = null;
    target.rbMr = null;
    target.rbMrs = null;
    target.vAvatarSettings = null;
    target.imgAvatar = null;
    target.tvCreateEditAvatar = null;

    // These fields are still set at this point, because only the guarded first call gets here. The
    // listener is removed before each reference is dropped, so the view stops calling into the
    // fragment.
    viewLlCountryRes.setOnClickListener(null);
    viewLlCountryRes = null;
    viewLlProvince.setOnClickListener(null);
    viewLlProvince = null;
    viewLlNationality.setOnClickListener(null);
    viewLlNationality = null;
    viewEtDob.setOnClickListener(null);
    viewEtDob = null;
    viewEtCountryRes.setOnClickListener(null);
    viewEtCountryRes = null;
    viewEtProvince.setOnClickListener(null);
    viewEtProvince = null;
    viewEtNationality.setOnClickListener(null);
    viewEtNationality = null;
    viewRbMr.setOnClickListener(null);
    viewRbMr = null;
    viewRbMrs.setOnClickListener(null);
    viewRbMrs = null;
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewTvCreateEditAvatar.setOnClickListener(null);
    viewTvCreateEditAvatar = null;
    viewLlChangePwd.setOnClickListener(null);
    viewLlChangePwd = null;
    viewLlDob.setOnClickListener(null);
    viewLlDob = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
