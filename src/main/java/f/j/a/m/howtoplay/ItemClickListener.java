/*
 * Click handler for a list row that forwards the tap to whatever action the row holder's listener
 * field holds when the click happens.
 */
package f.j.a.m.howtoplay;

import android.view.View;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final HowToPlayFragment.ItemHolder holder;

    public ItemClickListener(HowToPlayFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.execute();
    }
}
