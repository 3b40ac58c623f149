/*
 * load deletes every row of the conversation store's table whose target_id equals the given
 * target, and returns the deleted count as a boxed int. The in-memory maps are left as they are.
 */
package app.messaging.store;

import db.task.DataSource;

public class DeleteTargetTask implements DataSource {
    public final ConversationStore conversations;
    public String[] args;
    public final String targetId;

    public DeleteTargetTask(ConversationStore conversations, String targetId) {
        this.conversations = conversations;
        this.targetId = targetId;
        this.args = new String[]{targetId};
    }

    @Override
    public Object load() {
        return conversations.table.helper.getWritableDatabase().delete(conversations.table.tableName,
                "target_id=?", args);
    }
}
