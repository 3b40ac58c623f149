/*
 * Loads the country-of-residence list and wires its spinner. fetch builds the list for the
 * resources' locale language, inserts a label entry with an empty second field at index 0, stores
 * the list on the fragment and returns it; save sets a CountrySpinnerAdapter on spCountryRes and
 * attaches a CountrySelectionListener.
 */
package app.auth.registration.details;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

import app.modules.StringIds;
import app.registration.util.functions.Loadable;
import app.settings.countries.CountryList;

import java.util.List;

/**
 * Responsible for the fetching and setting of the country
 * contents
 */
public class CountryLoader implements Loadable {

    public final AccountSetupFragment fragment;

    public CountryLoader(
        final AccountSetupFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public Object fetch() {
        // Replaces fragment.countries on each call; CountrySelectionListener looks up names in
        // this same list by spinner position, so the label must stay at index 0.
        this.fragment.countries = CountryList
            .buildCountryList(
                this.fragment.getResources().getConfiguration().locale.getLanguage());
        this.fragment.countries.add(0,
            new CountryItem(
                this.fragment.getString(StringIds.label_country_res),
                ""));
        return this.fragment.countries;
    }

    @Override
    public void save(Object data) {
        final List<CountryItem> countries = (List<CountryItem>) data;

        final CountrySpinnerAdapter countryAdapter = new CountrySpinnerAdapter(
            this.fragment.getContext(),
            countries
        );

        this.fragment.spCountryRes
            .setAdapter(countryAdapter);

        this.fragment.spCountryRes
            .setOnItemSelectedListener(new CountrySelectionListener(this));
    }
}
