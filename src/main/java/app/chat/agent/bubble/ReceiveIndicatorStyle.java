/*
 * Selects how ConsumerBubbleViewHolder shows delivery state: as an icon or as a text label.
 */
package app.chat.agent.bubble;

public enum ReceiveIndicatorStyle {
  ICON,
  TEXT
}
