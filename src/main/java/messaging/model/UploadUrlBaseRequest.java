/*
 * Common base of the file URL and upload token requests; adds nothing.
 */
package messaging.model;

public abstract class UploadUrlBaseRequest extends Request2 {
}
