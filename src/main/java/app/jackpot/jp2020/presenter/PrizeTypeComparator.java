/*
 * Orders JpPrize objects by their jackpot type, using that type's own compareTo; the raw
 * Comparator casts both arguments, so anything else throws ClassCastException.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.Comparator;

public class PrizeTypeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        JpPrize j1 = (JpPrize) o1;
        JpPrize j2 = (JpPrize) o2;
        return j1.getJackpotType().compareTo(j2.getJackpotType());
    }
}
