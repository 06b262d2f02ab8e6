/*
 * Fetches any absolute URL as a raw response, with status and headers, for the caller to read as
 * it arrives.
 */
package com.smart.cast.chromecastapp.pellavik.nw;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IPTVService {
    @Streaming @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url);
}
