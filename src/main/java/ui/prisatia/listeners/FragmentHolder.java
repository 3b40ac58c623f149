/*
 * Holds a JpFragment reference in one final field, set once at construction.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.JpFragment;

public final class FragmentHolder {
  public final JpFragment fragment;

  public FragmentHolder(JpFragment fragment) {
    this.fragment = fragment;
  }
}
