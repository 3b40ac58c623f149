/*
 * Shows a dialog that narrows the upcoming-matches list by country, league and a from/to date
 * range, then hands the choice to an UpcomingFilterUpdater presenter. onCreateView fills the
 * country spinner, prepends a placeholder entry, and restores earlier selections and date labels
 * from this fragment's own fields, so those fields must be set before the view is created. Every
 * bound click goes through onViewClicked, which clears, applies, dismisses or opens a date picker
 * that reports back through a DatePickedListener holding this fragment. applyDateLabel is the one
 * place that keeps the date text, timestamp and colours in step.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.ke.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.ui.mvp.AppView;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.home.upcoming.listeners.CountryLeagueAdapter;
import app.home.upcoming.listeners.CountrySelectionListener;
import app.home.upcoming.listeners.DatePickedListener;
import app.home.upcoming.listeners.UpcomingFilterUpdater;
import app.sport.Sport2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FilterDialogFragment extends BaseDialogFragment implements AppView {

    @BindView(R.id.sp_countries) public Spinner spCountries;
    @BindView(R.id.sp_league) public Spinner spLeague;
    @BindView(R.id.img_arrow_country) public ImageView imgArrowCountry;
    @BindView(R.id.img_arrow_league) public ImageView imgArrowLeague;
    @BindView(R.id.v_divider_country) public View vDividerCountry;
    @BindView(R.id.v_divider_league) public View vDividerLeague;
    @BindView(R.id.tv_from_date) public TextView tvFromDate;
    @BindView(R.id.tv_to_date) public TextView tvToDate;
    @BindView(R.id.img_from) public ImageView imgFrom;
    @BindView(R.id.v_divider_from) public View vDividerFrom;
    @BindView(R.id.tv_to) public TextView tvTo;
    @BindView(R.id.img_to) public ImageView imgTo;
    @BindView(R.id.v_divider_to) public View vDividerTo;
    @BindView(R.id.tv_from) public TextView tvFrom;

    @BindColor(R.color.calendar_header_light) public int calendarColor;
    @BindColor(R.color.cancel_calendar_light) public int cancelCalendarColor;
    @BindColor(R.color.date_not_selected) public int clrDateDefault;

    @BindString(R.string.filter_date_format) public String sPickDate;
    @BindString(R.string.label_country) public String strCountry;
    @BindString(R.string.label_league) public String strLeague;
    @BindString(R.string.tab_tournaments) public String strTournaments;

    public int filterTextColor;

    public List<Country> countries;
    public List<League> leagues;

    public CountryLeagueAdapter leagueAdapter;

    /**
     * Spinner positions stored by the filter button; -1 means nothing stored, which onCreateView
     * treats as a fresh dialog and disables the league spinner.
     */
    public int countryPosition = -1;
    public int leaguePosition = -1;
    public long sportId;
    /**
     * Range bounds passed to applyFilters; null leaves that side open. Only applyDateLabel sets
     * them, together with the matching text fields.
     */
    public Long fromDateMillis;
    public Long toDateMillis;
    public Long selectedLeagueId;
    /**
     * Last dates picked, used by showDatePicker to reopen the calendar on that day; null opens it
     * on today.
     */
    public DateFilterSelected fromDateSelected;
    public DateFilterSelected toDateSelected;
    /**
     * Kept so that a recreated view can show the same labels again through applyDateLabel.
     */
    public String fromDateText;
    public String toDateText;

    /**
     * Must be set before any click reaches onViewClicked, since clear and filter both call through
     * it.
     */
    public UpcomingFilterUpdater presenter;

    @Override
    public int layoutResId() {
        return R.layout.dialog_upcoming_filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);

        // Resolved from the current theme and used for date labels that hold a value;
        // clrDateDefault marks an empty one.
        filterTextColor = DrawableUtils.resolveThemeColor(getContext(),
            R.attr.filter_games_txt);

        CountryLeagueAdapter countryAdapter = new CountryLeagueAdapter(getContext(), true);
        leagueAdapter = new CountryLeagueAdapter(getContext(), false);

        spCountries.setAdapter(countryAdapter);
        spLeague.setAdapter(leagueAdapter);

        imgFrom.setColorFilter(clrDateDefault, PorterDuff.Mode.SRC_IN);
        imgTo.setColorFilter(clrDateDefault, PorterDuff.Mode.SRC_IN);


        // Prepends a placeholder at position 0: the tournaments label for sports in
        // Sport2.popularIds, otherwise the country label. The list is changed in place, so the
        // check on the first name stops a second placeholder when the view is recreated with the
        // same list.
        if (NullSafe.isNotEmpty(countries)) {
            if (!countries.get(0).getName().equals(strCountry)
                    && !countries.get(0).getName().equals(strTournaments)) {
                if (Arrays.asList(Sport2.popularIds()).contains(sportId)) {
                    countries.add(0, new Country(strTournaments));
                } else {
                    countries.add(0, new Country(strCountry));
                }
            }
        }

        if (NullSafe.isNotEmpty(countries)) {
            countryAdapter.setItems(countries);
        }

        spCountries.setOnItemSelectedListener(new CountrySelectionListener(this));

        // Selections are restored by position, so they match only if the lists keep the order they
        // had when saved.
        if (countryPosition == -1 && leaguePosition == -1) {
            spLeague.setEnabled(false);
        }
        if (countryPosition != -1) {
            spCountries.setSelection(countryPosition);
        }
        if (leaguePosition != -1) {
            spLeague.setSelection(leaguePosition);
        }
        // Reapplying from text also recomputes fromDateMillis and toDateMillis.
        if (NullSafe.isNotBlank(fromDateText)) {
            applyDateLabel(filterTextColor, fromDateText, true);
        }
        if (NullSafe.isNotBlank(toDateText)) {
            applyDateLabel(filterTextColor, toDateText, false);
        }
        return parent;
    }

    @OnClick ({
        R.id.btn_clear,
        R.id.btn_filter,
        R.id.img_close,
        R.id.ll_from_date,
        R.id.ll_to_date,
        R.id.ll_country,
        R.id.ll_league,
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Resets both spinners to the placeholder, blanks both dates and at once applies a
            // query with only the search text; the dialog stays open.
            case R.id.btn_clear:
                spCountries.setSelection(0);
                spLeague.setSelection(0);
                countryPosition = -1;
                leaguePosition = -1;
                applyDateLabel(clrDateDefault, null, true);
                applyDateLabel(clrDateDefault, null, false);
                presenter.fragment.refreshFilterView();
                presenter.fragment.setFilterEnabled(false);
                presenter.applyFilters(sportId, false, false,
                    null, null, null, presenter.fragment.searchQuery);
                // Cleared so the next date picker opens on today again.
                fromDateSelected = null;
                toDateSelected = null;
                break;


            case R.id.btn_filter:
                presenter.fragment.refreshFilterView();
                // A null entry or an id of 0 gives a null league id, meaning no league filter; for
                // example, a selected league with id 0 sends null. Positions are stored so that
                // reopening restores them.
                if (NullSafe.isNotEmpty(leagues)) {
                    League league = leagues.get(spLeague.getSelectedItemPosition());
                    selectedLeagueId = league != null && league.getId() != 0 ?
                        league.getId() : null;
                    countryPosition = spCountries.getSelectedItemPosition();
                    leaguePosition = spLeague.getSelectedItemPosition();
                }

                presenter.fragment.matchListPresenter.analytics.logEvent("Upcoming_filter_games");

                presenter.applyFilters(sportId, false, false,
                    fromDateMillis, toDateMillis, selectedLeagueId, presenter.fragment.searchQuery);

                dismiss();
                break;


            case R.id.img_close:
                dismiss();
                break;


            case R.id.ll_from_date:
                showDatePicker(true);
                break;


            case R.id.ll_to_date:
                showDatePicker(false);
                break;


            case R.id.ll_country:
                spCountries.performClick();
                break;


            // Opens only with more than one entry, since one or none leaves nothing else to
            // choose.
            case R.id.ll_league:
                if (NullSafe.isNotEmpty(leagues) && leagues.size() > 1) {
                    spLeague.performClick();
                }
                break;
        }
    }

    /**
     * Sets one side of the range. A non-blank date is parsed with DateUtils2.parseFilterTimestamp
     * and stored with its text; a blank or null date shows the sPickDate prompt and clears both
     * fields. The colour reaches the label, divider, icon and caption either way, so callers pass
     * filterTextColor for a set date and clrDateDefault for a cleared one.
     */
    public final void applyDateLabel(int textColor, String date, boolean isFrom) {
        if (isFrom) {
            if (NullSafe.isNotBlank(date)) {
                fromDateMillis = DateUtils2.parseFilterTimestamp(date);
                fromDateText = date;
                tvFromDate.setText(date);
            } else {
                tvFromDate.setText(sPickDate);
                fromDateMillis = null;
                fromDateText = null;
            }
            tvFromDate.setTextColor(textColor);
            vDividerFrom.setBackgroundColor(textColor);
            imgFrom.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            tvFrom.setTextColor(textColor);
        } else {
            if (NullSafe.isNotBlank(date)) {
                // Inclusive end of the selected day
                toDateMillis = DateUtils2.parseFilterTimestamp(date) + (60 * 60 * 24) - 1;
                toDateText = date;
                tvToDate.setText(date);
            } else {
                tvToDate.setText(sPickDate);
                toDateMillis = null;
                toDateText = null;
            }
            tvTo.setTextColor(textColor);
            tvToDate.setTextColor(textColor);
            vDividerTo.setBackgroundColor(textColor);
            imgTo.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Opens the calendar on the last picked day for that side, or on today, and reports the result
     * to a DatePickedListener told which side it serves.
     */
    public final void showDatePicker(boolean isFrom) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        if (isFrom) {
            if (fromDateSelected != null) {
                year = fromDateSelected.yearSelected;
                // DateFilterSelected stores the month as 1-12 while Calendar and the picker use
                // 0-11, so a stored 3 opens as index 2.
                month = fromDateSelected.monthSelected - 1;
                dayOfMonth = fromDateSelected.dayOfMonthSelected;
            }
        } else {
            if (toDateSelected!= null) {
                year = toDateSelected.yearSelected;
                month = toDateSelected.monthSelected - 1;
                dayOfMonth = toDateSelected.dayOfMonthSelected;
            }
        }

        DatePickerDialog dpd = DatePickerDialog.newInstance(
            new DatePickedListener(this, isFrom),
            year,
            month,
            dayOfMonth);
        dpd.setFirstDayOfWeek(Calendar.MONDAY);
        dpd.setCancelColor(cancelCalendarColor);
        dpd.setAccentColor(calendarColor);
        dpd.setOkColor(calendarColor);
        // The minimum is today from the same Calendar, so past days cannot be picked even when a
        // saved earlier date is shown.
        dpd.setMinDate(calendar);
        // getActivity() must be non-null here, so the fragment must still be attached.
        dpd.show(getActivity().getSupportFragmentManager(), "DatePicker");
    }


}
