/*
 * Sets every dialog row of one brand that has state 3 to state 0, in a single SQL update, and logs
 * how many rows changed. Rows of other brands, and rows in other states, are not touched.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.core.log.Logger2;

import java.util.Locale;

public final class CloseDialogsTask implements Runnable {

    public final DialogStore store;
    public final String brandId;

    public CloseDialogsTask(DialogStore store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        values.put("state", 0);

        int updatedRows = store.table.helper.getWritableDatabase().update(store.table.tableName, values,
                "state =? AND brand_id = ?", new String[]{String.valueOf(3), brandId});

        Logger2.log("AmsDialogs", String.format(Locale.ENGLISH, "Updated %d pending dialog as Closed on DB",
                updatedRows));
    }
}
