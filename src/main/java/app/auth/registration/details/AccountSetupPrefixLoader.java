/*
 * Loads the phone dial-code list for the account setup prefix spinner in two steps: fetch builds
 * the list for the language of the resources' configured locale and returns it as a String array,
 * and save wraps that array in a PrefixSpinnerAdapter and sets it on spPrefixNumber.
 */
package app.auth.registration.details;

import app.main.modules.auth.R;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

import app.registration.util.functions.Loadable;
import app.settings.countries.CountryDialCodes;

/**
 * Responsible for fetching and setting of the prefix contents
 * for the countries
 */
public class AccountSetupPrefixLoader implements Loadable {

    public final AccountSetupFragment fragment;

    public AccountSetupPrefixLoader(final AccountSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object fetch() {
        return CountryDialCodes.buildDialCodeList(
                this.fragment.phoneNumberUtil,
                this.fragment.getResources().getConfiguration().locale.getLanguage())
            .toArray(new String[0]);
    }

    @Override
    public void save(Object data) {
        // Expects exactly the String array fetch returns; any other type raises
        // ClassCastException.
        final String[] countries = (String[]) data;

        final PrefixSpinnerAdapter countryAdapter = new PrefixSpinnerAdapter(
            this,
            this.fragment.getContext(),
            R.layout.simple_spinner_dropdown_item_prefix,
            countries
        );
        this.fragment.spPrefixNumber
            .setAdapter(countryAdapter);
    }
}
