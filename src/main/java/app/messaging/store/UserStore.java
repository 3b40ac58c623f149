/*
 * Converts chat users to and from rows of the users table, and answers lookups by id with two
 * concurrent maps in front of the table. toContentValues and readUser are the two sides of one row
 * format: each text column passes through ViewUtils encrypt or decrypt with a protocol version
 * that is also stored in encryptVer, so a row is read back with the version it was written with.
 * findUser fills its cache from the table, while getConsumerId only reads consumerIds. The
 * remaining id and task methods delegate to getConsumerId or findUser.
 */
package app.messaging.store;

import android.content.ContentValues;
import android.database.Cursor;

import app.conversation.data.ContactInfo;
import app.conversation.data.ParticipantRole;
import app.media.ProtocolVersion;
import app.util.view.ViewUtils;
import db.task.BaseTable;
import db.task.DataSource;
import db.task.DataTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The people of the live chat ("users" table: the consumer of each brand and the agents), with
 * the consumer id of each brand and the users already read kept in memory. Names, picture and
 * contact values are stored encrypted with the user's protocol version (encryptVer).
 */
public class UserStore extends BaseTable {

    /** Consumer id of each brand, as last announced. */
    public final Map<String, String> consumerIds = new ConcurrentHashMap<>();

    /** Users already read or received, by user id. */
    public final Map<String, ChatUser> cache = new ConcurrentHashMap<>();

    /**
     * The queries in this class name the users table literally, so they depend on this name.
     */
    public UserStore() {
        super("users");
    }

    public ContentValues toContentValues(ChatUser user) {
        // A user with no profile version is written with VERSION_1, and that same version's
        // ordinal goes into encryptVer so that readUser decrypts with the matching version.
        ProtocolVersion version = user.profileVersion != null ? user.profileVersion : ProtocolVersion.VERSION_1;
        ContentValues values = new ContentValues();
        values.put("originatorId", user.userId);
        values.put("brandId", user.brandId);
        values.put("firstName", ViewUtils.encrypt(version, user.firstName));
        values.put("lastName", ViewUtils.encrypt(version, user.lastName));
        values.put("nickname", ViewUtils.encrypt(version, user.userName));
        values.put("profileImage", ViewUtils.encrypt(version, user.avatarUrl));
        values.put("coverImage", ViewUtils.encrypt(version, user.backgroundImageUri));
        values.put("description", ViewUtils.encrypt(version, user.description));
        // Without private data, the phone and email columns are left out of the values rather than
        // written as empty.
        if (user.privateData != null) {
            values.put("phoneNumber", ViewUtils.encrypt(version, user.privateData.mobileNumber));
            values.put("email", ViewUtils.encrypt(version, user.privateData.mail));
        }
        // A missing role is stored as -1, which readUser maps back to a null role.
        values.put("userType", user.role != null ? user.role.ordinal() : -1);
        values.put("encryptVer", version.ordinal());
        return values;
    }

    /** The user of the cursor's current row. */
    public ChatUser readUser(Cursor cursor) {
        ProtocolVersion version = ProtocolVersion.fromValue(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        int type = cursor.getInt(cursor.getColumnIndex("userType"));
        // Any stored type outside the enum's range, such as the -1 written for a missing role,
        // becomes a null role instead of throwing.
        ParticipantRole role = type >= 0 && type < ParticipantRole.values().length ? ParticipantRole.values()[type] : null;
        ChatUser user = new ChatUser(ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("firstName"))),
                ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("lastName"))), role);
        user.userId = cursor.getString(cursor.getColumnIndex("originatorId"));
        user.brandId = cursor.getString(cursor.getColumnIndex("brandId"));
        user.userName = ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("nickname")));
        user.setAvatarUrl(ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("profileImage"))));
        user.backgroundImageUri = ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("coverImage")));
        user.description = ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("description")));
        // privateData is set to a new ContactInfo on every read, even for a row written without
        // phone or email.
        user.privateData = new ContactInfo(ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("phoneNumber"))),
                ViewUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("email"))));
        user.profileVersion = version;
        return user;
    }

    /** The stored consumer id of the brand (its consumer row), or null. */
    public String getConsumerId(String brandId) {
        // A brand found in consumerIds skips the database query entirely.
        String cached = consumerIds.get(brandId);
        if (cached != null) {
            return cached;
        }
        // A value read from the table is returned but not added to consumerIds, so each miss
        // queries again; if a brand has several consumer rows, the first one returned wins.
        Cursor cursor = table.rawQuery("SELECT originatorId FROM users WHERE brandId = ? AND userType = ?",
                brandId, ParticipantRole.CONSUMER.ordinal());
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * getUserId, resolve and resolveId return exactly what getConsumerId returns for the same
     * brand id.
     */
    public String getUserId(String brandId) {
        return getConsumerId(brandId);
    }

    /** The consumer id the brand (or conversation key) speaks as. */
    public String resolve(String brandId) {
        return getConsumerId(brandId);
    }

    public String resolveId(String brandId) {
        return getConsumerId(brandId);
    }

    /**
     * A user without an id is not cached, since the id is the key; a later user with the same id
     * replaces the earlier entry.
     */
    public void cacheUser(ChatUser user) {
        if (user != null && user.userId != null) {
            cache.put(user.userId, user);
        }
    }

    /** Reads a user by id (from memory, else from the table); null when unknown. */
    public ChatUser findUser(String userId) {
        // A null id is rejected up front because ConcurrentHashMap.get throws on a null key.
        if (userId == null) {
            return null;
        }
        ChatUser cached = cache.get(userId);
        if (cached != null) {
            return cached;
        }
        Cursor cursor = table.rawQuery("SELECT * FROM users WHERE originatorId = ?", userId);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                ChatUser user = readUser(cursor);
                // Only users that are found get cached, so a later lookup of an unknown id queries
                // the table again.
                cache.put(userId, user);
                return user;
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public DataTask<ChatUser> loadUser(final String userId) {
        // findUser runs inside the DataSource's load, so the lookup happens when the task loads,
        // not when loadUser is called.
        return new DataTask<>(new DataSource<ChatUser>() {
            @Override
            public ChatUser load() {
                return findUser(userId);
            }
        });
    }

    /**
     * getUserProfile and getUserById each build the same kind of task that loadUser builds for the
     * id.
     */
    public DataTask<ChatUser> getUserProfile(String userId) {
        return loadUser(userId);
    }

    public DataTask<ChatUser> getUserById(String userId) {
        return loadUser(userId);
    }
}
