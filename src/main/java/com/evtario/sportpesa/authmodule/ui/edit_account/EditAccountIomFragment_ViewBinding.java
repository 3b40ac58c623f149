/*
 * Copies views from an edit-account layout into the fields of an EditAccountIomFragment, attaches
 * click handlers and loads strings, then undoes the view and listener binding on request. The
 * constructor looks up each required view by id under the given root and assigns it, cast to its
 * expected type, to the matching target field. Four views get debounced click listeners, and every
 * one of them forwards to the same target.onViewClicked(View), which tells them apart by view id.
 * unbind() clears the view fields and detaches those listeners. It can succeed only once per
 * binding, after the constructor has finished.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.DrawableRes;
import app.modules.StringIds;
import app.modules.ViewIds;

public class EditAccountIomFragment_ViewBinding implements Unbinder {
  public EditAccountIomFragment target;

  /**
   * The four View fields keep the clickable views so unbind() can detach their listeners; the
   * change-password and save views have no field on the target, so this is the only reference to
   * them.
   */
  public View imgAvatarView;

  public View tvCreateEditAvatarView;

  public View llChangePwdView;

  public View imgSaveView;

  /**
   * source is the root view to search; findRequiredView throws when an id is missing, and the
   * quoted description names the field or method so that error points at the right binding.
   */
  public EditAccountIomFragment_ViewBinding(final EditAccountIomFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.etUsername = Utils.castView(Utils.findRequiredView(source, ViewIds.et_username, "field 'etUsername'"), ViewIds.et_username, "field 'etUsername'", SettingsEditText.class);
    target.etDocumentId = Utils.castView(Utils.findRequiredView(source, ViewIds.et_document_id, "field 'etDocumentId'"), ViewIds.et_document_id, "field 'etDocumentId'", SettingsEditText.class);
    target.llDocumentId = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_document_id, "field 'llDocumentId'"), ViewIds.ll_document_id, "field 'llDocumentId'", LinearLayout.class);
    // Stored as a plain View, so it needs no castView step.
    target.separatorDocumentId = Utils.findRequiredView(source, ViewIds.i_document_id_separator, "field 'separatorDocumentId'");
    target.etName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_name, "field 'etName'"), ViewIds.et_name, "field 'etName'", SettingsEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, ViewIds.et_last_name, "field 'etLastName'"), ViewIds.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etDob = Utils.castView(Utils.findRequiredView(source, ViewIds.et_dob, "field 'etDob'"), ViewIds.et_dob, "field 'etDob'", SettingsEditText.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, ViewIds.et_email, "field 'etEmail'"), ViewIds.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone'"), ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.etResidentialAddress = Utils.castView(Utils.findRequiredView(source, ViewIds.et_residential_address, "field 'etResidentialAddress'"), ViewIds.et_residential_address, "field 'etResidentialAddress'", SettingsEditText.class);
    target.etCity = Utils.castView(Utils.findRequiredView(source, ViewIds.et_city, "field 'etCity'"), ViewIds.et_city, "field 'etCity'", SettingsEditText.class);
    target.etCounty = Utils.castView(Utils.findRequiredView(source, ViewIds.et_county, "field 'etCounty'"), ViewIds.et_county, "field 'etCounty'", SettingsEditText.class);
    target.etPostalCode = Utils.castView(Utils.findRequiredView(source, ViewIds.et_postal_code, "field 'etPostalCode'"), ViewIds.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
    target.etResidenceCountry = Utils.castView(Utils.findRequiredView(source, ViewIds.et_country_res, "field 'etResidenceCountry'"), ViewIds.et_country_res, "field 'etResidenceCountry'", SettingsEditText.class);
    target.vAvatarSettings = Utils.castView(Utils.findRequiredView(source, ViewIds.v_avatar_settings, "field 'vAvatarSettings'"), ViewIds.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
    // A single lookup serves both the imgAvatar field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, ViewIds.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, ViewIds.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener ignores further taps until it is re-enabled on the main thread, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'onViewClicked'");
    target.tvCreateEditAvatar = Utils.castView(view, ViewIds.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
    tvCreateEditAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This view and the save view below are bound only for clicks; nothing on the target receives
    // them.
    view = Utils.findRequiredView(source, ViewIds.ll_change_pwd, "method 'onViewClicked'");
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_save, "method 'onViewClicked'");
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The strings are read once, at bind time, from the root view's context, so the target holds
    // fixed copies in the language in effect then.
    Context context = source.getContext();
    Resources resources = context.getResources();
    ContextCompat.getColor(context, DrawableRes.white);
    ContextCompat.getColor(context, DrawableRes.calendar_header_light);
    ContextCompat.getColor(context, DrawableRes.cancel_calendar_light);
    target.strWithoutSaving = resources.getString(StringIds.warn_close_without_saving);
    target.strLoseChanges = resources.getString(StringIds.warn_lose_changes);
    target.strYes = resources.getString(StringIds.label_yes);
    target.strNo = resources.getString(StringIds.label_no);
  }

  /**
   * Reads target before clearing it; a second call finds null and throws instead of touching a
   * fragment it no longer owns.
   */
  @Override
  public void unbind() {
    EditAccountIomFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind() call fails fast on the check above.
    this.target = null;

    // Drops every bound view reference so the fragment does not hold the old view tree after
    // unbinding; the four string fields stay set.
    target.toolbar = null;
    target.etUsername = null;
    target.etDocumentId = null;
    target.llDocumentId = null;
    target.separatorDocumentId = null;
    target.etName = null;
    target.etLastName = null;
    target.etDob = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etResidentialAddress = null;
    target.etCity = null;
    target.etCounty = null;
    target.etPostalCode = null;
    target.etResidenceCountry = null;
    target.vAvatarSettings = null;
    target.imgAvatar = null;
    target.tvCreateEditAvatar = null;

    // Each listener is removed before its view reference is dropped, because the reference is the
    // only way to reach that view here.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    tvCreateEditAvatarView.setOnClickListener(null);
    tvCreateEditAvatarView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
