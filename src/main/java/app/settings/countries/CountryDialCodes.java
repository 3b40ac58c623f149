/*
 * Builds the phone country picker list of "Name (+code)" labels with dial codes from
 * libphonenumber, and gives a fixed dial code for the configured market. buildDialCodeList gathers
 * every ISO country, drops blank names and duplicates, and sorts. It then moves the names from
 * namesFor(lang) into a fixed block at the top, followed by a dashed separator and the rest. Names
 * come from Locale's default display language, so lang only picks which priority list is matched
 * against them.
 */
package app.settings.countries;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public abstract class CountryDialCodes {

    /**
     * Same length and order as spanishNames, and position y is the slot a country takes in the
     * priority block.
     */
    public static String[] englishNames = {
            "Nigeria",
            "Ghana",
            "Zambia",
            "Ireland",
            "Botswana",
            "Namibia",
            "Morocco",
            "Isle of Man",
            "New Zealand",
            "Uganda",
            "Rwanda"
    };

    public static String[] spanishNames = {
            "Nigeria",
            "Ghana",
            "Zambia",
            "Irlanda",
            "Botsuana",
            "Namibia",
            "Marruecos",
            "Isla de Man",
            "Nueva Zelanda",
            "Uganda",
            "Ruanda"
    };

    public static String[] priorityNames = {
            "Nigeria",
            "Ghana",
            "Rwanda",
            "Uganda",
            "Zambia"
    };

    public static String[] priorityNamesEs = {
            "Uganda",
            "Zambia",
            "Ghana",
            "Rwanda",
            "Ruanda"
    };

    /**
     * Kenya, Tanzania and South Africa are tested in that order, and any other market returns an
     * empty string.
     */
    public static String dialCode() {
        if (AppConfig.isKenya()) {
            return "254";
        }
        if (AppConfig.isTanzania()) {
            return "255";
        }
        if (AppConfig.isSouthAfrica()) {
            return "27";
        }
        return "";
    }

    public static List<String> buildDialCodeList(PhoneNumberUtil phoneUtil, String lang) {
        String[] codes = Locale.getISOCountries();
        List<String> countryItems = new ArrayList<>();

        for (String s : codes) {
            Locale l = new Locale("", s);
            String countryName = l.getDisplayCountry();
            String regionCode = s.toUpperCase();
            int dialCode;

            // unknown regions are logged and get no dial code
            if (!phoneUtil.getSupportedRegions().contains(regionCode)) {
                java.util.logging.Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING, "Invalid or missing region code (" + regionCode + ") provided.");
                // A zero code makes the label end in "(+0)", which the filter below removes.
                dialCode = 0;
            } else {
                dialCode = phoneUtil.getCountryCodeForRegion(regionCode);
            }

            // For example, with an English default locale, region KE becomes "Kenya (+254)".
            String label = countryName + " (+" + dialCode + ")";

            if (countryName.length() > 0) {
                boolean duplicate = false;

                for (String c : countryItems) {
                    if (c.equals(label)) {
                        duplicate = true;
                        break;
                    }
                }

                // Duplicates are judged by the whole label, so only the first of two identical
                // labels is kept.
                if (!duplicate) countryItems.add(label);
            }
        }

        Collections.sort(countryItems);
        // Slots start as bare names, and a slot whose country is never found keeps its bare name
        // with no dial code.
        List<String> priorityItems = new ArrayList<>(Arrays.asList(namesFor(lang)));

        // Walking backwards lets entries be removed without skipping any that are not yet visited.
        for (int x = countryItems.size() - 1; x >= 0; x--) {
            String country = countryItems.get(x);

            for (int y = 0; y < namesFor(lang).length; y++) {
                // The text before " (" is the name compared against each priority name, ignoring
                // case.
                String[] nameCodes = country.split(" \\(");
                String name = nameCodes[0];

                if (name.equalsIgnoreCase(namesFor(lang)[y])) {
                    // Removal is by value; since labels are unique, repeating it in later passes
                    // finds nothing and does no harm.
                    countryItems.remove(country);
                    priorityItems.set(y, country);
                } else if (name.equalsIgnoreCase("World")
                        || name.equalsIgnoreCase("XA")
                        || name.equalsIgnoreCase("XB")
                        || name.equalsIgnoreCase("Canary Islands")
                        || country.contains("(+0)")
                ) countryItems.remove(country);
            }
        }

        countryItems.addAll(0, priorityItems);
        // Index namesFor(lang).length, which is 11 for both lists, puts the separator right after
        // the priority block.
        countryItems.add(namesFor(lang).length, "---------------------------------");
        return countryItems;
    }

    public static String[] namesFor(String lang) {
        // Any language other than "es" gets the English names, and lang must not be null.
        return lang.equals("es") ? spanishNames : englishNames;
    }
}
