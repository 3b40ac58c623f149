/*
 * Orders selections by ascending numeric id. Long.compare avoids the overflow that subtraction
 * could cause; ids 5 and 9 give a negative result.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;

import java.util.Comparator;

public final class SelectionIdComparator implements Comparator<Selection> {

    public static final SelectionIdComparator INSTANCE = new SelectionIdComparator();

    @Override
    public final int compare(Selection a, Selection b) {
        return Long.compare(a.getId(), b.getId());
    }
}
