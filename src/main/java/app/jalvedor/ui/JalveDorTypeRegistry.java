/*
 * Tracks active bet slip types in a map keyed by type number. Adding a type stores it and shows
 * loading; removing the last one hides loading, clears the slip and fetches the balance.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import java.util.Map;

public class JalveDorTypeRegistry {
    public final JalveDorDialog dialog;
    public final Map types;

    public JalveDorTypeRegistry(JalveDorDialog dialog, Map types) {
        this.dialog = dialog;
        this.types = types;
    }

    public void addType(JalveDorType type) {
        // A second type with the same number replaces the first.
        types.put(type.getJalveDorType(), type);
        dialog.showLoading(true);
    }

    public void removeType(int type) {
        types.remove(type);
        // Only an empty map triggers the cleanup; removing an absent key while the map is already
        // empty runs the cleanup again.
        if (types.size() == 0) {
            dialog.showLoading(false);
            dialog.clearJalveDor();
            dialog.helper.fetchBalance();
        }
    }
}
