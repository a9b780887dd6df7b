/*
 * Forwarding sink that adds every byte count written through it to a shared ProgressInfo and, when
 * mDoProgress is set, hands that info to the listener on the main thread.
 */
package com.pellatra.frame_bus.api.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class WrapSink extends ForwardingSink {

    public ProgressInfo mInfo;
    public OnUploadListener mListener;
    public boolean mDoProgress;
    /**
     * Bound to the main looper, so tasks posted from any writing thread run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public WrapSink(Sink delegate, ProgressInfo info, OnUploadListener listener, boolean doProgress) {
        super(delegate);
        this.mInfo = info;
        this.mListener = listener;
        this.mDoProgress = doProgress;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Delegates first, so bytes are counted only after the write returns; if it throws an
        // IOException, the count is not updated.
        super.write(source, byteCount);
        // Running total: with 8192 bytes counted so far, a 4096-byte write brings it to 12288.
        long CurrentLength = mInfo.getCurrentLength() + byteCount;
        mInfo.setCurrentLength(CurrentLength);
        // progress is reported on the main thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is checked when the posted task runs, and the listener gets the shared
                // mInfo, which may already hold a larger count from later writes.
                if (mDoProgress) {
                    mListener.onUpLoadProgress(mInfo);
                }
            }
        });
    }
}
