/*
 * Sorts StringPair entries: any entry whose decoded second value matches "ke", ignoring case, goes
 * ahead of all others. The rest follow by their decoded first value.
 */
package app.authmodule.editaccount.listeners;

import app.ui.common.StringPair;

import java.util.Comparator;

/**
 * Comparator where the entry with the code "ke" appears first and the rest
 * in alphabetical order of their names.
 */
public final class CountryFirstSortComparator implements Comparator {

    public static final CountryFirstSortComparator INSTANCE = new CountryFirstSortComparator();

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be StringPair instances; anything else fails the cast.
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
            // Two "ke" entries compare equal, so a stable sort such as Collections.sort leaves
            // them in input order.
            return 0;
        } else {
            // For example, first values "alpha" and "beta" give a negative result, so "alpha"
            // comes first.
            return currency1.firstDecoded().compareTo(currency2.firstDecoded());
        }
    }
}
