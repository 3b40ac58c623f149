/*
 * Binds the help dialog's animation area, tabs, pager and next button into its fields, and wires
 * click handlers for the next button and the close icon. A next tap first calls closeClick, then,
 * if the label still reads next, moves the pager forward and relabels the button near the end.
 * unbind nulls the fields, removes both listeners and throws if called twice.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

public class JPHelpDialogFragment_ViewBinding implements Unbinder {
  public JPHelpDialogFragment target;

  /**
   * The button and the close icon are kept here so unbind can detach their listeners.
   */
  public View btnNextView;

  public View imgCloseView;

  public JPHelpDialogFragment_ViewBinding(final JPHelpDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_animation, "field 'rlAnimation'");
    target.rlAnimation = Utils.castView(view, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tabs, "field 'rlTabs'");
    target.rlTabs = Utils.castView(view, R.id.rl_tabs, "field 'rlTabs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tl_htp, "field 'tlJPh'");
    target.tlJPh = Utils.castView(view, R.id.tl_htp, "field 'tlJPh'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext', method 'closeClick', and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // closeClick runs before the label changes, so a button already reading close dismisses the
    // dialog, and a button reading next moves on one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick(p0);
        // advance to the next page; the last step turns the button into "close"
        if (target.btnNext.getText().toString().equalsIgnoreCase(target.getString(R.string.action_next))) {
          // Needs an adapter on the pager. Example: with 5 pages, a tap on page index 3 sets the
          // label to close and moves to index 4, the last page.
          if (target.viewPager.getCurrentItem() >= target.viewPager.getAdapter().getCount() - 2) {
            target.btnNext.setText(target.getText(R.string.action_close));
          } else {
            // Any earlier page keeps the next label.
            target.btnNext.setText(target.getText(R.string.action_next));
          }
          ViewPager viewPager = target.viewPager;
          viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
      }
    });
    // The close icon is bound only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JPHelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAnimation = null;
    target.rlTabs = null;
    target.tlJPh = null;
    target.viewPager = null;
    target.btnNext = null;

    // Both listeners capture the fragment, so they are removed before the references are dropped.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
