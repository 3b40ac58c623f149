package app.messaging.infra.db.table;

/**
 * Settings kept per brand as key and value.
 */
public class SettingsTable implements TableDefinition {

    @Override
    public String getName() {
        return "settings";
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS settings (_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_id TEXT, setting_key TEXT, setting_value TEXT)";
    }
}
