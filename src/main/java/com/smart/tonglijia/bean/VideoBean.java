/*
 * Guide video entry with four text fields. Being Serializable lets the whole object travel as an
 * Intent extra, and the player page reads it back under "itemdata". Its seconds value is text too,
 * so callers parse it before any arithmetic.
 */
package com.smart.tonglijia.bean;

import java.io.Serializable;

/**
 * 操作指南视频, 点击时整个对象放进Intent传给播放页
 */
public class VideoBean implements Serializable {
    private String name;
    private String image; // 封面地址
    private String seconds; // 时长, 秒
    private String url; // 视频地址

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getUrl() {
        return url;
    }
}
