/*
 * Describes one media item: type, width, height, duration, local path, and its object id before
 * and after watermarking.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;

public class MediaInfo implements Serializable{
    public int type;//item type
    public int width;
    public int height;
    public int duration;
    public String filePath;//local file path
    public String objId;
    public String objIdWater;//水印后objId
}
