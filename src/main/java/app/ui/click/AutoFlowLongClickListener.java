/*
 * Forwards a long press on an AutoFlowLayout child to the layout's long-click listener, using the
 * view's Integer tag as the index when position is -1.
 */
package app.ui.click;

import android.view.View;

import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

public final class AutoFlowLongClickListener implements View.OnLongClickListener {

    public final AutoFlowLayout flowLayout;
    public final Integer position;

    public AutoFlowLongClickListener(AutoFlowLayout flowLayout, Integer position) {
        this.flowLayout = flowLayout;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        final AutoFlowLayout flowLayout = this.flowLayout;
        final Integer position = this.position;

        if (flowLayout.itemLongClickListener != null) {
            flowLayout.itemLongClickListener.onItemLongClick(position == -1 ? (Integer) view.getTag() : position, view);
            // Returning true consumes the long press; with no listener set it returns false and
            // the press is not consumed.
            return true;
        }
        return false;
    }
}
