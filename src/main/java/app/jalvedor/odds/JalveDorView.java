/*
 * Extends AppView with setAlreadySelectedOdds, which hands the view a map of selected odds keyed
 * by Long.
 */
package app.jalvedor.odds;

import app.ui.mvp.AppView;

import java.util.Map;

public interface JalveDorView extends AppView {
    void setAlreadySelectedOdds(Map<Long, Object> odds);
}
