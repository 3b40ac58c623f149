/*
 * Binds ResetPasswordActivity's pager and nav icon from a view tree, using the decor view when
 * only the activity is given. It attaches debounced click listeners that call onNavigationClick
 * and onNextClicked. unbind clears the fields, detaches both listeners and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseActivity_ViewBinding;
import com.evtario.sportpesa.utils.views.ViewPagerNonSwipeable;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding
{
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ResetPasswordActivity target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View view2131361976;

  private View view2131362057;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source)
  {
    super(target, source);

    this.target = target;

    View view;
    target.vpResetPwd = Utils.findRequiredViewAsType(source, R.id.vp_reset_pass, "field 'vpResetPwd'", ViewPagerNonSwipeable.class);
    // A single lookup of img_nav_icon provides both the imgNavIcon field and its click handler.
    view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onNavigationClick'");
    target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onNavigationClick();
      }
    });
    // ll_next is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    ResetPasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vpResetPwd = null;
    target.imgNavIcon = null;

    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
