/*
 * Holds a region's market price data: the selected province, city and area, plus a list of price
 * rows for individual areas and dates. In the sample the outer cityId 4901 differs from the rows'
 * cityId 110100, so the outer region fields and each row's region fields must be read separately.
 */
package com.pellatra.frame_ui.bean.home;

import java.util.List;

public class ProductMarketBean {

    /**
     * provinceId : 110000
     * province : 北京市
     * cityId : 4901
     * city : 被隐藏
     * areasId : 6220
     * areas : 被隐藏
     * productMarketPriceVoList : [{"id":1,"productMarketId":1,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110101,"areas":"东城区","price":1.1,"priceDate":"2020-09-13","priceMonthDate":null,"createTime":null,"updateTime":null},{"id":2,"productMarketId":2,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110102,"areas":"西城区","price":2.2,"priceDate":"2020-09-14","priceMonthDate":"2020-09","createTime":null,"updateTime":null},{"id":3,"productMarketId":3,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110105,"areas":"朝阳区","price":3.3,"priceDate":"2020-09-15","priceMonthDate":"2020-09","createTime":null,"updateTime":null},{"id":4,"productMarketId":1,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110101,"areas":"东城区","price":1.1,"priceDate":"2020-09-14","priceMonthDate":null,"createTime":null,"updateTime":null},{"id":5,"productMarketId":2,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110102,"areas":"西城区","price":2.2,"priceDate":"2020-09-14","priceMonthDate":"2020-09","createTime":null,"updateTime":null},{"id":6,"productMarketId":3,"productMarketName":"玉米","provinceId":110000,"province":"北京市","cityId":110100,"city":"北京市","areasId":110105,"areas":"朝阳区","price":3.3,"priceDate":"2020-09-15","priceMonthDate":"2020-09","createTime":null,"updateTime":null}]
     */

    public Integer provinceId;
    public String province;
    public Integer cityId;
    public String city;
    public Integer areasId;
    public String areas;
    /**
     * One row per market and date; productMarketId 1 appears twice with different priceDate
     * values, so it is not a unique key for the list.
     */
    public List<ProductMarketPriceVoListBean> productMarketPriceVoList;

    public static class ProductMarketPriceVoListBean {
        /**
         * id : 1
         * productMarketId : 1
         * productMarketName : 玉米
         * provinceId : 110000
         * province : 北京市
         * cityId : 110100
         * city : 北京市
         * areasId : 110101
         * areas : 东城区
         * price : 1.1
         * priceDate : 2020-09-13
         * priceMonthDate : null
         * createTime : null
         * updateTime : null
         */

        public Integer id;
        public Integer productMarketId;
        public String productMarketName;
        /**
         * Region ids in the rows are six-digit codes such as 110000 and 110101.
         */
        public Integer provinceId;
        public String province;
        public Integer cityId;
        public String city;
        public Integer areasId;
        public String areas;
        /**
         * Price as Double, such as 1.1, 2.2 or 3.3 in the sample.
         */
        public Double price;
        public String priceDate;
        /**
         * Object because the sample sends either null or a year-month string.
         */
        public Object priceMonthDate;
        /**
         * createTime and updateTime are null in every sample row, hence Object.
         */
        public Object createTime;
        public Object updateTime;
    }
}
