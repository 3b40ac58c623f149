/*
 * Loads, as a data source, the dialogs rows of one brand in the OPEN state, converted by
 * DialogStore.parseDialogs.
 */
package app.messaging.store;

import android.database.Cursor;

import app.conversation.state.ConversationState;
import db.task.DataSource;

import java.util.ArrayList;

/**
 * The open dialogs of a brand (empty list when none).
 */
public final class BrandQueryCommand implements DataSource<ArrayList<DialogInfo>> {
    public final DialogStore store;
    public final String brandId;

    public BrandQueryCommand(DialogStore store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public ArrayList<DialogInfo> load() {
        // State is matched by ordinal, so stored state values must be ConversationState ordinals
        // for this to find rows.
        Cursor cursor = store.table.rawQuery("select * from dialogs where brand_id = ? and state = ?",
                brandId, ConversationState.OPEN.ordinal());
        return DialogStore.parseDialogs(cursor);
    }
}
