/*
 * Forwards a click on a support row to the handler stored in that row's holder.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class SupportItemClickListener implements View.OnClickListener {
    public final SupportFragment.SupportItemHolder holder;

    public SupportItemClickListener(SupportFragment.SupportItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // clickListener is read on every click, so replacing it on the holder changes the action
        // without a new listener.
        holder.clickListener.perform();
    }
}
