/*
 * Orders StringPair entries so that any entry whose decoded second value is "ke", in any letter
 * case, comes before all others. The remaining entries are ordered by their decoded first value.
 */
package app.authmodule.editaccount.listeners;

import app.ui.common.StringPair;

import java.util.Comparator;

/**
 * Sorts entries with the code "ke" first, the others by name.
 */
public final class CountryFirstComparator implements Comparator {

    public static final CountryFirstComparator INSTANCE = new CountryFirstComparator();

    @Override
    public int compare(Object o1, Object o2) {
        StringPair currency1 = (StringPair) o1;
        StringPair currency2 = (StringPair) o2;

        if (currency1.secondDecoded().equalsIgnoreCase("ke") &&
            !currency2.secondDecoded().equalsIgnoreCase("ke")) {
            return -1;
        } else if (!currency1.secondDecoded().equalsIgnoreCase("ke") &&
                   currency2.secondDecoded().equalsIgnoreCase("ke")) {
            return 1;
        } else if (currency1.secondDecoded().equalsIgnoreCase("ke") &&
                   currency2.secondDecoded().equalsIgnoreCase("ke")) {
            // Two "ke" entries count as equal, so a stable sort keeps their input order.
            return 0;
        } else {
            // String.compareTo is case-sensitive: "Beta" sorts before "alpha" because 'B' (66) is
            // below 'a' (97).
            return currency1.firstDecoded().compareTo(currency2.firstDecoded());
        }
    }
}
