/*
 * ButterKnife binding for BaseActivity. It fills the toolbar, flParent and pbIndicator views and
 * the errorCodes array from resources. unbind nulls the three views again and throws if called
 * twice.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The toolbar is optional and stays null if the layout has none. flParent and pbIndicator are
    // required, and the lookup throws when either is missing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.pbIndicator = Utils.findRequiredViewAsType(source, R.id.pb_indicator, "field 'pbIndicator'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorCodes = res.getStringArray(R.array.error_codes);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flParent = null;
    target.pbIndicator = null;
  }
}
