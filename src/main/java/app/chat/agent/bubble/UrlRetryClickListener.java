/*
 * Forwards a tap on the link preview card to onLinkClick, which either selects the message or
 * opens the link.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class UrlRetryClickListener implements View.OnClickListener {
  public final ConsumerUrlViewHolder viewHolder;

  public UrlRetryClickListener(ConsumerUrlViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    viewHolder.onLinkClick();
  }
}
