/*
 * Binds the views of a filter dialog layout into a BHFilterDialogFragment's fields and wires two
 * of them to close it. The constructor finds each required view by id inside the source view,
 * checks its class and stores it on the target. It also keeps the two clickable views in its own
 * fields. unbind undoes this once by clearing the target's view fields and detaching both
 * listeners, so the fragment stops holding views after its layout goes away.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BHFilterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  public BHFilterDialogFragment target;

  /**
   * Kept only so unbind can remove the listener set on the close icon.
   */
  public View imgCloseView;

  public View flParentView;

  /**
   * source must be the inflated root holding every id below; a missing id or a view of the wrong
   * class stops construction with an exception naming the field.
   */
  public BHFilterDialogFragment_ViewBinding(final BHFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string passed to each lookup appears only in that error message; castView
    // checks the view against the expected class before it is assigned.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_filter_selector_title, "field 'tvTitle'"), R.id.tv_filter_selector_title, "field 'tvTitle'", TextView.class);
    target.clFilterDialog = Utils.castView(Utils.findRequiredView(source, R.id.cl_filter, "field 'clFilterDialog'"), R.id.cl_filter, "field 'clFilterDialog'", ConstraintLayout.class);
    target.tvLabel1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'"), R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'"), R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'"), R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvLabel4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label4, "field 'tvLabel4'"), R.id.tv_label4, "field 'tvLabel4'", TextView.class);
    target.tvLabel5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label5, "field 'tvLabel5'"), R.id.tv_label5, "field 'tvLabel5'", TextView.class);
    target.tvLabel6 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label6, "field 'tvLabel6'"), R.id.tv_label6, "field 'tvLabel6'", TextView.class);
    target.tvLabel7 = Utils.castView(Utils.findRequiredView(source, R.id.tv_label7, "field 'tvLabel7'"), R.id.tv_label7, "field 'tvLabel7'", TextView.class);
    target.imgCbRb1 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb1, "field 'imgCbRb1'"), R.id.img_cb_or_rb1, "field 'imgCbRb1'", ImageView.class);
    target.imgCbRb2 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb2, "field 'imgCbRb2'"), R.id.img_cb_or_rb2, "field 'imgCbRb2'", ImageView.class);
    target.imgCbRb3 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb3, "field 'imgCbRb3'"), R.id.img_cb_or_rb3, "field 'imgCbRb3'", ImageView.class);
    target.imgCbRb4 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb4, "field 'imgCbRb4'"), R.id.img_cb_or_rb4, "field 'imgCbRb4'", ImageView.class);
    target.imgCbRb5 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb5, "field 'imgCbRb5'"), R.id.img_cb_or_rb5, "field 'imgCbRb5'", ImageView.class);
    target.imgCbRb6 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb6, "field 'imgCbRb6'"), R.id.img_cb_or_rb6, "field 'imgCbRb6'", ImageView.class);
    target.imgCbRb7 = Utils.castView(Utils.findRequiredView(source, R.id.img_cb_or_rb7, "field 'imgCbRb7'"), R.id.img_cb_or_rb7, "field 'imgCbRb7'", ImageView.class);
    // Both the close icon and the outer frame dismiss the dialog
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // The debouncing listener ignores further taps that arrive before the first one is handled, so
    // a quick double tap does not call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    // The description names onViewClicked, but the listener calls dismiss directly; the text only
    // shows up in the error if fl_parent is missing.
    view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onViewClicked'");
    flParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so a second call throws
    // instead of touching the fragment again.
    BHFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clFilterDialog = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvLabel4 = null;
    target.tvLabel5 = null;
    target.tvLabel6 = null;
    target.tvLabel7 = null;
    target.imgCbRb1 = null;
    target.imgCbRb2 = null;
    target.imgCbRb3 = null;
    target.imgCbRb4 = null;
    target.imgCbRb5 = null;
    target.imgCbRb6 = null;
    target.imgCbRb7 = null;

    // The listeners capture target, so they are detached before the references are dropped, and
    // the views stop reaching the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    flParentView.setOnClickListener(null);
    flParentView = null;
  }
}
