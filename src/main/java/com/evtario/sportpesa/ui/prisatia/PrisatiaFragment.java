/*
 * Shows the jackpot screen as a ViewPager of jackpot pages under a TabLayout strip, driven by a
 * presenter and the host MainActivity. onCreate reads the creation arguments, registers with the
 * activity and asks the presenter to load the summary. onViewCreated prepares theme colors, the
 * pager adapter and badge flags from preferences. setPrisatiaEnabled stores which jackpot kinds
 * exist, and setJackpotSummary then rebuilds the pages, tabs and badges from those flags, so the
 * flags must be set first. Main-view callbacks are forwarded to MainViewHelper.
 */
package com.evtario.sportpesa.ui.prisatia;
import app.storage.cache.CacheStore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.preferences.AppPreferences;
import app.registration.util.DrawableUtils;
import app.shared.modules.common.ui.base.TabsPagerAdapter;
import app.config.AppConfig;
import app.jackpot.view.JackpotPresenter;
import app.jackpot.view.JackpotView;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.RedirectDialogFragment;
import ui.prisatia.listeners.TabPageChangeListener;
import ui.prisatia.listeners.TabSelectionListener;
import ui.prisatia.listeners.TooltipTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class PrisatiaFragment extends RedirectDialogFragment
        implements JackpotView, MainView {

    /**
     * Argument key for the tab index to select; onCreate reads it back together with "any_bool".
     */
    public static final String ARG_SHOW = "show";
    @BindView(R.id.viewPager) public ViewPager vp;
    @BindView(R.id.tl_top) public TabLayout tlTop;
    @BindView(R.id.v_toast) public View vToast;
    public TabsPagerAdapter pagerAdapter;
    /**
     * Static, so one value is shared by all instances and carries over between them; it changes
     * only when the arguments hold both keys, and setJackpotSummary selects this tab last.
     */
    public static int showTab = -1;
    public boolean anyBool;
    public Toast toast;
    @BindString(R.string.tooltip_quickpick_text) public String tooltipQuickpick;
    /**
     * Filled from jackpotSummary.isActive while pages are built; jackpotActive decides which badge
     * views the regular jackpot tab shows.
     */
    public boolean megaJackpotActive, jackpotActive;
    public boolean showIconTab;
    public int topTabTextColor;
    public int topTabSelectedTextColor;
    /**
     * Read from the "show_jp_tooltip" preference, true when unset.
     */
    public boolean showJpTooltip;
    public JackpotPresenter presenter;
    public Handler handler;
    /**
     * Set by setPrisatiaEnabled; each flag adds one page in setJackpotSummary, and hasSuperJackpot
     * also gates the blue icon.
     */
    public boolean hasJackpot;
    public boolean hasMegaJackpot;
    public boolean hasSuperJackpot;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both theme colors are resolved once here and reused when custom tab views are built.
        topTabTextColor =
                DrawableUtils.resolveThemeColor(getContext(), R.attr.top_tab_text);
        topTabSelectedTextColor =
                DrawableUtils.resolveThemeColor(getContext(), R.attr.top_tab_selected_text);

        // Uses the child fragment manager because the pages are fragments nested in this one;
        // setJackpotSummary needs this adapter, so it must not run before this method.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());

        showJpTooltip = presenter.sessionStore.prefs.getBoolean("show_jp_tooltip", true);
        // Defaults to true; setJackpotSummary writes false once the jackpot and super jackpot tabs
        // are both built, so views created after that hide the first-tab icon.
        showIconTab = presenter.sessionStore.prefs.getBoolean("show_jp_red_dot", true);
        vToast.setOnTouchListener(new TooltipTouchListener(this));
    }

    /**
     * Packs both values into arguments, which onCreate reads back only when both keys are present.
     */
    public static PrisatiaFragment newInstance(boolean anyBool, int show) {
        PrisatiaFragment fragment = new PrisatiaFragment();

        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putInt(ARG_SHOW, show);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host activity to MainActivity and asks its presenter to update the free jackpot
     * with null; a host of any other type fails the cast.
     */
    @Override public void checkFreeJackpot() {
        ((MainActivity) getActivity())
                .presenter
                .updateFreeJackpot(null);
    }

    @Override public void showProgressBar(boolean show) {
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void showError() {
        // Hide blue icon tab
        if (tlTop != null) {
            // Only the tab at index 1 loses its blue icon; nothing is shown again here.
            TabLayout.Tab tab = tlTop.getTabAt(1);
            if (tab != null) {
                tab.getCustomView()
                        .findViewById(R.id.img_blue_icon_tab)
                        .setVisibility(View.GONE);
            }
        }
    }

    @Override public void notifyRange(int first, int second) {
        // Hide blue icon tab
        if (tlTop != null) {
            // Neither first nor second is read; the call only hides the blue icon on tab 0.
            TabLayout.Tab tab = tlTop.getTabAt(0);
            if (tab != null) {
                tab.getCustomView()
                        .findViewById(R.id.img_blue_icon_tab)
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the flags; the pages follow on the next setJackpotSummary call.
     */
    @Override public void setPrisatiaEnabled(boolean hasJackpot, boolean hasMegaJackpot, boolean hasSuperJackpot) {
        this.hasJackpot = hasJackpot;
        this.hasMegaJackpot = hasMegaJackpot;
        this.hasSuperJackpot = hasSuperJackpot;
    }

    @Override public void setJackpotSummary(JackpotSummary jackpotSummary, String jpQuickpick) {

        // Pages are rebuilt from scratch on each call in a fixed order of mega jackpot, super
        // jackpot, then regular jackpot, each adding a fragment, a null adapter title and a title
        // id at the same position.
        pagerAdapter.clearFragments();
        List<Integer> titleIds = new ArrayList<>();

        if (hasMegaJackpot) {
            megaJackpotActive = jackpotSummary.isActive(true);
            pagerAdapter.fragments.add(
                    JpFragment.newInstance(
                            true,
                            jackpotSummary,
                            jpQuickpick,
                            anyBool,
                            pagerAdapter.getCount()));
            // The adapter title stays null; the visible label comes from titleIds in the tab loop.
            pagerAdapter.titles.add(null);
            titleIds.add(R.string.tab_megajackpot);
        }

        if (hasSuperJackpot) {
            pagerAdapter.fragments.add(
                    JP2020WidgetFragment.newInstance(anyBool));
            pagerAdapter.titles.add(null);
            // Region checks pick the tab label, with a general label as fallback.
            titleIds.add(
                    AppConfig.isKenya()
                    ? R.string.tab_superjackpot_ke
                    : AppConfig.isTanzania()
                    ? R.string.tab_superjackpot_tz
                    : R.string.tab_superjackpot);
        }

        if (hasJackpot) {
            jackpotActive = jackpotSummary.isActive(false);
            pagerAdapter.fragments.add(
                    JpFragment.newInstance(
                            false,
                            jackpotSummary,
                            jpQuickpick,
                            anyBool,
                            pagerAdapter.getCount()));
            pagerAdapter.titles.add(null);
            titleIds.add(R.string.tab_jackpot);
        }

        // Keeps an adapter set on an earlier call, which was cleared and refilled above.
        if (vp.getAdapter() == null) vp.setAdapter(pagerAdapter);

        vp.addOnPageChangeListener(new TabPageChangeListener(this));
        tlTop.setupWithViewPager(vp);

        // titleIds follows the page order, so index x gives tab x its label; the inflated text1
        // first gets the theme color and a super jackpot label, then tab.setText replaces the
        // label.
        for (int x = 0; x < tlTop.getTabCount(); x++) {

            TabLayout.Tab tab = tlTop.getTabAt(x);
            // The TabLayout's first child holds the tab views, and the view for tab x is asked to
            // lay out again.
            ViewGroup vg = (ViewGroup) tlTop.getChildAt(0);

            vg.getChildAt(x).requestLayout();

            View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
            ((TextView)view.findViewById(android.R.id.text1)).setTextColor(topTabTextColor);
            ((TextView) view.findViewById(android.R.id.text1)).setText(
                    AppConfig.isTanzania() || AppConfig.isKenya()
                            ? R.string.tab_superjackpot_tz
                            : R.string.tab_superjackpot
            );
            tab.setCustomView(view);

            tab.setText(titleIds.get(x));
        }

        tlTop.addOnTabSelectedListener(new TabSelectionListener(this));

        // Badges are set only when both the regular and super jackpots are present.
        if (hasJackpot && hasSuperJackpot) {
            if (tlTop.getTabCount() > 0) {
                TabLayout.Tab tab = tlTop.getTabAt(0);
                tab.getCustomView().findViewById(R.id.img_icon_tab)
                        .setVisibility(showIconTab ? View.VISIBLE : View.GONE);
            }

            // Worked example: with all three kinds the order is mega 0, super 1, jackpot 2;
            // without mega it is super 0, jackpot 1, hence 2 or 1.
            int jackpotTab = hasMegaJackpot ? 2 : 1;
            if (tlTop.getTabCount() > jackpotTab) {
                TabLayout.Tab tab = tlTop.getTabAt(jackpotTab);
                // Both branches hide the icon; the result label shows only when the regular
                // jackpot is not active.
                if (jackpotActive) {
                    tab.getCustomView()
                            .findViewById(R.id.img_icon_tab)
                            .setVisibility(View.GONE);

                    tab.getCustomView()
                            .findViewById(R.id.tv_result_tab)
                            .setVisibility(View.GONE);

                } else {
                    tab.getCustomView()
                            .findViewById(R.id.img_icon_tab)
                            .setVisibility(View.GONE);

                    tab.getCustomView()
                            .findViewById(R.id.tv_result_tab)
                            .setVisibility(View.VISIBLE);
                }
            }

            AppPreferences preferences = presenter.sessionStore;
            // The edit runs while holding the monitor of the prefs object; since onViewCreated
            // reads this key, writing false hides the first-tab icon in views created later.
            synchronized (preferences.prefs) {
                preferences.prefs.edit().putBoolean("show_jp_red_dot", false).apply();
            }
        }

        if (tlTop.getTabCount() > 0) {
            // presenter.pageOffset is selected first and showTab after it, so the showTab
            // selection is the one left in effect.
            tlTop.getTabAt(presenter.pageOffset).select();
        }

        tlTop.selectTab(tlTop.getTabAt(showTab), true);


        // With a single page, for example only the regular jackpot, the strip is hidden since
        // there is nothing to switch between.
        tlTop.setVisibility(titleIds.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the blue icon only when super prisatia are enabled and stored selections exist for
     * type 6, 2 or 3. Any other type, or an empty or missing map, hides it.
     */
    public static void updateBlueIconTab(
            PrisatiaFragment fragment,
            TabLayout.Tab tab,
            int jackpotType) {

        // Without a super jackpot the method falls through to hide the icon whatever the type.
        if (fragment.hasSuperJackpot) {
            CacheStore preferences = fragment.presenter.sessionStore;
            Map<Long, Object> selections;
            if (jackpotType == 6) {
                selections = preferences.getSelOddsJp2020();
            } else if (jackpotType == 2) {
                selections = preferences.getSelOddsMega();
            } else if (jackpotType == 3) {
                selections = preferences.getSelOddsJackpot();
            } else {
                selections = null;
            }

            // Show blue icon tab if there are stored selections for this jackpot type
            if (selections != null && selections.size() > 0) {
                if (tab != null) {
                    View customTab = tab.getCustomView();
                    if (customTab != null) {
                        customTab
                                .findViewById(R.id.img_blue_icon_tab)
                                .setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }

        // Hide blue icon tab
        if (tab != null) {
            View customTab = tab.getCustomView();
            if (customTab != null) {
                customTab
                        .findViewById(R.id.img_blue_icon_tab)
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * Five flags: index 1 follows anyBool, index 0 is false and the other three are true.
     */
    @Override public boolean[] selectedStates() {

        return new boolean[]{
            false,
            anyBool,
            true,
            true,
            true
        };
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).addListener(this);

        // When either key is missing, anyBool stays false and showTab keeps whatever value the
        // static field already held.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("any_bool") && args.containsKey(ARG_SHOW)) {
                anyBool = args.getBoolean("any_bool");
                showTab = getArguments().getInt(ARG_SHOW);
            }
        }

        // presenter must already be assigned here, since it is dereferenced without a check.
        presenter.loadJackpotSummary();
    }

    @Override public void onDestroy() {
        // Removes this fragment from the activity's listeners, pairing with the addListener call
        // in onCreate.
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancels any toast still pending so it does not outlive the view.
        if (toast != null) toast.cancel();
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_prisatia;
    }

    @Override
    public void refreshView() {
        // This and the remaining main-view callbacks each forward to one MainViewHelper method
        // with this fragment.
        MainViewHelper.notifyResumed(this);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void setBalance(long balance) {
        MainViewHelper.notifyBalance(this, balance);
    }

    @Override
    public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override
    public void showTransactionIds(List list) {
        MainViewHelper.notifyItems(this, list);
    }
}
