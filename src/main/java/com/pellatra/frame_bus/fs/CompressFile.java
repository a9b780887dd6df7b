/*
 * Carries one local media file with its optional thumbnail, pixel size and length, serializable,
 * so the compress-and-upload chains can pass them along.
 */
package com.pellatra.frame_bus.fs;

import java.io.File;
import java.io.Serializable;

public class CompressFile implements Serializable {
    public File file;
    public File fileThumbnail;
    public int width;
    public int height;
    /**
     * Whole seconds; the video chain divides the millisecond metadata by 1000.
     */
    public int duration;

    @Override
    public String toString() {
        return "CompressFile{" +
                "file='" + file + '\'' +
                "fileThumbnail='" + fileThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                '}';
    }
}
