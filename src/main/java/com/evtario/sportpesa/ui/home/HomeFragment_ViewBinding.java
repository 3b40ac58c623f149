package com.evtario.sportpesa.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

import e.b.d_2;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvSports = d_2.b(d_2.c(source, R.id.rv_prematch_sports, "field 'rvSports'"), R.id.rv_prematch_sports, "field 'rvSports'", RecyclerView.class);
    target.tlTop = d_2.b(d_2.c(source, R.id.tl_top, "field 'tlTop'"), R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = d_2.b(d_2.c(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works once. A second call throws. Afterwards the fragment's view fields are null,
    // which is why setDefaultMarkets checks viewPager and tlTop.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSports = null;
    target.tlTop = null;
    target.viewPager = null;
  }
}
