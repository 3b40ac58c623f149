/*
 * Connects PlusMinusCountJPView to its inflated layout: each required view is looked up by id, the
 * count field and both buttons are stored on the target, and listeners are attached. Text changes
 * on the count field go from onTextChanged to handleTextChange, and clicks on either button go
 * through a debouncing listener to onClickIncreaseDecrease. unbind reverses this by clearing the
 * target fields, detaching the watcher and click listeners, and dropping its own references.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlusMinusCountJPView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public PlusMinusCountJPView target;

  public View etCountView;

  public TextWatcher etCountTextWatcher;

  public View increaseView;

  public View decreaseView;

  public PlusMinusCountJPView_ViewBinding(final PlusMinusCountJPView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_count, "field 'etCount' and method 'handleTextChange'");
    target.etCount = Utils.castView(view, R.id.et_count, "field 'etCount'", SettingsEditText.class);
    etCountView = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing. handleTextChange
    // therefore sees each change at once, including those caused by its own setText calls.
    etCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        target.handleTextChange(cs);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etCountTextWatcher);
    // These lookups are not stored. findRequiredView still throws if the layout lacks the id, so
    // they check that the layout holds these views.
    view = Utils.findRequiredView(source, R.id.ll_plus_minus, "field 'llPlusMinus'");
    Utils.castView(view, R.id.ll_plus_minus, "field 'llPlusMinus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    view = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onClickIncreaseDecrease'");
    target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before passing it on, since
        // onClickIncreaseDecrease reads its id.
        target.onClickIncreaseDecrease(Utils.castParam(
          p0, "doClick", 0, "onClickIncreaseDecrease", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decrease, "field 'tvDecrease' and method 'onClickIncreaseDecrease'");
    target.tvDecrease = Utils.castView(view, R.id.tv_decrease, "field 'tvDecrease'", TextView.class);
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncreaseDecrease(Utils.castParam(
          p0, "doClick", 0, "onClickIncreaseDecrease", 0, TextView.class));
      }
    });

    Context context = source.getContext();
    ContextCompat.getColor(context, R.color.border_sign_plus_minus);
    ContextCompat.getColor(context, R.color.plus_minus_bg);
    ContextCompat.getColor(context, R.color.border_sign_plus_minus_red);
    ContextCompat.getDrawable(context, R.drawable.bg_plus_count_dark);
  }

  @Override
  public void unbind() {
    PlusMinusCountJPView target = this.target;
    // The target is cleared first, so a repeated unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCount = null;
    target.tvIncrease = null;
    target.tvDecrease = null;

    ((TextView) etCountView).removeTextChangedListener(etCountTextWatcher);
    etCountTextWatcher = null;
    etCountView = null;

    // Removing the click listeners stops the views from calling into a target whose fields are now
    // null.
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
  }
}
