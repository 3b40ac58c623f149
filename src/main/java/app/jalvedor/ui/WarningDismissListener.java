/*
 * Click listener that hides a match's warning container and sets the match's warning message to an
 * empty string, so the warning is cleared from the model as well as from the view.
 */
package app.jalvedor.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.evtario.sportpesa.data.models.match.Match;

public final class WarningDismissListener implements View.OnClickListener {

    public final LinearLayout container;
    public final Match match;

    public WarningDismissListener(LinearLayout container, Match match) {
        this.container = container;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        container.setVisibility(View.GONE);
        match.setWarningMsg("");
    }
}
