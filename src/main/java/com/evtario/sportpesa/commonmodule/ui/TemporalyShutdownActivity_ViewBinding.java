/*
 * Connects the shutdown screen's five contact views to its onItemClick handler and releases them
 * again. The constructor looks up each view in the source hierarchy, keeps a reference and
 * attaches a debouncing listener that forwards the clicked view. unbind detaches those listeners,
 * drops every reference and may run only once.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.constants.ViewIds;

public class TemporalyShutdownActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is non-null the bindings are still live.
   */
  public TemporalyShutdownActivity target;

  public View viewFb;

  public View viewIns;

  public View viewTwitter;

  public View viewCall;

  public View viewEmail;

  public TemporalyShutdownActivity_ViewBinding(final TemporalyShutdownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so all five views must exist in the
    // activity's layout.
    view = Utils.findRequiredView(source, ViewIds.ll_fb, "method 'onItemClick'");
    viewFb = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap starts one intent rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_ins, "method 'onItemClick'");
    viewIns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_twitter, "method 'onItemClick'");
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_call, "method 'onItemClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_email, "method 'onItemClick'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    viewFb.setOnClickListener(null);
    viewFb = null;
    viewIns.setOnClickListener(null);
    viewIns = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
  }
}
