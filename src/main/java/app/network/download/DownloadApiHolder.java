/*
 * Keeps a DownloadAPI reference in a public, mutable field for callers to read.
 */
package app.network.download;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

public class DownloadApiHolder {
    public DownloadAPI api;

    public DownloadApiHolder(DownloadAPI api) {
        this.api = api;
    }
}
