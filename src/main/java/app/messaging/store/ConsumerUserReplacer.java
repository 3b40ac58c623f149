/*
 * Writes a consumer user row for the given id into the user table when run, replacing any row it
 * conflicts with, so the write can be queued as a plain Runnable.
 */
package app.messaging.store;

import android.content.ContentValues;

import app.conversation.data.ParticipantRole;
import app.media.ProtocolVersion;
import db.task.Table;

public final class ConsumerUserReplacer implements Runnable {
    public final UserStore repository;
    public final String userId;
    public final String userName;

    @Override
    public final void run() {
        final UserStore repository = this.repository;
        final String userId = this.userId;
        final String userName = this.userName;
        // The empty strings are overwritten just below: the userName value is stored in brandId
        // and the profile version is pinned to VERSION_1.
        ChatUser user = new ChatUser("", "", ParticipantRole.CONSUMER);
        user.userId = userId;
        user.brandId = userName;
        user.profileVersion = ProtocolVersion.VERSION_1;
        ContentValues args = repository.toContentValues(user);
        Table table = repository.table;
        table.dbHelper.getWritableDatabase().replace(table.tableName, null, args);
    }

    public ConsumerUserReplacer(UserStore repository, String userId, String userName) {
        this.repository = repository;
        this.userId = userId;
        this.userName = userName;
    }

}
