/*
 * Holds the read and write tokens returned for an upload.
 */
package messaging.model;

public class UploadToken {
    public String readOtk;
    public String writeOtk;
}
