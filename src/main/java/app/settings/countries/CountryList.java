/*
 * Builds the country picker list of CountryItem entries, each holding a display name and an ISO
 * code. Countries with a blank or repeated display name are skipped and the rest are sorted by
 * name. The names in namesFor(lang) are then lifted into a block at the top, followed by a dashed
 * separator item and the remaining countries, minus a fixed set of excluded names.
 */
package app.settings.countries;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class CountryList {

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

    public static List<CountryItem> buildCountryList(String lang) {
        List<CountryItem> countryItems = new ArrayList<>();
        String[] codes = Locale.getISOCountries();

        for (String s : codes) {
            Locale l = new Locale("", s);
            String countryName = l.getDisplayCountry();

            if (countryName.length() > 0) {
                boolean duplicate = false;

                // Duplicates are matched on display name alone, so the first ISO code seen for a
                // name is kept.
                for (CountryItem c : countryItems) {
                    if (c.name.equals(countryName)) {
                        duplicate = true;
                        break;
                    }
                }

                if (!duplicate) countryItems.add(new CountryItem(countryName, s));
            }
        }

        // This sort fixes the order of the section below the separator.
        Collections.sort(countryItems, CountryNameComparator.INSTANCE);

        List<CountryItem> priorityItems = new ArrayList<>();

        // Placeholders carry an empty code until their country is found; an unmatched placeholder
        // stays in the list with no code.
        for (String namesFor : namesFor(lang)) {
            priorityItems.add(new CountryItem(namesFor, ""));
        }

        // Iterating backwards keeps x valid, because remove(x) only shifts entries that have
        // already been visited.
        for (int x = countryItems.size() - 1; x >= 0; x--) {
            String name = countryItems.get(x).name;
            String code = countryItems.get(x).code;

            for (int y = 0; y < namesFor(lang).length; y++) {
                if (name.equalsIgnoreCase(namesFor(lang)[y])) {
                    countryItems.remove(x);
                    priorityItems.set(y, new CountryItem(name, code));
                }
            }

            // some unwanted countries
            if (name.equalsIgnoreCase("World")
                    || name.equalsIgnoreCase("XA")
                    || name.equalsIgnoreCase("XB")
                    || name.equalsIgnoreCase("Canary Islands")
                    || name.contains("(+0)")
                    || name.contains("Iran")
                    || name.contains("North Korea")
                    || name.contains("Irán")
                    || name.contains("Corea del Norte")
            ) countryItems.remove(x);
        }

        countryItems.addAll(0, priorityItems);
        // Inserted at index 11, right after the priority block; both name and code are dashes.
        countryItems.add(namesFor(lang).length, new CountryItem(
                "---------------------------------", "---------------------------------"));
        return countryItems;
    }

    public static String[] namesFor(String lang) {
        // Anything but "es" selects English, and a null lang throws.
        return lang.equals("es") ? spanishNames : englishNames;
    }
}
