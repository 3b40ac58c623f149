/*
 * Fills RegistrationActivity's annotated fields and wires its clicks. The one-argument constructor
 * uses the window's decor view as the lookup source. The two-argument constructor finds each
 * required view by id, attaches debounced click listeners to the nav icon and the next button, and
 * resolves the two colours through the source's context. unbind reverses this exactly once: it
 * clears the fields and listeners, and a second call throws.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.content.Context;
import android.support.v4.content.a_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseActivity_ViewBinding;
import com.evtario.sportpesa.utils.views.ViewPagerNonSwipeable;

public class RegistrationActivity_ViewBinding extends BaseActivity_ViewBinding
{
  /**
   * Non-null only between construction and unbind, so it also marks whether the bindings are still
   * active.
   */
  private RegistrationActivity target;

  /**
   * The clicked views are held here so that unbind can detach their listeners. The digits in the
   * field names are only part of the identifier.
   */
  private View view2131361976;

  private View view2131362057;

  public RegistrationActivity_ViewBinding(RegistrationActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source)
  {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's findRequiredView calls fail when the id is missing from the layout, and they
    // use the quoted description in the error message.
    target.vpRega = Utils.findRequiredViewAsType(source, R.id.vp_rega, "field 'vpRega'", ViewPagerNonSwipeable.class);
    target.imgOval2 = Utils.findRequiredViewAsType(source, R.id.img_oval_2, "field 'imgOval2'", ImageView.class);
    target.tvVerifyAccount = Utils.findRequiredViewAsType(source, R.id.tv_verify_account, "field 'tvVerifyAccount'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    // One lookup of img_nav_icon serves both the imgNavIcon field and the onBackCloseClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onBackCloseClicked'");
    target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBackCloseClicked();
      }
    });
    // ll_next has no field in the activity, only the onNextClicked click handler.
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

    Context context = source.getContext();
    target.colorLineDefault = a_2.getColor(context, R.color.rega_oval_default);
    target.colorLineActive = a_2.getColor(context, R.color.rega_line_active);
  }

  @Override
  public void unbind()
  {
    RegistrationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.vpRega = null;
    target.imgOval2 = null;
    target.tvVerifyAccount = null;
    target.vLine = null;
    target.flWebView = null;
    target.imgNavIcon = null;

    // Listeners are removed so that the views no longer call into the activity after unbinding.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;

    // The base class bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
