/*
 * Binds the registration activity's pager, step label and progress bar from the layout, and
 * connects the close icon to the same exit dialog the back button opens. unbind clears all of
 * these bindings exactly once.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;

import app.modules.ViewIds;

/**
 * Extends the live-chat base binding, so super handles the parent's views before and after this
 * class's own.
 */
public class RegistrationTZActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
  public RegistrationTZActivity target;

  /**
   * Kept so unbind can remove the close icon's click listener.
   */
  public View viewImgCloseIcon;

  public RegistrationTZActivity_ViewBinding(final RegistrationTZActivity target, View source) {
    super(target, source);

    this.target = target;

    int id = ViewIds.vp2_rega;
    // findRequiredView throws if the id is missing, so the layout must contain every view looked
    // up here.
    target.vp2Rega = Utils.castView(Utils.findRequiredView(source, id, "field 'vp2Rega'"), id, "field 'vp2Rega'", ViewPager2.class);
    id = ViewIds.tv_steps;
    target.tvSteps = Utils.castView(Utils.findRequiredView(source, id, "field 'tvSteps'"), id, "field 'tvSteps'", TextView.class);
    id = ViewIds.pb_horizontal;
    target.pbHorizontal = Utils.castView(Utils.findRequiredView(source, id, "field 'pbHorizontal'"), id, "field 'pbHorizontal'", ProgressBar.class);
    id = ViewIds.fl_parent;
    // Only looked up, not stored, so the layout still has to provide fl_parent.
    ConstraintLayout flParent = Utils.castView(Utils.findRequiredView(source, id, "field 'flParent'"), id, "field 'flParent'", ConstraintLayout.class);

    id = ViewIds.img_close_icon;
    viewImgCloseIcon = Utils.findRequiredView(source, id, "method 'onViewsClick'");
    // The debounced click shows the same exit dialog as a back press.
    viewImgCloseIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showExitDialog();
      }
    });
  }

  /**
   * A second call throws. Fields are nulled before super.unbind so the parent binding clears last.
   */
  @Override
  public void unbind() {
    final RegistrationTZActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vp2Rega = null;
    target.tvSteps = null;
    target.pbHorizontal = null;

    viewImgCloseIcon.setOnClickListener(null);
    viewImgCloseIcon = null;

    super.unbind();
  }
}
