/*
 * Extends the base fragment binding to bind the language toolbar as well, clearing that field
 * before the base class unbinds its own views.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.Utils;

import app.modules.ViewIds;

public class ChangeLanguageFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils
        .castView(Utils.findRequiredView(source, ViewIds.tb_language, "field 'toolbar'"),
            ViewIds.tb_language, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. super.unbind runs last, after this
    // subclass's field is cleared.
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
