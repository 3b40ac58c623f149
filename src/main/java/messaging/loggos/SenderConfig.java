/*
 * Empty type; UploadCallback only tests whether a LogSender holds one.
 */
package messaging.loggos;

public final class SenderConfig {

}
