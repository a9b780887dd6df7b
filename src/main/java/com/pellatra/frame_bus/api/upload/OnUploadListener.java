/*
 * Callback pair, each receiving a ProgressInfo: one for upload progress and one for a failure to
 * get the content length.
 */
package com.pellatra.frame_bus.api.upload;

public interface OnUploadListener {

    void onUpLoadProgress(ProgressInfo info);
    void onUploadGetContentLengthFail(ProgressInfo info);
}
