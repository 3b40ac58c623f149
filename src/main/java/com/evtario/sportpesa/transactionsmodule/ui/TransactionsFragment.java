/*
 * Runs the transaction history screen: the balance, a from/to date range, a type filter popup and
 * the transaction list. It acts as the view for TransactionsPresenter, which must be assigned
 * before onViewCreated. On view creation it builds the filter menu, restores a saved filter from
 * preferences into the presenter and calls initFilters, which fills in default dates and starts
 * the first load. The presenter sends results back through setTransactions, setCurrency and
 * setUserBalance. Type filtering then happens locally on the held list, while date changes go
 * through the presenter. Menu position 0 is a header and position 1 is All.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.evtario.sportpesa.ke.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.ui.FilterMenuAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.evtario.sportpesa.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.util.view.ViewUtils;
import app.preferences.AppPreferences;
import app.ui.common.Listener;
import app.ui.common.Observer;
import app.ui.fragments.AdapterListUpdater;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.config.AppConfig;
import app.res.StringRes;
import app.transactions.ui.BackClickListener;
import app.transactions.ui.ClearFilterCallback;
import app.transactions.ui.DatePickerCallback;
import app.transactions.ui.FilterResetCallback;
import app.transactions.presenter.TransactionsPresenter;
import app.transactions.presenter.TransactionsView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TransactionsFragment extends CommonBaseRViewFragment implements TransactionsView, Listener {
    @BindView(R.id.tv_from_date)
    public TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    public TextView tvToDate;
    @BindView(R.id.tb_transactions)
    public Toolbar tbTransactions;
    @BindView(R.id.img_filter)
    public ImageView imgFilter;

    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.ll_transaction_btns)
    public LinearLayout llTransBtns;
    @BindView(R.id.i_reset_filter)
    public LinearLayout llResetFilterPar;

    public Observer activityListener;

    @BindColor(R.color.calendar_header_light)
    public int calendarColor;

    public DateTime fromDate;
    public DateTime toDate;

    public TransactionsPresenter presenter;
    public TransactionsAdapter transactionsAdapter;

    public List<TransactionResponse> transactions;

    public ListPopupWindow filterPopup;
    public FilterMenuAdapter filterMenuAdapter;
    public FilterMenuItem[] filterMenuItems;
    public int filterPosition;
    public BalanceResponse balance;

    @Override
    public int layoutResId() { return R.layout.fragment_transactions; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty state offers an action whose label depends on which filters are active;
        // setProgressVisible refreshes that label each time it runs.
        notAvailableHolder.setContentWithAction(StringRes.at_no_results_during_time, StringRes.at_try_other_parameters,
                R.drawable.ic_double_arrow, resetFilterLabel());
        notAvailableHolder.retryCallback = new FilterResetCallback(this);

        tbTransactions.setNavigationOnClickListener(new BackClickListener(this));
        // The popup sits under the filter icon, 200dp wide and 20dp lower. It is modal and has a
        // transparent background.
        filterPopup = new ListPopupWindow(getContext());
        filterPopup.setAnchorView(imgFilter);
        filterPopup.setWidth(ViewUtils.dpToPx(getContext(), 200.0F));
        filterPopup.setAnimationStyle(R.style.logged_menu_animation);
        filterPopup.setModal(true);
        filterPopup.setVerticalOffset(ViewUtils.dpToPx(getContext(), 20.0F));
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));

        // Restricted mode leaves out bets and winnings, so positions map to different types:
        // position 4 is transfers here but bets in the full menu. The value string is what
        // applyTypeFilter compares with a transaction's type.
        if (AppConfig.isRestrictedMode()) {
            filterMenuItems = new FilterMenuItem[]{
                    new FilterMenuItem(getString(StringRes.label_transaction_type), ""),
                    new FilterMenuItem(getString(StringRes.label_all), "0"),
                    new FilterMenuItem(getString(StringRes.label_deposits), "1"),
                    new FilterMenuItem(getString(StringRes.label_withdrawals), "2"),
                    new FilterMenuItem(getString(StringRes.label_transfers), "5")
            };
        } else {
            filterMenuItems = new FilterMenuItem[]{
                    new FilterMenuItem(getString(StringRes.label_transaction_type), ""),
                    new FilterMenuItem(getString(StringRes.label_all), "0"),
                    new FilterMenuItem(getString(StringRes.label_deposits), "1"),
                    new FilterMenuItem(getString(StringRes.label_withdrawals), "2"),
                    new FilterMenuItem(getString(StringRes.label_bets), "3"),
                    new FilterMenuItem(getString(StringRes.label_winnings), "4"),
                    new FilterMenuItem(getString(StringRes.label_transfers), "5")
            };
        }
        filterMenuAdapter = new FilterMenuAdapter(getContext(), filterMenuItems);
        // Menu selections report back to this fragment as its Listener.
        filterMenuAdapter.listener = this;
        filterPopup.setAdapter(filterMenuAdapter);
        notAvailableHolder.retryCallback = new ClearFilterCallback(this);

        // Restore the saved filter, or start with an empty one
        TransactionsPresenter presenter = this.presenter;
        // The preferences are cast to AppPreferences to read the raw JSON stored under "tfilter".
        // With no saved value Gson returns null, and an empty filter is created instead.
        AppPreferences storage = (AppPreferences) presenter.preferences;
        TransactionsFilter filter = storage.gson.fromJson(storage.prefs.getString("tfilter", null), TransactionsFilter.class);
        presenter.filter = filter;
        if (filter != null) {
            if (filter.getFromDateTime() != null) {
                presenter.setFromDate(presenter.filter.getFromDateTime(), false);
            }
            if (presenter.filter.getToDateTime() != null) {
                presenter.setToDate(presenter.filter.getToDateTime(), false);
            }
            // Only positions 1 and above are restored, because 0 is the header item.
            if (presenter.filter.getFilterItemPos() >= 1) {
                presenter.view.setFilterItemPos(presenter.filter.getFilterItemPos());
            }
        } else {
            presenter.filter = new TransactionsFilter();
        }
        // initFilters runs last and fills only values that are still unset.
        presenter.view.initFilters();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true as the second flag, while the initial load and reset loads
        // pass false.
        presenter.loadTransactions(false,true);
    }

    /**
     * All five states are unselected.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created lazily and dropped in onDestroy, so a recreated view gets a fresh adapter.
        if (transactionsAdapter == null) {
            transactionsAdapter = new TransactionsAdapter();
            // onAttach gives the new adapter the context it needs for strings and theme colors.
            transactionsAdapter.onAttach(getContext());
        }
        return transactionsAdapter;
    }

    @Override
    public void onRetry() { }

    @Override
    public int getIconRes() {
        return R.drawable.ic_double_arrow;
    }

    @Override
    public int getTitleRes() {
        return StringRes.at_no_results_during_time;
    }

    @Override
    public int getDescRes() {
        return StringRes.at_try_other_parameters;
    }

    @Override
    public void setFromDate(DateTime dateTime) {
        // The stored date seeds the picker and is shown without the time.
        fromDate = dateTime;
        tvFromDate.setText(DateUtils2.formatDateOnly(dateTime));
    }

    @Override
    public void setToDate(DateTime dateTime) {
        toDate = dateTime;
        tvToDate.setText(DateUtils2.formatDateOnly(dateTime));
    }

    @Override
    public void setFilterItemPos(int position) {
        // Only records and highlights the position; the list is filtered again on the next
        // applyTypeFilter.
        filterPosition = position;
        filterMenuAdapter.selectedPosition = position;
    }


    @Override
    public void setTransactions(List<TransactionResponse> transactions) {
        // The list must not be null. The full list is posted first, and then applyTypeFilter posts
        // again, possibly narrowed. Posts run in order, so the later one decides what is shown.
        this.transactions = transactions;
        if (!transactions.isEmpty()) {
            recyclerView.post(new AdapterListUpdater(this, transactions));
        }
        applyTypeFilter();
    }

    public final void applyTypeFilter() {
        // Position 0 maps to the header's empty value, which matches no type, so that case ends in
        // the empty state.
        filterMenuAdapter.selectedPosition = filterPosition;
        String transactionType = filterMenuItems[filterPosition].getValue();

        if (transactions != null && !transactions.isEmpty()) {
            // "0" is All: the full list is shown, the reset bar is hidden and setProgressVisible receives false.
            if (transactionType.equals("0")) {
                recyclerView.post(new AdapterListUpdater(this, transactions));
                llTransBtns.setVisibility(View.VISIBLE);
                llResetFilterPar.setVisibility(View.GONE);
                setProgressVisible(false);
            } else {
                List<TransactionResponse> filteredTransactions = new ArrayList<>();
                for (TransactionResponse transaction : transactions) {
                    // Types 76 and 77 are listed under transfers ("5")
                    if ((String.valueOf(transaction.getTt()).equals(transactionType))
                            || (transactionType.equals("5") && (String.valueOf(transaction.getTt()).equals("77") || String.valueOf(transaction.getTt()).equals("76")))){
                        filteredTransactions.add(transaction);
                    }
                }
                // When nothing matches, setProgressVisible receives true and the transaction buttons stay visible.
                if (filteredTransactions.isEmpty()) {
                    llTransBtns.setVisibility(View.VISIBLE);
                    llResetFilterPar.setVisibility(View.GONE);
                    setProgressVisible(true);
                } else {
                    // A narrowed list hides the transaction buttons and shows the reset bar
                    // instead.
                    llResetFilterPar.setVisibility(View.VISIBLE);
                    llTransBtns.setVisibility(View.GONE);
                    recyclerView.post(new AdapterListUpdater(this, filteredTransactions));
                    setProgressVisible(false);
                }
            }
        } else {
            // If the list is empty or not yet loaded, only the empty state is shown.
            setProgressVisible(true);
        }
    }

    @Override
    public void setCurrency(String currencyCode) {
        // getAdapter must run first, because transactionsAdapter is created there.
        transactionsAdapter.currencyCode = currencyCode;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The reset label is recomputed first, so the empty state names the filters that are
        // active now.
        notAvailableHolder.setClickableText(resetFilterLabel());
        super.setProgressVisible(visible);
    }

    @Override
    public void initFilters() {
        // Example: with no saved range, "to" is now and "from" is seven days earlier at the same
        // time of day.
        if (toDate == null) {
            toDate = new DateTime();
            presenter.setToDate(toDate, false);
        }
        if (fromDate == null) {
            fromDate = toDate.minusDays(7);
            presenter.setFromDate(fromDate, false);
        }
        // Position 0 is the header, so an unset position becomes All.
        if (filterPosition == 0) {
            filterPosition = 1;
            filterMenuAdapter.selectedPosition = 1;
        }
        presenter.loadTransactions(false,false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setUserBalance(BalanceResponse balanceResponse, String currency) {
        this.balance = balanceResponse;
        // balanceResponse must not be null. The text is the currency, a space, then the formatted
        // amount.
        tvBalance.setText(new StringBuilder().append(currency).append(" ").append(ViewUtils.formatMoney(this.balance.getBalance())).toString());
    }

    @OnClick({R.id.tv_from_date, R.id.tv_to_date})
    public void fromClicked(TextView view) {
        boolean toDate = view.getId() == R.id.tv_to_date;
        // Joda months run 1 to 12 and the picker takes 0 to 11, hence the minus one. Both dates
        // must be set, which initFilters ensures.
        DatePickerDialog dialog = DatePickerDialog.newInstance(new DatePickerCallback(this, toDate), (toDate ? this.toDate : fromDate).getYear(), ((toDate ? this.toDate : fromDate).getMonthOfYear() - 1),
                (toDate ? this.toDate : fromDate).getDayOfMonth());
        dialog.setVersion(DatePickerDialog.Version.VERSION_2);
        // The "to" picker cannot go before "from", and the "from" picker cannot go past "to".
        if (toDate)
            dialog.setMinDate(fromDate.toGregorianCalendar());
        else
            dialog.setMaxDate(this.toDate.toGregorianCalendar());
        int calendarColor = DrawableUtils.resolveThemeColor(getContext(), R.attr.calendar_color);
        // A theme color that differs from the light header color selects the dark picker.
        dialog.setThemeDark(calendarColor != this.calendarColor);
        dialog.setAccentColor(calendarColor);
        dialog.setOkColor(this.calendarColor);
        dialog.setCancelColor(DrawableUtils.resolveThemeColor(getContext(), R.attr.calendar_cancel_color));
        dialog.show(getActivity().getSupportFragmentManager(), "DatePicker");
    }

    public int resetFilterLabel() {
        // A type filter counts only above All (position greater than 1). When date filters are
        // also active, the label names both.
        boolean hasTypeFilter = presenter.filter != null && presenter.filter.getFilterItemPos() > 1;
        if (hasTypeFilter && presenter.hasFilter()) {
            return StringRes.reset_dates_filters;
        } else if (hasTypeFilter) {
            return StringRes.reset_filters;
        } else {
            return StringRes.reset_dates;
        }
    }

    @OnClick(R.id.ll_reset_filter)
    public void onResetFilterClicked() {
        // Sets the type back to All and brings back the buttons bar. applyTypeFilter then shows
        // the held list again without a new load.
        presenter.clearFilter();
        filterPosition = 1;
        presenter.setFilterItemPos(1);
        llTransBtns.setVisibility(View.VISIBLE);
        llResetFilterPar.setVisibility(View.GONE);
        applyTypeFilter();
    }

    public void resetDateFilters() {
        // Sets the default seven-day range ending now and reloads. Unlike initFilters, this
        // overwrites dates that are already set.
        toDate = new DateTime();
        presenter.setToDate(toDate, false);
        fromDate = toDate.minusDays(7);
        presenter.setFromDate(fromDate, false);
        presenter.loadTransactions(false,false);
    }

    @OnClick({R.id.img_filter, R.id.tv_add_funds, R.id.tv_withdraw_funds})
    public void onViewsClicked(View view) {
        // The funds actions need a loaded balance and a host that is a MainActivity. Add funds
        // passes 0 and withdraw passes 1.
        if (view.getId() == R.id.img_filter) {
            filterPopup.dismiss();
            filterPopup.show();
        } else if (view.getId() == R.id.tv_add_funds && balance != null) {
            ((MainActivity) activityListener).openFundsFragment(0);
        } else if (view.getId() == R.id.tv_withdraw_funds && balance != null) {
            ((MainActivity) activityListener).openFundsFragment(1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an Observer leaves activityListener null.
        if (context instanceof Observer) {
            activityListener = (Observer) context;
        }
    }

    @Override
    public void disableCalendarButtons() {
        tvToDate.setEnabled(false);
        // The date fields are dimmed to 30% while disabled.
        tvToDate.setAlpha(0.3f);
        tvFromDate.setEnabled(false);
        tvFromDate.setAlpha(0.3f);
    }

    @Override
    public void enableCalendarButtons() {
        tvToDate.setEnabled(true);
        tvToDate.setAlpha(1f);
        tvFromDate.setEnabled(true);
        tvFromDate.setAlpha(1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and dropping the adapter lets getAdapter build a fresh one for a later view.
        if (transactionsAdapter != null) {
            transactionsAdapter.clear();
            transactionsAdapter = null;
        }
    }
}
