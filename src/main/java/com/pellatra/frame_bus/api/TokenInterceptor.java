/*
 * OkHttp interceptor that FrameB installs on the remote factory to rewrite each outgoing request.
 * A request may carry a "base_url" marker header; known values replace the whole URL with a fixed
 * address, and the marker is then stripped. Each request also gets a Bearer Authorization header
 * when a token is stored, plus a language header and the ApiVersion header.
 */
package com.pellatra.frame_bus.api;

import android.text.TextUtils;

import com.pellatra.frame_bus.data.PersistenceData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // With no marker this is null, which matches none of the values below, so the URL stays as
        // built.
        String header = chain.request().header("base_url");
        if (TextUtils.equals(header, "HParser_HHTML")){
            builder.url("http://203.0.113.20/api/appConfig/get?app_id=YOUR_APP_ID");
        }

        if (TextUtils.equals(header,"market_list")){
            builder.url("https://data.block.cc/api/v1/tickers?size=200&page=0&market=binance&api_key=YOUR_API_KEY");
        }

        if (TextUtils.equals(header,"market_list_home")){
            builder.url("https://data.block.cc/api/v1/tickers?size=200&page=1&market=binance&api_key=YOUR_API_KEY");
        }

        if (TextUtils.equals(header,"discover_list")){
            builder.url("https://api.jinse.com/v6/information/list?limit=20&version=9.9.9&catelogue_key=jishufan");
        }

        if (TextUtils.equals(header,"discover_list_other")){
            builder.url("http://203.0.113.30:8080/user/talk/getRecommandTalk?project=BTC&pageNumber=1&pageSize=20");
        }

        if (TextUtils.equals(header,"register_test")){
            builder.url("http://signup.example/");
        }


        // Removed in every case, so the marker header is never sent to a server.
        builder.removeHeader("base_url");

        // Read on every request, so a new login or language change takes effect without rebuilding
        // the client.
        String token = PersistenceData.getAccessToken();
        String language = PersistenceData.getLanguage();
        if (!TextUtils.isEmpty(token)) {
            //增加Authorization
            builder.addHeader("Authorization", "Bearer " + token);
        }

        if (!TextUtils.isEmpty(language)) {
            //增加language
            builder.addHeader("language",language);
        }else{
            // Used when no language is stored or the stored one is empty.
            builder.addHeader("language","en_US");
        }

        builder.addHeader("ApiVersion", ApiConfig.API_VERSION);



        Request request = builder.build();


        return chain.proceed(request);
    }

}
