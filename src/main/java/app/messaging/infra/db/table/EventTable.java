package app.messaging.infra.db.table;

/**
 * Events sent to the server and not yet acknowledged, by event id.
 */
public class EventTable implements TableDefinition {

    @Override
    public String getName() {
        return "events";
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT UNIQUE, dialogId TEXT, payload TEXT, timeStamp INTEGER)";
    }
}
