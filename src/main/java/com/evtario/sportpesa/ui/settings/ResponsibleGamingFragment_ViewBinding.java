/*
 * Binds the toolbar and WebView of a ResponsibleGamingFragment by id after the base binding runs.
 * unbind clears both fields and then hands off to the base unbind, so the two always run in the
 * reverse order.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class ResponsibleGamingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResponsibleGamingFragment target;

  public ResponsibleGamingFragment_ViewBinding(ResponsibleGamingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_responsible_gaming, "field 'toolbar'", Toolbar.class);
    target.wvResponsibleGaming = Utils.findRequiredViewAsType(source, R.id.wv_responsible_gaming, "field 'wvResponsibleGaming'", WebView.class);
  }

  @Override
  public void unbind() {
    ResponsibleGamingFragment target = this.target;
    // A second unbind throws instead of clearing an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvResponsibleGaming = null;

    super.unbind();
  }
}
