/*
 * Supplies JalveDorSettingsView$$State objects as the view state for the settings presenter
 * through its getViewState override.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class JalveDorSettingsPresenter$$ViewStateProvider extends j {

    /**
     * Each call builds a new, separate JalveDorSettingsView$$State.
     */
    @Override
    public a_2<? extends f> getViewState() {
        return new JalveDorSettingsView$$State();
    }
}
