package app.messaging.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Where an upload's bytes go: options are the certificate pinning keys of the upload host
 * (none unless given).
 */
public class FileSource {
    public List<String> options = new ArrayList<>();
}
