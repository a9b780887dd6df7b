/*
 * Holds the full detail of one product: prices, volume and weight, stock and sales, media, ladder
 * and full-reduction fields, metal prices, delivery and return text, and its shop with scores. It
 * is Serializable together with its nested ShopBean.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;

public class ProductClassDetailBean implements Serializable {

    public Long productId;
    public String name;
    public Object mainImg;
    public Double price;
    public Double marketPrice;
    public Double volume;
    public Double weight;
    public String unit;
    public Object specification;
    public Object minorderNum;
    public Object maxbuyNum;
    public Integer isBookmark;
    /**
     * ismaxbuy starts at 0, unlike the other Integer fields, which start null, so reading it with
     * no value set gives 0 instead of throwing on unboxing.
     */
    public Integer ismaxbuy = 0;
    public Long productCategoryId;
    public String keyword;
    public Integer salesVolumex;   // 总销量
    public Integer stockNum;   // 库存
    public Object attributeList;
    public String productUrl;
    public String productDescribe; // 产品描述
    public Object productVideo;    // 产品视频
    public String productImg;  // 产品图片
    /**
     * The ladder and full-reduction fields are typed Object, so whoever reads them must check or
     * cast the value.
     */
    public Object isladderprice;
    public Object ladderNum;
    public Object ladderPrice;
    public Object isfullreduction;
    public Object fullreductionNum;
    public Object fullreductionPrice;
    public String code;        // 产品编码
    public String productDetails;
    /**
     * A primitive int, so it reads 0 when never set, while the other numeric fields stay null.
     */
    public int productType; // 产品类型
    public Double goldPrice;
    public Double copperPrice;
    public Double silverPrice;

    public Integer isfreight;//是否配送
    public String shuoyuan;

    public ShopBean shop;      // 商铺信息

    public String expressExplain;  // 配送说明
    public String returnGoods; // 退换货说明

    public static class ShopBean implements Serializable {
        public Long shopId;
        public String shopName;
        public String shopLogo;
        public Double logisticsScore;  // 物流评分
        public Integer shopLevel;
        public Double aftersaleScore;  // 售后评分
        public Double shopScore;       // 商品评分
    }
}
