/*
 * Fills ItemMultiViewHolder's fields from its inflated row: five TextViews, one ImageView and one
 * untyped View, each looked up by id. unbind nulls them all once and throws if called again.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class DraveNorDetailsBGAdapter$ItemMultiViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a repeated call.
   */
  public DraveNorDetailsBGAdapter.ItemMultiViewHolder target;

  public DraveNorDetailsBGAdapter$ItemMultiViewHolder_ViewBinding(
      DraveNorDetailsBGAdapter.ItemMultiViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_descr, "field 'tvDescr'"), R.id.tv_descr, "field 'tvDescr'", TextView.class);
    target.tvOdds = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
    target.tvDash = Utils.castView(Utils.findRequiredView(source, 
        R.id.tv_dash, "field 'tvDash'"), R.id.tv_dash, "field 'tvDash'", TextView.class);
    // castView checks the found view against ImageView, so a wrong widget type for img_check fails
    // at bind time rather than at first use.
    target.imgCheck = Utils.castView(Utils.findRequiredView(source, 
        R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'", ImageView.class);
    // No cast is applied, so any View subclass with this id satisfies the field, though the id
    // itself is still required.
    target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, this one clears every field it set, including the plain View.
    DraveNorDetailsBGAdapter.ItemMultiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvDescr = null;
    target.tvOdds = null;
    target.tvDash = null;
    target.imgCheck = null;
    target.vUnion = null;
  }
}
