/*
 * Clickable span holding a RegaTCFragment. A tap cancels the widget's pending input events so its
 * own click does not also fire, then calls hideProgress on the fragment's callback.
 */
package app.auth.rega;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;

public class ConditionsLinkSpan extends ClickableSpan {

    public final RegaTCFragment fragment;

    public ConditionsLinkSpan(RegaTCFragment regaTCFragment) {
        this.fragment = regaTCFragment;
    }

    @Override
    public void onClick(View view) {
        view.cancelPendingInputEvents();
        this.fragment.callback.hideProgress();
    }
}
