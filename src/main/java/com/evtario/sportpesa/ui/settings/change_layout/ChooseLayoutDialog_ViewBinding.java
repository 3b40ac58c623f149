/*
 * Butter Knife binding for ChooseLayoutDialog. The constructor finds six required views under
 * source. The four option views are wired to onCheckboxClicked, and the confirm button and close
 * icon to onViewClicked, all through debounced listeners. unbind clears the dialog's two
 * radio-button fields and detaches all six listeners. It can run once per instance.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class ChooseLayoutDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the binding has already been undone.
   */
  public ChooseLayoutDialog target;

  /**
   * Each of the six views is kept here so its listener can be detached in unbind, since the dialog
   * has no fields for the images or buttons.
   */
  public View viewImgMoreMarkets;

  public View viewRbMoreMarkets;

  public View viewImgMoreEvents;

  public View viewRbMoreEvents;

  public View viewBtnConfirm;

  public View viewImgClose;

  /**
   * The views are bound in this order: market image, market radio, events image, events radio,
   * confirm, close. A missing or mistyped view makes the constructor throw at that step.
   */
  public ChooseLayoutDialog_ViewBinding(final ChooseLayoutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_more_markets, "field 'imgMoreMarkets' and method 'onCheckboxClicked'");
    // The cast result is discarded because the dialog has no image fields. The call only checks
    // that the view is an ImageView.
    Utils.castView(view, R.id.img_more_markets, "field 'imgMoreMarkets'", ImageView.class);
    viewImgMoreMarkets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_more_markets, "field 'rbMoreMarkets' and method 'onCheckboxClicked'");
    // The dialog has fields only for these two radio buttons, so they are the only views assigned
    // into it.
    target.rbMoreMarkets = Utils.castView(view, R.id.rb_more_markets, "field 'rbMoreMarkets'", RadioButton.class);
    viewRbMoreMarkets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more_events, "field 'imgMoreEvents' and method 'onCheckboxClicked'");
    Utils.castView(view, R.id.img_more_events, "field 'imgMoreEvents'", ImageView.class);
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
    // The confirm and close views need only a click listener, so they are found without any cast.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target before teardown makes a repeated unbind throw
    // IllegalStateException.
    ChooseLayoutDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only these two fields exist on the dialog; the other four views are reached through this
    // object's own fields.
    target.rbMoreMarkets = null;
    target.rbMoreEvents = null;

    // Each listener captures the dialog, so removing it stops the views from keeping the dialog
    // alive.
    viewImgMoreMarkets.setOnClickListener(null);
    viewImgMoreMarkets = null;
    viewRbMoreMarkets.setOnClickListener(null);
    viewRbMoreMarkets = null;
    viewImgMoreEvents.setOnClickListener(null);
    viewImgMoreEvents = null;
    viewRbMoreEvents.setOnClickListener(null);
    viewRbMoreEvents = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
