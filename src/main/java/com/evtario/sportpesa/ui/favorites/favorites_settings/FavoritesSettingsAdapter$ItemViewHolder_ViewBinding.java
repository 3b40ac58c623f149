/*
 * Binds the settings row's container, team name and separator, and gives the delete icon a
 * debounced click that calls onDeleteItem on the holder. Only this class keeps the icon, not the
 * holder, so unbind can detach its listener. unbind then nulls the bound fields, and a second call
 * throws.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavoritesSettingsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FavoritesSettingsAdapter.ItemViewHolder target;

  public View view;

  public FavoritesSettingsAdapter$ItemViewHolder_ViewBinding(final FavoritesSettingsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rlItem = Utils.castView(Utils.findRequiredView(source, R.id.rl_fav_item, "field 'rlItem'"), R.id.rl_fav_item, "field 'rlItem'", RelativeLayout.class);
    target.tvTeamName = Utils.castView(Utils.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName'"), R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    view = Utils.findRequiredView(source, R.id.img_delete_fav, "method 'onDeleteItem'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onDeleteItem uses the position and favorite that the holder stored during its last bind.
        target.onDeleteItem();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesSettingsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.tvTeamName = null;
    target.vSeparator = null;

    view.setOnClickListener(null);
    view = null;
  }
}
