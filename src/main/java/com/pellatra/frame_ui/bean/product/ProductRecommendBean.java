/*
 * Wraps a product list response: total, code and msg describe the result, and rows hold the
 * products with price, market price, unit, minimum order and activity data.
 */
package com.pellatra.frame_ui.bean.product;

import java.util.List;

public class ProductRecommendBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    /**
     * RowsBean has the same eleven fields as CategoryIndexBean, under the same names and types.
     */
    public static class RowsBean {
        public Long productId;
        public String name;
        public String mainImg;
        public Double marketPrice;
        public Double price;
        public String unitName;
        public String minorderNum;

        public String specification;
        public Long infoId;
        public Object smsActivityProductVo;
        public Integer productType;
    }
}
