/*
 * Binds ItemLanguageHolder's name text and language radio button from the row view and clears them
 * on unbind. Both lookups are required, so a row layout missing either id fails at bind time, and
 * a view of the wrong type fails the cast. unbind nulls the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.more.ViewIds;

public class ItemLanguageHolder_ViewBinding implements Unbinder {
  public ItemLanguageHolder target;

  public ItemLanguageHolder_ViewBinding(ItemLanguageHolder target, View source) {
    this.target = target;

    target.tvName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvName'"),
        ViewIds.tv_title, "field 'tvName'", TextView.class);
    target.rbLang = Utils.castView(Utils.findRequiredView(source, ViewIds.rb_language, "field 'rbLang'"),
        ViewIds.rb_language, "field 'rbLang'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    ItemLanguageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rbLang = null;
  }
}
