/*
 * Wires one language row: it stores the title TextView in the holder and routes clicks on the
 * ll_item container to the holder's languageClicked. The clicked view is kept in a field so that
 * unbind can remove its listener. Unbind nulls the title field and throws IllegalStateException if
 * it is called twice.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class LanguageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.ItemViewHolder target;

  /**
   * Held only so unbind can detach the click listener and drop the reference to the row view.
   */
  private View view2131362052;

  public LanguageAdapter$ItemViewHolder_ViewBinding(final LanguageAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'languageClicked'");
    view2131362052 = view;
    // A debouncing listener is used, so rapid repeat taps do not fire languageClicked several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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

    view2131362052.setOnClickListener(null);
    view2131362052 = null;
  }
}
