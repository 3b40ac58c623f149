/*
 * Click listener that hides the given container with GONE, so it no longer takes layout space; the
 * clicked view itself is ignored.
 */
package app.jalvedor.ui;

import android.view.View;
import android.widget.LinearLayout;

public class HideViewClickListener implements View.OnClickListener {
    public final LinearLayout container;

    public HideViewClickListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.setVisibility(View.GONE);
    }
}
