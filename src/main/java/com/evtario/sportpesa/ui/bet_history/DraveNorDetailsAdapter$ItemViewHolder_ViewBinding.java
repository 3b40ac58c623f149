/*
 * Attaches the card layout's views to a DraveNorDetailsAdapter.ItemViewHolder and installs the
 * card's click handler, which turns a tap into a navigation call on the adapter's listener. The
 * handler reads the holder's game field and the adapter's betType and listener when the tap
 * happens, not when the binding is made. It therefore acts on whatever the latest bind and
 * bindHeader stored. unbind nulls the view fields and removes the click listener from the card
 * root kept in cardView.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.registration.util.DateUtils2;

public class DraveNorDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public DraveNorDetailsAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind can detach the click listener after the holder's own field has been
   * nulled.
   */
  public View cardView;

  public DraveNorDetailsAdapter$ItemViewHolder_ViewBinding(final DraveNorDetailsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target, so the quoted description names both.
    view = Utils.findRequiredView(source, R.id.ll_dravenor_card, "field 'llDraveNorCard' and method 'onEventClick'");
    target.llDraveNorCard = Utils.castView(view, R.id.ll_dravenor_card, "field 'llDraveNorCard'", LinearLayout.class);
    cardView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run the
    // re-enable step it posts after each accepted click, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Without a listener a tap does nothing; betType here is the value bindHeader last wrote
        // to the adapter.
        if (target.getAdapter().listener != null) {

          if (target.getAdapter().betType.equalsIgnoreCase("SB") ||
                  target.getAdapter().betType.equalsIgnoreCase("MB"))
            target.getAdapter().listener.openMoreMarkets(target.game.getSportId(), target.game.getEventId());
          else if (target.getAdapter().betType.equalsIgnoreCase("JP") ||
                  target.getAdapter().betType.equalsIgnoreCase("MJP")) {
            // JP passes 1 and MJP passes 0; the equalsIgnoreCase check repeats the outer test to
            // tell the two apart.
            target.getAdapter().listener.openPrisatia(
                    target.getAdapter().betType.equalsIgnoreCase("JP")? 1 : 0);
          } else if (target.getAdapter().betType.equalsIgnoreCase("CUSTOM")) {
                 // The two team names come from the game's getTeam1Team2 pair, and the date string
                 // is formatted the same way as the card's date view.
                 DraveNorGame game = target.game;
                 Pair teams = game.getTeam1Team2(game);
                 target.getAdapter().listener.openFentalorDetails(target.game.getFixture(), (String) teams.first, (String) teams.second,
                         DateUtils2.formatShort(DateUtils2.toDateTime(target.game.getTimestamp()))
                 );
          }
          else if (target.getAdapter().betType.equalsIgnoreCase("LSB") ||
                  target.getAdapter().betType.equalsIgnoreCase("LMB")) {
            // Live bets navigate by fixture and sport id. Any other bet type, such as E-sport-SB,
            // matches none of these branches, and the tap does nothing.
            target.getAdapter().listener.openLiveMarkets(target.game.getFixture(), target.game.getSportId());
          }
        }
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumJackpot = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_jp, "field 'tvNumJackpot'"), R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
    target.tvResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvGameId = Utils.castView(Utils.findRequiredView(source, R.id.tv_game_id, "field 'tvGameId'"), R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds, "field 'tvOdds'"), R.id.tv_odds, "field 'tvOdds'", TextView.class);
    target.tvMarket = Utils.castView(Utils.findRequiredView(source, R.id.tv_market, "field 'tvMarket'"), R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvDash = Utils.castView(Utils.findRequiredView(source, R.id.tv_dash, "field 'tvDash'"), R.id.tv_dash, "field 'tvDash'", TextView.class);
    target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.tvPick = Utils.castView(Utils.findRequiredView(source, R.id.tv_pick, "field 'tvPick'"), R.id.tv_pick, "field 'tvPick'", TextView.class);
    target.tvNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
    // These four are plain Views, so they are found without a cast.
    target.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.vActive = Utils.findRequiredView(source, R.id.v_active_ind, "field 'vActive'");
    target.vBiggerSpace = Utils.findRequiredView(source, R.id.v_bigger_space, "field 'vBiggerSpace'");
    Utils.castView(Utils.findRequiredView(source, R.id.rl_market_and_pick, "field 'rlMarketAndPick'"), R.id.rl_market_and_pick, "field 'rlMarketAndPick'", RelativeLayout.class);
    target.rlPick = Utils.castView(Utils.findRequiredView(source, R.id.rl_pick, "field 'rlPick'"), R.id.rl_pick, "field 'rlPick'", RelativeLayout.class);
    target.rlTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imgSport = Utils.castView(Utils.findRequiredView(source, R.id.img_sport_icon, "field 'imgSport'"), R.id.img_sport_icon, "field 'imgSport'", ImageView.class);
    target.imgDetailArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_detail_arrow, "field 'imgDetailArrow'"), R.id.img_detail_arrow, "field 'imgDetailArrow'", ImageView.class);
    // The heading that ItemViewHolder.bind writes into tvMarket for CUSTOM cards.
    target.fentalorText = source.getContext().getResources().getString(R.string.fentalorDetailTitle);
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a second unbind throws instead of nulling the views again.
    DraveNorDetailsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDraveNorCard = null;
    target.tvTitle = null;
    target.tvNumJackpot = null;
    target.tvResult = null;
    target.tvGameId = null;
    target.tvDate = null;
    target.tvOdds = null;
    target.tvMarket = null;
    target.tvDash = null;
    target.imgCheck = null;
    target.tvPick = null;
    target.tvNumber = null;
    target.vUnion = null;
    target.vSpace = null;
    target.vActive = null;
    target.vBiggerSpace = null;
    target.rlPick = null;
    target.rlTitle = null;
    target.imgSport = null;
    target.imgDetailArrow = null;

    // Removing the listener drops its reference to the holder, which the anonymous listener
    // captured as target.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
