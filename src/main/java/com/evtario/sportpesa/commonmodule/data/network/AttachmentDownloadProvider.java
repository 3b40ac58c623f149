/*
 * Forwards download progress to the app-update view, and ignores the finished, success and error
 * events.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.ui.markers.Marker;
import app.ui.appupdate.AppUpdatePresenter;
import app.ui.appupdate.AppUpdateView;

public class AttachmentDownloadProvider implements AttachmentDownloadListener {
    private Marker callback;

    @Override
    public void onAttachmentDownloadedFinished() {
        // do nothing
    }

    @Override
    public void onAttachmentDownloadedSuccess() {
        // do nothing
    }

    @Override
    public void onAttachmentDownloadedError() {
        // do nothing
    }

    @Override
    public void onAttachmentDownloadUpdate(int percentage) {
        // The callback must be an AppUpdatePresenter or the cast throws ClassCastException, and
        // before any callback is set, or after null is passed, updates are dropped.
        if (callback != null)
            ((AppUpdatePresenter) callback).view.setDownloadProgressPercentage(
                    percentage);
    }

    @Override
    public void setAttachmentListener(Marker callback) {
        this.callback = callback;
    }

}
