/*
 * Binds a live-list row: the constructor finds each required view in the source view, checks its
 * type and stores it in a field of the LiveViewHolder target. It also makes the market-count icon
 * and the whole row call target.moreMarketsClick when tapped, and caches one string resource.
 * unbind undoes all of this. It is meant to run once per binding; a second call throws.
 */
package com.evtario.sportpesa.ui.live;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

/**
 * Holds the state shared by the constructor and unbind. The target reference doubles as the "still
 * bound" flag.
 */
public class LiveViewHolder_ViewBinding implements Unbinder {
	/**
	 * Stays non-null from construction until unbind, which nulls it to mark the bindings as
	 * cleared.
	 */
	public LiveViewHolder target;

	/**
	 * Kept only so unbind can detach the click listener set on the market-count icon.
	 */
	public View marketCountView;

	/**
	 * Kept for the same reason as marketCountView, for the row root's listener.
	 */
	public View liveItemView;

	/**
	 * The source must contain every id looked up below. Butter Knife's findRequiredView fails with
	 * an exception whose message carries the description string, and castView fails if the view is
	 * not of the expected class. So a layout change that drops or retypes a view breaks binding at
	 * this point rather than later.
	 */
	public LiveViewHolder_ViewBinding(final LiveViewHolder target, View source) {
		this.target = target;

		// Temporary reused for the two views that need both a stored reference and a listener.
		View view;
		target.vActiveInd = Utils.findRequiredView(source, R.id.v_active_ind, "field 'vActiveInd'");
		target.tvHalfOrDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_half_or_date, "field 'tvHalfOrDate'"), R.id.tv_half_or_date, "field 'tvHalfOrDate'", TextView.class);
		target.tvTimePlayed = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTimePlayed'"), R.id.tv_time, "field 'tvTimePlayed'", TextView.class);
		target.imgLiveStream = Utils.castView(Utils.findRequiredView(source, R.id.img_live_stream, "field 'imgLiveStream'"), R.id.img_live_stream, "field 'imgLiveStream'", ImageView.class);
		target.tvTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team1, "field 'tvTeam1'"), R.id.tv_team1, "field 'tvTeam1'", TextView.class);
		target.tvTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_team2, "field 'tvTeam2'"), R.id.tv_team2, "field 'tvTeam2'", TextView.class);
		target.imgClock = Utils.castView(Utils.findRequiredView(source, R.id.img_clock, "field 'imgClock'"), R.id.img_clock, "field 'imgClock'", ImageView.class);
		// The description names both the field and the method, so an error for a missing view
		// reports both uses.
		view = Utils.findRequiredView(source, R.id.img_market_count, "field 'imgNumGames' and method 'moreMarketsClick'");
		target.imgNumGames = Utils.castView(view, R.id.img_market_count, "field 'imgNumGames'", ImageView.class);
		marketCountView = view;
		// The debouncing listener ignores a repeat tap that arrives before the previous debounced
		// click has been processed. Rapid double taps therefore reach moreMarketsClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.moreMarketsClick(v);
			}
		});
		target.tvTimeToStart = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_to_start, "field 'tvTimeToStart'"), R.id.tv_time_to_start, "field 'tvTimeToStart'", TextView.class);
		target.tvResultTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_team1, "field 'tvResultTeam1'"), R.id.tv_result_team1, "field 'tvResultTeam1'", TextView.class);
		target.tvResultTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_result_team2, "field 'tvResultTeam2'"), R.id.tv_result_team2, "field 'tvResultTeam2'", TextView.class);
		target.tvSetsTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_sets_team1, "field 'tvSetsTeam1'"), R.id.tv_sets_team1, "field 'tvSetsTeam1'", TextView.class);
		target.tvSetsTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_sets_team2, "field 'tvSetsTeam2'"), R.id.tv_sets_team2, "field 'tvSetsTeam2'", TextView.class);
		target.tvGamesTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_games_team1, "field 'tvGamesTeam1'"), R.id.tv_games_team1, "field 'tvGamesTeam1'", TextView.class);
		target.tvGamesTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_games_team2, "field 'tvGamesTeam2'"), R.id.tv_games_team2, "field 'tvGamesTeam2'", TextView.class);
		target.tvPointsTeam1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_team1, "field 'tvPointsTeam1'"), R.id.tv_points_team1, "field 'tvPointsTeam1'", TextView.class);
		target.tvPointsTeam2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_team2, "field 'tvPointsTeam2'"), R.id.tv_points_team2, "field 'tvPointsTeam2'", TextView.class);
		target.tvGameEnded = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_ended, "field 'tvGameEnded'"), R.id.tv_game_ended, "field 'tvGameEnded'", TextView.class);
		target.tvGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_id, "field 'tvGameId'"), R.id.tv_game_id, "field 'tvGameId'", TextView.class);
		target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
		target.vIndicatorLg = Utils.findRequiredView(source, R.id.v_indicator_lg, "field 'vIndicatorLg'");
		target.tvLg = Utils.castView(Utils.findRequiredView(source, R.id.tv_lg, "field 'tvLg'"), R.id.tv_lg, "field 'tvLg'", TextView.class);
		target.llDateSeparator = Utils.castView(Utils.findRequiredView(source, R.id.ll_date_separator, "field 'llDateSeparator'"), R.id.ll_date_separator, "field 'llDateSeparator'", LinearLayout.class);
		target.tvDateSeparator = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_separator, "field 'tvDateSeparator'"), R.id.tv_date_separator, "field 'tvDateSeparator'", TextView.class);
		target.vBlueIndicatorOddSelected = Utils.findRequiredView(source, R.id.v_with_odds_selected, "field 'vBlueIndicatorOddSelected'");
		// The row root is wired to the same handler as the icon. The tapped view is passed
		// through, so moreMarketsClick can tell the two apart by v if it needs to.
		view = Utils.findRequiredView(source, R.id.live_item, "method 'moreMarketsClick'");
		liveItemView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.moreMarketsClick(v);
			}
		});
		// The string is resolved once here from the source view's context. A later configuration
		// change is not reflected until the holder is bound again.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.aboutToStartText = res.getString(R.string.about_to_start);
	}

	@Override
	public void unbind() {
		// Copy to a local and null the field before clearing. This makes a second unbind hit the
		// IllegalStateException instead of clearing twice.
		LiveViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the view references stops the holder from keeping the row's views reachable
		// after unbinding.
		target.vActiveInd = null;
		target.tvHalfOrDate = null;
		target.tvTimePlayed = null;
		target.imgLiveStream = null;
		target.tvTeam1 = null;
		target.tvTeam2 = null;
		target.imgClock = null;
		target.imgNumGames = null;
		target.tvTimeToStart = null;
		target.tvResultTeam1 = null;
		target.tvResultTeam2 = null;
		target.tvSetsTeam1 = null;
		target.tvSetsTeam2 = null;
		target.tvGamesTeam1 = null;
		target.tvGamesTeam2 = null;
		target.tvPointsTeam1 = null;
		target.tvPointsTeam2 = null;
		target.tvGameEnded = null;
		target.tvGameId = null;
		target.vShadow = null;
		target.vIndicatorLg = null;
		target.tvLg = null;
		target.llDateSeparator = null;
		target.tvDateSeparator = null;
		target.vBlueIndicatorOddSelected = null;

		// Both listeners capture target, so they are removed as well. These fields are always set
		// by the constructor, so they are non-null on the first unbind.
		marketCountView.setOnClickListener(null);
		marketCountView = null;
		liveItemView.setOnClickListener(null);
		liveItemView = null;
	}
}
