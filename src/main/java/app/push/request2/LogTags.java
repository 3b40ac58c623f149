/*
 * Holds the shared log tag that both upload callbacks use.
 */
package app.push.request2;

public abstract class LogTags {
    public static final String TAG = "f0";
}
