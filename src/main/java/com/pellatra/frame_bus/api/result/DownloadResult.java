/*
 * Records one download: file name and directory, the File object, a progress percent as float and
 * the file size as long; toString prints all five.
 */
package com.pellatra.frame_bus.api.result;

import java.io.File;
import java.io.Serializable;

public class DownloadResult implements Serializable {
    public String fileName;
    public String fileDir;
    public File file;
    public float percent;
    public long fileSize;

    @Override
    public String toString() {
        return "DownloadResult{" +
                "fileName='" + fileName + '\'' +
                ", fileDir='" + fileDir + '\'' +
                ", file=" + file +
                ", percent=" + percent +
                ", fileSize=" + fileSize +
                '}';
    }
}
