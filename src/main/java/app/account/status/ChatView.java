/*
 * Declares nothing beyond ListView2, whose methods ViewCommandProxy records and relays to its
 * views.
 */
package app.account.status;

import app.ui.mvp.ListView2;

public interface ChatView extends ListView2 {
}
