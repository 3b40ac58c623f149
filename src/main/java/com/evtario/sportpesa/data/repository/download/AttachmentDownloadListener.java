/*
 * Declares callbacks for an attachment download: one that registers a DownloadCallback, and hooks
 * for success, percent progress, error and finish.
 */
package com.evtario.sportpesa.data.repository.download;

import com.evtario.sportpesa.mvp.splash.DownloadCallback;

public interface AttachmentDownloadListener {

    void setAttachmentListener(DownloadCallback listener);

    void onAttachmentDownloadedSuccess();

    void onAttachmentDownloadUpdate(int percent);

    void onAttachmentDownloadedError();

    void onAttachmentDownloadedFinished();

}
