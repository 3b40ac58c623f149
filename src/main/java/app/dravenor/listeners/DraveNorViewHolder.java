/*
 * Item view holder that passes only the view to its parent and does not keep the adapter argument.
 */
package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorAdapter;
import ui.holder.ItemViewHolder;

public class DraveNorViewHolder extends ItemViewHolder {

    public DraveNorViewHolder(DraveNorAdapter adapter, View view) {
        super(view);
    }
}
