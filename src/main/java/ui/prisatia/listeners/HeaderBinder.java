/*
 * Wraps a JpAdapter header view holder in a final field and exposes it as a ValueMarker.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.JpAdapter;

import app.ui.input.ValueMarker;

public final class HeaderBinder implements ValueMarker {
  public final JpAdapter.HeaderViewHolder holder;

  public HeaderBinder(JpAdapter.HeaderViewHolder holder) {
    this.holder = holder;
  }
}
