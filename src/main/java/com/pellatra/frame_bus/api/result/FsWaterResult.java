/*
 * Holds uploaded images as path and type pairs, maskList as a list of such lists, and related
 * MediaInfo entries.
 */
package com.pellatra.frame_bus.api.result;

import java.util.List;

public class FsWaterResult extends BaseResult {

    public List<UploadImageListBean> uploadImageList;
    public List<List<UploadImageListBean>> maskList;
    public List<MediaInfo> mMediaInfos;
    public MediaInfo mMediaInfo;

    public static class UploadImageListBean {
        public String path;
        public String type;
    }
}
