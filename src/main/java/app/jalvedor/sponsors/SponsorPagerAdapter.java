/*
 * Holds a shuffled copy of the sponsor list and picks a starting position for display. The start
 * is the first sponsor in shuffled order whose getMulti value matches the requested tab. When the
 * tab is 1 or lower, it matches defaultTab instead.
 */
package app.jalvedor.sponsors;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.LinearLayout;

import com.evtario.sportpesa.commonmodule.data.models.Sponsor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.wheel.event.WheelEventMarker;

public class SponsorPagerAdapter implements WheelEventMarker {

    public final List<Sponsor> sponsors;
    public final Context context;
    public List<DataSetObserver> dataSetObservers;
    public int position;

    public final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    public SponsorPagerAdapter(Context context, int tab, int defaultTab, List<Sponsor> sponsors) {
        this.context = context;
        // The list is copied before shuffling, so the caller's list keeps its order.
        this.sponsors = new ArrayList<>(sponsors);
        Collections.shuffle(this.sponsors);
        // Worked example: tab=3 takes the first sponsor with multi 3; tab=1 with defaultTab=2
        // takes the first with multi 2. If nothing matches, position stays 0. Because of the
        // shuffle, the chosen index changes from one construction to the next.
        for (int i = 0; i < this.sponsors.size(); i++) {
            if ((tab > 1 && tab == this.sponsors.get(i).getMulti()) || (tab <= 1 && defaultTab == this.sponsors.get(i).getMulti())) {
                position = i;
                break;
            }
        }
    }

    public int getItemsCount() {
        return sponsors.size();
    }
}
