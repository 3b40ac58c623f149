/*
 * Orders CountryItem objects by name with case-sensitive String.compareTo; an argument of any
 * other type throws ClassCastException.
 */
package app.settings.countries;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;

import java.util.Comparator;

public final class CountryNameComparator implements Comparator {

    /**
     * One shared instance, since the comparator holds no state.
     */
    public static final CountryNameComparator INSTANCE = new CountryNameComparator();

    @Override public final int compare(Object lhs, Object rhs) {
        return ((CountryItem) lhs).name.compareTo(((CountryItem) rhs).name);
    }
}
