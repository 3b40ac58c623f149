/*
 * Marker interface for the home list host; it adds nothing to HostCallbacks.
 */
package app.home.list;

import app.ui.fragments.HostCallbacks;

public interface HomeCallback extends HostCallbacks {
}
