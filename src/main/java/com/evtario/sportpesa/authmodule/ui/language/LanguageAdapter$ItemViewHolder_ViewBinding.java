/*
 * Binds an item row's title text view, and routes clicks on the row container to the holder's
 * languageClicked. On unbind it clears the field and the listener.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;

public class LanguageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.ItemViewHolder target;

  public View languageItemView;

  public LanguageAdapter$ItemViewHolder_ViewBinding(
      LanguageAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils
        .castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'"), ViewIds.tv_title,
            "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, ViewIds.ll_item, "method 'languageClicked'");
    languageItemView = view;
    // The holder's languageClicked returns early when no language has been bound yet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.languageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The listener is detached before the stored view reference is dropped, so the row no longer
    // keeps the holder alive through it.
    languageItemView.setOnClickListener(null);
    languageItemView = null;
  }
}
