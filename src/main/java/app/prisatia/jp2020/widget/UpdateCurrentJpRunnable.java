/*
 * Switches the prize area to current-jackpot mode and fills its texts; ResetPrizeLayoutRunnable
 * undoes the layout part. It pushes rlPrize down by 80 dp, shows the current-jackpot block and may
 * schedule a scroll to the top. With a next prize it shows both amounts and how many more
 * selections reach the next one; without it the add-more row is hidden. Amounts are scaled by the
 * multiplier only when AppConfig.isIom() is true and the multiplier is not 0.
 */
package app.prisatia.jp2020.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.config.AppConfig;
import app.util.view.ViewUtils;

import java.math.BigDecimal;

public final class UpdateCurrentJpRunnable implements Runnable {
    public final JP2020WidgetFragment fragment;
    /**
     * nextPrize may be null; currentPrize is dereferenced in both branches and must not be.
     */
    public final JpPrize nextPrize;
    public final JpPrize currentPrize;
    public final double multiplier;

    public UpdateCurrentJpRunnable(JP2020WidgetFragment fragment, JpPrize nextPrize, JpPrize currentPrize, double multiplier) {
        this.fragment = fragment;
        this.nextPrize = nextPrize;
        this.currentPrize = currentPrize;
        this.multiplier = multiplier;
    }

    @Override
    public void run() {
        // update layout
        final LinearLayout.LayoutParams paramsWithMag =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int margTop = ViewUtils.dpToPx(fragment.getContext(), 80.0F);
        paramsWithMag.setMargins(0, margTop, 0, 0);
        fragment.rlPrize.setLayoutParams(paramsWithMag);

        fragment.clCurrJp.setVisibility(View.VISIBLE);

        // scroll back to the top while the view is near it
        if (fragment.autoRefresh) {
            // autoRefresh is set by ScrollPositionListener while scrollY is under 120 dp; the
            // scroll is posted on the fragment's handler to run 100 ms later.
            fragment.handler.postDelayed(new ScrollToTopRunnable(fragment), 100L);
        }

        // pull display strings to variables
        int currentJpStrRes = R.string.current_jp;
        if (AppConfig.isSouthAfrica()) currentJpStrRes = R.string.current_jp_za;
        Double multiplierinuse = multiplier;

        // update text
        if (nextPrize != null) { // both current & next

            // the product with the multiplier is truncated to a whole number
            double currPrize = currentPrize.getPrize();
            // For example 1500.75 times 2.0 is 3001.5, stored as 3001.0; a multiplier of 0 leaves
            // the amount unscaled instead of showing 0.
            if (AppConfig.isIom() && multiplierinuse != 0.0) currPrize = (int) (currPrize * multiplierinuse);

            double nextPrz = nextPrize.getPrize();
            if (AppConfig.isIom() && multiplierinuse != 0.0) nextPrz = (int) (multiplierinuse * nextPrz);

            fragment.tvCurrentJp.setText(fragment.getString(currentJpStrRes, currentPrize.getJpTitle()));
            // new BigDecimal(double) keeps the double's exact binary value, so 0.1 arrives as
            // 0.1000000000000000055..., before formatWholeOrCents formats it.
            fragment.tvCurrentPrize.setText(fragment.currencyLabel + " " + fragment.moneyFormatter.formatWholeOrCents(new BigDecimal(currPrize)));
            fragment.tvAddMorePrize.setText(fragment.currencyLabel + " " + fragment.moneyFormatter.formatWholeOrCents(new BigDecimal(nextPrz)));

            // show + msg
            fragment.setAddMoreVisible(true);
            // calc jp difference for + msg
            final String currType = currentPrize.getJackpotType();
            final String nextType = nextPrize.getJackpotType();

            // Stays 1 when either type is null or lacks a slash.
            int jpDiff = 1;
            if (currType != null && currType.contains("/") && nextType != null && nextType.contains("/")) {
                final String[] currTypeSplit = currType.split("/");
                final int currSelection = Integer.parseInt(currTypeSplit[0]);
                final String[] nextTypeSplit = nextType.split("/");
                final int nextSelection = Integer.parseInt(nextTypeSplit[0]);
                // Only the part before the first slash counts: "13/15" to "15/15" gives 2, and a
                // non-numeric part makes parseInt throw NumberFormatException.
                jpDiff = nextSelection - currSelection;
            }

            fragment.tvAddMore.setText(fragment.getString(R.string.add_one_more_to_win, jpDiff));

        } else { // only current jp

            fragment.tvCurrentJp.setText(fragment.getString(currentJpStrRes, currentPrize.getJpTitle()));
            double curr = currentPrize.getPrize();
            if (AppConfig.isIom() && multiplierinuse != 0.0) curr = (int) (curr * multiplierinuse);
            fragment.tvCurrentPrize.setText(fragment.currencyLabel + " " + fragment.moneyFormatter.formatWholeOrCents(new BigDecimal(curr)));

            // hide + more prize & hide + msg
            fragment.setAddMoreVisible(false);
        }
    }
}
