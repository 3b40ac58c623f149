/*
 * Connects MoreMarketsFragment to its layout. The constructor looks up each required view by id,
 * casts it into the matching fragment field, and attaches debounced click listeners that call
 * fentaLorBtnClicked or favoriteClick. References to the three clickable views are kept here so
 * unbind can detach their listeners, after which every fragment view field is set to null. A
 * second unbind throws.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

public class MoreMarketsFragment_ViewBinding implements Unbinder {
  public MoreMarketsFragment target;

  public View viewFentaLorBtn;

  public View viewTeam1Favorite;

  public View viewTeam2Favorite;

  public MoreMarketsFragment_ViewBinding(final MoreMarketsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is missing from the layout, and castView fails when the
    // view has another type, so each field is non-null once construction finishes.
    target.tlTop = Utils.castView(Utils.findRequiredView(source, R.id.tl_top, "field 'tlTop'"), R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_id, "field 'tvGameId'"), R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1, "field 'tvTeam1'"), R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2, "field 'tvTeam2'"), R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_fentalor_btn, "field 'imgFentaLorBtn' and method 'fentaLorBtnClicked'");
    target.imgFentaLorBtn = Utils.castView(view, R.id.img_fentalor_btn, "field 'imgFentaLorBtn'", ImageView.class);
    viewFentaLorBtn = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens the widget once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fentaLorBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team1_favorite, "field 'imgFavTeam1' and method 'favoriteClick'");
    target.imgFavTeam1 = Utils.castView(view, R.id.img_team1_favorite, "field 'imgFavTeam1'", ImageView.class);
    viewTeam1Favorite = view;
    // Both favorite views call the same method with the clicked view, and favoriteClick tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_team2_favorite, "field 'imgFavTeam2' and method 'favoriteClick'");
    target.imgFavTeam2 = Utils.castView(view, R.id.img_team2_favorite, "field 'imgFavTeam2'", ImageView.class);
    viewTeam2Favorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteClick(v);
      }
    });
    target.imgLiveStream = Utils.castView(Utils.findRequiredView(source, R.id.img_live_stream, "field 'imgLiveStream'"), R.id.img_live_stream, "field 'imgLiveStream'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreMarketsFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTop = null;
    target.viewPager = null;
    target.tvDate = null;
    target.tvGameId = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.imgFentaLorBtn = null;
    target.imgFavTeam1 = null;
    target.imgFavTeam2 = null;
    target.imgLiveStream = null;

    // Listeners are removed so these views no longer reach the fragment through the anonymous
    // listener classes.
    viewFentaLorBtn.setOnClickListener(null);
    viewFentaLorBtn = null;
    viewTeam1Favorite.setOnClickListener(null);
    viewTeam1Favorite = null;
    viewTeam2Favorite.setOnClickListener(null);
    viewTeam2Favorite = null;
  }
}
