/*
 * Opens the SQLite file at schema version 7 and builds or migrates it from the TableDefinition
 * list of the DatabaseManager that owns it. On a fresh file, SQLiteOpenHelper calls onCreate,
 * which runs each table's create statement and then its extra statements, in list order. When the
 * stored version is below 7, it calls onUpgrade, which hands both versions to every table's
 * upgrade.
 */
package db.task;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.Infra;
import app.messaging.infra.db.table.TableDefinition;
import app.core.log.Logger2;
import app.util.misc.AppUtils;

@SuppressWarnings("SpellCheckingInspection")
public class DatabaseHelper extends SQLiteOpenHelper {

    public final DatabaseManager manager;

    public DatabaseHelper(DatabaseManager manager, VoidExceptionTask cleaDbListener) {
        // Raising this version number is what makes onUpgrade run on existing installs; for
        // example, a file at version 6 gets upgrade(db, 6, 7) for each table.
        super(Infra.instance.context, "lp_infra_tables.db", null, 7);
        this.manager = manager;
        Logger2 logger = Logger2.instance;
        AppUtils.logMessageWithThrowable("DatabaseHelper", "tag", "initializing db...", "message", "DatabaseHelper", "initializing db...", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (TableDefinition tableDefinition : manager.tables) {
            Logger2 logger = Logger2.instance;
            Logger2.debug("DatabaseHelper", AppUtils.newBuilderWith("Creating table ").append(tableDefinition.getName()).toString());
            db.execSQL(tableDefinition.createSql());
            for (String sql : tableDefinition.extraSql()) {
                db.execSQL(sql);
            }

        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2 logger = Logger2.instance;
        Logger2.debug("DatabaseHelper", "Upgrading DB oldVersion = " + oldVersion + " newVersion = " + newVersion);
        for (TableDefinition table : manager.tables) {
            Logger2 tableLogger = Logger2.instance;
            Logger2.debug("DatabaseHelper", AppUtils.newBuilderWith("Upgrading table ").append(table.getName()).toString());
            table.upgrade(db, oldVersion, newVersion);
        }
    }

}
