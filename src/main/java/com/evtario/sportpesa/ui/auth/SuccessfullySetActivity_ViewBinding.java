/*
 * Binds SuccessfullySetActivity's views: it stores the title TextView, forwards home-button clicks
 * to onHomePageClicked, and loads the default title string. unbind releases the TextView and click
 * listener and throws if called a second time.
 */
package com.evtario.sportpesa.ui.auth;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseActivity_ViewBinding;

public class SuccessfullySetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuccessfullySetActivity target;

  private View view2131361849;

  public SuccessfullySetActivity_ViewBinding(SuccessfullySetActivity target) {
    // Without an explicit root, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfullySetActivity_ViewBinding(final SuccessfullySetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it, throwing if the view is missing or of
    // the wrong type.
    target.tvModalTitle = Utils.findRequiredViewAsType(source, R.id.tv_modal_title, "field 'tvModalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_home_page, "method 'onHomePageClicked'");
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomePageClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The default title is loaded from the source view's resources; onCreate may replace it with
    // the intent's extra.
    target.registerTitle = res.getString(R.string.title_register);
  }

  @Override
  public void unbind() {
    SuccessfullySetActivity target = this.target;
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // registerTitle is a plain string and is not cleared here.
    target.tvModalTitle = null;

    view2131361849.setOnClickListener(null);
    view2131361849 = null;

    super.unbind();
  }
}
