/*
 * Deletes every dialog row for one target id when loaded and returns how many rows the delete
 * reports. The where arguments are built once, in the constructor.
 */
package app.messaging.store;

import db.task.DataSource;
import db.task.Table;

public class TargetDeleter implements DataSource {
  public final String targetId;
  public final DialogStore store;

  public String[] whereArgs;

  public TargetDeleter(DialogStore store, String targetId) {
    this.store = store;
    this.targetId = targetId;
    this.whereArgs = new String[]{ targetId };
  }

  @Override
  public Object load() {
    Table table = store.table;
    String[] whereArgs = this.whereArgs;
    return table.dbHelper.getWritableDatabase().delete(table.tableName, "target_id=?", whereArgs);
  }

}
