/*
 * Receives the position of a tapped filter menu item.
 */
package com.evtario.sportpesa.ui.bet_history;

public interface FilterMenuCallback {
    void onItemClick(int position);
}
