package com.evtario.sportpesa.commonmodule.data.network.api;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadAPI {
   // Read in full on the I/O thread: the call is cancelled when its subscription ends, before
   // the thread that writes the file has read a streamed body.
   @GET
   Observable<ResponseBody> downloadApkFile(@Url String url);
}
