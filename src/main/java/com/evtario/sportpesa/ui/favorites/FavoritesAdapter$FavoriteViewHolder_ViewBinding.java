/*
 * Binds a favorite row's views onto its holder. The row container, sport icon, team name text and
 * separator are found in the item view and cast to their types, and the row gets a debounced click
 * that calls the holder's onClickItem. unbind nulls those four fields, detaches the listener from
 * the saved row view and clears the target, so a repeated call throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FavoritesAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoritesAdapter.FavoriteViewHolder target;

  /**
   * Held so that unbind can clear the listener on the exact view that received it.
   */
  private View rlItemView;

  public FavoritesAdapter$FavoriteViewHolder_ViewBinding(FavoritesAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlFavoriteItem' and method 'onClickItem'");
    target.rlFavoriteItem = Utils.castView(view, R.id.rl_item, "field 'rlFavoriteItem'", RelativeLayout.class);
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sport, "field 'imgSport'");
    target.imgSport = Utils.castView(view, R.id.img_sport, "field 'imgSport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'");
    target.tvTeamName = Utils.castView(view, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
    target.separator = view;
  }

  @Override
  public void unbind() {
    FavoritesAdapter.FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFavoriteItem = null;
    target.imgSport = null;
    target.tvTeamName = null;
    target.separator = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
