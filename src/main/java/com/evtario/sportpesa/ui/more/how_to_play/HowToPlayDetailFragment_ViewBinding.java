/*
 * Finds the how-to-play detail screen's views in the inflated layout, stores them in the
 * fragment's fields and wires three click targets. The next image calls clickNext; the done text
 * and the close view both call closeClick. unbind undoes all of this and may run only once.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

/**
 * Binds the views HowToPlayDetailFragment declares with @BindView.
 */
public class HowToPlayDetailFragment_ViewBinding implements Unbinder {
  public HowToPlayDetailFragment target;
  /**
   * The binding keeps its own references so unbind can clear each listener, including the close
   * view's, which has no field in the fragment.
   */
  public View imgNextView, tvDoneView, tvCloseView;

  public HowToPlayDetailFragment_ViewBinding(final HowToPlayDetailFragment target, View source) {
    this.target = target;
    // A missing id, or a view of another type, makes this lookup throw instead of leaving the
    // field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewPager'", ViewPager.class);
    target.tlHtp = Utils.findRequiredViewAsType(source, R.id.tl_htp, "field 'tlHtp'", TabLayout.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = target.imgNext;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap runs clickNext once.
    imgNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    tvDoneView = target.tvDone;
    tvDoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // The close view is only looked up, never stored on the fragment.
    tvCloseView = Utils.findRequiredView(source, R.id.tv_close, "method 'closeClick'");
    tvCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    HowToPlayDetailFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewPager = null;
    target.tlHtp = null;
    target.tvDone = null;
    target.imgNext = null;
    // Listeners are cleared before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
