/*
 * Connects an EditAccountFragment to its inflated layout. The base binding runs first; then each
 * required view is looked up by id and stored in the fragment's fields. Clicks on four views,
 * including the date-of-birth field, all go to the fragment's single onViewClicked method. Colors
 * and strings are also read from resources into the fragment. unbind reverses this work in the
 * opposite direction: it clears the fragment fields, then detaches the four listeners, then calls
 * the base unbind.
 */
package com.evtario.sportpesa.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class EditAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind runs; after that it is null, which is how a second
   * unbind is detected.
   */
  private EditAccountFragment target;

  /**
   * The clickable views are kept here rather than read back from the fragment, so unbind can still
   * reach them after the fragment's fields have been cleared.
   */
  private View viewEtDob;

  private View viewLlChangePwd;

  private View viewLlDob;

  private View viewImgSave;

  public EditAccountFragment_ViewBinding(final EditAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.imgPwd = Utils.findRequiredViewAsType(source, R.id.img_pwd, "field 'imgPwd'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SettingsEditText.class);
    target.etMiddleName = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    // etDob is both a field and a click source, so it is fetched untyped first, cast separately,
    // and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", SettingsEditText.class);
    viewEtDob = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
    // This row only has a click handler and no field, so the description passed for the
    // missing-view error names just the method.
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
    viewLlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dob, "method 'onViewClicked'");
    viewLlDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // Colors and strings come from the source view's context, so they follow that context's
    // current configuration and theme.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.clrWhite = ContextCompat.getColor(context, R.color.white);
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header);
    target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar);
    target.strWithoutSaving = resources.getString(R.string.warn_close_without_saving);
    target.strLoseChanges = resources.getString(R.string.warn_lose_changes);
    target.strYes = resources.getString(R.string.label_yes);
    target.strNo = resources.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    EditAccountFragment target = this.target;
    // Calling unbind twice fails here instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgPhone = null;
    target.etPhone = null;
    target.imgPwd = null;
    target.etName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etDob = null;
    target.etEmail = null;
    target.etCity = null;

    // Removing the listeners matters because each anonymous listener captures the fragment and
    // would otherwise keep it reachable from the views.
    viewEtDob.setOnClickListener(null);
    viewEtDob = null;
    viewLlChangePwd.setOnClickListener(null);
    viewLlChangePwd = null;
    viewLlDob.setOnClickListener(null);
    viewLlDob = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;

    // The base unbind runs last, after this subclass has cleared its own bindings.
    super.unbind();
  }
}
