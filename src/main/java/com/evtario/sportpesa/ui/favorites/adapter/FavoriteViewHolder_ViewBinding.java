/*
 * Binds FavoriteViewHolder's four views and makes the whole row clickable. A debounced click opens
 * that team's matches through the holder's favoriteListener, passing the team id, sport id and
 * team name. unbind nulls the views and detaches the click listener, and a second unbind throws.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavoriteViewHolder_ViewBinding implements Unbinder {
  public FavoriteViewHolder target;

  public View clickableView;

  public FavoriteViewHolder_ViewBinding(final FavoriteViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlFavoriteItem' and method 'onClickItem'");
    target.rlFavoriteItem = Utils.castView(view, R.id.rl_item, "field 'rlFavoriteItem'", RelativeLayout.class);
    // The row view is kept here so that unbind can remove its click listener.
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fields are read at click time, so the click reports the favorite the holder was last
        // bound to.
        target.favoriteListener.openFavoriteMatches(target.favorite.getTeamId(), target.favorite.getSportId(),
            target.favorite.getTeamName());
      }
    });
    target.imgSport = Utils.castView(Utils.findRequiredView(source, R.id.img_sport, "field 'imgSport'"), R.id.img_sport, "field 'imgSport'", ImageView.class);
    target.tvTeamName = Utils.castView(Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'"), R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFavoriteItem = null;
    target.imgSport = null;
    target.tvTeamName = null;
    target.separator = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
