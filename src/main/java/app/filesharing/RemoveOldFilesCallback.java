/*
 * Trims a brand's stored local files of some types down to a limit. onResult gets the current
 * count. When it is over the limit, onResult runs oldestFiles in a DataTask to get the surplus
 * paths, oldest first, and sends them to the manager as a remove request. Nothing is deleted here.
 * The manager's request with arg1 5 does the deleting and clears the paths.
 */
package app.filesharing;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.FileStore;
import db.task.DataTask;

/**
 * Gets the count of the brand's stored local files of a type; past the limit, the oldest surplus
 * files are handed to the manager's remove request (arg1 5), which deletes them and clears their
 * paths in the files table.
 */
public final class RemoveOldFilesCallback implements DataTask.ResultCallback<Object> {

    public final FileSharingManager manager;
    public final String fileTypes;
    public final int limit;
    public final String brandId;

    public RemoveOldFilesCallback(FileSharingManager manager, String fileTypes, int limit, String brandId) {
        this.manager = manager;
        this.fileTypes = fileTypes;
        this.limit = limit;
        this.brandId = brandId;
    }

    @Override
    public void onResult(Object result) {
        // A null or non-Integer result counts as 0, so nothing is removed.
        int count = result instanceof Integer ? (Integer) result : 0;
        Logger2.debug("FileSharingManager", "removeMultipleOlderFiles: " + count + " local files, limit " + limit);
        // A count at or below the limit keeps every file, e.g. limit 20 with 20 files. With 25
        // files, the 5 oldest are removed.
        if (count <= limit) {
            return;
        }
        FileStore store = ControllerHolder.getInstance().conversationController.statusStore;
        // The surplus is fixed now: count - limit is captured when the task is built.
        DataTask<ArrayList<String>> task = new DataTask<>(() -> oldestFiles(store, count - limit));
        task.callback = new DataTask.ResultCallback<ArrayList<String>>() {
            @Override
            public void onResult(ArrayList<String> paths) {
                // No paths means no remove request is sent.
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                Message message = Message.obtain();
                message.arg1 = 5;
                Bundle data = new Bundle();
                // The manager reads the paths from the bundle under "uriList".
                data.putStringArrayList("uriList", paths);
                message.setData(data);
                manager.sendMessageDelayed(message, 0);
            }
        };
        task.execute();
    }

    /** The local paths of the brand's oldest stored files of the types, at most `max` of them. */
    public final ArrayList<String> oldestFiles(FileStore store, int max) {
        // Values are added in the order their ? marks appear: brand id, then each type, then the
        // row limit.
        List<Object> args = new ArrayList<>();
        // Joins each file to its message and that message's dialog, keeping the brand's dialogs
        // only. The localUrl <> '' test skips rows whose path is empty.
        StringBuilder query = new StringBuilder("select files.localUrl from files, messages, dialogs where dialogs.target_id=? and localUrl <> '' ");
        args.add(String.valueOf(brandId));
        // With null fileTypes the type filter is left out, so files of all types count.
        if (fileTypes != null) {
            StringBuilder marks = new StringBuilder();
            // Each comma-separated type becomes one bound value with quotes removed, trimmed and
            // lower-cased. For example "'IMAGE', Pdf" binds "image" and "pdf" with marks "?,?",
            // matched against LOWER(files.fileType).
            for (String type : fileTypes.split(",")) {
                marks.append(marks.length() == 0 ? "?" : ",?");
                args.add(type.replace("'", "").trim().toLowerCase());
            }
            query.append(" and LOWER(files.fileType) in (").append(marks).append(") ");
        }
        // Ascending localUrlTimestamp puts the oldest stored files first, and the last ? binds max
        // to cap how many come back.
        query.append(" and dialogs.dialog_id=messages.dialogId and files.relatedMessageRowID=messages._id order by files.localUrlTimestamp asc limit ?");
        args.add(max);
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = store.table.rawQuery(query.toString(), args.toArray());
        try {
            // A null cursor yields an empty list, which the caller treats as nothing to remove.
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return paths;
    }
}
