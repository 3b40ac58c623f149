/*
 * Passes a URL straight to DownloadAPI and returns its result after .b(d.g.a_2.a()) and
 * .a(a_2.a()), the same chain the other repositories use.
 */
package com.evtario.sportpesa.data.repository.download;

import com.evtario.sportpesa.data.network.api.DownloadAPI;

import d.a.b.a_2;
import d.b_2;

import okhttp3.ResponseBody;

public class DownloadRepositoryImpl implements DownloadRepository {

    private DownloadAPI api;

    public DownloadRepositoryImpl(DownloadAPI api) {
        this.api = api;
    }

    @Override
    public b_2<ResponseBody> downloadApkFile(String url) {
        // The url is forwarded unchanged, with no checks made at this layer.
        return api.downloadApkFile(url)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
