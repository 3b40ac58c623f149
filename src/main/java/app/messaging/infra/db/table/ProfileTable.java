package app.messaging.infra.db.table;

/**
 * The people of the conversations (consumer and agents), joined to messages by originatorId.
 */
public class ProfileTable implements TableDefinition {

    @Override
    public String getName() {
        return "users";
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS users (_id INTEGER PRIMARY KEY AUTOINCREMENT, originatorId TEXT UNIQUE, brandId TEXT, firstName TEXT, lastName TEXT, nickname TEXT, profileImage TEXT, coverImage TEXT, phoneNumber TEXT, email TEXT, description TEXT, userType INTEGER, encryptVer INTEGER DEFAULT 0)";
    }
}
