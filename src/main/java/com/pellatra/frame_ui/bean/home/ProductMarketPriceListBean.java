package com.pellatra.frame_ui.bean.home;

//玉米的价格表
public class ProductMarketPriceListBean {


    /**
     * id : 1
     * productMarketId : 4
     * productMarketName : 玉米
     * provinceId : 610000
     * province : 陕西省
     * cityId : 610100
     * city : 西安市
     * areasId : 610109
     * areas : 周至县
     * price : 0.12
     * priceDate : 2020-09-10
     * priceMonthDate : null
     * createTime : 2020-09-28 15:28:40
     * updateTime : null
     */

    public Integer id;
    /**
     * A single price row for one area and one date.
     */
    public Integer productMarketId;
    public String productMarketName;
    /**
     * The location ids are Strings here, while ProductMarketBean uses Integers for the same keys.
     */
    public String provinceId;
    public String province;
    public String cityId;
    public String city;
    public String areasId;
    public String areas;
    /**
     * Primitive double, so a missing price is read as 0.0.
     */
    public double price;
    public String priceDate;
    public String priceMonthDate;
    public String createTime;
    public String updateTime;
}
