/*
 * One music list entry: name and url as received, plus a local flag that is the only settable
 * field and is false until set.
 */
package com.smart.tonglijia.bean;

/**
 * 音乐列表项
 */
public class MusicBean {
    private String name;
    private String url;
    private boolean ispay; // 是否正在播放, 只在本地使用, 接口不返回

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIspay() {
        return ispay;
    }

    public void setIspay(boolean ispay) {
        this.ispay = ispay;
    }
}
