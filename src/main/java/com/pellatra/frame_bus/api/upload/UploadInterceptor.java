/*
 * OkHttp interceptor that rebuilds each request having a body so that the body is wrapped in
 * WrapRequestBody, together with a new ProgressInfo and the listener, then passes it down the
 * chain. The ProgressInfo records the request URL and the current time in milliseconds as a
 * string.
 */
package com.pellatra.frame_bus.api.upload;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UploadInterceptor implements Interceptor {

    private OnUploadListener mListener;

    public UploadInterceptor(OnUploadListener listener) {
        this.mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(wrapRequest(chain.request()));
    }

    private Request wrapRequest(Request request) {
        // Requests with no body go on unchanged.
        if (request != null && request.body() != null) {
            Request.Builder builder = request.newBuilder();
            // A new ProgressInfo for each request keeps byte counts from separate requests apart.
            ProgressInfo info = new ProgressInfo();
            info.setUrl(request.url().toString());
            info.setTime("" + System.currentTimeMillis());
            // Passing the original method keeps the verb and swaps only the body.
            builder.method(request.method(), new WrapRequestBody(request.body(), info, mListener));
            request = builder.build();
        }

        return request;
    }
}
