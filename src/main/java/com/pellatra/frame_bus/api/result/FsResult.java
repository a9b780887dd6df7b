/*
 * Upload result whose strings obj_id, origin, medium and thumbnail and a string list are private
 * behind getter and setter pairs. It also carries one MediaInfo and a list of them, set and read
 * through their own accessors.
 */
package com.pellatra.frame_bus.api.result;

import java.util.List;

public class FsResult extends BaseResult {

    private String obj_id;

    private String origin;

    private List<String> list;

    private String medium;

    private String thumbnail;

    private List<MediaInfo> mMediaInfos;

    private MediaInfo mMediaInfo;

    /**
     * Returns whatever was last set, or null if setMediaInfo was never called.
     */
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public void setMediaInfo(MediaInfo mMediaInfo) {
        this.mMediaInfo = mMediaInfo;
    }

    /**
     * Returns the stored list itself with no copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<MediaInfo> getMediaInfos() {
        return mMediaInfos;
    }

    public void setMediaInfos(List<MediaInfo> mMediaInfos) {
        this.mMediaInfos = mMediaInfos;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The same list instance is returned, so edits through it change this result's contents.
     */
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The list field is printed under the label data, and neither media field is printed.
        return "FsResult{" +
                "obj_id='" + obj_id + '\'' +
                ", origin='" + origin + '\'' +
                ", medium='" + medium + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", data='" + list + '\'' +
                '}';
    }
}
