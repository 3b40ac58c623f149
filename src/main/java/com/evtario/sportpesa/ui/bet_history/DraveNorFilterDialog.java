/*
 * Runs a bottom-sheet dialog in which the user narrows bet history by section, time period and bet
 * status. populateFilters, reached through configureDialog, builds the three choice lists and
 * copies the current selections out of the given filter. Tapping a row opens a
 * BHFilterDialogFragment picker wired to a FilterSelectionListener for that row.
 * updateFilterSummary redraws a row's text and the button states from a list of selected keys.
 * Apply writes the selections into the presenter's session filter and closes; reset clears the
 * session filter and views; onDismiss then hands the held filter to callback, but only after apply
 * or reset.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

import app.registration.util.NullSafe;
import app.registration.util.ValueCallback2;
import app.dravenor.DraveNorFilterPresenter;
import app.dravenor.DraveNorView;
import app.dravenor.listeners.ConstraintLayoutEnabler;
import app.dravenor.listeners.FilterSectionsUpdater;
import app.dravenor.listeners.FilterSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class DraveNorFilterDialog extends BaseBottomDialogFragment implements DraveNorView {
    @BindView(R.id.tb_filter)
    public Toolbar tbFilter;
    @BindView(R.id.tv_section)
    public TextView tvSection;
    @BindView(R.id.tv_time_period)
    public TextView tvTimePeriod;
    @BindView(R.id.tv_bet_status)
    public TextView tvBetStatus;
    @BindView(R.id.tv_input_hint_section)
    public TextView tvSectionHint;
    @BindView(R.id.tv_input_hint_time_period)
    public TextView tvTimePeriodHint;
    @BindView(R.id.tv_input_hint_bet_status)
    public TextView tvBetStatusHint;
    @BindView(R.id.cl_input_section)
    public ConstraintLayout clSection;
    @BindView(R.id.cl_input_time_period)
    public ConstraintLayout clTimePeriod;
    @BindView(R.id.cl_input_bet_status)
    public ConstraintLayout clBetStatus;
    @BindView(R.id.btn_apply_filter)
    public Button btnApplyFilter;
    @BindView(R.id.btn_reset_filter)
    public Button btnClearFilter;

    // A new picker replaces this on every row tap, so only the latest one is reachable.
    public BHFilterDialogFragment filterDialogFragment;

    // Filled by populateFilters; each FilterItem pairs the key stored in the filter with the name
    // shown to the user.
    public List<FilterItem> sectionItems = new ArrayList<>();
    public List<FilterItem> timePeriodItems = new ArrayList<>();
    public List<FilterItem> betStatusItems = new ArrayList<>();

    public DraveNorFilterPresenter presenter;
    public DraveNorFilter filter;

    // filterApplied records that apply or reset was pressed, and filterReset that reset was the
    // last of the two; onDismiss reads both to decide whether and what to report.
    public boolean filterApplied;
    public boolean filterReset;

    // Selected keys per row; time period is written back as one string, so only its first key
    // counts.
    public List<String> sectionFilters;
    public List<String> timePeriodFilters;
    public List<String> betStatusFilters;

    // Receives the filter in onDismiss; when null, nothing is reported and a restored dialog
    // closes itself.
    public ValueCallback2<DraveNorFilter> callback;

    @Override public void dismissIfShowing() {
        super.dismissIfShowing();
    }

    // Replaces all three selections with fresh empty lists, shows the default text in each row,
    // unselects the hints and disables both buttons, leaving the dialog as if nothing were chosen.
    public void resetViews() {
        sectionFilters = new ArrayList<>();
        timePeriodFilters = new ArrayList<>();
        betStatusFilters = new ArrayList<>();

        tvSection.setText(getText(R.string.bh_filter_default_value));
        tvTimePeriod.setText(getText(R.string.bh_filter_default_value));
        tvBetStatus.setText(getText(R.string.bh_filter_default_value));

        tvSectionHint.setSelected(false);
        tvTimePeriodHint.setSelected(false);
        tvBetStatusHint.setSelected(false);

        btnApplyFilter.setEnabled(false);
        btnClearFilter.setEnabled(false);
        btnClearFilter.setSelected(false);
    }

    @Override public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        tbFilter.setNavigationOnClickListener(this::onNavigateBack);
    }

    // re-enables the layout after a short delay to block repeated taps
    public final void enableLayoutDelayed(ConstraintLayout clLayout) {
        // The no-argument Handler posts to the calling thread's looper; callers here run on the
        // main thread from click handling.
        new Handler().postDelayed(new ConstraintLayoutEnabler(clLayout), 1000);
    }

    // Writes into the given text view the display names of the chosen items, joined by ", " and
    // ordered as in items rather than in filters. For example, with item keys active, won, refund
    // and filters [refund, active], the text is the name of active followed by the name of refund.
    // Keys with no matching item are skipped.
    public final void updateFilterSummary(List<String> filters, List<FilterItem> items, TextView tvSection, TextView tvHint) {
        if (NullSafe.isNotEmpty(filters)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                for (int f = 0; f < filters.size(); f++) {
                    if (items.get(i).getKey().equals(filters.get(f))) {
                        // A separator goes only before the second and later names, since the
                        // builder is blank until the first one.
                        if (NullSafe.isNotBlank(builder.toString()))
                            builder.append(", ");
                        builder.append(items.get(i).getName());
                    }
                }
            }
            tvSection.setText(builder.toString());
            tvHint.setSelected(true);
            btnApplyFilter.setEnabled(true);
            btnClearFilter.setEnabled(true);
            btnClearFilter.setSelected(true);
        } else {
            tvSection.setText(getText(R.string.bh_filter_default_value));
            tvHint.setSelected(false);
            // Emptying one row disables the buttons only when the other two rows are empty as
            // well; otherwise they stay on so the remaining choices can still be applied or reset.
            if (!NullSafe.isNotEmpty(sectionFilters) && !NullSafe.isNotEmpty(timePeriodFilters) && !NullSafe.isNotEmpty(betStatusFilters)) {
                btnApplyFilter.setEnabled(false);
                btnClearFilter.setEnabled(false);
                btnClearFilter.setSelected(false);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the slide-in animation on the dialog window's attributes each time the activity is
        // created.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;

        // a restored dialog without a callback has nobody to report to
        if (savedInstanceState != null) {
            if (callback == null)
                dismiss();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_dravenor_filter;
    }

    @Override
    public int getDescResId() {
        // Zero here and in the next two methods means this dialog supplies no description, icon or
        // title resource.
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    public void onNavigateBack(View view) {
        super.dismissIfShowing();
    }

    // Builds a fresh picker for one row: it gets the row's items, title, the live list of selected
    // keys and a listener holding this dialog, the type tag and the row's summary and hint views.
    // Only the time-period row passes true for isSingleSelect.
    public final void showFilterPicker(List<FilterItem> items, String title, TextView summary, List<String> selectedKeys, TextView hint, boolean isSingleSelect, String type ) {
        filterDialogFragment = new BHFilterDialogFragment();
        filterDialogFragment.setCancelable(true);
        filterDialogFragment.filterItems = items;
        filterDialogFragment.title = title;
        filterDialogFragment.selectedKeys = selectedKeys;
        filterDialogFragment.singleSelect = isSingleSelect;
        filterDialogFragment.selectionListener = new FilterSelectionListener(this, type, items, summary, hint);
        // When isAdded returns true, nothing is shown.
        if (filterDialogFragment.isAdded()) return;

        // Shown through the child fragment manager, so the picker belongs to this dialog.
        filterDialogFragment.show(getChildFragmentManager(), "");
    }

    // Linear scan by id; an empty list gives false.
    public final boolean hasMenuItem(List<MainMenuItem> menuItems, int menuId) {
        for (MainMenuItem menuItem: menuItems) {
            if (menuItem.getId() == menuId) {
                return true;
            }
        }
        return false;
    }


    // A null filter leaves every field and view untouched. Items are appended, not replaced, so
    // each call adds to the lists. The optional sections are added only when menuItems contains
    // the matching id.
    public void populateFilters(DraveNorFilter filter, List<MainMenuItem> menuItems) {
        if (filter != null) {
            this.filter = filter;

            // The empty key stands for the select-all entry, here and in the bet-status list.
            sectionItems.add(new FilterItem("", getString(R.string.select_all_sections)));
            sectionItems.add(new FilterItem("prematch", getString(R.string.label_sports)));
            sectionItems.add(new FilterItem("live", getString(R.string.label_live_games)));

            if (hasMenuItem(menuItems, 5)) {
                sectionItems.add(new FilterItem("jackpot", getString(R.string.label_prisatia)));
            }

            if (hasMenuItem(menuItems, 3)) {
                sectionItems.add(new FilterItem("custom", getString(R.string.label_solsarix)));
            }
            if (hasMenuItem(menuItems, 4)) {
                sectionItems.add(new FilterItem("lucky numbers",getString(R.string.label_lucky_numbers_long)));
            }
            if (hasMenuItem(menuItems, 6)) {
                sectionItems.add(new FilterItem("velrimex", getString(R.string.label_velrimex)));
            }
            if (hasMenuItem(menuItems, 9)) {
                sectionItems.add(new FilterItem("esports", getString(R.string.label_esports)));
            }

            timePeriodItems.add(new FilterItem("today", getString(R.string.label_today)));
            timePeriodItems.add(new FilterItem("yesterday", getString(R.string.label_yesterday)));
            timePeriodItems.add(new FilterItem("last_week", getString(R.string.label_last_week)));
            timePeriodItems.add(new FilterItem("last_month", getString(R.string.label_last_month)));

            betStatusItems.add(new FilterItem("", getString(R.string.select_all_status)));
            betStatusItems.add(new FilterItem("active", getString(R.string.label_active)));
            betStatusItems.add(new FilterItem("won", getString(R.string.label_won)));
            betStatusItems.add(new FilterItem("not won", getString(R.string.label_not_won)));
            betStatusItems.add(new FilterItem("refund", getString(R.string.label_refunded)));

            // Sections and bet status reuse the filter's own lists. When NullSafe.isNotBlank
            // accepts the stored time period it becomes a one-element, fixed-size list, so
            // "yesterday" gives [yesterday]; otherwise an empty list is used.
            sectionFilters = filter.getSectionsFilter() == null ? new ArrayList<>() : filter.getSectionsFilter();
            timePeriodFilters = NullSafe.isNotBlank(filter.getTimePeriodFilter()) ? Arrays.asList(filter.getTimePeriodFilter()) : new ArrayList<>();
            betStatusFilters = filter.getBetStatusFilter() == null ? new ArrayList<>() : filter.getBetStatusFilter();

            // Both buttons start disabled until a selection changes.
            btnApplyFilter.setEnabled(false);
            btnClearFilter.setEnabled(false);
            btnClearFilter.setSelected(false);

            // FilterSectionsUpdater runs with this dialog 100 ms later, after this method has
            // returned.
            new Handler().postDelayed(new FilterSectionsUpdater(this), 100);
        }
    }

    @OnClick({R.id.cl_input_section, R.id.cl_input_time_period, R.id.cl_input_bet_status, R.id.btn_apply_filter, R.id.btn_reset_filter})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cl_input_section:
                // The row is disabled before its picker opens and re-enabled a second later, so a
                // quick second tap cannot open another picker. The same holds for the other two
                // rows.
                clSection.setEnabled(false);
                showFilterPicker(sectionItems, getString(R.string.label_sections), tvSection, sectionFilters, tvSectionHint, false, "sections");
                enableLayoutDelayed(clSection);
                break;
            case R.id.cl_input_time_period:
                clTimePeriod.setEnabled(false);
                showFilterPicker(timePeriodItems, getString(R.string.label_time_period), tvTimePeriod, timePeriodFilters, tvTimePeriodHint, true,"time_period");
                enableLayoutDelayed(clTimePeriod);
                break;
            case R.id.cl_input_bet_status:
                clBetStatus.setEnabled(false);
                showFilterPicker(betStatusItems, getString(R.string.label_bet_status), tvBetStatus, betStatusFilters, tvBetStatusHint, false, "bet_status");
                enableLayoutDelayed(clBetStatus);
                break;
            case R.id.btn_apply_filter: {
                // These flags make onDismiss report the selections without clearing them.
                filterApplied = true;
                filterReset = false;
                // Starting from the stored session filter keeps fields not set here, such as a
                // custom date range; a new filter is used only when none is stored.
                DraveNorFilter appliedFilter = presenter.session.getDraveNorFilter();
                if (appliedFilter == null) {
                    appliedFilter = new DraveNorFilter();
                }
                appliedFilter.setSectionsFilter(sectionFilters);
                // Only the first time-period key is written; an empty list gives "".
                appliedFilter.setTimePeriodFilter(NullSafe.isNotEmpty(timePeriodFilters) ? NullSafe.orEmpty(timePeriodFilters.get(0)) : "");
                appliedFilter.setBetStatusFilter(betStatusFilters);
                if (NullSafe.isNotEmpty(timePeriodFilters)) {
                    // a chosen time period replaces any custom date range
                    appliedFilter.setToDateTime(null);
                    appliedFilter.setFromDateTime(null);
                }
                presenter.session.setDraveNorFilter(appliedFilter);
                // Asks the presenter's view to close; when this dialog is dismissed, onDismiss
                // reports because filterApplied is now true.
                presenter.view.closeDialog();
                break;
            }
            case R.id.btn_reset_filter:
                // Reset leaves the dialog open; with both flags set, onDismiss later clears the
                // views again and reports empty selections.
                presenter.session.clearDraveNorFilter();
                presenter.view.resetFilters();
                filterApplied = true;
                filterReset = true;
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dismissing without apply or reset, or with no callback, reports nothing.
        if (callback == null || !filterApplied ) return;
        if (filterReset)
            resetViews();

        // Writes into the filter given to populateFilters, not into the session copy that apply
        // updated.
        filter.setSectionsFilter(sectionFilters);
        filter.setTimePeriodFilter(NullSafe.isNotEmpty(timePeriodFilters) ? NullSafe.orEmpty(timePeriodFilters.get(0)) : "");
        filter.setBetStatusFilter(betStatusFilters);
        callback.onValue(filter);
    }



    // This method and the next two implement DraveNorView by delegating to this dialog's own
    // methods.
    @Override public void closeDialog() {
        dismissIfShowing();
    }

    @Override public void resetFilters() {
        resetViews();
    }

    @Override public void configureDialog(DraveNorFilter draveNorFilter, List<MainMenuItem> filters) {
        populateFilters(draveNorFilter, filters);
    }


}
