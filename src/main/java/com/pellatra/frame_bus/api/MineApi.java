/*
 * Declares one form-encoded feedback POST that sends a description field; its leading-slash path
 * resolves from the server root, ignoring any base URL path.
 */
package com.pellatra.frame_bus.api;

import com.pellatra.frame_bus.api.result.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineApi {

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("/user/feedback/addFeedback")
    Flowable<BaseResult> addFeedback(@Field("description") String description);

}
