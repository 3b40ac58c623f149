/*
 * Fills HomeFragment's sports list, tab strip and pager fields from an inflated view, and clears
 * them again on unbind. The constructor throws through findRequiredView if the layout lacks any of
 * the three ids.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvSports = Utils.castView(Utils.findRequiredView(source, R.id.rv_prematch_sports, "field 'rvSports'"), R.id.rv_prematch_sports, "field 'rvSports'", RecyclerView.class);
    target.tlTop = Utils.castView(Utils.findRequiredView(source, R.id.tl_top, "field 'tlTop'"), R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run only once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSports = null;
    target.tlTop = null;
    target.viewPager = null;
  }
}
