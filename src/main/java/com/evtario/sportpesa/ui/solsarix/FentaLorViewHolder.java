/*
 * Fills an outright event card from a FentalorResponse and passes taps to a LeagueListener. The
 * constructor attaches both click handlers once. They read listener and event when tapped, so bind
 * only has to swap event, and a recycled holder reports the event it now shows. A tap does nothing
 * until both fields are set.
 */
package com.evtario.sportpesa.ui.solsarix;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ke.R;

import app.fentalor.leagues.LeagueListener;

import java.util.List;

/**
 * An outright event card: its date and the two competitors. Tapping the card opens the event's
 * markets; the bet builder button opens the bet builder for it.
 */
public class FentaLorViewHolder extends BaseViewHolder {

    /**
     * Set from outside the class; while it stays null, taps do nothing.
     */
    public LeagueListener listener;
    public Context context;
    public FentalorResponse event;

    public final TextView tvDate;
    public final TextView tvTeam1;
    public final TextView tvTeam2;
    public final ImageView imgBuilder;

    public FentaLorViewHolder(View itemView) {
        super(itemView);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTeam1 = itemView.findViewById(R.id.tv_team1);
        tvTeam2 = itemView.findViewById(R.id.tv_team2);
        imgBuilder = itemView.findViewById(R.id.img_fentalor_btn);
        itemView.setOnClickListener(v -> {
            // A card tap calls onResponseLoaded; the builder button calls onResponseFailed, both
            // with the same event.
            if (listener != null && event != null) listener.onResponseLoaded(event);
        });
        imgBuilder.setOnClickListener(v -> {
            if (listener != null && event != null) listener.onResponseFailed(event);
        });
    }

    public void bind(FentalorResponse event) {
        this.event = event;
        // event must be non-null, because it is used here without a check.
        tvDate.setText(event.getDateStr());
        List<FentalorCompetitor> competitors = event.getCompetitors();
        // Example: with one competitor, tvTeam1 shows its name and tvTeam2 is set to "", so a
        // recycled card does not keep the previous event's second name.
        tvTeam1.setText(competitors != null && competitors.size() > 0 ? competitors.get(0).getName() : "");
        tvTeam2.setText(competitors != null && competitors.size() > 1 ? competitors.get(1).getName() : "");
    }
}
