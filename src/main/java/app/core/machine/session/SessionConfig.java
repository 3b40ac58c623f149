package app.core.machine.session;

/**
 * What the messaging SDK is initialized with: the SDK version it reports (stored on first use and
 * read back when none is given).
 */
public class SessionConfig {

    public final String sdkVersion;

    public SessionConfig(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
