/*
 * Checked throwable carrying only a message for messaging failures.
 */
package messaging.error;

public class MessagingException extends Throwable {
    public MessagingException(String errorMessage) {
        super(errorMessage);
    }
}
