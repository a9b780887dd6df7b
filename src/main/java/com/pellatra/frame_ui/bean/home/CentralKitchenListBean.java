package com.pellatra.frame_ui.bean.home;

/**
 * Category shape without product rows; productMechanismVoList stays untyped because the sample
 * sends null.
 */
public class CentralKitchenListBean {


    /**
     * id : 3
     * name : 木薯
     * delFlag : 0
     * createTime : 2020-09-18 14:32:16
     * sort : 0
     * productMechanismVoList : null
     */

    public Integer id;
    public String name;
    public String delFlag;
    public String createTime;
    public Integer sort;
    /**
     * Object, so a null value never fails when this class is filled from the response.
     */
    public Object productMechanismVoList;
}
