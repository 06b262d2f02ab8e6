/*
 * Declares three Retrofit calls, each returning an RxJava Observable of a parsed result type: an
 * OAuth2 token exchange, a paged media listing and an image search. Relative paths resolve against
 * the base URL of the Retrofit instance that creates the service.
 */
package com.smart.cast.chromecastapp.pellavik.nw;

import io.reactivex.Observable;

import com.smart.cast.chromecastapp.pellavik.base.GGImageList;
import com.smart.cast.chromecastapp.pellavik.base.GGPhotoList;
import com.smart.cast.chromecastapp.pellavik.base.GGToken;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoogleApiService {
    /**
     * All five token fields go in the URL query string rather than a form body.
     */
    @POST(value = "oauth2/v4/token")
    Observable<GGToken> token(@Query("grant_type") String grantType,
                     @Query("client_id") String clientId,
                     @Query("client_secret") String clientSecret,
                     @Query("redirect_uri") String redirectUri,
                     @Query("code") String code);

    /**
     * Retrofit omits a null pageToken from the query entirely.
     */
    @Headers({"Content-Type: application/json"})
    @GET(value = "v1/mediaItems")
    Observable<GGPhotoList> listMedia(@Query("pageToken") String pageToken);

    /**
     * cx is marked encoded, so its value is sent as given without further URL-encoding, while the
     * other parameters are encoded as usual.
     */
    @GET(value = "customsearch/v1")
    Observable<GGImageList> searchImages(@Query("key") String key,
                                @Query(value = "cx", encoded = true) String cx,
                                @Query("q") String query,
                                @Query("num") int num,
                                @Query("start") int start,
                                @Query("searchType") String searchType);
}
