/*
 * Assigns the five text views of `DraveNorCasinoAdapter.ItemViewHolder` from a row view. Each id
 * is looked up with `findRequiredView` and cast to `TextView`, so a missing id or a different view
 * type throws with the quoted field name. `unbind` clears the references and may run only once,
 * because it empties `target` before nulling the fields.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import app.casino.ViewIds;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.casino.ViewIds;

public class DraveNorCasinoAdapter$ItemViewHolder_ViewBinding implements Unbinder {

  public DraveNorCasinoAdapter.ItemViewHolder target;

  public DraveNorCasinoAdapter$ItemViewHolder_ViewBinding(
      final DraveNorCasinoAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The ids come from `app.casino.ViewIds`, while the holder's `@BindView` annotations use
    // `R.id`, so both must name the same views for the fields to match the layout.
    target.tvId = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_id, "field 'tvId'"), ViewIds.tv_id, "field 'tvId'", TextView.class);
    target.tvGameName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_game_name, "field 'tvGameName'"), ViewIds.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvStake = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_stake, "field 'tvStake'"), ViewIds.tv_stake, "field 'tvStake'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_date, "field 'tvDate'"), ViewIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvReturn = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_return, "field 'tvReturn'"), ViewIds.tv_return, "field 'tvReturn'", TextView.class);
  }

  @Override
  public void unbind() {
    DraveNorCasinoAdapter.ItemViewHolder target = this.target;
    // `target` is set to null on the first successful call, so this guards against a repeated
    // `unbind`.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvId = null;
    target.tvGameName = null;
    target.tvStake = null;
    target.tvDate = null;
    target.tvReturn = null;
  }
}
