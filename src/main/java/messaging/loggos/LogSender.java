/*
 * Holds the SenderConfig that UploadCallback checks after a failed upload.
 */
package messaging.loggos;

public class LogSender {
    public SenderConfig config;
}
