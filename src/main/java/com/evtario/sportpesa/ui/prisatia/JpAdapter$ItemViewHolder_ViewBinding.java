/*
 * Connects a JpAdapter.ItemViewHolder to one match row. The constructor finds nine views by id in
 * source, casts each to its declared type and stores it in the holder, then loads the three-way
 * market title string. No click listeners are set here, so unbind only has to null the view
 * fields. unbind clears target first, which makes a second call throw.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class JpAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that it already
   * ran.
   */
  public JpAdapter.ItemViewHolder target;

  public JpAdapter$ItemViewHolder_ViewBinding(JpAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the row layout lacks this id, and castView fails if the view is
    // not of the stated class; the same holds for each lookup below.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team1, "field 'tvTeam1'");
    target.tvTeam1 = Utils.castView(view, R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team2, "field 'tvTeam2'");
    target.tvTeam2 = Utils.castView(view, R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_public_result, "field 'tvPublicResult'");
    target.tvPublicResult = Utils.castView(view, R.id.tv_public_result, "field 'tvPublicResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_team1, "field 'tvResultTeam1'");
    target.tvResultTeam1 = Utils.castView(view, R.id.tv_result_team1, "field 'tvResultTeam1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_team2, "field 'tvResultTeam2'");
    target.tvResultTeam2 = Utils.castView(view, R.id.tv_result_team2, "field 'tvResultTeam2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // ll_1 is the container for the odds cells, which the adapter hides or shows as a whole.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);

    // The string comes from the resources of the context that owns source, so it follows that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMarketTitle = res.getString(R.string.three_way);
  }

  @Override
  public void unbind() {
    JpAdapter.ItemViewHolder target = this.target;
    // Reads target into a local before clearing the field, so the holder can still be reached to
    // null its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.tvNumber = null;
    target.tvPublicResult = null;
    target.tvResultTeam1 = null;
    target.tvResultTeam2 = null;
    target.tvCountry = null;
    target.ll1 = null;
  }
}
