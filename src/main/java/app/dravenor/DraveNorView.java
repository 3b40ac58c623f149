/*
 * Extends AppView with three calls: closing the dialog, resetting filters, and configuring the
 * dialog from a filter and menu items.
 */
package app.dravenor;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.List;

public interface DraveNorView extends AppView {
    void closeDialog();

    void resetFilters();

    void configureDialog(DraveNorFilter draveNorFilter, List<MainMenuItem> filters);
}
