/*
 * Clickable span holding a RegaTCFragment. A tap cancels the widget's pending input events so its
 * own click does not also fire, then calls goToNextStep on the fragment's callback.
 */
package app.auth.rega;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;

public class HelpLinkSpan extends ClickableSpan {

    public final RegaTCFragment fragment;

    public HelpLinkSpan(RegaTCFragment regaTCFragment) {
        this.fragment = regaTCFragment;

    }

    @Override
    public void onClick(View widget) {
        widget.cancelPendingInputEvents();
        fragment.callback.goToNextStep();
    }
}
