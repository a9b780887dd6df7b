/*
 * OkHttp interceptor that logs traffic at debug level when showApiLog is set. intercept logs the
 * request and lets the chain proceed. It then passes the response through logForResponse, which
 * logs only its status message and returns the same Response object. Request logs mask the
 * Authorization value and read bodies only for text-like media types. An exception thrown while
 * building a log is caught and written with Log.e, so it does not fail the call.
 */
package com.pellatra.frame_bus.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {

	public static final String TAG = "OkHttpUtils";

	private String tag;
	private boolean showApiLog;

	/**
	 * A null or empty tag falls back to TAG, "OkHttpUtils".
	 */
	public LoggerInterceptor(String tag, boolean isShowApiLog) {
		if (TextUtils.isEmpty(tag)) {
			tag = TAG;
		}
		this.showApiLog = isShowApiLog;
		this.tag = tag;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		logForRequest(request);
		Response response = chain.proceed(request);
		return logForResponse(response);
	}

	public void logForRequest(Request request) {
		try {

			if (showApiLog) {
				String url = request.url().toString();
				Headers headers = request.headers();
				// Masking builds a separate Headers copy used only for the log; the request still
				// sends the real token.
				if (headers != null && headers.get("Authorization") != null) {
					// 不打印token
					headers = headers.newBuilder().set("Authorization", "***").build();
				}
				String method = request.method();
				String bodyString = null;
				// Headers.toString puts one header per line, so newlines become spaces to keep the
				// log on one line. The value stays null when there are no headers.
				String headerString = (headers != null && headers.size() > 0) ? "{ " + headers.toString().replace("\n", " ") + " }" : null;
				MediaType contentType = null;
				RequestBody requestBody = request.body();
				// contentType is assigned inside the condition, so it is logged as null when the
				// body is absent or has no type.
				if (requestBody != null && (contentType = requestBody.contentType()) != null) {
					if (isText(contentType)) {
						bodyString = bodyToString(request);
					} else {
						bodyString = " maybe [file part] , too large too print , ignored!";
					}
				}

				StringBuilder sb = new StringBuilder();
				sb.append(" ").append("\n");
				sb.append("---------- Request info ----------").append("\n");
				sb.append("method: " + method).append("\n");
				sb.append("url: " + url).append("\n");
				sb.append("headers: " + headerString).append("\n");
				sb.append("requestBodyContentType: " + contentType).append("\n");
				sb.append("requestBodyContent: " + bodyString).append("\n");
				sb.append("---------- Request info ----------").append("\n");
				Log.d(tag, sb.toString());

			}
		} catch (Exception e) {
			Log.e(tag, Log.getStackTraceString(e));
		}
	}

	private Response logForResponse(Response response) {
		try {
			if (showApiLog) {
				//===>response log

				Response.Builder builder = response.newBuilder();
				Response clone = builder.build();
				Request request = clone.request();
				Headers headers = request.headers();
				String headerString = (headers != null && headers.size() > 0) ? "{ " + headers.toString().replace("\n", " ") + " }" : null;
				MediaType contentType = null;
				RequestBody requestBody = request.body();
				if (requestBody != null) {
					contentType = requestBody.contentType();
					if (contentType != null) {
						if (isText(contentType)) {
							bodyToString(request);
						}
					}
				}

				// Only the status message, e.g. "OK", is logged; the response body is not read
				// here, so it stays readable downstream.
				String message = clone.message();
				if (!TextUtils.isEmpty(message)) {
					Log.d(tag , "message : " + message);
				}
			}
		} catch (Exception e) {
			Log.e(tag, Log.getStackTraceString(e));
		}

		return response;
	}


	/**
	 * Example: application/json passes by subtype, text/plain by type, and multipart/form-data
	 * fails both checks.
	 */
	private boolean isText(okhttp3.MediaType mediaType) {
		if (mediaType.type() != null && mediaType.type().equals("text")) {
			return true;
		}
		if (mediaType.subtype() != null) {
			if (mediaType.subtype().equals("json") ||
					mediaType.subtype().equals("xml") ||
					mediaType.subtype().equals("html") ||
					mediaType.subtype().equals("webviewhtml") ||
					mediaType.subtype().equals("x-www-form-urlencoded")
					) {
				return true;
			}
		}
		return false;
	}

	private String bodyToString(final Request request) {
		try {
			// Writes the body into an in-memory okio Buffer and decodes it as UTF-8; an
			// IOException yields a placeholder string instead.
			final Request copy = request.newBuilder().build();
			final Buffer buffer = new Buffer();
			copy.body().writeTo(buffer);
			return buffer.readUtf8();
		} catch (final IOException e) {
			return "something error when show requestBody.";
		}
	}

	private void logD(String tag, String msg) {
		// Chunk size shrinks as the tag grows. For "OkHttpUtils" (11 chars) it is 1990, so a
		// 5000-char message prints as 1990, 1990 and 1020 characters.
		int segmentSize = 2001 - tag.length();
		while (msg.length() > segmentSize) {// 循环分段打印日志
			Log.d(tag, msg.substring(0, segmentSize));
			msg = msg.substring(segmentSize);
		}
		Log.d(tag, msg);// 打印剩余日志
	}

}
