/*
 * Callback interface that hands a single String result to its implementer.
 */
package app.callbacks;

public interface ResultCallback {
  void onResult(String data);
}
