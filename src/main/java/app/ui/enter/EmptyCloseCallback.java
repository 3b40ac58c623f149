/*
 * Shared no-op CloseCallback whose onClose() only reads BaseEnterMessage.closeMarker and discards
 * the value.
 */
package app.ui.enter;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class EmptyCloseCallback implements CloseCallback {
    public static final EmptyCloseCallback INSTANCE = new EmptyCloseCallback();

    @Override
    public final void onClose() {
        int marker = BaseEnterMessage.closeMarker;
    }
}
