/*
 * Holds the single DatabaseHelper and the list of table definitions that it creates and upgrades;
 * BaseTable stores the instance in the static field on first use.
 */
package db.task;

import app.messaging.infra.db.table.ConversationTable;
import app.messaging.infra.db.table.EventTable;
import app.messaging.infra.db.table.MessageTable;
import app.messaging.infra.db.table.ProfileTable;
import app.messaging.infra.db.table.SessionTable;
import app.messaging.infra.db.table.SettingsTable;
import app.messaging.infra.db.table.TableDefinition;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class DatabaseManager {

    public static DatabaseManager instance;
    public final DatabaseHelper helper;
    public List<TableDefinition> tables = new ArrayList<>();


    public DatabaseManager() {

        // The helper is built before the list is filled, which works because nothing opens the
        // database until the end of this constructor.
        helper = new DatabaseHelper(this, null);
        TableDefinition sessionTable = new SessionTable();
        TableDefinition messageTable = new MessageTable();
        TableDefinition conversationTable = new ConversationTable();
        TableDefinition profileTable = new ProfileTable();
        TableDefinition settingsTable = new SettingsTable();
        TableDefinition eventTable = new EventTable();

        tables.add(sessionTable);
        tables.add(messageTable);
        tables.add(conversationTable);
        tables.add(profileTable);
        tables.add(settingsTable);
        tables.add(eventTable);

        // Opening here runs any onCreate or onUpgrade synchronously on the constructing thread,
        // with all six definitions present and processed in the order they were added.
        helper.getWritableDatabase();

    }


}
