package app.messaging.infra.db.table;

/**
 * The messages of all conversations (type and status are enum ordinals), with the files that belong to them ("files", one row per message file).
 */
public class MessageTable implements TableDefinition {

    @Override
    public String getName() {
        return "messages";
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT UNIQUE, dialogId TEXT, originatorId TEXT, text TEXT, contentType TEXT, type INTEGER, status INTEGER, serverSequence INTEGER DEFAULT -1, timeStamp INTEGER, encryptVer INTEGER DEFAULT 0, metadata TEXT)";
    }

    @Override
    public String[] extraSql() {
        return new String[]{
                "CREATE TABLE IF NOT EXISTS files (_id INTEGER PRIMARY KEY AUTOINCREMENT, relatedMessageRowID INTEGER, fileType TEXT, localUrl TEXT, localUrlTimestamp INTEGER, preview TEXT, swiftPath TEXT, loadStatus INTEGER)"
        };
    }
}
