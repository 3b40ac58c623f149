/*
 * Holds an ordered list of send-message requests, and its string form is just the list's.
 */
package app.messaging.store;

import conversation.request.SendMessageRequest;

import java.util.ArrayList;

public class ItemList {
  public ArrayList<SendMessageRequest> items = new ArrayList<>();

  @Override
  public String toString() {
    return items.toString();
  }
}
