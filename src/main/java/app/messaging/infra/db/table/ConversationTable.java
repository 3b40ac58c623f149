/*
 * Supplies the SQL for the conversations table, and through extraSql for the dialogs table. The
 * dialogs table repeats the conversation columns and adds dialog_id, its owning conversation_id,
 * dialog_type and channel_type. Both statements use IF NOT EXISTS, so the default upgrade can run
 * them again on an existing database without error.
 */
package app.messaging.infra.db.table;

/**
 * The conversations of each brand, with the dialogs they hold ("dialogs").
 */
public class ConversationTable implements TableDefinition {

    @Override
    public String getName() {
        return "conversations";
    }

    @Override
    public String createSql() {
        // state, ttr_type and close_reason hold enum ordinals that Conversation's cursor
        // constructor maps back. A row inserted without the defaulted columns gets -1 for
        // last_server_sequence and unread_msg_count, and 0 for the counter.
        return "CREATE TABLE IF NOT EXISTS conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT UNIQUE, brand_id TEXT, target_id TEXT, state INTEGER, ttr_type INTEGER, request_id INTEGER, assigned_agent_id TEXT, start_timestamp INTEGER, end_timestamp INTEGER, close_reason INTEGER, csat_status INTEGER, last_server_sequence INTEGER DEFAULT -1, unread_msg_count INTEGER DEFAULT -1, concurrent_requests_counter INTEGER DEFAULT 0)";
    }

    @Override
    public String[] extraSql() {
        return new String[]{
                "CREATE TABLE IF NOT EXISTS dialogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, dialog_id TEXT UNIQUE, conversation_id TEXT, brand_id TEXT, target_id TEXT, state INTEGER, ttr_type INTEGER, request_id INTEGER, assigned_agent_id TEXT, dialog_type TEXT, channel_type TEXT, start_timestamp INTEGER, end_timestamp INTEGER, close_reason INTEGER, csat_status INTEGER, last_server_sequence INTEGER DEFAULT -1, unread_msg_count INTEGER DEFAULT -1, concurrent_requests_counter INTEGER DEFAULT 0)"
        };
    }
}
