/*
 * Callback contract for a download: a target is set, then progress percentages and the outcome are
 * reported.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.ui.markers.Marker;

public interface AttachmentDownloadListener {

    void setAttachmentListener(Marker callback);

    void onAttachmentDownloadUpdate(int percentage);
    void onAttachmentDownloadedFinished();
    void onAttachmentDownloadedSuccess();
    void onAttachmentDownloadedError();
}
