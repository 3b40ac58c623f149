/*
 * Returns the prize area to its plain layout: hides the add-more row and the current-jackpot block
 * and gives rlPrize zero margins, undoing UpdateCurrentJpRunnable's 80 dp top margin.
 */
package app.prisatia.jp2020.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

public final class ResetPrizeLayoutRunnable implements Runnable {
    public final JP2020WidgetFragment fragment;

    public ResetPrizeLayoutRunnable(JP2020WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setAddMoreVisible(false);
        fragment.clCurrJp.setVisibility(View.GONE);

        // The fresh params object replaces rlPrize's existing one, so any other settings on it are
        // dropped.
        final LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        fragment.rlPrize.setLayoutParams(params);
    }
}
