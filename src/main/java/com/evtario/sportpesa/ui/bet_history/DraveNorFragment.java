/*
 * Shows a bet history screen: a ViewPager2 whose first page is always a sports history page, a
 * second casino page when casino is enabled, and a filter with a from/to date range shown in two
 * date fields. onViewCreated loads the stored filter from the presenter's repository, restores its
 * dates, then calls setFilter, setCasinoEnabled and configureTabs through the presenter's view.
 * The chosen range lives in fromDate and toDate and is copied into every page and its presenter by
 * updateChildFromDate and updateChildToDate. Filter changes reload only the page currently shown,
 * through refreshChildFilter.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.ke.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.ui.fragments.FragmentAdapter;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.registration.util.DrawableUtils;
import app.client.core.common.utils.tooltip.TooltipOffset;
import app.config.AppConfig;
import app.util.misc.AppUtils;
import app.preferences.AppPreferences;
import app.dravenor.DraveNorFilterPresenter2;
import app.dravenor.DraveNorView2;
import app.dravenor.DraveNorPresenter;
import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.dravenor.listeners.FilterDateListener;
import app.dravenor.listeners.FragmentHolder;
import app.dravenor.listeners.HistoryHost;
import app.dravenor.listeners.CasinoHistoryFragment;
import app.dravenor.listeners.SportsHostListener;
import app.dravenor.listeners.SportsHistoryFragment;
import app.dravenor.listeners.DraveNorPageChangeListener;
import app.dravenor.listeners.DraveNorTabListener;
import app.dravenor.listeners.DraveNorBackClickListener;
import app.ui.sheet.RedirectDialogFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.joda.time.DateTime;

@SuppressLint("NonConstantResourceId")
public class DraveNorFragment extends RedirectDialogFragment implements DraveNorView2, SportsHostListener, HistoryHost {
    /**
     * Rebuilt by each setCasinoEnabled call; its fragments and titles lists are filled in step, so
     * index 0 is always the sports page and index 1, when present, the casino page.
     */
    public FragmentAdapter pagerAdapter;
    /**
     * Mutated in place by resetFilter, resetToDate and resetFromDate, so it must be set before
     * those run; applyFilterDates always assigns it a non-null filter.
     */
    public DraveNorFilter filter;
    @BindView(R.id.tv_from_date) public TextView tvFromDate;
    @BindView(R.id.tv_to_date) public TextView tvToDate;

    @BindColor(R.color.calendar_header_light) public int calendarColor;
    @BindView(R.id.tb_dravenor) public Toolbar tbDraveNor;
    @BindView(R.id.ll_tab_layout) public LinearLayout llTabLayout;
    @BindView(R.id.i_reset_filter) public LinearLayout llResetFilterInc;
    @BindView(R.id.img_filter) public ImageView imgFilter;
    @BindView(R.id.viewPager) public ViewPager2 viewPager;
    @BindView(R.id.tab_layout) public TabLayout tabLayout;
    /**
     * Read from the arguments in onCreate and passed on unchanged, under the same keys, to the
     * casino page.
     */
    public boolean anyBool;
    public boolean balance;
    public DraveNorFilterPresenter2 presenter;
    /**
     * fromClicked reads both dates, so they must be set before a date field is tapped; setFilter
     * fills missing ones with now and seven days earlier.
     */
    public DateTime fromDate;
    public DateTime toDate;
    public Tooltip.Builder tooltip;
    /**
     * Created in onViewCreated before setCasinoEnabled runs; that method unregisters it before
     * registering it, so repeated calls leave a single registration.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    public static DraveNorFragment newInstance(boolean anyBool, boolean balance) {
        DraveNorFragment fragment = new DraveNorFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("balance", balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both flags stay false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            anyBool = arguments.getBoolean("any_bool");
            balance = arguments.getBoolean("balance");
        }
    }

    @Override
    public void setFilter(DraveNorFilter filter, boolean filterApplied) {
        this.filter = filter;
        applyFilterDates(filter);
        if (!filterApplied) {
            if (toDate == null) {
                DateTime now = toDate = new DateTime();
                // Defaulted dates pass false here, while dates restored from the saved filter in
                // onViewCreated pass true.
                presenter.setToDate(now, false);
            }
            if (fromDate == null) {
                // Depends on toDate having been set just above.
                DateTime weekAgo = fromDate = toDate.minusDays(7);
                presenter.setFromDate(weekAgo, false);
            }
            if (this.filter == null) {
                this.filter = new DraveNorFilter();
                applyFilterToFirstTab();
            }
            setResetFilterVisible(false);
            refreshChildFilter(true, this.filter);
        } else {
            setResetFilterVisible(true);
        }
        presenter.settingsStore.logEvent("Bet_history_filter");
    }

    @Override
    public void setCasinoEnabled(boolean isEnabled) {
        // Rebuilds the pages. The old adapter's lists are cleared before a new adapter replaces
        // it. The adapter must be set on the pager before the tab mediator attaches, or the
        // exception below is thrown.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        if (pagerAdapter != null) {
            pagerAdapter.fragments.clear();
            pagerAdapter.titles.clear();
        }
        FragmentAdapter pagerAdapter2 = new FragmentAdapter(getChildFragmentManager(), getLifecycle());
        this.pagerAdapter = pagerAdapter2;
        // The host is handed to the page through a static field, assigned before the page is
        // created.
        SportsHistoryFragment.sportsHost = this;
        Fragment sportFragment = new SportsHistoryFragment();
        String sportTag = getString(R.string.label_sports);

        pagerAdapter2.fragments.add(sportFragment);
        pagerAdapter2.titles.add(sportTag);
        if (isEnabled) {
            llTabLayout.setVisibility(View.VISIBLE);
            FragmentAdapter pagerAdapter = this.pagerAdapter;
            boolean anyBool = this.anyBool;
            boolean balance = this.balance;
            CasinoHistoryFragment.historyHost = this;
            Fragment casinoFragment = new CasinoHistoryFragment();
            Bundle args = new Bundle();
            args.putBoolean("any_bool", anyBool);
            args.putBoolean("balance", balance);
            casinoFragment.setArguments(args);
            String casinoTag = getString(R.string.label_casino);

            pagerAdapter.fragments.add(casinoFragment);
            pagerAdapter.titles.add(casinoTag);
        } else {
            llTabLayout.setVisibility(View.GONE);
        }
        // Equals the page count: 2 with casino, 1 without.
        viewPager.setOffscreenPageLimit(isEnabled ? 2 : 1);
        viewPager.setAdapter(this.pagerAdapter);
        ViewPager2 viewPager2 = viewPager;
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new FragmentHolder(this));
        if (viewPager2.getAdapter() != null) {
            tabLayoutMediator.attach();
            // Needs the mediator attached so the tab views exist; after that the filter goes to
            // the sports page and both dates to every page.
            setTabTextStyle(0, true);

            applyFilterToFirstTab();
            updateChildFromDate();
            updateChildToDate();
            return;
        }
        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The callback must exist before setCasinoEnabled registers it. A missing stored filter is
        // replaced by an empty one and treated as not applied, which triggers the date defaults. A
        // stored filter first has its dates restored through the presenter.
        super.onViewCreated(view, savedInstanceState);
        // No indicator is drawn; the selected tab is marked by its text style through
        // setTabTextStyle.
        tabLayout.setSelectedTabIndicator(null);
        tbDraveNor.setNavigationOnClickListener(new DraveNorBackClickListener(this));

        pageChangeCallback = new DraveNorPageChangeListener(this);

        DraveNorFilterPresenter2 presenter = this.presenter;
        DraveNorFilter filter = presenter.repository.getDraveNorFilter();
        presenter.filter = filter;
        if (filter == null) {
            DraveNorFilter filter2 = new DraveNorFilter();
            presenter.filter = filter2;
            presenter.view.setFilter(filter2, false);
        } else {
            if (filter.getFromDateTime() != null) {
                presenter.setFromDate(presenter.filter.getFromDateTime(), true);
            }
            if (presenter.filter.getToDateTime() != null) {
                presenter.setToDate(presenter.filter.getToDateTime(), true);
            }
            DraveNorView2 draveNorView2 = presenter.view;
            DraveNorFilter draveNorFilter = presenter.filter;
            // The applied flag counts dates as well as criteria: a stored filter holding only a
            // bet status list passes true, so the reset bar shows and no dates are defaulted.
            draveNorView2.setFilter(draveNorFilter,
                NullSafe.isNotBlank(draveNorFilter.getTimePeriodFilter())
                    || NullSafe.isNotEmpty(draveNorFilter.getBetStatusFilter())
                    || NullSafe.isNotEmpty(draveNorFilter.getSectionsFilter())
                    || draveNorFilter.getFromDateTime() != null
                    || draveNorFilter.getToDateTime() != null);
        }
        AppConfigResponse appConfig = this.presenter.appConfig;
        // Without app config, setCasinoEnabled is not called and no adapter is set on the pager.
        if (appConfig != null) {
            this.presenter.view.setCasinoEnabled(appConfig.isCasinoEnabled());
        }
        this.presenter.view.configureTabs();
    }

    @Override
    public void configureTabs() {
        TabLayout tabLayout = this.tabLayout;
        DraveNorTabListener listener = new DraveNorTabListener(this);

        tabLayout.addOnTabSelectedListener(listener);
        TabLayout tabs = this.tabLayout;
        tabs.selectTab(tabs.getTabAt(0), true);
    }

    @Override
    public void showTooltip() {
        // Anchors a tooltip to the from-date field that hides itself after 7500 ms and cannot be
        // cancelled, then stores false under "bet_history_tooltip" in the presenter's preferences,
        // synchronized on that preferences object.
        View renderView = getLayoutInflater().inflate(R.layout.bh_tooltip_layout, null);
        Tooltip.Builder tooltipBuilder = new Tooltip.Builder(getContext());
        tooltipBuilder.offset = new TooltipOffset(4, 50, true);
        tooltipBuilder.animationEnabled = true;
        tooltipBuilder.contentView = renderView;
        tooltipBuilder.cancelable = false;
        tooltipBuilder.autoHide = true;
        tooltipBuilder.rootView = getView();
        tooltipBuilder.primaryBuild = AppConfig.isPrimaryBuild();
        tooltipBuilder.duration = 7500;
        tooltipBuilder.anchorView = tvFromDate;
        tooltipBuilder.gravity = 3;
        tooltipBuilder.arrow = new Tooltip.Arrow(24, 16, androidx.core.content.ContextCompat.getColor(getContext(), R.color.tooltip_bh), 4);
        tooltip = tooltipBuilder;
        tooltipBuilder.show();
        AppPreferences preferences = presenter.repository;
        synchronized (preferences.prefs) {
            preferences.prefs.edit().putBoolean("bet_history_tooltip", false).apply();
        }
    }

    /**
     * Moves the dates back to now and seven days earlier, then clears the sections, time period
     * and bet status. Used by the reset bar before presenter.applyFilters runs.
     */
    public final void resetFilter() {
        resetToDate();
        filter.setSectionsFilter(new ArrayList<>());
        filter.setTimePeriodFilter("");
        filter.setBetStatusFilter(new ArrayList<>());
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Reads the presenter's filter, not this.filter, and counts only sections, time period and bet
     * status. Dates alone do not count, unlike the applied flag computed in onViewCreated.
     */
    public boolean hasActiveFilter() {
        DraveNorFilterPresenter2 presenter = this.presenter;
        DraveNorFilter filter = presenter.filter;
        return filter != null
            && (NullSafe.isNotEmpty(filter.getSectionsFilter())
            || NullSafe.isNotBlank(presenter.filter.getTimePeriodFilter())
            || NullSafe.isNotEmpty(presenter.filter.getBetStatusFilter()));
    }

    public boolean isFilterAvailable() {
        return presenter.hasActiveFilter();
    }

    /**
     * Disables both fields and dims them to 30% opacity. The null checks are needed because unbind
     * clears these fields.
     */
    public void disableDateFields() {
        TextView textView = tvToDate;
        if (textView != null) {
            textView.setEnabled(false);
            tvToDate.setAlpha(0.3f);
        }
        TextView textView2 = tvFromDate;
        if (textView2 != null) {
            textView2.setEnabled(false);
            tvFromDate.setAlpha(0.3f);
        }
    }

    /**
     * Sets toDate to now and clears the filter's stored to-date, then calls resetFromDate, which
     * reads the new toDate. Only after that is the filter handed to the presenter.
     */
    public final void resetToDate() {
        DateTime dateTime = new DateTime();
        toDate = dateTime;
        presenter.setToDate(dateTime, false);
        filter.setToDateTime(null);
        resetFromDate();
        presenter.setFilter(filter);
    }

    @Override
    public void setToDate(DateTime dateTime) {
        toDate = dateTime;
        updateChildToDate();
        tvToDate.setText(DateUtils2.formatDateOnly(dateTime));
    }

    public final void resetFromDate() {
        // Keeps the time of day: a toDate of the 10th, 09:15 gives the 3rd, 09:15. toDate must be
        // non-null.
        DateTime weekAgo = toDate.minusDays(7);
        fromDate = weekAgo;
        presenter.setFromDate(weekAgo, false);
        filter.setFromDateTime(null);
    }

    /**
     * Reloads only the page shown. A sports page receives the flag and the filter. A casino page
     * is cleared, shows progress and reloads with the flag only, and only once its presenter
     * exists. Does nothing while the pager or adapter is null.
     */
    public final void refreshChildFilter(boolean applyFilter, DraveNorFilter draveNorFilter) {
        if (viewPager != null && pagerAdapter != null) {
            Fragment pagerItem = pagerAdapter.getFragment(viewPager.getCurrentItem());
            if (pagerItem instanceof SportsHistoryFragment) {
                ((SportsHistoryFragment) pagerItem).applyFilter(applyFilter, draveNorFilter);
            } else if (pagerItem instanceof CasinoHistoryFragment) {
                CasinoHistoryFragment casinoHistoryFragment = (CasinoHistoryFragment) pagerItem;
                if (casinoHistoryFragment.presenter != null) {
                    casinoHistoryFragment.resetList();
                    casinoHistoryFragment.showProgress();
                    casinoHistoryFragment.presenter.loadHistory(
                        false, applyFilter, casinoHistoryFragment.isCasino);
                }
            }
        }
    }

    public void applyFilterToFirstTab() {
        if (viewPager != null && pagerAdapter != null) {
            // Index 0 holds the sports page. The filter is stored on it before being applied with
            // the flag set to true.
            Fragment pagerItem = pagerAdapter.getFragment(0);
            if (pagerItem instanceof SportsHistoryFragment) {
                SportsHistoryFragment sportsFragment = (SportsHistoryFragment) pagerItem;
                sportsFragment.filter = this.filter;

                sportsFragment.applyFilter(true, this.filter);
            }
        }
    }

    @OnClick
    public void fromClicked(TextView view) {
        boolean isToDate = view.getId() == R.id.tv_to_date;
        DatePickerDialog dateDialog = DatePickerDialog.newInstance(
            new FilterDateListener(this, isToDate),
            (isToDate ? toDate : fromDate).getYear(),
            (isToDate ? toDate : fromDate).getMonthOfYear() - 1,
            (isToDate ? toDate : fromDate).getDayOfMonth());
        dateDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        if (isToDate) {
            dateDialog.setMinDate(fromDate.toGregorianCalendar());
        } else {
            dateDialog.setMaxDate(toDate.toGregorianCalendar());
        }
        FragmentActivity activity = getActivity();
        TypedValue typedValue = new TypedValue();
        int themeId;
        // Reads the activity theme through the hidden Context#getThemeResId
        try {
            Method method = Context.class.getMethod("getThemeResId");
            method.setAccessible(true);
            themeId = (Integer) method.invoke(activity);
        } catch (Exception e) {
            AppUtils.logException(e, AppUtils.newBuilder("ThemeUtils getThemeId exception="));
            themeId = 0;
        }
        // If the theme lookup fails, 0 never equals a resource id, so the dialog stays light.
        boolean dark = themeId == R.style.ThemeDark;
        dateDialog.setThemeDark(dark);
        dateDialog.setAccentColor(DrawableUtils.resolveThemeColor(getContext(), R.attr.calendar_color));
        dateDialog.setOkColor(calendarColor);
        dateDialog.setCancelColor(DrawableUtils.resolveThemeColor(getContext(), R.attr.calendar_cancel_color));
        dateDialog.show(getActivity().getSupportFragmentManager(), "DatePicker");
    }

    public void updateChildFromDate() {
        // Pushes fromDate into every page and into its presenter when one exists. A casino
        // presenter receives it as startDate and also updates its own label.
        if (viewPager != null && pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment pagerItem = pagerAdapter.getFragment(i);
                if (pagerItem instanceof SportsHistoryFragment) {
                    SportsHistoryFragment sportsFragment = (SportsHistoryFragment) pagerItem;
                    sportsFragment.fromDate = fromDate;
                    DraveNorPresenter sportsPresenter = sportsFragment.presenter;
                    if (sportsPresenter != null) {
                        sportsPresenter.fromDate = fromDate;
                    }
                } else if (pagerItem instanceof CasinoHistoryFragment) {
                    CasinoHistoryFragment casinoFragment = (CasinoHistoryFragment) pagerItem;
                    casinoFragment.fromDate = fromDate;
                    CasinoDraveNorPresenter casinoPresenter = casinoFragment.presenter;
                    if (casinoPresenter != null) {
                        casinoPresenter.startDate = fromDate;
                        casinoPresenter.view.setFromDate(
                            DateUtils2.formatDateOnly(fromDate));
                    }
                }
            }
        }
    }

    /**
     * Relies on the TabLayout view tree: child 0 is the tab strip, each tab is a LinearLayout, and
     * its child 1 is the TextView. Below API 23 the overload taking a Context is used.
     */
    public final void setTabTextStyle(int position, boolean selected) {
        int sdk = Build.VERSION.SDK_INT;
        int style = selected ? R.style.DraveNorTabLayoutSelectedTextStyle : R.style.DraveNorTabLayoutTextStyle;
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout ll = (LinearLayout) vg.getChildAt(position);
        TextView textView = (TextView) ll.getChildAt(1);
        if (sdk < Build.VERSION_CODES.M) {
            textView.setTextAppearance(getContext(), style);
        } else {
            textView.setTextAppearance(style);
        }
    }

    @Override
    public void setFromDate(DateTime dateTime) {
        fromDate = dateTime;
        updateChildFromDate();
        tvFromDate.setText(DateUtils2.formatDateOnly(fromDate));
    }

    public void updateChildToDate() {
        // Mirror of updateChildFromDate; a casino presenter receives toDate as endDate.
        if (viewPager != null && pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment pagerItem = pagerAdapter.getFragment(i);
                if (pagerItem instanceof SportsHistoryFragment) {
                    SportsHistoryFragment sportsFragment = (SportsHistoryFragment) pagerItem;
                    sportsFragment.toDate = toDate;
                    DraveNorPresenter sportsPresenter = sportsFragment.presenter;
                    if (sportsPresenter != null) {
                        sportsPresenter.toDate = toDate;
                    }
                } else if (pagerItem instanceof CasinoHistoryFragment) {
                    CasinoHistoryFragment casinoFragment = (CasinoHistoryFragment) pagerItem;
                    casinoFragment.toDate = toDate;
                    CasinoDraveNorPresenter casinoPresenter = casinoFragment.presenter;
                    if (casinoPresenter != null) {
                        casinoPresenter.endDate = toDate;
                        casinoPresenter.view.setToDate(
                            DateUtils2.formatDateOnly(toDate));
                    }
                }
            }
        }
    }

    /**
     * Shown while a filter is applied and hidden otherwise.
     */
    public void setResetFilterVisible(boolean show) {
        llResetFilterInc.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void applyFilterDates(DraveNorFilter draveNorFilter) {
        // A time period overrides the stored dates and always sets toDate to now. With now at Wed
        // 10th, 14:30: "today" gives from 10th 00:00; "last_week" gives 3rd 14:30; "last_month"
        // gives 30 days back at 00:00; "yesterday" gives 9th 00:00 to 9th 23:59:59.059. Any other
        // period leaves fromDate unchanged. The filter's own dates are then cleared. Without a
        // period, missing dates are reset, and a null filter becomes an empty one with no date
        // change. Every path stores the filter, passes it to the presenter and reloads the current
        // page.
        if (draveNorFilter != null && NullSafe.isNotBlank(draveNorFilter.getTimePeriodFilter())) {
            toDate = new DateTime();
            switch (draveNorFilter.getTimePeriodFilter()) {
                case "today":
                    fromDate = new DateTime().withTime(0, 0, 0, 0);
                    break;
                case "last_week":
                    fromDate = toDate.minusDays(7);
                    break;
                case "last_month":
                    fromDate = toDate.minusDays(30).withTime(0, 0, 0, 0);
                    break;
                case "yesterday":
                    fromDate = toDate.minusDays(1).withTime(0, 0, 0, 0);
                    toDate = fromDate.withTime(23, 59, 59, 59);
                    break;
                default:
                    break;
            }
            setToDate(toDate);
            setFromDate(fromDate);
            draveNorFilter.setFromDateTime(null);
            draveNorFilter.setToDateTime(null);
        } else if (draveNorFilter == null) {
            draveNorFilter = new DraveNorFilter();
        } else if (draveNorFilter.getFromDateTime() == null && draveNorFilter.getToDateTime() == null) {
            resetToDate();
        } else if (draveNorFilter.getFromDateTime() == null) {
            resetFromDate();
        } else if (draveNorFilter.getToDateTime() == null) {
            DateTime now = new DateTime();
            toDate = now;
            presenter.setToDate(now, false);
            filter.setToDateTime(null);
        }
        this.filter = draveNorFilter;
        presenter.setFilter(draveNorFilter);
        refreshChildFilter(true, draveNorFilter);
    }

    public void enableDateFields() {
        // Undoes disableDateFields, restoring full opacity.
        TextView textView = tvToDate;
        if (textView != null) {
            textView.setEnabled(true);
            tvToDate.setAlpha(1.0f);
        }
        TextView textView2 = tvFromDate;
        if (textView2 != null) {
            textView2.setEnabled(true);
            tvFromDate.setAlpha(1.0f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_dravenor;
    }

    /** Shows the date fields again once the filters are reset. */
    public void onFilterReset() {
        // Only re-enables the fields; the dates and filter are left as they are.
        enableDateFields();
    }

    /** Both dates back to the last seven days. */
    public void clearDateRange() {
        // Through resetToDate this also clears the filter's stored dates and passes the filter to
        // the presenter.
        resetToDate();
    }

    /** Reloads the page shown with the filter. */
    public void applyFilter(boolean applyFilter, DraveNorFilter draveNorFilter) {
        refreshChildFilter(applyFilter, draveNorFilter);
    }
}
