/*
 * Receives download progress as an int percentage value.
 */
package com.evtario.sportpesa.mvp.splash;

public interface DownloadCallback  {
    void onAttachmentDownloadUpdate(int percent);
}
