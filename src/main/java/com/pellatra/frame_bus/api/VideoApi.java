/*
 * Declares one GET whose vId argument fills the path; the leading slash resolves it from the
 * server root.
 */
package com.pellatra.frame_bus.api;

import com.pellatra.frame_bus.api.result.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideoApi {

    @GET("/api.php/video/{vId}")
    Flowable<HttpResult>  getVideoDetail(@Path("vId") String vId);

}
