/*
 * Lists the user's transactions for a date range that by default runs from seven days ago to now.
 * resetDates seeds both DateTime fields and the presenter, then searches. Tapping either date text
 * view opens a picker; the chosen date updates one end of the range and starts a new search, and
 * the other end is passed to the picker. The presenter reports back through the view methods: date
 * labels, the enabled state of the calendar buttons, and the balance, which goes to the adapter.
 * Adapter callbacks push FundsFragment with argument 0 for adding funds or 1 for withdrawal.
 */
package com.evtario.sportpesa.ui.transactions;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.mvp.transactions.TransactionsPresenter;
import com.evtario.sportpesa.mvp.transactions.TransactionsView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.funds.FundsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;

public class TransactionsFragment
        extends BaseRViewFragment
        implements TransactionsView,
        TransactionsCallback {

    TransactionsPresenter presenter;

    @BindView(R.id.tv_from_date) TextView tvFromDate;
    @BindView(R.id.tv_to_date) TextView tvToDate;
    @BindView(R.id.tb_transactions) Toolbar tbTransactions;

    @BindColor(R.color.calendar_header) int calendarColor;
    @BindColor(R.color.cancel_calendar) int cancelCalendarColor;

    /**
     * Both are null until resetDates runs in onViewCreated; showDatePicker reads them, so it needs
     * that call to have happened first.
     */
    private DateTime fromDateTime, toDateTime;
    private TransactionsAdapter adapter;

    public static TransactionsFragment newInstance() {
        return new TransactionsFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_transactions;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_double_arrow;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.at_no_results_during_time;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onLoadMore() {}

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            // Reads the currency from the presenter, so the presenter must be bound before the
            // first call.
            adapter = new TransactionsAdapter(
                    presenter.getCurrency());
            adapter.setCtx(this.getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public void onPullToRefresh() {
        // Re-runs the search with the current range, so dates the user picked are kept;
        // resetDates, by contrast, restores the default week.
        presenter.searchTransactions(false, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseFragment = super.onCreateView(inflater, container, savedInstanceState);
        tbTransactions.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        return baseFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-state action also calls resetDates, which restores the default week and
        // searches again.
        notAvailableHolder.setCallback(this::resetDates);
        resetDates();
    }

    void resetDates() {
        // Example: if it is now the 10th at 14:30, the range runs from the 3rd at 14:30 to the
        // 10th at 14:30, because minusDays keeps the time of day.
        toDateTime =  new DateTime();
        presenter.setToDateTime(toDateTime);
        fromDateTime = toDateTime.minusDays(7);
        presenter.setFromDateTime(fromDateTime);
        presenter.searchTransactions(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Clearing the items and dropping the adapter lets a later getAdapter call build a
            // fresh one with the presenter's current currency.
            adapter.clearItems();
            adapter = null;
        }
    }

    @OnClick({R.id.tv_to_date, R.id.tv_from_date})
    public void fromClicked(TextView v) {
        // Both date views share this handler; the tapped view's id decides which end of the range
        // is edited.
        showDatePicker(v.getId() == R.id.tv_to_date);
    }

    void showDatePicker(boolean isToDate) {
        DatePickerDialog picker =  DatePickerDialog.a(
                (view, year, monthOfYear, dayOfMonth) -> {
                    if (isToDate) {
                        // The month is shifted by one between the picker's values and DateTime's
                        // one-based months, here and in the initial date below; e.g. monthOfYear 2
                        // becomes month 3. The chosen day is stored at midnight.
                        toDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth,
                                0, 0);
                        presenter.setToDateTime(toDateTime);
                    }
                    else {
                        fromDateTime = new DateTime(year, monthOfYear + 1, dayOfMonth,
                                0, 0);
                        presenter.setFromDateTime(fromDateTime);
                    }
                    // An edit to either end starts a new search over the updated range.
                    presenter.searchTransactions(false, false);

                },
                isToDate ? toDateTime.getYear() : fromDateTime.getYear(),
                (isToDate ? toDateTime.getMonthOfYear() : fromDateTime.getMonthOfYear()) - 1,
                isToDate ? toDateTime.getDayOfMonth() : fromDateTime.getDayOfMonth());
        picker.n();

        // The opposite end of the range is handed to the picker as a GregorianCalendar:
        // fromDateTime when editing the to-date, toDateTime when editing the from-date.
        if (isToDate) picker.a(fromDateTime.toGregorianCalendar());
        else picker.b(toDateTime.toGregorianCalendar());

        picker.d(cancelCalendarColor);
        picker.b(calendarColor);
        picker.c(calendarColor);
        picker.show(getActivity().getFragmentManager(), "DatePicker");
    }

    @Override
    public void setFromDate(String date) {
        tvFromDate.setText(date);
    }

    @Override
    public void setToDate(String date) {
        tvToDate.setText(date);
    }

    @Override
    public void disableCalendarButtons() {
        // Disabled buttons are dimmed to 30% opacity; enableCalendarButtons restores full opacity.
        tvToDate.setEnabled(false);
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
    public void setUserBalance(BalanceResponse balanceResponse) {
        // Requires the adapter to exist; it is created in getAdapter and set to null in onDestroy.
        adapter.setUserBalance(balanceResponse);
    }

    @Override
    public void openFundActivity() {
        // FundsFragment receives 0 here and 1 in openWithdrawFundsActivity, and the new fragment
        // is pushed through fragmentPushListener.
        FundsFragment f = FundsFragment.newInstance(0);
        fragmentPushListener.pushFragment(f);
    }

    @Override
    public void openWithdrawFundsActivity() {
        FundsFragment f = FundsFragment.newInstance(1);
        fragmentPushListener.pushFragment(f);
    }
}
