/*
 * Finds the three child views of one support row inside the row container passed as source and
 * assigns them into an ItemHolder. unbind clears them again and can succeed only once.
 */
package com.evtario.sportpesa.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class SupportFragment$ItemHolder_ViewBinding implements Unbinder {
  private SupportFragment.ItemHolder target;

  public SupportFragment$ItemHolder_ViewBinding(SupportFragment.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so every row container must hold tv_title, img_type_data and img_type_link.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgTypeData = Utils.findRequiredViewAsType(source, R.id.img_type_data, "field 'imgTypeData'", ImageView.class);
    target.imgTypeLink = Utils.findRequiredViewAsType(source, R.id.img_type_link, "field 'imgTypeLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupportFragment.ItemHolder target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgTypeData = null;
    target.imgTypeLink = null;
  }
}
