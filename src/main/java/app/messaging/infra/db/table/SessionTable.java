package app.messaging.infra.db.table;

/**
 * The connection session of each brand (its session and connector ids).
 */
public class SessionTable implements TableDefinition {

    @Override
    public String getName() {
        return "sessions";
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS sessions (_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_id TEXT UNIQUE, session_id TEXT, connector_id TEXT)";
    }
}
