/*
 * Binds the two skeleton containers of a SkeletonView from an inflated view and clears them again
 * under the ButterKnife Unbinder contract.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class SkeletonView_ViewBinding implements Unbinder {
  public SkeletonView target;

  public SkeletonView_ViewBinding(SkeletonView target, View source) {
    this.target = target;

    // findRequiredView throws if either id is missing from source, so a layout lacking both
    // skeleton containers fails here at construction rather than later.
    target.rlSkeletonMulti = Utils.castView(Utils.findRequiredView(source, R.id.rl_skeleton_multi, "field 'rlSkeletonMulti'"), R.id.rl_skeleton_multi, "field 'rlSkeletonMulti'", RelativeLayout.class);
    target.clSkeletonSingle = Utils.castView(Utils.findRequiredView(source, R.id.cl_single_skeleton, "field 'clSkeletonSingle'"), R.id.cl_single_skeleton, "field 'clSkeletonSingle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SkeletonView target = this.target;
    // Unbind works once: target is nulled first, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSkeletonMulti = null;
    target.clSkeletonSingle = null;
  }
}
