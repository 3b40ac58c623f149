/*
 * Gives each subclass a Table for its table name, bound to the helper of one shared
 * DatabaseManager that is built on first use.
 */
package db.task;

public abstract class BaseTable {

    public final Table table;

    public BaseTable(String tableName) {
        // lazily create the shared database manager
        if (DatabaseManager.instance == null) {
            synchronized (DatabaseManager.class) {
                // Rechecked under the lock so a thread that waited here does not build a second
                // manager.
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
            }
        }
        DatabaseManager manager = DatabaseManager.instance;
        DatabaseHelper helper = manager.helper;
        table = new Table(helper);
        table.tableName = tableName;
    }

}
