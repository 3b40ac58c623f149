/*
 * Holds the account id that tags each uploaded log message.
 */
package messaging.loggos;

public final class AccountInfo {
    public final String accountId;

    public AccountInfo(String accountId) {
        super();
        this.accountId = accountId;
    }
}
