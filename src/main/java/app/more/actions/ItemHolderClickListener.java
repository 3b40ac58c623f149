/*
 * Forwards a click to the holder's listener; the field is read on each click, so reassigning it
 * needs no new click listener.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.ItemHolder;

public final class ItemHolderClickListener implements View.OnClickListener {

    public final ItemHolder holder;

    public ItemHolderClickListener(ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.execute();
    }
}
