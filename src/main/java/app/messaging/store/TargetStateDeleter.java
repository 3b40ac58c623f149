/*
 * Deletes the dialog rows for one target id whose state column is 0 and returns the delete count.
 * Both where arguments are fixed as strings in the constructor.
 */
package app.messaging.store;

import db.task.DataSource;
import db.task.Table;

public class TargetStateDeleter implements DataSource {
  public final String targetId;
  public final DialogStore store;

  public String[] whereArgs;

  public TargetStateDeleter(DialogStore store, String targetId) {
    this.store = store;
    this.targetId = targetId;
    this.whereArgs = new String[]{ targetId, String.valueOf(0) };
  }

  @Override
  public Object load() {
    Table table = store.table;
    String[] whereArgs = this.whereArgs;
    return table.dbHelper.getWritableDatabase().delete(table.tableName, "target_id=? and state=?", whereArgs);
  }

}
