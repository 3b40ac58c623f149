/*
 * Wires the view fields of a LiveMarketsFragment to views in its inflated layout and later
 * releases them. The constructor first lets the parent binding bind the inherited fields. It then
 * looks up each id in source, casts the view to the declared type and stores it on the fragment,
 * and finally reads one dimension into tabLayoutHeight. unbind works in the opposite order: it
 * clears this class's fields and only then calls the parent's unbind. The binding can be cleared
 * only once.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class LiveMarketsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a second
   * unbind call is detected.
   */
  public LiveMarketsFragment target;

  public LiveMarketsFragment_ViewBinding(LiveMarketsFragment target, View source) {
    // Must run first so the inherited view fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // Each findRequiredView call makes construction fail with the given description when the id is
    // absent from source, and castView fails when the view is not of the named class, so the
    // layout and the field types must agree.
    target.tvCountryLeague = Utils.castView(Utils.findRequiredView(source, R.id.tv_country_league, "field 'tvCountryLeague'"), R.id.tv_country_league, "field 'tvCountryLeague'", TextView.class);
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultPointsTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_points_team1, "field 'tvResultPointsTeam1'"), R.id.tv_result_points_team1, "field 'tvResultPointsTeam1'", TextView.class);
    // The set score views are looked up as required but kept only in locals, so the layout must
    // still contain all ten ids even though the fragment receives none of them and unbind has
    // nothing of theirs to clear.
    TextView tvResultSets1Team1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets1_team1, "field 'tvResultSets1Team1'"), R.id.tv_result_sets1_team1, "field 'tvResultSets1Team1'", TextView.class);
    TextView tvResultSets2Team1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets2_team1, "field 'tvResultSets2Team1'"), R.id.tv_result_sets2_team1, "field 'tvResultSets2Team1'", TextView.class);
    TextView tvResultSets3Team1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets3_team1, "field 'tvResultSets3Team1'"), R.id.tv_result_sets3_team1, "field 'tvResultSets3Team1'", TextView.class);
    TextView tvResultSets4Team1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets4_team1, "field 'tvResultSets4Team1'"), R.id.tv_result_sets4_team1, "field 'tvResultSets4Team1'", TextView.class);
    TextView tvResultSets5Team1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets5_team1, "field 'tvResultSets5Team1'"), R.id.tv_result_sets5_team1, "field 'tvResultSets5Team1'", TextView.class);
    target.tvResultPointsTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_points_team2, "field 'tvResultPointsTeam2'"), R.id.tv_result_points_team2, "field 'tvResultPointsTeam2'", TextView.class);
    TextView tvResultSets1Team2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets1_team2, "field 'tvResultSets1Team2'"), R.id.tv_result_sets1_team2, "field 'tvResultSets1Team2'", TextView.class);
    TextView tvResultSets2Team2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets2_team2, "field 'tvResultSets2Team2'"), R.id.tv_result_sets2_team2, "field 'tvResultSets2Team2'", TextView.class);
    TextView tvResultSets3Team2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets3_team2, "field 'tvResultSets3Team2'"), R.id.tv_result_sets3_team2, "field 'tvResultSets3Team2'", TextView.class);
    TextView tvResultSets4Team2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets4_team2, "field 'tvResultSets4Team2'"), R.id.tv_result_sets4_team2, "field 'tvResultSets4Team2'", TextView.class);
    TextView tvResultSets5Team2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_sets5_team2, "field 'tvResultSets5Team2'"), R.id.tv_result_sets5_team2, "field 'tvResultSets5Team2'", TextView.class);
    target.llTennis = Utils.castView(Utils.findRequiredView(source, R.id.ll_tennis, "field 'llTennis'"), R.id.ll_tennis, "field 'llTennis'", LinearLayout.class);
    // A ConstraintLayout Group applies visibility to all the views it references together.
    target.gOtherSports = Utils.castView(Utils.findRequiredView(source, R.id.g_other_sports, "field 'gOtherSports'"), R.id.g_other_sports, "field 'gOtherSports'", Group.class);
    target.tvTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1, "field 'tvTeam1'"), R.id.tv_team1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2, "field 'tvTeam2'"), R.id.tv_team2, "field 'tvTeam2'", TextView.class);
    target.tvTeam1Tennis = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1tennis, "field 'tvTeam1Tennis'"), R.id.tv_team1tennis, "field 'tvTeam1Tennis'", TextView.class);
    target.tvTeam2Tennis = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2tennis, "field 'tvTeam2Tennis'"), R.id.tv_team2tennis, "field 'tvTeam2Tennis'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgSportHeader = Utils.castView(Utils.findRequiredView(source, R.id.img_sport_header, "field 'imgSportHeader'"), R.id.img_sport_header, "field 'imgSportHeader'", ImageView.class);
    target.wvWidget = Utils.castView(Utils.findRequiredView(source, R.id.wv_widget, "field 'wvWidget'"), R.id.wv_widget, "field 'wvWidget'", WebView.class);
    target.clScore = Utils.castView(Utils.findRequiredView(source, R.id.cl_score, "field 'clScore'"), R.id.cl_score, "field 'clScore'", ConstraintLayout.class);
    target.clHeader = Utils.castView(Utils.findRequiredView(source, R.id.cl_header, "field 'clHeader'"), R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);

    // Resources come from the source view's context, so the dimension is resolved for that view's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize scales the dimension to whole pixels for the current screen density,
    // rounding a fractional result such as 10.6 to 11.
    target.tabLayoutHeight = res.getDimensionPixelSize(R.dimen.dp_42);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the clearing below still reaches
    // the fragment.
    LiveMarketsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; tabLayoutHeight is a plain int and keeps its value.
    target.tvCountryLeague = null;
    target.tvResult = null;
    target.tvResultPointsTeam1 = null;
    target.tvResultPointsTeam2 = null;
    target.llTennis = null;
    target.gOtherSports = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.tvTeam1Tennis = null;
    target.tvTeam2Tennis = null;
    target.tvTime = null;
    target.imgSportHeader = null;
    target.wvWidget = null;
    target.clScore = null;
    target.clHeader = null;

    // Runs last so the parent clears its inherited fields after this class has cleared its own.
    super.unbind();
  }
}
