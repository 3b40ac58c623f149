/*
 * Binds the title, arrow and switch views inside one settings row to an ItemHolder. It implements
 * Unbinder directly, with no base binding, so unbind only nulls these three fields.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SettingsFragment$ItemHolder_ViewBinding implements Unbinder {
  private SettingsFragment.ItemHolder target;

  public SettingsFragment$ItemHolder_ViewBinding(SettingsFragment.ItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.swDarkMode = Utils.findRequiredViewAsType(source, R.id.sw_dark_mode, "field 'swDarkMode'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsFragment.ItemHolder target = this.target;
    // Calling unbind again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgArrow = null;
    target.swDarkMode = null;
  }
}
