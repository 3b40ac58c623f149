/*
 * Shows a jackpot widget web page in a WebView and keeps the app's jackpot bet selections in step
 * with actions the page sends back. Page scripts reach the fragment through a JackpotWebBridge
 * registered as "AndroidListener", which calls onActionReceived and then handleJsAction.
 * handleJsAction parses the JSON, merges it with the selections stored in the presenter's session,
 * and passes the merged map through showPrizeDetails to the jalveDor presenter. Prize data arrives
 * through showPrizes, which shows the last prize and, when there are several, starts an endless
 * fade whose listener receives the list. The fragment adds itself to MainActivity's listeners in
 * onCreate and removes itself in onDestroy.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Competitor;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Event;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Response;
import com.evtario.sportpesa.data.models.jackpot.jp2020.JpPayload;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.sport.Sport2;
import f.j.a.n.payout.BetCalculator;
import app.sport.dialog.JackpotPrizeRenderer;
import app.web.bridge.JackpotWebBridge;
import app.web.bridge.JackpotWidgetHost;
import app.config.AppConfig;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.jackpot.jp2020.presenter.JackpotSummaryView;
import app.jackpot.jp2020.presenter.Jp2020Presenter;
import app.registration.util.NullSafe;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.RedirectDialogFragment;
import app.prisatia.jp2020.widget.DispatchJackpotUpdateRunnable;
import app.prisatia.jp2020.widget.JP2020WebViewClient;
import app.prisatia.jp2020.widget.JackpotCycleAnimationListener;
import app.prisatia.jp2020.widget.JpRefreshListener;
import app.prisatia.jp2020.widget.ResetPrizeLayoutRunnable;
import app.prisatia.jp2020.widget.ScrollPositionListener;
import app.prisatia.jp2020.widget.SwipeRefreshScrollListener;
import app.prisatia.jp2020.widget.UpdateCurrentJpRunnable;
import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several view and host interfaces so presenters and the web bridge can call back into
 * it; the annotated fields below are bound with ButterKnife from the fragment_jp_2020 layout.
 */
@SuppressLint("NonConstantResourceId")
public class JP2020WidgetFragment extends RedirectDialogFragment implements JackpotSummaryView, JalveDorView, MainView, JackpotWidgetHost, BalanceView {

    /**
     * Used as the title of the not-available panel in onViewCreated.
     */
    @BindString(R.string.widget_supports)      public String sWidgetSupports;

    /**
     * Panel set up with the jackpot icon and the widget-supports text, then hidden in
     * onViewCreated while the WebView is shown.
     */
    @BindView(R.id.v_not_available)   public ViewGroup vNotAvailable;
    @BindView(R.id.img_icon)   public ImageView imgNotAvailable;
    @BindView(R.id.tv_err_title)   public TextView tvNotAvailableTitle;
    @BindView(R.id.tv_err_desc)   public TextView tvNotAvailableDesc;

