/*
 * Click listener that forwards a click on a settings row to the command stored in that row's
 * holder.
 */
package app.settings.actions;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

public final class ItemClickListener implements View.OnClickListener {

    public final SettingsFragment.ItemHolder holder;

    public ItemClickListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override public final void onClick(View v) {
        // A row whose listener is null ignores clicks instead of throwing.
        if (holder.listener != null) holder.listener.run();
    }
}
