/*
 * Fills one row of the live list, either from a LiveEvent in bindLiveEvent or from a Match in
 * bindMatch. bindMatch always uses the pre-match layout. bindLiveEvent sets the date separator,
 * the ended overlay, a countdown to the start, a running clock, team or tennis scores, the
 * odds-selected marker and the stream icon. The countdown and clock are driven by two Handlers,
 * which post TimeToStartUpdater after one minute and TimePlayedUpdater after one second. Each
 * bindLiveEvent first clears pending messages on the old handler, so a recycled holder stops
 * ticking for its previous event. context, marketsNavigator and selectedEventIds are assigned from
 * outside, and context must be set before binding.
 */
package com.evtario.sportpesa.ui.live;

import static app.registration.util.DateUtils2.formatDuration;
import static app.registration.util.DateUtils2.formatMinutesLeft;
import static app.registration.util.DateUtils2.formatWeekday;
import static app.registration.util.DateUtils2.formatWith;
import static app.registration.util.DateUtils2.jodaShortFormat;
import static app.registration.util.DateUtils2.jodaShortLocaleFormat;
import static app.registration.util.DateUtils2.jodaShortSecFormat;
import static app.registration.util.DateUtils2.parseDate;
import static app.registration.util.DateUtils2.shortDateFormat;
import static app.registration.util.DateUtils2.tryParse;
import static app.push.request.RequestBuilder.addPeriodDuration;
import static app.push.request.RequestBuilder.getDisplayPeriod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.live.LiveMarketsNavigator;
import app.live.TimePlayedUpdater;
import app.live.TimeToStartUpdater;
import app.sport.Sport2;

import app.util.view.ViewUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;

