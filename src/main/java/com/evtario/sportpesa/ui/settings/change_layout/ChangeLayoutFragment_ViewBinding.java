/*
 * Butter Knife binding for ChangeLayoutFragment. The constructor finds each required view under
 * source, casts it into the fragment's public field and gives the four option views debounced
 * click listeners that call onCheckboxClicked. unbind reverses this. It nulls the fragment's
 * fields first and then detaches the listeners through the views kept in this object's own fields.
 * The instance can be unbound once; a second unbind throws.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class ChangeLayoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-unbound marker.
   */
  public ChangeLayoutFragment target;

  /**
   * Kept in this object rather than read back from the fragment, so unbind can still detach
   * listeners after it has nulled the fragment's fields.
   */
  public View viewImgMoreMarkets;

  public View viewRbMoreEvents;

  public View viewRbMoreMarkets;

  public View viewImgMoreEvents;

  public ChangeLayoutFragment_ViewBinding(final ChangeLayoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail with an exception naming the field if the id is missing
    // from the layout or the view has another type.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.tb_change_layout, "field 'toolbar'"), R.id.tb_change_layout, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_more_markets, "field 'imgMoreMarkets' and method 'onCheckboxClicked'");
    target.imgMoreMarkets = Utils.castView(view, R.id.img_more_markets, "field 'imgMoreMarkets'", ImageView.class);
    viewImgMoreMarkets = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches
    // onCheckboxClicked once, and the tapped view is passed through for its id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_more_markets, "field 'rbMoreMarkets' and method 'onCheckboxClicked'");
    target.rbMoreMarkets = Utils.castView(view, R.id.rb_more_markets, "field 'rbMoreMarkets'", RadioButton.class);
    viewRbMoreMarkets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more_events, "field 'imgMoreEvents' and method 'onCheckboxClicked'");
    target.imgMoreEvents = Utils.castView(view, R.id.img_more_events, "field 'imgMoreEvents'", ImageView.class);
    viewImgMoreEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_more_events, "field 'rbMoreEvents' and method 'onCheckboxClicked'");
    target.rbMoreEvents = Utils.castView(view, R.id.rb_more_events, "field 'rbMoreEvents'", RadioButton.class);
    viewRbMoreEvents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is cleared before any teardown, so a second call
    // hits the null check and throws instead of clearing twice.
    ChangeLayoutFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fragment's fields are nulled so it no longer references views from a destroyed layout.
    target.toolbar = null;
    target.imgMoreMarkets = null;
    target.rbMoreMarkets = null;
    target.imgMoreEvents = null;
    target.rbMoreEvents = null;

    // Each listener is removed because it captures the fragment as target and would keep it
    // reachable from the views.
    viewImgMoreMarkets.setOnClickListener(null);
    viewImgMoreMarkets = null;
    viewRbMoreMarkets.setOnClickListener(null);
    viewRbMoreMarkets = null;
    viewImgMoreEvents.setOnClickListener(null);
    viewImgMoreEvents = null;
    viewRbMoreEvents.setOnClickListener(null);
    viewRbMoreEvents = null;
  }
}
