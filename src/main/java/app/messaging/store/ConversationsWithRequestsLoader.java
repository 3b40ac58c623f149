/*
 * Synchronously loads every conversation of one brand whose concurrent request counter is above
 * zero, building one Conversation per cursor row.
 */
package app.messaging.store;

import android.database.Cursor;

import db.task.DataSource;
import java.util.ArrayList;

/**
 * Retrieve the {@link Conversation}s of a brand that have pending concurrent requests.
 * Loading is performed synchronously.
 *
 * @see ConversationStore
 * @see Conversation
 */
public final class ConversationsWithRequestsLoader implements DataSource {

    public final ConversationStore store;

    public final String brandId;

    public ConversationsWithRequestsLoader(ConversationStore store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public final Object load() {
        // Try-with-resources closes the cursor on return and skips a null resource, so the null
        // check below is still reached.
        try (Cursor cursor = store.table.rawQuery("select * from conversations where brand_id = ? and concurrent_requests_counter > 0 ",
                brandId)) {
            if (cursor == null) {
                return null;
            }
            // Null is returned only when the query gives no cursor; no matching rows give an empty
            // list.
            ArrayList<Conversation> conversations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                conversations.add(new Conversation(cursor));
            }
            return conversations;
        }
    }
}
