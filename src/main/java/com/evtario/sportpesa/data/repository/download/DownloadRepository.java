/*
 * Declares one call that fetches a file by URL as an OkHttp ResponseBody wrapped in b_2.
 */
package com.evtario.sportpesa.data.repository.download;

import d.b_2;

import okhttp3.ResponseBody;

public interface DownloadRepository {
    b_2<ResponseBody> downloadApkFile(String url);
}
