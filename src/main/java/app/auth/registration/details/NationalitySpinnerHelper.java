/*
 * Loads the nationality choices and puts them into the spinner in two Loadable steps: fetch builds
 * the list and save attaches it. fetch also assigns the list to fragment.countries, so the
 * fragment's field and the adapter's list are the same object.
 */
package app.auth.registration.details;

import app.settings.countries.CountryList;
import app.registration.util.functions.Loadable;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import app.modules.StringIds;

import java.util.List;

public class NationalitySpinnerHelper implements Loadable {
    public final PersonalDetailsFragment fragment;

    public NationalitySpinnerHelper(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object fetch() {
        fragment.countries = CountryList.buildCountryList(fragment.getResources().getConfiguration().locale.getLanguage());
        // Adds the placeholder at index 0 with an empty code, which is why the selection listener
        // ignores position 0.
        fragment.countries.add(0, new CountryItem(fragment.getString(StringIds.label_nationality), ""));
        return fragment.countries;
    }

    @Override
    public void save(Object o) {
        // o must be the List that fetch returns; any other object fails the cast with
        // ClassCastException.
        fragment.spNationalities.setAdapter(new CountrySpinnerAdapter(fragment.getContext(), (List<CountryItem>) o));
        fragment.spNationalities.setOnItemSelectedListener(new NationalitySelectedListener(this));
    }
}
