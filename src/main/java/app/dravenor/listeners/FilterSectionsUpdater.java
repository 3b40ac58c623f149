package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;

/**
 * Refreshes the section, time period and bet status rows. Each row gets its own filter, options,
 * value view and hint view.
 */
public final class FilterSectionsUpdater implements Runnable {
    public final DraveNorFilterDialog dialog;

    public FilterSectionsUpdater(DraveNorFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Each call is independent, so reordering the three rows changes nothing else.
        dialog.updateFilterText(dialog.sectionFilter, dialog.sectionOptions,
                dialog.tvSection, dialog.tvSectionHint);
        dialog.updateFilterText(dialog.timePeriodFilter, dialog.timePeriodOptions,
                dialog.tvTimePeriod, dialog.tvTimePeriodHint);
        dialog.updateFilterText(dialog.betStatusFilter, dialog.betStatusOptions,
                dialog.tvBetStatus, dialog.tvBetStatusHint);
    }
}
