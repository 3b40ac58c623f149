/*
 * Callback that receives one key and value pair per call.
 */
package app.push;

public interface PairCallback {
    public void accept(String key, String value);
}
