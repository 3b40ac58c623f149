/*
 * Declares a view contract that extends ListView2 with one call that receives the list of live
 * sports.
 */
package app.live.events;

import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.ListView2;

import java.util.List;

public interface LiveSportsView extends ListView2 {

    void setLiveSports(List<Sport> sports);
}
