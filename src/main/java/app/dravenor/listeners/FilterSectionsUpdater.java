/*
 * Refreshes the dialog's section, time period and bet status summaries. For each, it passes the
 * selected filters, the available items, the text view and the hint view to updateFilterSummary.
 */
package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;

public final class FilterSectionsUpdater implements Runnable {
    public final DraveNorFilterDialog dialog;

    public FilterSectionsUpdater(DraveNorFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Each call reads the dialog's fields when run, not when this task is constructed.
        dialog.updateFilterSummary(dialog.sectionFilters, dialog.sectionItems,
                dialog.tvSection, dialog.tvSectionHint);
        dialog.updateFilterSummary(dialog.timePeriodFilters, dialog.timePeriodItems,
                dialog.tvTimePeriod, dialog.tvTimePeriodHint);
        dialog.updateFilterSummary(dialog.betStatusFilters, dialog.betStatusItems,
                dialog.tvBetStatus, dialog.tvBetStatusHint);
    }
}
