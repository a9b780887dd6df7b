/*
 * Holds one product entry listed under a category, with price, market price, unit, minimum order,
 * sku info id and activity data as plain public fields.
 */
package com.pellatra.frame_ui.bean.product;

public class CategoryIndexBean {

    public Long productId;
    public String mainImg;
    public String name;
    public String specification;
    public Double price;
    public Double marketPrice;
    public String unitName;
    public String minorderNum;
    public Long infoId;
    public Object smsActivityProductVo;
    public Integer productType;
}
