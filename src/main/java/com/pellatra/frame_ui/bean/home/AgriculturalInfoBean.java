package com.pellatra.frame_ui.bean.home;

/**
 * 农药信息提取
 */
public class AgriculturalInfoBean {
}
