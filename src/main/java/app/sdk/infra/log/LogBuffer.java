package app.sdk.infra.log;

import java.util.ArrayList;
import java.util.List;

/**
 * The last lines of the messaging SDK's log (at most MAX), uploaded by the remote log reporter.
 */
public class LogBuffer {

    public static final int MAX = 100;

    public final List<LogLine> lines = new ArrayList<>();

    public synchronized void add(LogLine line) {
        lines.add(line);
        if (lines.size() > MAX) {
            lines.remove(0);
        }
    }
}
