/*
 * Toggles the selection of a clicked child of an AutoFlowLayout, then reports the click to the
 * layout's item click listener. In multi-check mode the view is added to or removed from the
 * layout's checkedViews list. Otherwise at most one view stays selected, tracked through
 * selectedView. The reported index is the fixed position, or the view's Integer tag when position
 * is -1.
 */
package app.ui.click;

import android.view.View;

import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

public final class AutoFlowClickListener implements View.OnClickListener {
    public final AutoFlowLayout flowLayout;
    public final Integer position;

    public AutoFlowClickListener(AutoFlowLayout flowLayout, Integer position) {
        this.flowLayout = flowLayout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final AutoFlowLayout flowLayout = this.flowLayout;
        final Integer position = this.position;
        if (flowLayout.multiChecked) {
            if (flowLayout.checkedViews.contains(view)) {
                flowLayout.checkedViews.remove(view);
                view.setSelected(false);
            } else {
                view.setSelected(true);
                flowLayout.checkedViews.add(view);
                flowLayout.selectedView = view;
            }
        } else if (view.isSelected()) {
            view.setSelected(false);
        } else {
            // Clears the previous single selection before this view takes its place.
            if (flowLayout.selectedView != null) {
                flowLayout.selectedView.setSelected(false);
            }
            view.setSelected(true);
            flowLayout.selectedView = view;
        }

        if (flowLayout.itemClickListener != null) {
            flowLayout.itemClickListener.onItemClick(position == -1 ? (Integer) view.getTag() : position, view);
        }
    }

}
