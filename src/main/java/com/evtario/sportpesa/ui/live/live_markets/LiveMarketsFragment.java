/*
 * Shows the live markets screen for one event: a header with league, teams, score and clock, a
 * recycler adapter of markets, an optional score widget WebView and an optional live stream
 * section. onCreate reads the arguments, fills eventId, quareVik and sportId, and starts an Rx
 * request through presenter. onViewCreated runs after that, so the stream check can rely on
 * quareVik. The overridden view methods write what they receive into the shared fields, the
 * adapter and the views. onDestroy detaches the presenter's socket listeners, unsubscribes and
 * disconnects that socket, and removes this fragment from MainActivity's listeners.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindDimen;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;

import app.sport.Sport2;
import app.sport.dialog.JackpotPrizeRenderer;
import app.sport.dialog.NoShowAgainClickListener;
import app.web.bridge.LiveStreamWebBridge;
import app.config.AppConfig;
import app.push.request.RequestBuilder;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.live.event.ForceReloadAction;
import app.live.event.LiveEventPresenter;
import app.live.event.LiveEventSubscriber;
import app.live.event.LiveView;
import app.live.event.ReloadMarketsAction;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.live.markets.listeners.DgFlagClearer;
import app.live.markets.listeners.FragmentHolder;
import app.live.markets.listeners.HeaderScrollHelper;
import app.live.markets.listeners.JsBridge;
import app.live.markets.listeners.MarketsWebViewClient;
import app.live.markets.listeners.OddsTimerRunnable;
import app.live.markets.listeners.PinTouchListener;
import app.live.markets.listeners.StreamPlayerController;
import app.live.markets.listeners.StreamWebViewClient;
import app.live.markets.listeners.TabSelectionListener;
import app.live.markets.listeners.TouchReloadListener;
import app.util.view.ViewUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import rx.Subscription;

@SuppressLint("NonConstantResourceId")
public class LiveMarketsFragment
    extends CommonRedirectFragment
    implements LiveView, JalveDorView, MainView {
  public TextView tvCountryLeague, tvResult, tvTeam1, tvTeam2, tvTime, tvTeam1Tennis, tvTeam2Tennis, tvResultPointsTeam1, tvResultPointsTeam2;
  @BindView(R.id.img_sport_header) public ImageView imgSportHeader;
  @BindView(R.id.cl_header) public ConstraintLayout clHeader;
  @BindView(R.id.g_other_sports) public Group gOtherSports;
  @BindView(R.id.cl_score) public ConstraintLayout clScore;
  @BindView(R.id.ll_tennis) public LinearLayout llTennis;
  @BindDimen(R.dimen.dp_42) public int tabLayoutHeight;
  /**
   * Neither presenter is created in this class; onCreate, onViewCreated and onDestroy use
   * presenter without a null check, and onResume does the same with marketOddsPresenter.
   */
  public LiveEventPresenter presenter;
  public JalveDorPresenter marketOddsPresenter;
  /**
   * Unwrapped from the "object" argument in onCreate; a non-null value with a non-blank provider
   * turns on the stream section.
   */
  public QuareVik quareVik;
  /**
   * Taken from the "id" argument; it is the event fetched in onCreate and reloaded by onRetry and
   * onRefresh.
   */
  public long eventId;
  /**
   * Compared against Sport2 altId values to choose the header image, the tennis or other-sport
   * score layout and the widget resizer script.
   */
  public long sportId;
  public LiveMarketsAdapter adapter;

  @BindView(R.id.wv_widget) public WebView wvWidget;
  /**
   * Main-looper handler for the soccer clock; setHeaderText clears and replaces it, so one header
   * update leaves one timer.
   */
  public Handler handler;
  public String cdnUrl;
  /**
   * The score widget is visible only when hasWidget is true and streamAvailable is false; both
   * onViewCreated and setLtBgWidget apply this rule.
   */
  public boolean hasWidget, streamAvailable;
  public LiveStreamViewHolder streamHolder;

  /**
   * Stores the ids under "id" and "sport", the keys onCreate reads; "object" is not set here.
   */
  public static LiveMarketsFragment newInstance(long eventId, long sportId) {
    LiveMarketsFragment fragment = new LiveMarketsFragment();
    Bundle args = new Bundle();
    args.putLong("id", eventId);
    args.putLong("sport", sportId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int layoutResId() {
    return R.layout.fragment_live_markets;
  }

  @Override public void showProgressBar(boolean show) {
    progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @SuppressLint({ "SetJavaScriptEnabled", "ClickableViewAccessibility" })
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getContext() == null) {
      return;
    }
    // The stream section is set up only when quareVik has a non-blank provider; otherwise
    // streamHolder stays null and the stream code in setCdnUrl and loadLiveStream does nothing.
    streamAvailable = quareVik != null && NullSafe.isNotBlank(quareVik.getProvider());
    if (streamAvailable) {
      wvWidget.setVisibility(View.GONE);
      streamHolder = new LiveStreamViewHolder(view.findViewById(R.id.v_inc_stream));
      streamHolder.sportId = sportId;
      // The pin callback and the tab listener both keep a reference to this fragment.
      streamHolder.pinCallback = new HeaderScrollHelper(this);
      TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
      TabLayout tlTop = streamHolder.tlTop;
      {
        tlTop.addOnTabSelectedListener(tabSelectionListener);
      }
    }
    // A missing app config yields an empty CDN url, so later asset urls begin with "/assets/".
    AppConfigResponse appConfig = presenter.appConfig;
    presenter.view.setCdnUrl(appConfig != null ? appConfig.getCdnService() : "",
        presenter.settings.isLoggedIn());
    // Repeats setLtBgWidget's visibility rule now that streamAvailable is known.
    if (hasWidget && !streamAvailable) {
      wvWidget.setVisibility(View.VISIBLE);
    }

    // JavaScript is needed both for the widget page and for the javascript: url from
    // getResizerScript, which calls the "WebViewResizer" bridge added below.
    wvWidget.getSettings().setJavaScriptEnabled(true);
    wvWidget.getSettings().setUseWideViewPort(true);
    wvWidget.getSettings().setLoadWithOverviewMode(true);
    // The widget page reports its content height back through this bridge
    wvWidget.addJavascriptInterface(new JsBridge(this, null), "WebViewResizer");
    wvWidget.setOnTouchListener(new TouchReloadListener(this));
    wvWidget.setWebViewClient(new MarketsWebViewClient(this));
  }

  /**
   * Reloads odds only once the adapter and odds presenter both exist, so an early call does
   * nothing.
   */
  @Override public void hideProgress() {
    if (adapter == null || marketOddsPresenter == null) {
      return;
    }
    marketOddsPresenter.loadOdds(4);
  }

  /**
   * Drops the stored choice for marketId and clears every chosen selection on the current event
   * before redrawing the list.
   */
  @Override public void setBalance(long marketId) {
    if (adapter == null) {
      return;
    }

    adapter.chosenEventsById.remove(marketId);
    if (adapter.event != null) {
      adapter.event.clearChosenOddsSelections();
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * With a widget the score block is hidden and the widget url is loaded even if a stream is
   * shown, in which case the widget stays GONE.
   */
  @Override public void setLtBgWidget(long marketId, boolean hasWidget, String widgetUrl) {
    this.hasWidget = hasWidget;
    clScore.setVisibility(hasWidget ? View.GONE : View.VISIBLE);
    if (hasWidget) {
      wvWidget.loadUrl(widgetUrl);
      wvWidget.setVisibility(streamAvailable ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * A fixed five-element array; only the first entry is false.
   */
  @Override public boolean[] selectedStates() {
    return new boolean[] { false, true, true, true, true };
  }

  /**
   * Needs adapter to exist (see getAdapter) and event to carry country, competition and state,
   * since each is dereferenced without a check.
   */
  @Override public void setHeaderText(LiveEvent event) {
    adapter.event = event;
    adapter.notifyDataSetChanged();

    // Only basketball, tennis and soccer have a header image; for any other sport drawable stays
    // null and no load is attempted.
    String drawable = null;
    if (sportId == Sport2.BASKETBALL.altId) {
      drawable = "basket_live.png";
    } else if (sportId == Sport2.TENNIS.altId) {
      drawable = "tennis_live.png";
    } else if (sportId == Sport2.SOCCER.altId) {
      drawable = "soccer_live.png";
    }
    if (NullSafe.isNotBlank(drawable)) {
      ViewUtils.loadImage(getContext(), imgSportHeader, drawable, "shared",
          cdnUrl);
    }

    tvCountryLeague.setText(getString(
        R.string.country_league, event.getCountry().getName(),
        event.getCompetition().getName()));

    // Tennis hides the other-sports group and shows set scores; every other sport hides the tennis
    // row and shows a single result line.
    if (sportId != Sport2.TENNIS.altId) {
      tvResult.setText(getString(
          R.string.result_match, event.getState().getCompetitorA(),
          event.getState().getCompetitorB()));
      tvTeam1.setText(event.getTeam1());
      tvTeam2.setText(event.getTeam2());
      llTennis.setVisibility(View.GONE);
    } else {
      gOtherSports.setVisibility(View.GONE);
      tvTeam1Tennis.setText(event.getTeam1());
      tvTeam2Tennis.setText(event.getTeam2());
      if (event.getState().getSubScore() != null) {
        tvResultPointsTeam1.setText(event.getState().getSubScoreCompetitorA());
        tvResultPointsTeam2.setText(event.getState().getSubScoreCompetitorB());
      }
      // Each competitor's score string is split into per-set cells by setResultSets, team 1 then
      // team 2.
      if (event.getState().getScore() != null) {
        setResultSets(event.getState().getCompetitorA(), 1);
        setResultSets(event.getState().getCompetitorB(), 2);
      }
    }
    //  Time elapsed since the state's timestamp, at least one second
    if (event.getSportId() == Sport2.SOCCER.altId) {
      // Both times are formatted and reparsed with the same short-seconds pattern, so they are
      // compared at that pattern's resolution; e.g. 150000 ms apart gives a calendar set to
      // 150000.
      String today = DateUtils2.formatWith(new org.joda.time.DateTime(),
          DateUtils2.jodaShortSecFormat);
      String otherTime = DateUtils2.formatWith(new org.joda.time.DateTime(event.getState().getTime()),
          DateUtils2.jodaShortSecFormat);
      Calendar calendar = Calendar.getInstance();
      if (DateUtils2.tryParse(today, DateUtils2.jodaShortSecFormat).getMillis() > DateUtils2.tryParse(
          otherTime, DateUtils2.jodaShortSecFormat).getMillis()) {
        calendar.setTimeInMillis(Math.abs(
            DateUtils2.tryParse(today, DateUtils2.jodaShortSecFormat).getMillis()
                - DateUtils2.tryParse(otherTime,
                DateUtils2.jodaShortSecFormat).getMillis()));
      } else {
        calendar.setTimeInMillis(1000);
      }

      // Removing pending callbacks stops the previous timer before a new one starts, so repeated
      // header updates do not stack ticks.
      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
      }
      // The calendar is passed to RequestBuilder.addPeriodDuration first; OddsTimerRunnable then
      // receives the same calendar object, first running one second later.
      RequestBuilder.addPeriodDuration(event, calendar);
      handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new OddsTimerRunnable(this, event, calendar), 1000);
    } else if (event.getSportId() == Sport2.BASKETBALL.altId) {
      // The " · minutes left" suffix is added only when the status is exactly "STARTED"; any other
      // status shows the status text alone, and a null status would fail here.
      String timeRemaining = event.getState().getStatus().equals("STARTED")
          && !event.getState().getStatus().equals("BREAK")
          && !event.getState().getStatus().equals("HalfTime")
          && !event.getState().getStatus().equals("ENDED")
          ? new StringBuilder(" \u00b7 ").append(
          DateUtils2.formatMinutesLeft(event.getTime())).toString() : "";
      String time = getStatusText(event) + timeRemaining;
      tvTime.setText((time));
    } else {
      tvTime.setText(getStatusText(event));
    }
  }

  /**
   * Created lazily on first call; marketsController lets the adapter reach this fragment through
   * FragmentHolder.
   */
  @Override public BaseRViewAdapter getAdapter() {
    if (adapter == null) {
      adapter = new LiveMarketsAdapter();
      adapter.setContext(getContext());
      adapter.marketsController = new FragmentHolder(this);
    }
    return adapter;
  }

  /**
   * The map is cleared and the list redrawn before the new choices go in; a null map leaves no
   * choices selected.
   */
  @Override public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
    adapter.chosenEventsById.clear();
    if (adapter.event != null) {
      adapter.event.clearChosenOddsSelections();
    }
    adapter.notifyDataSetChanged();
    if (alreadySelectedOdds != null) {
      adapter.chosenEventsById.putAll(alreadySelectedOdds);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void onRetry() {
    presenter.loadMarkets(false, true, eventId);
  }

  @Override public void onRefresh() {
    presenter.loadMarkets(true, false, eventId);
  }

  /**
   * Builds a javascript: url that reads the clientHeight of the first element with a
   * sport-specific class and passes it to WebViewResizer.processHeight; soccer and unlisted sports
   * share the default class. If the page has no such element the script throws and processHeight
   * is not called.
   */
  public final String getResizerScript() {
    String script = "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-dec-mainpanel')[0].clientHeight);";
    if (sportId == Sport2.SOCCER.altId) {
      script =
          "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-dec-mainpanel')[0].clientHeight);";
    } else if (sportId == Sport2.TENNIS.altId) {
      script =
          "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('tennis-scorecentre-windows-section')[0].clientHeight);";
    } else if (sportId == Sport2.BASKETBALL.altId) {
      script =
          "javascript:window.WebViewResizer.processHeight(document.getElementsByClassName('bg-scorecentre-main-container')[0].clientHeight);";
    }

    return script;
  }

  /**
   * Looks up the string resource named "live_" plus the display period at run time, e.g. period P
   * maps to live_P; returns "" when detached or when no such resource exists.
   */
  public final String getStatusText(LiveEvent event) {
    if (!isAdded() || getContext() == null) {
      return "";
    }
    int resId = getResources()
        .getIdentifier(
            new StringBuilder("live_").append(
                RequestBuilder.getDisplayPeriod(event)).toString(),
            "string", getContext().getPackageName());
    if (resId != 0) {
      return getResources().getString(resId);
    } else {
      return "";
    }
  }

  /**
   * Does nothing without streamHolder; a balance of zero or less replaces the player with the
   * deposit message, sets actionState to 6 and shows the action button.
   */
  @Override
  public void loadLiveStream(QuareVikToken token, BigDecimal balance, String lpcApiUrl,
      boolean showDataWarning) {
    if (streamHolder != null) {
      if (balance.compareTo(BigDecimal.ZERO) > 0) {
        streamHolder.token = token;
        // The page at lpcApiUrl talks back through this bridge under the name "AndroidListener",
        // and player events go to StreamPlayerController.
        LiveStreamWebBridge webBridge =
            new LiveStreamWebBridge(new StreamPlayerController(streamHolder));
        streamHolder.wvLiveStream.loadUrl(lpcApiUrl);
        streamHolder.wvLiveStream.addJavascriptInterface(webBridge, "AndroidListener");
      } else {
        streamHolder.wvLiveStream.setVisibility(View.GONE);
        streamHolder.clPinUnpinPause.setVisibility(View.GONE);
        streamHolder.imgLiveStreamBg.setVisibility(View.GONE);
        streamHolder.actionState = 6;
        streamHolder.llLiveStreamInfo.setVisibility(View.VISIBLE);
        streamHolder.tvInfoTitle.setText(
            streamHolder.context.getString(R.string.deposit_funds_to_enjoy_best_events));
        streamHolder.tvInfoDesc.setText(
            streamHolder.context.getString(R.string.you_need_to_have_money));
        streamHolder.btnAction.setText(
            streamHolder.context.getString(R.string.about_deposit_funds));
        streamHolder.btnAction.setVisibility(View.VISIBLE);
      }
      Context context = getContext();
      // True only when a connected mobile network is present
      boolean mIsMobileDataAvailable;
      // Below Lollipop the check is skipped and the warning never shows; otherwise an active
      // connection is required, then any connected mobile network sets the flag.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = null;
        if (connectivityManager != null) {
          activeInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeInfo != null && activeInfo.isConnected()) {
          boolean dataAvailable = false;
          for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
              dataAvailable |= networkInfo.isConnected();
            }
          }
          mIsMobileDataAvailable = dataAvailable;
        } else {
          mIsMobileDataAvailable = false;
        }
      } else {
        mIsMobileDataAvailable = false;
      }
      // The warning appears only on mobile data and when the caller asks for it; cancelling goes
      // to DgFlagClearer.
      if (mIsMobileDataAvailable && showDataWarning) {
        JackpotPrizeRenderer warning = new JackpotPrizeRenderer(getContext());
        warning.cancelListener = new DgFlagClearer(this);
        Dialog dialog = new Dialog(warning.context);
        // Transparent window background, no title bar and full-width layout; the close icon and
        // the no-show-again button share one listener.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_data_consumption);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        Button btnNoShowAgain = dialog.findViewById(R.id.btn_no_show_again);
        NoShowAgainClickListener clickListener = new NoShowAgainClickListener(warning, dialog);
        imgClose.setOnClickListener(clickListener);
        btnNoShowAgain.setOnClickListener(clickListener);
        dialog.setCancelable(true);
        dialog.show();
      }
    }
  }

  /**
   * Splits on single spaces and writes each part to the view named tv_result_sets{n}_team{team}.
   * For "6 4 3" and team 1, sets1 and sets2 get 6 and 4 dimmed to 0.6, and sets3 gets 3 in bold. A
   * view must exist for every part.
   */
  public final void setResultSets(String scores, int team) {
    String[] arrayScores = scores.split(" ");
    if (getView() == null) {
      return;
    }
    if (getContext() == null) {
      return;
    }
    if (arrayScores.length > 0) {
      for (int i = 0; i < arrayScores.length; i++) {
        int resId = getResources().getIdentifier(
            "tv_result_sets".concat(String.valueOf(i + 1)).concat("_team").concat(
                String.valueOf(team)), "id", getContext().getPackageName());
        TextView tvSetScore = getView().findViewById(resId);
        tvSetScore.setText(arrayScores[i]);
        if (i == (arrayScores.length - 1)) {
          tvSetScore.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        } else {
          tvSetScore.setAlpha(0.6f);
          tvSetScore.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        tvSetScore.setVisibility(View.VISIBLE);
      }
    } else {
      int resId = getResources().getIdentifier(
          "tv_result_sets".concat(String.valueOf(1)).concat("_team").concat(
              String.valueOf(team)), "id", getContext().getPackageName());
      TextView tvSetScore = getView().findViewById(resId);
      tvSetScore.setText(scores);
    }
  }

  /**
   * The page name becomes the "title" argument, and the dialog cannot be dismissed by cancelling.
   */
  @Override public void openHelpDialog(String pageName) {
    HelpDialogFragment helpDialog = new HelpDialogFragment();
    Bundle arguments = new Bundle();
    arguments.putString("title", pageName);
    arguments.putBoolean("any_bool", false);
    helpDialog.setArguments(arguments);
    helpDialog.setCancelable(false);
    helpDialog.show(getChildFragmentManager(), "");
  }

  /**
   * Title, description and icon resources returned for this screen; the three are fixed values.
   */
  @Override public int getTitleRes() {
    return R.string.no_markets_available;
  }

  @Override public int getDescRes() {
    return R.string.select_another_sport_try_again;
  }

  @Override public int getIconRes() {
    return R.drawable.ic_sport_soccer;
  }

  /**
   * These MainView callbacks each forward to MainViewHelper with this fragment and keep no state
   * here.
   */
  @Override public void showTransactionIds(List transactionIds) {
    MainViewHelper.notifyItems(this, transactionIds);
  }

  @Override public void refreshView() {
    MainViewHelper.notifyResumed(this);
  }

  @Override public void showProgress() {
    MainViewHelper.notifyPaused(this);
  }

  @Override public void showError() {
    MainViewHelper.notifyStarted(this);
  }

  @Override public void onLoginSuccess() {
    MainViewHelper.notifyCleared(this);
  }

  @Override public void notifyRange(int i, int flags) {
    MainViewHelper.notifyRange(this, i, flags);
  }

  /**
   * Odds load here only if the presenter was set before attach; onResume loads them again.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (marketOddsPresenter != null) {
      marketOddsPresenter.loadOdds(4);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the host to be MainActivity; the same instance is removed from its
    // listeners in onDestroy.
    if (getActivity() == null) return;
    ((MainActivity) getActivity()).addListener(this);

    Bundle extra = getArguments();
    // Without an "id" argument nothing is requested, and quareVik and sportId keep their
    // defaults.
    if (extra == null || !extra.containsKey("id")) {
      return;
    }
    eventId = extra.getLong("id");
    // The event is fetched on the io scheduler and delivered on the main thread; ForceReloadAction
    // runs on subscribe and ReloadMarketsAction on both success and error.
    Subscription subscription = presenter.marketService.cymeRiaApi.getEvent(eventId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(new ForceReloadAction(presenter))
        .doOnTerminate(new ReloadMarketsAction(presenter))
        .subscribe(new LiveEventSubscriber(presenter, eventId));
    // Kept in the presenter's subscriptions so the presenter holds the request rather than this
    // fragment.
    presenter.subscriptions.add(subscription);
    if (extra.containsKey("object")) {
      // newInstance never adds "object", so fragments built through it keep quareVik null and
      // show no stream section.
      quareVik = Parcels.unwrap(extra.getParcelable("object"));
    }
    if (extra.containsKey("sport")) {
      sportId = extra.getLong("sport");
    }
  }

  @Override public void setMultiLiveMaxGames(long maxGames) {
    // Requires adapter to exist; the limit is formatted into the max_has_reached string.
    adapter.unusedText = getString(R.string.max_has_reached, maxGames);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Only when a socket exists are its listeners removed, both event channels unsubscribed and
    // the connection closed; presenter.event must be non-null for the two unsubscribe ids.
    Emitter socket = presenter.socket;
    if (socket != null) {
      socket.off("connect", presenter.subscribeListener);
      presenter.socket.off("disconnect", presenter.subscriptionResetListener);
      presenter.socket.off("MARKET_UPDATE", presenter.marketUpdateListener);
      presenter.socket.off("STATUS_UPDATE", presenter.eventStateListener);
      Socket currentSocket = presenter.socket;
      if (currentSocket != null) {
        currentSocket.emit("unsubscribe", "event-" + presenter.event.getId());
        presenter.socket.emit("unsubscribe", "event_status-" + presenter.event.getId());
      }
      // close the connection; the next load of the event opens a new one
      presenter.socket.disconnect();
      presenter.socket = null;
      // Resetting subscribed together with nulling the socket lets a later load subscribe again.
      presenter.subscribed = false;
    }
    ((MainActivity) getActivity()).listeners.remove(this);
  }

  /**
   * Always stores the url used by the header image loader; the stream part runs only when
   * streamHolder exists.
   */
  @Override public void setCdnUrl(String url, boolean isLoggedIn) {
    cdnUrl = url;

    if (streamHolder != null) {
      // Logged in: the stream WebView is configured, actionState becomes 2 and a sport background
      // is shown; logged out: actionState becomes 1 with a login message and no button.
      if (isLoggedIn) {
        streamHolder.wvLiveStream.getSettings().setJavaScriptEnabled(true);
        streamHolder.wvLiveStream.getSettings().setUseWideViewPort(true);
        streamHolder.wvLiveStream.getSettings().setLoadWithOverviewMode(true);
        streamHolder.actionState = 2;
        long streamSportId = streamHolder.sportId;
        // An unmatched sport gives an empty name, so the url ends at "live_stream_bg/".
        String background = streamSportId == Sport2.SOCCER.altId ? "live_stream_football.png"
            : streamSportId == Sport2.BASKETBALL.altId ? "live_stream_basketball.png"
            : streamSportId == Sport2.TENNIS.altId ? "live_stream_tennis.png" : "";
        ImageView imgLiveStreamBg = streamHolder.imgLiveStreamBg;
        String backgroundUrl = url + "/assets/" + "live_stream_bg/" + background;
        RequestCreator request = Picasso.get().load(backgroundUrl);
        request.noFade();
        request.into(imgLiveStreamBg, null);
        streamHolder.imgLiveStreamBg.setVisibility(View.VISIBLE);
        streamHolder.wvLiveStream.getSettings().setDomStorageEnabled(true);
        streamHolder.wvLiveStream.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        streamHolder.wvLiveStream.getSettings().setMediaPlaybackRequiresUserGesture(false);
        streamHolder.wvLiveStream.getSettings().setBuiltInZoomControls(false);
        // WebView debugging is process-wide, so in debug builds it applies to every WebView, not
        // only this one.
        if (AppConfig.isDebug()) {
          WebView.setWebContentsDebuggingEnabled(true);
        }
        streamHolder.wvLiveStream.requestFocus();
        streamHolder.wvLiveStream.setWebViewClient(new StreamWebViewClient(streamHolder));
        streamHolder.wvLiveStream.setOnTouchListener(new PinTouchListener(streamHolder));
      } else {
        streamHolder.actionState = 1;
        streamHolder.llLiveStreamInfo.setVisibility(View.VISIBLE);
        streamHolder.tvInfoTitle.setText(
            streamHolder.context.getString(R.string.live_stream_is_available));
        streamHolder.tvInfoDesc.setText(
            streamHolder.context.getString(R.string.please_login_to_view));
        streamHolder.btnAction.setVisibility(View.GONE);
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, and unlike onAttach and hideProgress it does not check
    // marketOddsPresenter for null.
    marketOddsPresenter.loadOdds(4);
  }
}
