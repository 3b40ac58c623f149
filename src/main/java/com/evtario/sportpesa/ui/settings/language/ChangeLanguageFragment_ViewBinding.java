/*
 * Fills the fragment's toolbar from tb_language after the base class binds its own views, and on
 * unbind clears that field before delegating to the base unbind. A second unbind throws
 * IllegalStateException because the target reference is nulled on the first.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class ChangeLanguageFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
  private ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no view with this id or it is not a Toolbar, so the layout and this
    // lookup must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_language, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
