package app.dravenor.listeners;

import android.widget.TextView;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;

import java.util.List;

/**
 * Told by a filter picker when its selection changes; writes the chosen names into the filter
 * dialog's summary for that picker (type: "sections", "time_period" or "bet_status").
 */
public class FilterSelectionListener {
    public final DraveNorFilterDialog dialog;
    public final String type;
    public final List<FilterItem> items;
    public final TextView summary;
    public final TextView hint;

    public FilterSelectionListener(DraveNorFilterDialog dialog, String type, List<FilterItem> items, TextView summary,
                                   TextView hint) {
        this.dialog = dialog;
        this.type = type;
        this.items = items;
        this.summary = summary;
        this.hint = hint;
    }

    public void onSelectionChanged(List<String> selectedKeys) {
        dialog.updateFilterSummary(selectedKeys, items, summary, hint);
    }
}
