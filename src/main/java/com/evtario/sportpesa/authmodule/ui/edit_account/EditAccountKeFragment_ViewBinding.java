/*
 * Binds the account-editing fragment to its inflated layout. Each required view is looked up, cast
 * to its widget type and stored on the fragment. Colours and warning and label strings are then
 * read from resources onto the fragment. Six views get debounced click listeners that all forward
 * to the fragment's single onViewClicked: the date-of-birth field and row, the avatar image, the
 * avatar caption, the change-password row and the save icon. Those six views are also held here so
 * that unbind can detach their listeners after it nulls the fragment's view fields.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * ButterKnife Unbinder for one inflated view hierarchy; unbind may run only once per instance.
 */
public class EditAccountKeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  public EditAccountKeFragment target;

  /**
   * This field and the five below hold the views that received click listeners, so unbind can
   * remove those listeners; nothing else in this class reads them.
   */
  public View viewEtDob;

  public View viewImgAvatar;

  public View viewTvCreateEditAvatar;

  public View viewLlChangePwd;

  public View viewRlDob;

  public View viewImgSave;

  /**
   * If source lacks a required id, findRequiredView throws, and a view of another type makes
   * castView throw; the quoted description names the field in the message, so a mismatched layout
   * fails at bind time instead of leaving a null field to crash later.
   */
  public EditAccountKeFragment_ViewBinding(final EditAccountKeFragment target, View source) {
    this.target = target;

    // Reused holder for each view that needs a click listener, whether or not it also becomes a
    // fragment field.
    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone'"), ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_name, "field 'etName'"), ViewIds.et_name, "field 'etName'", SettingsEditText.class);
    target.etMiddleName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_middle_name, "field 'etMiddleName'"), ViewIds.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_last_name, "field 'etLastName'"), ViewIds.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_id_number, "field 'etIdNumber'"), ViewIds.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
    // The date-of-birth field is both a bound field and a click target, so it is looked up once
    // and used for both.
    view = Utils.findRequiredView(source, ViewIds.et_dob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, ViewIds.et_dob, "field 'etDob'", SettingsEditText.class);
    viewEtDob = view;
    // Debounced so that a quick double tap does not reach onViewClicked twice; the clicked view is
    // passed on so the fragment can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOccupation = Utils.castView(Utils.findRequiredView(source, ViewIds.et_occupation, "field 'etOccupation'"), ViewIds.et_occupation, "field 'etOccupation'", SettingsEditText.class);
    target.etVillageStreet = Utils.castView(Utils.findRequiredView(source, ViewIds.et_village_street, "field 'etVillageStreet'"), ViewIds.et_village_street, "field 'etVillageStreet'", SettingsEditText.class);
    target.etStreetNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_street_number, "field 'etStreetNumber'"), ViewIds.et_street_number, "field 'etStreetNumber'", SettingsEditText.class);
    target.etBlock = Utils.castView(Utils.findRequiredView(source, ViewIds.et_block, "field 'etBlock'"), ViewIds.et_block, "field 'etBlock'", SettingsEditText.class);
    target.etCity = Utils.castView(Utils.findRequiredView(source, ViewIds.et_city, "field 'etCity'"), ViewIds.et_city, "field 'etCity'", SettingsEditText.class);
    target.etCounty = Utils.castView(Utils.findRequiredView(source, ViewIds.et_county, "field 'etCounty'"), ViewIds.et_county, "field 'etCounty'", SettingsEditText.class);
    target.etSubCounty = Utils.castView(Utils.findRequiredView(source, ViewIds.et_sub_county, "field 'etSubCounty'"), ViewIds.et_sub_county, "field 'etSubCounty'", SettingsEditText.class);
    target.etPostalAddress = Utils.castView(Utils.findRequiredView(source, ViewIds.et_postal_address, "field 'etPostalAddress'"), ViewIds.et_postal_address, "field 'etPostalAddress'", SettingsEditText.class);
    target.etPostalCode = Utils.castView(Utils.findRequiredView(source, ViewIds.et_postal_code, "field 'etPostalCode'"), ViewIds.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, ViewIds.et_email, "field 'etEmail'"), ViewIds.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etAlternativeMobile1 = Utils.castView(Utils.findRequiredView(source, ViewIds.et_alternative_mobile_1, "field 'etAlternativeMobile1'"), ViewIds.et_alternative_mobile_1, "field 'etAlternativeMobile1'", SettingsEditText.class);
    target.etAlternativeMobile2 = Utils.castView(Utils.findRequiredView(source, ViewIds.et_alternative_mobile_2, "field 'etAlternativeMobile2'"), ViewIds.et_alternative_mobile_2, "field 'etAlternativeMobile2'", SettingsEditText.class);
    target.vAvatarSettings = Utils.castView(Utils.findRequiredView(source, ViewIds.v_avatar_settings, "field 'vAvatarSettings'"), ViewIds.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    view = Utils.findRequiredView(source, ViewIds.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, ViewIds.img_avatar, "field 'imgAvatar'", ImageView.class);
    viewImgAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'onViewClicked'");
    target.tvCreateEditAvatar = Utils.castView(view, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    viewTvCreateEditAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The change-password row, the date-of-birth row and the save icon have no field on the
    // fragment; this binding holds the only reference to them.
    view = Utils.findRequiredView(source, ViewIds.ll_change_pwd, "method 'onViewClicked'");
    viewLlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rl_dob, "method 'onViewClicked'");
    viewRlDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_save, "method 'onViewClicked'");
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Colours and strings are resolved through the layout's own context, so they come from the
    // same resources the views were inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    ContextCompat.getColor(context, ColorIds.white);
    // Stored on the fragment as resolved colour ints, not resource ids, for the calendar header
    // and its cancel control.
    target.calendarColor = ContextCompat.getColor(context, ColorIds.calendar_header_light);
    target.cancelCalendarColor = ContextCompat.getColor(context, ColorIds.cancel_calendar_light);
    // Warning text and yes/no labels are read once at bind time; the fragment keeps these values
    // until it is bound again.
    target.strWithoutSaving = res.getString(StringIds.warn_close_without_saving);
    target.strLoseChanges = res.getString(StringIds.warn_lose_changes);
    target.strYes = res.getString(StringIds.label_yes);
    target.strNo = res.getString(StringIds.label_no);
  }

  @Override
  public void unbind() {
    EditAccountKeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulled so the fragment no longer holds views from the destroyed hierarchy.
    target.toolbar = null;
    target.etPhone = null;
    target.etName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etIdNumber = null;
    target.etDob = null;
    target.etOccupation = null;
    target.etVillageStreet = null;
    target.etStreetNumber = null;
    target.etBlock = null;
    target.etCity = null;
    target.etCounty = null;
    target.etSubCounty = null;
    target.etPostalAddress = null;
    target.etPostalCode = null;
    target.etEmail = null;
    target.etAlternativeMobile1 = null;
    target.etAlternativeMobile2 = null;
    target.vAvatarSettings = null;
    target.imgAvatar = null;
    target.tvCreateEditAvatar = null;

    // Listeners are removed through the references kept here, because three of these views have no
    // field on the fragment.
    viewEtDob.setOnClickListener(null);
    viewEtDob = null;
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewTvCreateEditAvatar.setOnClickListener(null);
    viewTvCreateEditAvatar = null;
    viewLlChangePwd.setOnClickListener(null);
    viewLlChangePwd = null;
    viewRlDob.setOnClickListener(null);
    viewRlDob = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
