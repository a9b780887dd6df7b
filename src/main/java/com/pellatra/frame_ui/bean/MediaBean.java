/*
 * Serializable media item holding an id, a video flag, a picture, width, height and duration.
 */
package com.pellatra.frame_ui.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {

    public int id;
    public boolean isVideo;
    public String pic;
    public int width;
    public int height;
    public long  duration;

}
