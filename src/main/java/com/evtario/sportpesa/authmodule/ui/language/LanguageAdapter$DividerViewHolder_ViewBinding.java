/*
 * Binds the language header's title text view to the divider row holder, and nulls that field on
 * unbind; a missing view id fails at bind time.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.modules.ViewIds;

public class LanguageAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.DividerViewHolder target;

  public LanguageAdapter$DividerViewHolder_ViewBinding(LanguageAdapter.DividerViewHolder target,
                                                       View source) {
    this.target = target;

    target.tvTitle = Utils
        .castView(Utils.findRequiredView(source, ViewIds.tv_lang_title, "field 'tvTitle'"),
            ViewIds.tv_lang_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.DividerViewHolder target = this.target;
    // Only one unbind is allowed; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