@SuppressLint("NonConstantResourceId")
public class LiveViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_date_separator) public LinearLayout llDateSeparator;
    @BindView(R.id.tv_date_separator) public TextView tvDateSeparator;

    @BindView(R.id.tv_lg) public TextView tvLg;
    @BindView(R.id.v_indicator_lg) public View vIndicatorLg;
    @BindView(R.id.tv_game_id) public TextView tvGameId;

    @BindView(R.id.img_live_stream) public ImageView imgLiveStream;
    @BindView(R.id.v_active_ind) public View vActiveInd;

    @BindView(R.id.tv_half_or_date) public TextView tvHalfOrDate;
    @BindView(R.id.tv_time) public TextView tvTimePlayed;

    @BindView(R.id.tv_game_ended) public TextView tvGameEnded;
    @BindView(R.id.v_shadow) public View vShadow;

    @BindView(R.id.tv_team1) public TextView tvTeam1;
    @BindView(R.id.tv_team2) public TextView tvTeam2;

    @BindView(R.id.tv_sets_team1) public TextView tvSetsTeam1;
    @BindView(R.id.tv_games_team1) public TextView tvGamesTeam1;
    @BindView(R.id.tv_points_team1) public TextView tvPointsTeam1;

    @BindView(R.id.tv_sets_team2) public TextView tvSetsTeam2;
    @BindView(R.id.tv_games_team2) public TextView tvGamesTeam2;
    @BindView(R.id.tv_points_team2) public TextView tvPointsTeam2;

    @BindView(R.id.tv_result_team1) public TextView tvResultTeam1;
    @BindView(R.id.tv_result_team2) public TextView tvResultTeam2;

    @BindView(R.id.tv_time_to_start) public TextView tvTimeToStart;
    @BindView(R.id.img_clock) public ImageView imgClock;
    @BindView(R.id.v_with_odds_selected) public View vBlueIndicatorOddSelected;
    @BindView(R.id.img_market_count) public ImageView imgNumGames;

    @BindString(R.string.about_to_start) public String aboutToStartText;

    public LiveEvent liveEvent;

    public Match match;
    public Handler timePlayedHandler;
    public Handler timeToStartHandler;

    /**
     * Holds the sport of the item bound last. Both bind methods update it, and moreMarketsClick
     * passes it on.
     */
    public long sportId;
    /**
     * Ids of events that have selected odds; null counts as none.
     */
    public HashMap<Long, Object> selectedEventIds;

    public Context context;
    public LiveMarketsNavigator marketsNavigator;

    public LiveViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindLiveEvent(LiveEvent event, Calendar cal, String dateTag) {
        // A null event is stored as null, and every view is left as the previous bind set it.
        if ((this.liveEvent = event) == null)
            return;
        // A null cal hides the separator. Otherwise the dateTag date is compared with cal's date,
        // and the weekday is shown when cal is fewer than seven days later or is earlier. For
        // example, cal three days after dateTag gives a weekday name, and ten days after gives the
        // short date.
        if (cal != null) {
            DateTime current = new DateTime(cal.getTime());

            if (Days.daysBetween(new DateTime(parseDate(dateTag, jodaShortLocaleFormat)), current).isLessThan(Days.SEVEN)) {
                tvDateSeparator.setText(formatWeekday(current.toDate(),
                        context));
            } else {
                String date = shortDateFormat.format(current.toDate());
                // A blank formatted date is shown as empty text.
                tvDateSeparator.setText(!NullSafe.isNotBlank(date) ? "" : date);
            }
            llDateSeparator.setVisibility(View.VISIBLE);
        } else {
            llDateSeparator.setVisibility(View.GONE);
        }
        if (sportId != event.getSportId())
            this.sportId = event.getSportId();

        // SUSPENDED is not among the statuses checked next, so it reaches the last branch of that
        // check, which makes tvTimeToStart visible again and starts the minute timer.
        if (event.getStatus().equals("ENDED") || event.getStatus().equals("FINISHED") || event.getStatus().equals("SUSPENDED")) {
            tvGameEnded.setVisibility(View.VISIBLE);
            vShadow.setVisibility(View.VISIBLE);
            tvTimeToStart.setVisibility(View.GONE);
        } else {
            tvGameEnded.setVisibility(View.GONE);
            vShadow.setVisibility(View.GONE);
        }

        DateTime time = new DateTime();
        String now = formatWith(time, jodaShortSecFormat);
        // Milliseconds until the start date while it is still ahead, else -1. now goes through
        // jodaShortSecFormat and back, so it has that format's precision. For example, now
        // 10:02:30 and a start of 10:05:00 give 150000.
        long timeToStartMills = time.getMillis() < tryParse(
                event.getStartDate(), jodaShortFormat).getMillis() ?
                Math.abs(tryParse(now, jodaShortSecFormat).getMillis() -
                        tryParse(event.getStartDate(), jodaShortFormat).getMillis()) :
                -1L;
        if (timeToStartHandler != null)
            timeToStartHandler.removeCallbacksAndMessages(null);
        if (event.getStatus().equals("STARTED") ||
                event.getStatus().equals("FINISHED") ||
                event.getStatus().equals("ENDED") ||
                event.getStatus().equals("BREAK")) {
            tvTimeToStart.setVisibility(View.GONE);
            imgClock.setVisibility(View.GONE);
        } else if (timeToStartMills <= 60000 &&
                event.getStatus().equals("NOT_STARTED")) {
            // -1 also passes the test of at most 60000, so a NOT_STARTED event whose start time
            // has passed shows the about-to-start text, just as one within a minute of starting
            // does.
            tvTimeToStart.setText(aboutToStartText);
            tvTimeToStart.setVisibility(View.VISIBLE);
            imgClock.setVisibility(View.VISIBLE);
        } else {
            // From here on the line stays visible, but text appears only when at least two minutes
            // remain, since the test is timeToStartMills - 60000 >= 60000. The time shown is one
            // minute less: 150000 ms gives formatDuration(90000), while 90000 ms leaves the text
            // empty.
            tvTimeToStart.setVisibility(View.VISIBLE);
            tvTimeToStart.setText("");
            if (sportId == event.getSportId()) {
                if (!event.getStatus().equals("STARTED") &&
                        !event.getStatus().equals("BREAK") &&
                            (timeToStartMills - 60000) >= 60000) {
                    tvTimeToStart.setText(context.getString(
                            R.string.label_time_to_start, formatDuration(timeToStartMills - 60000)));
                    tvTimeToStart.setVisibility(View.VISIBLE);
                    imgClock.setVisibility(View.VISIBLE);
                }
            }
            // A new Handler on the binding thread's looper posts the updater once, one minute
            // later, with the value computed above. The removal earlier in this bind cancels any
            // earlier post from this holder.
            timeToStartHandler = new Handler();
            timeToStartHandler.postDelayed(
                    new TimeToStartUpdater(this, timeToStartMills,
                            event), 60000);
        }
        if (timePlayedHandler != null)
            timePlayedHandler.removeCallbacksAndMessages(null);
        // Tennis gets no clock. For other sports the clock runs only while the event is STARTED,
        // outside HalfTime and with a state time; otherwise pending ticks are removed and the view
        // is hidden.
        if (sportId != Sport2.TENNIS.altId) {
            if (event.getStatus().equals("STARTED") &&
                    !event.getStatus().equals("BREAK") &&
                    !event.getState().getPeriod().equals("HalfTime") &&
                    event.getState().getTime() != null) {
                if (event.getSportId() == Sport2.SOCCER.altId) {
                    // For soccer, elapsed time is now minus the state time, both at
                    // jodaShortSecFormat precision, or 1 s when the state time is not yet past.
                    // The result goes through addPeriodDuration before formatting, and the
                    // Calendar only carries the millisecond count. For example, 125000 ms gives
                    // mins 2 and 5 s, shown as 02:05; minutes are not wrapped, so 95 minutes shows
                    // as 95:00.
                    String parse = formatWith(new DateTime(event.getState().getTime()), jodaShortSecFormat);
                    Calendar timePlayed = Calendar.getInstance();
                    if (tryParse(now, jodaShortSecFormat).getMillis() >
                            tryParse(parse, jodaShortSecFormat).getMillis()) {
                        timePlayed.setTimeInMillis(Math.abs(
                                tryParse(now, jodaShortSecFormat).getMillis() -
                                        tryParse(parse, jodaShortSecFormat).getMillis()));
                    } else {
                        timePlayed.setTimeInMillis(1000);
                    }
                    addPeriodDuration(event, timePlayed);
                    long mins = TimeUnit.MILLISECONDS.toMinutes(timePlayed.getTimeInMillis());
                    tvTimePlayed.setText(String.format("%02d:%02d", mins,
                            TimeUnit.MILLISECONDS.toSeconds(timePlayed.getTimeInMillis() -
                                    TimeUnit.MINUTES.toMillis(mins))));
                    tvTimePlayed.setVisibility(View.VISIBLE);
                    timePlayedHandler = new Handler();
                    // TimePlayedUpdater is posted once, one second later, with this event and the
                    // Calendar.
                    timePlayedHandler.postDelayed(
                            new TimePlayedUpdater(this,
                                    event, timePlayed), 1000);
                } else if (event.getSportId() == Sport2.BASKETBALL.altId) {
                    // Basketball shows formatMinutesLeft of the state time and posts no tick.
                    // Other sports in this branch leave the clock as it was.
                    tvTimePlayed.setText(formatMinutesLeft(event.getState().getTime()));
                    tvTimePlayed.setVisibility(View.VISIBLE);
                }
            } else {
                if (timePlayedHandler != null)
                    timePlayedHandler.removeCallbacksAndMessages(null);
                tvTimePlayed.setVisibility(View.GONE);
            }
        } else {
            tvTimePlayed.setVisibility(View.GONE);
        }

        // Names with a slash are shown on two lines using the first two parts, so A/B becomes A
        // over B, and A/B/C drops C.
        if (event.getTeam1().contains("/")) {
            String[] teams = event.getTeam1().split("/");
            tvTeam1.setText(teams[0] + "\n" + teams[1]);
        } else {
            tvTeam1.setText(event.getTeam1());
        }
        if (event.getTeam2().contains("/")) {
            String[] teams = event.getTeam2().split("/");
            tvTeam2.setText(teams[0] + "\n" + teams[1]);
        } else {
            tvTeam2.setText(event.getTeam2());
        }

        // Any status other than STARTED or BREAK gets the pre-match layout: no scores or live
        // marker, the start date in tvHalfOrDate and no markets button. A tennis event that is
        // WarmingUp also shows the about-to-start text.
        if (!event.getStatus().equals("STARTED") &&
                !event.getStatus().equals("BREAK")) {
            setScoreVisibility(false);
            vActiveInd.setVisibility(View.GONE);
            tvResultTeam1.setVisibility(View.GONE);
            tvResultTeam2.setVisibility(View.GONE);
            tvHalfOrDate.setText(event.getStartDate());
            tvHalfOrDate.setVisibility(View.VISIBLE);
            if (event.getSportId() == Sport2.TENNIS.altId) {
                if (event.getStatus().equals("WarmingUp")) {
                    tvTimeToStart.setVisibility(View.VISIBLE);
                    tvTimeToStart.setText(aboutToStartText);
                    imgClock.setVisibility(View.VISIBLE);
                }
            }
            imgNumGames.setVisibility(View.GONE);
        } else {
            vActiveInd.setVisibility(View.VISIBLE);
            if (event.getSportId() != Sport2.TENNIS.altId) {
                // Team sports show the competitor scores in the result views, with 12 dp left and
                // 24 dp right margins converted to pixels for this context.
                // setScoreVisibility(false) then hides the tennis columns and shows these views.
                tvResultTeam1.setText(event.getState().getCompetitorA());
                tvResultTeam2.setText(event.getState().getCompetitorB());
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)
                        tvResultTeam1.getLayoutParams();
                params1.setMargins(ViewUtils.dpToPx(context, 12.0F), 0,
                        ViewUtils.dpToPx(context, 24.0F), 0);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)
                        tvResultTeam2.getLayoutParams();
                params2.setMargins(ViewUtils.dpToPx(context, 12.0F), 0,
                        ViewUtils.dpToPx(context, 24.0F), 0);
                setScoreVisibility(false);
            } else {
                // For tennis, sets come from the match score and points from the sub score. Games
                // come from the last space-separated token of each competitor value, so "6 4 3"
                // gives "3".
                tvSetsTeam1.setText(event.getState().getMatchScoreCompetitorA());
                tvSetsTeam2.setText(event.getState().getMatchScoreCompetitorB());
                String[] teams1 = event.getState().getCompetitorA().split(" ", 0);
                tvGamesTeam1.setText(teams1[teams1.length - 1]);
                String[] teams2 = event.getState().getCompetitorB().split(" ", 0);
                tvGamesTeam2.setText(teams2[teams2.length - 1]);
                tvPointsTeam1.setText(event.getState().getSubScoreCompetitorA());
                tvPointsTeam2.setText(event.getState().getSubScoreCompetitorB());
                setScoreVisibility(true);
            }
            imgClock.setVisibility(View.GONE);
            if (event.getSportId() != Sport2.TENNIS.altId) {
                // During BetweenPoints or PointInProgress, the period label is left as it was.
                // Otherwise the display period names a string resource live_<period>, looked up by
                // name at runtime, and the label is hidden when no such resource exists (id 0).
                if (!event.getState().getPeriod().equals("BetweenPoints") &&
                        !event.getState().getPeriod().equals("PointInProgress")) {
                    String period = getDisplayPeriod(event);
                    int stringId = context.getResources().
                            getIdentifier("live_" + period, "string",
                                    context.getPackageName());

                    if (stringId != 0) {
                        period = context.getResources().getString(stringId);
                        tvHalfOrDate.setText(period);
                        tvHalfOrDate.setVisibility(View.VISIBLE);
                    } else {
                        tvHalfOrDate.setVisibility(View.GONE);
                    }
                }
            } else {
                tvHalfOrDate.setText("");
            }
            imgNumGames.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the marker's space in the layout.
        vBlueIndicatorOddSelected.setVisibility(selectedEventIds != null &&
                selectedEventIds.containsKey(liveEvent.getId()) ? View.VISIBLE : View.INVISIBLE);

        QuareVik quareVik = event.getQuareVik();
        // The stream icon needs a QuareVik with a non-blank provider. A NOT_STARTED state tints
        // it, and any other state dims it to 0.7 alpha. This check reads the state's status, not
        // the event's.
        if (quareVik != null && NullSafe.isNotBlank(quareVik.getProvider())) {
            imgLiveStream.setVisibility(View.VISIBLE);
            if (event.getState().getStatus().equals("NOT_STARTED")) {
                imgLiveStream.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.watch_and_bet_not_started));
            } else {
                imgLiveStream.setAlpha(0.7f);
            }
        } else {
            imgLiveStream.setVisibility(View.GONE);
        }
    }

    /**
     * Always draws a Match as a fixture that has not started. There is no date separator,
     * countdown, clock, score or markets button, the league marker is shown and the start date
     * goes in tvHalfOrDate. hydraInGames picks the label that prefixes the SMS id, and the id
     * keeps its space but is invisible when AppConfig.isIom() holds. Tennis matches always show
     * the about-to-start text.
     */
    @SuppressLint("SetTextI18n")
    public void bindMatch(Match event, boolean hydraInGames) {
        if ((this.match = event) == null) return;

        llDateSeparator.setVisibility(View.GONE);
        if (sportId != match.getSportId())
            this.sportId = match.getSportId();
        vIndicatorLg.setVisibility(View.VISIBLE);
        tvLg.setVisibility(View.VISIBLE);
        tvGameEnded.setVisibility(View.GONE);
        vShadow.setVisibility(View.GONE);
        tvTimeToStart.setVisibility(View.GONE);
        imgClock.setVisibility(View.GONE);
        String prefix = context.getString(hydraInGames ? R.string.id_label : R.string.label_gameid);
        tvGameId.setText(prefix + " " +  match.getSmsId());

        if (AppConfig.isIom())
            tvGameId.setVisibility(View.INVISIBLE);

        tvTeam1.setText(match.getTeam1());
        tvTeam2.setText(match.getTeam2());

        setScoreVisibility(false);
        vActiveInd.setVisibility(View.GONE);
        tvResultTeam1.setVisibility(View.GONE);
        tvResultTeam2.setVisibility(View.GONE);
        tvHalfOrDate.setText(match.getStartDate());
        tvHalfOrDate.setVisibility(View.VISIBLE);

        if (match.getSportId() == Sport2.TENNIS.altId) {
            tvTimeToStart.setVisibility(View.VISIBLE);
            tvTimeToStart.setText(aboutToStartText);
            imgClock.setVisibility(View.VISIBLE);

        }
        imgNumGames.setVisibility(View.GONE);

        QuareVik quareVik = match.getQuareVik();
        if (quareVik != null && NullSafe.isNotBlank(quareVik.getProvider())) {
            imgLiveStream.setVisibility(View.VISIBLE);
            // Here the stream icon is dimmed whatever the match state.
            imgLiveStream.setAlpha(0.7f);
        } else {
            imgLiveStream.setVisibility(View.GONE);
        }
    }

    /**
     * The six tennis score views and the two result views are always set as opposite groups: true
     * shows the tennis columns and hides the results, false does the reverse.
     */
    public final void setScoreVisibility(boolean scoreVisibility) {
        int i = scoreVisibility ? View.VISIBLE : View.GONE;
        tvSetsTeam1.setVisibility(i);
        tvSetsTeam2.setVisibility(i);
        tvGamesTeam1.setVisibility(i);
        tvGamesTeam2.setVisibility(i);
        tvPointsTeam1.setVisibility(i);
        tvPointsTeam2.setVisibility(i);


        i = scoreVisibility ? View.GONE : View.VISIBLE;
        tvResultTeam1.setVisibility(i);
        tvResultTeam2.setVisibility(i);

    }

    /**
     * Taps are handled by view id. The markets button opens markets for the bound liveEvent, with
     * its stream data and the cached sportId. A tap on the row of a bound match calls onDismiss.
     */
    @OnClick
    public void moreMarketsClick(View view) {
        if (view.getId() == R.id.img_market_count && liveEvent != null) {
            marketsNavigator.openMarkets(liveEvent.getId(), liveEvent.getQuareVik(), sportId);
            return;
        }
        if (view.getId() == R.id.live_item && match != null) {
            marketsNavigator.onDismiss();
        }
    }
}
