/*
 * Gives each DialogsListener callback shown here an empty body. An instance can then be passed
 * where a listener is required without reacting to any event, and a subclass can override only the
 * callbacks it needs.
 */
package app.messaging.store;

import java.util.ArrayList;

public class NoOpSyncListener implements DialogsListener {
  @Override
  public void onConnectionChanged(boolean isConnected) {

  }

  @Override
  public void onDialogsCleared() {

  }

  @Override
  public void onMessagesLoaded(ArrayList<FullMessageRow> messages) {
  }

  @Override
  public void onSequenceRangeUpdated(long lastLocalSequence, long lastServerSequence) {
  }

  @Override
  public void onMessagesRemoved(long fromSequence, long toServerSequence) {

  }

  @Override
  public void onDialogCreated(String dialogId) {
  }

  @Override
  public void onMessageAdded(FullMessageRow message) {

  }

  @Override
  public void onDialogClosed(String dialogId) {

  }

  @Override
  public void onMessageUpdated(FullMessageRow message) {

  }

  @Override
  public void onRefresh() {
  }
}
