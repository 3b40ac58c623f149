/*
 * Shows a jackpot's fixture list and keeps the user's odds selections in its JpAdapter in step
 * with several presenters. newInstance packs the mega flag, summary, currency, new flag and id
 * into arguments that onCreate reads back before asking summaryPresenter for matches. getAdapter
 * builds the adapter lazily, and later callbacks such as setAlreadySelectedOdds, setBalance and
 * notifyRange edit its selection collections and redraw rows. Saved odds are reloaded through
 * jackpotPresenter.loadOdds, passing 2 for mega and 3 otherwise. When the summary is active, a
 * ShakeDetector listens to the accelerometer from onResume until onPause or onStop, and a shake
 * triggers a quick pick.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.SkeletonView;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.jackpot.view.JackpotMatchesPresenter;
import app.jackpot.view.JackpotPresenter;
import app.jackpot.view.JackpotView;
import app.jackpot.view.JackpotViewHelper;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import org.parceler.Parcels;
import lib.shake.ShakeCallback;
import lib.shake.ShakeDetector;
import app.util.view.ViewUtils;
import ui.prisatia.listeners.FragmentHolder;
import ui.prisatia.listeners.JpBetCallback;

import java.util.List;
import java.util.Map;

/**
 * Lists Jackpot fixtures.
 */
