/*
 * Connects a settings row holder to its seven child views and later releases them. The constructor
 * looks up each view under the given source, casts it to the field's widget type and stores it on
 * the holder; unbind clears those references and works only once per binding.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.ViewIds;

public class SettingsFragment$ItemHolder_ViewBinding implements Unbinder {
  public SettingsFragment.ItemHolder target;

  /**
   * Each lookup requires the view to exist in the row's layout, so every row passed in must
   * contain all seven ids, even rows that never show the verification badges or the switch; a
   * missing or wrongly typed view makes the lookup fail here.
   */
  public SettingsFragment$ItemHolder_ViewBinding(SettingsFragment.ItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'"), ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, ViewIds.img_arrow, "field 'imgArrow'"), ViewIds.img_arrow, "field 'imgArrow'", ImageView.class);
    target.swCommon = Utils.castView(Utils.findRequiredView(source, ViewIds.sw_dark_mode, "field 'swCommon'"), ViewIds.sw_dark_mode, "field 'swCommon'", SwitchCompat.class);
    target.tvVerified = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_verified, "field 'tvVerified'"), ViewIds.tv_verified, "field 'tvVerified'", TextView.class);
    target.imgVerified = Utils.castView(Utils.findRequiredView(source, ViewIds.img_verified, "field 'imgVerified'"), ViewIds.img_verified, "field 'imgVerified'", ImageView.class);
    target.tvPreVerified = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_pre_verified, "field 'tvPreVerified'"), ViewIds.tv_pre_verified, "field 'tvPreVerified'", TextView.class);
    target.imgPreVerified = Utils.castView(Utils.findRequiredView(source, ViewIds.img_pre_verified, "field 'imgPreVerified'"), ViewIds.img_pre_verified, "field 'imgPreVerified'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment.ItemHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.swCommon = null;
    target.tvVerified = null;
    target.imgVerified = null;
    target.tvPreVerified = null;
    target.imgPreVerified = null;
  }
}
