package com.evtario.sportpesa.ui.live.live_markets;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The result box of a finished live market: a single text with the outcome.
 */
public class OutcomeHolder {

    public TextView tvCoefficient;

    public OutcomeHolder(LinearLayout container) {
        ButterKnife.bind(this, container);
    }
}