@SuppressLint("NonConstantResourceId")
public class JpFragment extends CommonRedirectFragment implements app.jackpot.view.MainView, JackpotView,
        JalveDorView,
        MainView, ShakeCallback, BalanceView {

    /**
     * These fields are filled by JpFragment_ViewBinding from resources and the inflated view, and
     * the three view fields are nulled again in its unbind.
     */
    @BindString(R.string.sp_football) public String sFootball;
    @BindString(R.string.three_way) public String strMarketTitle;
    @BindView(R.id.tv_num_games) public TextView tvNumGames;
    @BindView(R.id.tv_prize) public TextView tvPrize;
    @BindView(R.id.ll_prize) public LinearLayout llPrize;

    /**
     * Picks mega or regular behaviour throughout: the prize amount shown, the loadOdds argument,
     * the lucky-pick source tag and the clearing rule in notifyRange.
     */
    public boolean isMega;
    public boolean isNew;
    public String currency;
    public JackpotSummary jackpotSummary;
    public JpAdapter adapter;

    public JalveDorPresenter jackpotPresenter;
    public JackpotMatchesPresenter summaryPresenter;
    public JackpotPresenter refreshHelper;
    public BalancePresenter shakePresenter;
    public SensorManager sensorManager;
    public ShakeDetector shakeListener;
    public SkeletonView skeletonView;
    /**
     * Copied from setAuthenticated; it gates both shake quick picks and the balance fetch in
     * onRefresh.
     */
    public boolean sensorEnabled;
    /**
     * Time in milliseconds of the last accepted shake; it starts at 0, so the first shake always
     * passes the one-second check.
     */
    public long lastShakeTime;
    public int jackpotId;

    public static JpFragment newInstance(boolean isMega,
                                         JackpotSummary jackpotSummary,
                                         String currency,
                                         boolean isNew,
                                         int jackpotId) {

        // The keys written here must match those read in onCreate, which reads anything only when
        // both "any_bool" and "object" are present.
        Bundle args = new Bundle();
        JpFragment fragment = new JpFragment();
        args.putBoolean("any_bool", isMega);
        // Parcels.wrap lets the JackpotSummary travel inside the Bundle; onCreate unwraps it with
        // Parcels.unwrap.
        args.putParcelable("object", Parcels.wrap(jackpotSummary));
        args.putString("currency", currency);
        args.putBoolean("any_new_bool", isNew);
        args.putInt("id", jackpotId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void showProgressBar(boolean show) {
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // jackpotPresenter must be set before the view is created, because its isEmpty() result is
        // passed to the skeleton here.
        skeletonView = new SkeletonView(
                (ViewGroup) view.findViewById(R.id.v_skeleton),
                jackpotPresenter.isEmpty()
        );
    }

    @Override
    public void showLoading(boolean show) {
        // The skeleton and the prize row are toggled in opposite directions, so they never show
        // together; skeletonView exists only after onViewCreated.
        skeletonView.setVisibility(show ? View.VISIBLE : View.GONE);
        llPrize.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override public void notifyRange(int allCount, int betCount) {
        // Mega prisatia clear on a zero allCount, regular ones on a zero betCount. With no adapter
        // yet, this falls through to reloading odds.
        if (adapter != null && ((allCount == 0 && isMega)
                || (betCount == 0 && !isMega))) {
            // Clear all selections
            adapter.clearSelections();
            // A full redraw is used because clearing can touch every row.
            adapter.notifyDataSetChanged();

        } else if (jackpotPresenter != null) {
            // Load and select successfully selected odds
            jackpotPresenter.loadOdds(isMega ? 2 : 3);
        }
    }

    @Override
    public void refreshGameCount(String billCurrency, int count) {
        currency = billCurrency;
        // For a count of 13, the title is the sp_football string, a space, then megajackpot_title
        // formatted with 13.
        String title = sFootball + " " + getString(R.string.megajackpot_title, count);
        tvNumGames.setText(title);
        // The currency prefix comes from billCurrency, stored just above, and the amount from the
        // mega or regular field of jackpotSummary, which must already be set.
        String amount = currency + " " + ViewUtils.formatMoney(isMega ?
                jackpotSummary.getMegaAmount() :
                jackpotSummary.getAmount()
        );
        tvPrize.setText(amount);
    }

    @Override
    public void setBalance(long matchId) {
        // Removes every record of this match's pick from the adapter's three collections, then
        // clears the Match itself and redraws only its row.
        if (adapter != null) {
            adapter.chosenOddsByMatchId.remove(Long.valueOf(matchId));
            adapter.selectedMatchIds.remove(matchId);
            adapter.doubledMatchIds.remove(matchId);

            for (int i = 0; i < adapter.items.size(); i++) {
                Match m = (Match) adapter.items.get(i);
                if (m.getId() == matchId) {
                    m.clearChosenOddsSelections();
                    // Adapter positions sit one past item indexes when a header is shown, so item
                    // 4 becomes position 5.
                    adapter.notifyItemChanged(i + (adapter.hasHeader() ? 1 : 0));
                    // Stops at the first item with this id, leaving any later duplicates
                    // untouched.
                    return;
                }
            }
        }
    }

    @Override
    public void onLuckyPickGenerated(Map<Long, Object> odds) {
        // The source tag passed last tells mega lucky picks apart from regular ones.
        jackpotPresenter.selectOdds(
                odds,
                false,
                -1L,
                isMega ? 2 : 3,
                isMega ? "from_mega_jackpot_lucky" : "from_jackpot_lucky"
        );
        summaryPresenter.needsQuickPickVisit.set(Boolean.TRUE);
    }

    /**
     * Set the jackpotSummary & currency
     * and forward data to {@link JpAdapter}
     */
    @Override
    public void setJackpotSummary(JackpotSummary jackpotSummary, String currency) {
        // The adapter is used directly below, so getAdapter must have run before this is called.
        this.jackpotSummary = jackpotSummary;
        this.currency = currency;

        // Update data in the adapter
        adapter.jackpotSummary = jackpotSummary;
        adapter.currency = currency;

        // Load jackpot matches
        summaryPresenter.loadMatches(false, true, isMega);
    }

    @Override
    public boolean[] selectedStates() {
        // Only the second flag varies, following isNew; the other four are fixed.
        return new boolean[]{false, isNew, true, true, true};
    }

    @Override
    public void setAuthenticated(boolean authenticated) {
        sensorEnabled = authenticated;
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created once; currency, summary and callbacks are copied at creation, and later changes
        // are pushed in setJackpotSummary and onResume.
        if (adapter == null) {
            adapter = new JpAdapter(isMega);
            adapter.onAttach(getContext());

            adapter.currency = currency;
            adapter.jackpotSummary = jackpotSummary;
            adapter.oddsConfig = new JpBetCallback(this);
            adapter.quickPickListener = new FragmentHolder(this);
        }

        return adapter;
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        if (adapter != null) {
            // Replaces rather than merges: old picks are cleared first, and a null map leaves no
            // selections, with a full redraw in both cases.
            adapter.clearSelections();

            if (odds != null) {
                adapter.chosenOddsByMatchId.putAll(odds);
                adapter.refreshChosenOdds();
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // The summary reloads on every refresh, whatever the sign-in state.
        refreshHelper.loadJackpotSummary();
        // sensorEnabled mirrors the authenticated flag from setAuthenticated, so balance is
        // fetched only for signed-in users, and never for new prisatia.
        if (sensorEnabled && !isNew) {
            shakePresenter.fetchBalance();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each step is skipped when its presenter is null.
        if (summaryPresenter != null) summaryPresenter.reset();

        // Load saved bets
        if (jackpotPresenter != null) jackpotPresenter.loadOdds(isMega ? 2 : 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).addListener(this);

        // Without both keys, the fields keep their defaults (false, null, 0) and no matches are
        // loaded here.
        if (getArguments() != null &&
                getArguments().containsKey("any_bool") &&
                getArguments().containsKey("object")) {

            // Get jackpotSummary data
            jackpotSummary = (JackpotSummary)
                    Parcels.unwrap(getArguments().getParcelable("object"));

            isMega = getArguments().getBoolean("any_bool");
            isNew = getArguments().getBoolean("any_new_bool");
            currency = getArguments().getString("currency");
            jackpotId = getArguments().getInt("id");

            // Load jackpot matches
            summaryPresenter.loadMatches(false, false, isMega);
        }

        // Shake support is set up only for an active summary; otherwise shakeListener stays null
        // and the pause, stop and resume sensor code is skipped.
        if (jackpotSummary != null && jackpotSummary.isActive(isMega)) {
            // Setup event when the user shakes the device
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            shakeListener = new ShakeDetector(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void refreshGeneratedQuickPicks() {
        jackpotPresenter.loadOdds(isMega ? 2 : 3);

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is unregistered from the accelerometer, then from all sensors; clearing its
        // accelerometer field lets onResume register again.
        if (shakeListener != null && sensorManager != null) {
            // Stop listening to the accelerometer
            Sensor accelerometer = shakeListener.accelerometer;
            if (accelerometer != null) {
                shakeListener.sensorManager.unregisterListener(shakeListener, accelerometer);
                shakeListener.sensorManager = null;
                shakeListener.accelerometer = null;
            }
            sensorManager.unregisterListener(shakeListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeats the accelerometer unregister without the fragment's sensorManager check; after
        // onPause has run, the null accelerometer makes this a no-op.
        if (shakeListener != null) {
            // Stop listening to the accelerometer
            Sensor accelerometer = shakeListener.accelerometer;
            if (accelerometer != null) {
                shakeListener.sensorManager.unregisterListener(shakeListener, accelerometer);
                shakeListener.sensorManager = null;
                shakeListener.accelerometer = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shakeListener != null) {
            // Start listening to the accelerometer unless already started
            if (sensorManager != null && shakeListener.accelerometer == null) {
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // On a device with no accelerometer this stores null, so each resume tries again
                // and nothing is registered.
                shakeListener.accelerometer = accelerometer;
                if (accelerometer != null) {
                    shakeListener.sensorManager = sensorManager;
                    sensorManager.registerListener(shakeListener, accelerometer,
                            SensorManager.SENSOR_DELAY_FASTEST);
                }
            }
        }

        // Load saved bets
        if (jackpotPresenter != null) jackpotPresenter.loadOdds(isMega ? 2 : 3);

        // Update info about jackpot in the adapter
        if (adapter != null) {
            // Re-pushes the values, since setJackpotSummary or refreshGameCount may have changed
            // them since the adapter was last updated.
            adapter.jackpotSummary = jackpotSummary;
            adapter.currency = currency;
        }
    }

    @Override
    public void setFreeJpAvailable(boolean available) {
        // Needs the adapter already created by getAdapter.
        adapter.advancedOptionsLocked = available;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_jp;
    }

    @Override
    public int getDescRes() {
        return R.string.empty_string;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getTitleRes() {
        return R.string.not_currently_available_games;
    }

    @Override
    public void onRetry() {
    }

    /**
     * These view callbacks hand this fragment to static helpers and hold no logic of their own.
     */
    @Override public void showTransactionIds(List trxIds) {
        MainViewHelper.notifyItems(this, trxIds);
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override
    public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }

    @Override
    public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void setPrisatiaEnabled(boolean jackpotEnabled, boolean megaJackpotEnabled, boolean jp2020Enabled) {
        JackpotViewHelper.bindViewFlags(this, jackpotEnabled, megaJackpotEnabled, jp2020Enabled);
    }

    @Override
    public void checkFreeJackpot() {
        JackpotViewHelper.bindView(this);
    }

    @Override
    public void refreshView() {
        MainViewHelper.notifyResumed(this);
    }

    /**
     * A shake makes a quick pick (one selection a match) for a signed-in user, at most once a
     * second.
     */
    @Override
    public void hearShake() {
        // Shakes at 5000 ms and 5800 ms: the second is dropped (800 is not over 1000); one at 6100
        // ms passes (1100). Only accepted shakes move lastShakeTime.
        long now = System.currentTimeMillis();
        if (sensorEnabled && summaryPresenter != null && now - lastShakeTime > 1000) {
            lastShakeTime = now;
            summaryPresenter.applyQuickPick(strMarketTitle, 0, isMega);
        }
    }
}