    @BindView(R.id.swipe_refresh_layout)        public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_prize) public RelativeLayout rlPrize;
    @BindView(R.id.tv_jp_title) public TextView tvJpTitle;
    @BindView(R.id.tv_current_jp) public TextView tvCurrentJp;
    @BindView(R.id.tv_current_prize) public TextView tvCurrentPrize;
    @BindView(R.id.v_divider) public View vDivider;
    @BindView(R.id.tv_add_more) public TextView tvAddMore;
    @BindView(R.id.tv_add_more_prize) public TextView tvAddMorePrize;

    @BindView(R.id.nsv_jp2020)
    public NestedScrollView nsvJp2020;

    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler = new Handler();



    @BindView(R.id.cl_curr_jp)
    public ConstraintLayout clCurrJp;
    @BindView(R.id.tv_jp_money)
    public TextView tvJpMoney;
    @BindView(R.id.rl_jp_prize)
    public RelativeLayout rlJpPrize;
    @BindView(R.id.btn_see_all_prizes)
    public Button btnSeeAllPrizes;
    /**
     * Position in prizes of the prize being shown; showPrizes resets it to the last index.
     */
    public int currentPrizeIndex = 0;
    /**
     * Supplies the JSON parser, the session with stored selections, and the view and refresh calls
     * that handleJsAction uses; handleJsAction fails fast if it is null.
     */
    public Jp2020Presenter presenter;
    /**
     * Receives merged selections in showPrizeDetails and is asked to load odds with argument 6 on
     * attach, resume and showError.
     */
    public JalveDorPresenter jalveDor;
    public BalancePresenter jpDataHandler;

    public JackpotPrizeRenderer webViewHelper;

    /**
     * Kept by showPrizes so showPrizeAmount can format any index later without the arguments being
     * passed again.
     */
    public List<JpPrize> prizes;
    public CurrencyExchangeRate exchangeRate;
    public boolean showAllPrizes;
    /** Set to keep a pull-to-refresh from reloading the balance. */
    public boolean refreshBlocked;
    public String currencyLabel;
    public BetCalculator moneyFormatter;
    /**
     * Read from the "any_bool" argument in onCreate and reported as the second entry of
     * selectedStates.
     */
    public boolean anyBool;
    /**
     * Exposed to page scripts under the name "AndroidListener"; onViewCreated creates a new
     * instance bound to this fragment.
     */
    public JackpotWebBridge androidListener;
    public boolean autoRefresh = true;


    /**
     * The flag goes into the arguments bundle rather than a field, so it survives the fragment
     * being recreated and is read back in onCreate.
     */
    public static JP2020WidgetFragment newInstance(boolean anyBool) {
        JP2020WidgetFragment fragment = new JP2020WidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int layoutResId() {
        return R.layout.fragment_jp_2020;
    }



    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Refresh colours and the pull-to-refresh listener are set only when the layout supplies
        // the swipe layout.
        if (swipeRefreshLayout != null) {
            ViewUtils.setRefreshColors(getContext(), swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new JpRefreshListener(this));
        }

        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);
        imgNotAvailable.setImageResource(R.drawable.ic_tab_jackpot);

        webViewHelper = new JackpotPrizeRenderer(getContext());
        webView.setVisibility(View.VISIBLE);
        vNotAvailable.setVisibility(View.GONE);
        // Scroll changes of the outer scroll view and of the WebView each go to their own listener
        // object, and both listener objects receive this fragment.
        nsvJp2020.getViewTreeObserver().addOnScrollChangedListener(new ScrollPositionListener(this));
        webView.getViewTreeObserver().addOnScrollChangedListener(new SwipeRefreshScrollListener(this));
        // JavaScript and DOM storage are enabled because the page calls back through the
        // JavaScript interface; caching uses the default policy and media may start without a tap.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Remote debugging of WebView contents is switched on process-wide only in the primary
        // build.
        if (AppConfig.isPrimaryBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (androidListener != null) {
            webView.addJavascriptInterface(androidListener, "AndroidListener");
        }
        webView.requestFocus();
        webView.setWebViewClient(new JP2020WebViewClient(this));
        // A fresh bridge bound to this fragment is exposed as AndroidListener; interfaces added
        // this way become visible to pages loaded after the call.
        androidListener = new JackpotWebBridge(this);
        if (webView != null) {
            webView.addJavascriptInterface(androidListener, "AndroidListener");
        }
    }

    @Override
    public void showError() {
        // An error is handled by reloading odds rather than by showing text.
        if (jalveDor != null) {
            jalveDor.loadOdds(6);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (jalveDor != null) {
            jalveDor.loadOdds(6);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base call, the host activity is cast to MainActivity, so any other host throws
        // ClassCastException; the listener registration made here is undone in onDestroy.
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without the key, as when the fragment is not created through newInstance, anyBool keeps
        // its default of false.
        if (arguments != null && arguments.containsKey("any_bool")) {
            anyBool = arguments.getBoolean("any_bool");
        }

        ((MainActivity) getActivity()).addListener(this);
        // Formatter used by showPrizeAmount for every amount shown.
        moneyFormatter = new BetCalculator();

    }


    @Override
    public void onDestroy() {
        // After the base call, the fragment is taken out of MainActivity's listener list, matching
        // the addListener call in onCreate.
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }


    @Override
    public void showContentLoading(boolean showExplanation) {
        // Only when asked is a new help dialog built and shown as a cancelable child dialog with
        // an empty tag.
        if(showExplanation) {
            JPHelpDialogFragment dialogFragment =
                    new JPHelpDialogFragment();

            if(dialogFragment.isAdded()) return;

            dialogFragment.setCancelable(true);
            dialogFragment.show(getChildFragmentManager(), "");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).onReset();
        // MainActivity.onReset runs each time the view is created, before the base class builds
        // it.
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void showErrorMessage(String link) {
        // The argument is treated as a URL and loaded into the WebView.
        webView.loadUrl(link);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPrizes(
        List<JpPrize> prizes, String currencyLabel, CurrencyExchangeRate exchangeRate, boolean isAllPrizeOnly) {
        // Stored so later calls to showPrizeAmount can read the list, label and rate.
        this.prizes = prizes;
        this.currencyLabel = currencyLabel;
        this.exchangeRate = exchangeRate;
        this.showAllPrizes = isAllPrizeOnly;

        // The last prize is shown first; with three prizes counter is 2, and both the title and
        // the amount come from prizes.get(2). An empty list gives -1 and prizes.get throws
        // IndexOutOfBoundsException, so at least one prize is required.
        int counter = prizes.size() - 1;

        // South Africa builds use the _za string; both strings are formatted with the last prize's
        // jackpot title.
        tvJpTitle.setText(
            getString(AppConfig.isSouthAfrica() ?
                R.string.jackpot_and_count_za : R.string.jackpot_and_count,
                prizes.get(counter).getJpTitle()
            )
        );

        showPrizeAmount(counter);

        currentPrizeIndex = counter;

        // With several prizes, rlJpPrize fades from alpha 0 to 1 over 4000 ms and restarts from 0
        // forever; the animation listener gets the list and starting index.
        if (prizes.size() > 1) {
            btnSeeAllPrizes.setVisibility(View.VISIBLE);
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(4000);
                    animation.setStartOffset(1);
                    animation.setAnimationListener(
                        new JackpotCycleAnimationListener(this, prizes, counter));
                    animation.setRepeatMode(Animation.RESTART);
                    animation.setRepeatCount(Animation.INFINITE);
                    rlJpPrize.startAnimation(animation);
            setAddMoreVisible(true);
        } else {
            RelativeLayout.LayoutParams prizeParams = (RelativeLayout.LayoutParams) rlJpPrize.getLayoutParams();
            prizeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlJpPrize.setLayoutParams(prizeParams);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tvJpTitle.getLayoutParams();
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvJpTitle.setLayoutParams(titleParams);
            RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) tvJpMoney.getLayoutParams();
            moneyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvJpMoney.setLayoutParams(moneyParams);

            setAddMoreVisible(false);
        }
    }


    @Override
    public void showTransactionIds(List items) {
        MainViewHelper.notifyItems(this, items);
    }


    @SuppressLint("SetTextI18n")
    public final void showPrizeAmount(int index) {
        // On IoM builds the prize is multiplied by the exchange rate, so a prize of 1000 at rate
        // 0.8 shows the label plus 800 via formatWholeOrCents; exchangeRate must then be non-null.
        // Other builds format the unconverted prize with formatFixedUk.
        double prize = prizes.get(index).getPrize();

        if (AppConfig.isIom()) {
            double exchangeRatePrize = exchangeRate.exchangeRate.rate * prize;
            tvJpMoney.setText(currencyLabel + " " + moneyFormatter.formatWholeOrCents(BigDecimal.valueOf(exchangeRatePrize)));
        } else {
            tvJpMoney.setText(currencyLabel + " " + moneyFormatter.formatFixedUk(BigDecimal.valueOf(prize)));
        }
    }

    public final void setAddMoreVisible(boolean isVisible) {
        // One flag switches the divider and both add-more texts together; GONE also removes them
        // from the layout.
        vDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvAddMore.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvAddMorePrize.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }




    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> storedSelections) {
        // Stored selections trigger a refresh; a null or empty map instead clears the prize layout
        // and sends an empty message with the presenter's currency label.
        if (storedSelections != null && storedSelections.size() != 0) {
            this.presenter.refreshView();
        } else {
            Jp2020Presenter presenter = this.presenter;
            presenter.view.showEmptyState();
            presenter.view.showMessage("", presenter.currencyLabel);
        }

    }


    @Override
    public void showMessage(String message, String messageType) {
        // The update is posted to the WebView's message queue, so it runs on the main thread even
        // when callers run elsewhere.
        webView.post(new DispatchJackpotUpdateRunnable(this, message, messageType));
    }


    /**
     * Action names handled below are removeOddMJ, quickPickMJ, selectOddMJ and loadStoredValuesMJ;
     * the payload is JSON sent from the page.
     */
    public void handleJsAction(String from, JSONObject payload) {
        DebugLog.log("asldkjadkaasda action=" + from + "|json=" + payload.toString());
        Jp2020Presenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        JpPayload singlePayload = null;
        Jp2020Response response;
        try {
            // The whole object is first read as a Jp2020Response. If that throws, only its
            // "payload" object is read as one JpPayload and wrapped in a one-item response named
            // after the action. In that fallback only JSONException is caught; it is logged and
            // the action is dropped.
            response = presenter.jsonParser.fromJson(payload.toString(), Jp2020Response.class);
        } catch (Exception e) {
            // fall back to reading only the "payload" object
            try {
                singlePayload = presenter.jsonParser.fromJson(payload.getJSONObject("payload").toString(), JpPayload.class);
            } catch (JSONException jsonException) {
                TLog.e("addAndRemoveOddsInJalveDor parsing payload exception=" + jsonException.toString());
                return;
            }
            response = new Jp2020Response(from, new ArrayList<>(Arrays.asList(new JpPayload[]{singlePayload})));
        }
        // Edits below go to this local map, keyed by event id with Match values; quickPickMJ
        // clears the stored map first so a quick pick starts from no earlier picks.
        HashMap<Long, Object> selections = new HashMap<>();
        Map<Long, Object> storedSelections = presenter.session.getSelOddsJp2020();
        if (from.equals("quickPickMJ") && storedSelections != null) {
            storedSelections.clear();
        }
        if (storedSelections != null && storedSelections.size() > 0) {
            selections.putAll(storedSelections);
        }
        switch (from) {
            // For each payload item whose event is already selected, chosen odds whose name equals
            // the item's type are removed, and a match left with none is dropped. Example: a match
            // holding "1" and "X" with type "X" keeps only "1"; a later type "1" removes the
            // match. Each found match is sent to showPrizeDetails with state true and its id.
            case "removeOddMJ":
                if (response != null && NullSafe.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        Jp2020Event event = item.event;
                        if (selections.containsKey(event.getIdLong())) {
                            Match match = (Match) selections.get(event.getIdLong());
                            Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getName().equals(item.getType())) {
                                    iterator.remove();
                                    if (match.getChosenOddsSelections().isEmpty()) {
                                        selections.remove(Long.valueOf(match.getId()));
                                    }
                                }
                            }
                            presenter.view.showPrizeDetails(selections, true, match.getId(), from);
                        }
                    }
                }
                presenter.refreshView();
                break;
            // Both actions build a fresh soccer Match per item, copy odds already chosen for that
            // event id, add the selection for the item's type, and replace the old map entry. A
            // non-empty competitor list is read at indexes 0 and 1, so it must hold at least two.
            case "quickPickMJ":
            case "selectOddMJ":
                if (response != null && NullSafe.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        Jp2020Event event = item.event;
                        String type = item.getType();
                        Match match = new Match();
                        Sport2 soccer = Sport2.SOCCER;
                        match.setSport(new Sport(soccer.id, soccer.label));
                        match.setId(event.getIdLong());
                        match.setJp2020Id(event.getId());
                        List<Jp2020Competitor> competitors = event.competitors;
                        if (NullSafe.isNotEmpty(competitors)) {
                            ArrayList<Competitor> list = new ArrayList<>();
                            list.add(new Competitor(competitors.get(0).getName()));
                            list.add(new Competitor(competitors.get(1).getName()));
                            match.setCompetitors(list);
                        }
                        match.setStartDateField(event.utcKickOffTime);
                        match.setPosition(event.getOrder());
                        // keep the odds already chosen for this match
                        if (selections.size() > 0) {
                            for (Map.Entry<Long, Object> entry : selections.entrySet()) {
                                if (entry.getKey().longValue() == match.getId()) {
                                    for (Selection selection : ((Match) entry.getValue()).getChosenOddsSelections()) {
                                        match.setChosenOddsSelections(selection, false);
                                    }
                                }
                            }
                        }
                        // The new selection uses the event's selection id for this type, cast to
                        // long, the type as its name, and the event's odds for that type.
                        match.setChosenOddsSelections(new Selection((long) event.getSelectionId(type), type,
                                event.getOdds(type)), false);
                        selections.put(event.getIdLong(), match);
                    }
                }
                // Unlike removal, the full map is sent once after all items, with state false and
                // event id -1.
                presenter.view.showPrizeDetails(selections, false, -1L, from);
                presenter.refreshView();
                break;
            // Each item overwrites the presenter's currency label with its jackpot id and its
            // active-bets count, so with several items the last one wins; nothing refreshes for an
            // empty payload.
            case "loadStoredValuesMJ":
                if (response != null && NullSafe.isNotEmpty(response.payload)) {
                    for (JpPayload item : response.payload) {
                        presenter.currencyLabel = item.getJpId();
                        presenter.activeBetsCount = item.getActiveBetsCount();
                    }
                    presenter.refreshView();
                }
                break;
            // Any other action name leaves selections untouched.
            default:
                break;
        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showPrizeComparison(JpPrize currentPrize, JpPrize nextPrize, double diff) {
        // A detached fragment has no activity to run on, so the update is skipped; otherwise it
        // runs on the UI thread with the next prize passed before the current one.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new UpdateCurrentJpRunnable(this, nextPrize, currentPrize, diff));
    }


    @Override
    public void setBalance(long balance) {
        // The amount is ignored; a balance change only refreshes the presenter.
        if (presenter != null) {
            presenter.refreshView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Odds are reloaded on every resume as well as on attach.
        if (jalveDor != null) {
            jalveDor.loadOdds(6);
        }

    }


    @Override
    public void showEmptyState() {
        // The prize layout is reset on the UI thread, so this can be called from other threads.
        getActivity().runOnUiThread(new ResetPrizeLayoutRunnable(this));
    }


    @Override
    public boolean[] selectedStates() {
        // Five flags in fixed order; only the second varies, taken from anyBool.
        return new boolean[]{false, anyBool, true, true, true};
    }


    @Override
    public void onLoginSuccess() {
        // Each MainView callback here and below is passed to MainViewHelper with this fragment.
        MainViewHelper.notifyCleared(this);
    }


    @Override
    public void notifyRange(int from, int to) {
        MainViewHelper.notifyRange(this, from, to);
    }


    @Override
    public void showPrizeDetails(
        Map<Long, Object> stringObjectMap, boolean state, long eventId, String marketGroup) {
        // The action name arrives as marketGroup and is stored on jalveDor before selectOdds is
        // called with 6 and the "from_super_jackpot" tag.
        jalveDor.marketGroup = marketGroup;
        jalveDor.selectOdds(stringObjectMap, state, eventId, 6, "from_super_jackpot");
    }


    public void onBetCreateError(String tag, String error) {
        // Bet creation errors are only logged, with the tag and raw error joined.
        TLog.e("Error creating the Bet=" + tag + "||" + "raw=" + error);
    }


    @Override
    public void refreshView() {
        MainViewHelper.notifyResumed(this);
    }


    @Override
    public void hideProgress() {
        // Hiding progress maps to notifyStopped and showing it to notifyPaused.
        MainViewHelper.notifyStopped(this);
    }


    @Override
    public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }


    @Override
    public void setBalance2(String balance, String currency) {
        // Balance text and currency are forwarded unchanged to BalanceViewHelper.
        BalanceViewHelper.updateBalance(this, balance, currency);
    }



    /** An action the widget page sent through the bridge. */
    public void onActionReceived(String action, JSONObject payload) {
        // Runs on the bridge's calling thread; handleJsAction sends its UI updates through posted
        // or runOnUiThread paths.
        handleJsAction(action, payload);
    }
}
