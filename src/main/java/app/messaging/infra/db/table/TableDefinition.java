package app.messaging.infra.db.table;

import android.database.sqlite.SQLiteDatabase;

/**
 * One table of the messaging SDK's database (lp_infra_tables.db): DatabaseHelper creates it from
 * createSql() (and extraSql(), for a table that comes with a second one) and lets it upgrade itself.
 */
public interface TableDefinition {

    String getName();

    String createSql();

    /** Further CREATE statements run after createSql(); none by default. */
    default String[] extraSql() {
        return new String[0];
    }

    /** Versions before 7 had no different layout here: nothing is dropped, missing tables are made. */
    default void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(createSql());
        for (String sql : extraSql()) {
            db.execSQL(sql);
        }
    }
}
