/*
 * Holds a MoreMarketsPageFragment; getAdapter stores one in the adapter's presenter field.
 */
package app.ui.markets;

public final class MoreMarketsHolder {
  public final MoreMarketsPageFragment fragment;

  public MoreMarketsHolder(MoreMarketsPageFragment fragment) {
    this.fragment = fragment;
  }
}
