package com.pellatra.frame_ui.bean.home;

/**
 * One market summary row on the home screen.
 */
public class ProductMarketHomeListBean {


    /**
     * id : 1
     * name : 玉米
     * status : 1
     * sort : 0
     * isRecommend : 1
     * price : 1.50
     * pricePercentage : 33
     * createTime : 2020-08-31 14:46:36
     * updateTime : null
     */

    public Integer id;
    public String name;
    public Integer status;
    public Integer sort;
    public Integer isRecommend;
    /**
     * Double and can be null, for example 1.50 in the sample.
     */
    public Double price;
    /**
     * A whole number, for example 33 in the sample.
     */
    public Integer pricePercentage;
    public String createTime;
    public String updateTime;
}
