/*
 * Retrofit interface that downloads from an absolute URL; @Streaming lets the body be read
 * incrementally instead of being buffered whole.
 */
package com.evtario.sportpesa.data.network.api;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @GET @Streaming
    Observable<ResponseBody> downloadApkFile(@Url String url);
}
