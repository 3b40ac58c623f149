/*
 * Animation listener that, on every repeat, shows the title and amount of the prize at the
 * fragment's currentPrizeIndex, then steps that index down and wraps to resetIndex after 0.
 */
package app.prisatia.jp2020.widget;

import android.view.animation.Animation;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.config.AppConfig;

import java.util.List;

public class JackpotCycleAnimationListener implements Animation.AnimationListener {

    public final JP2020WidgetFragment fragment;
    public final List prizes;
    public final int resetIndex;

    public JackpotCycleAnimationListener(JP2020WidgetFragment fragment, List prizes, int resetIndex) {
        this.fragment = fragment;
        this.prizes = prizes;
        this.resetIndex = resetIndex;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // currentPrizeIndex and resetIndex must both be valid indexes into prizes, or get throws.
        JpPrize prize = (JpPrize) prizes.get(fragment.currentPrizeIndex);

        int strRes = R.string.jackpot_and_count;
        if (AppConfig.isSouthAfrica()) strRes = R.string.jackpot_and_count_za;
        fragment.tvJpTitle.setText(fragment.getString(strRes, prize.getJpTitle()));

        fragment.showPrizeAmount(fragment.currentPrizeIndex);

        // With resetIndex 2 and a start at 2, repeats show prizes 2, 1, 0, 2, 1, 0 and so on.
        if (fragment.currentPrizeIndex > 0) {
            fragment.currentPrizeIndex--;
        } else {
            fragment.currentPrizeIndex = resetIndex;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
