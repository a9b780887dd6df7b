/*
 * Describes an order before it is placed: shops, each with its items and its own coupons, plus
 * order-wide coupons, a total and a coupon amount. Each class is Serializable, so the whole object
 * graph can be written out, which works only while every nested element type stays Serializable.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderBean implements Serializable {

    public List<ShopListBean> shopList;
    public List<CouponBean> couponList;
    public double totalMoney;
    /**
     * couponMoney is a long while totalMoney is a double, so coupon amounts held here have no
     * fractional part; the same split holds in ShopListBean.
     */
    public long couponMoney;

    public static class ShopListBean implements Serializable {
        public long shopId;
        public String shopName;
        public long couponMoney;
        public double totalMoney;

        public List<ItemListBean> itemList;
        /**
         * Unlike the typed order-level couponList, this per-shop list is a wildcard list, so its
         * elements read as Object.
         */
        public List<?> couponList;

        public static class ItemListBean implements Serializable {
            public Object id;
            public long productId;
            public long productSkuId;
            public long productCategoryId;
            public String productPic;
            public String productName;
            public String productAttr;
            public double productPrice;
            public int quantity;
            public double price;
            public Object mainImg;
            public Object unitName;
            public List<String> productAttrs;
            public Object realStock;
            public int productType;
            public Object smsActivityProductVo;

        }
    }

    /**
     * CouponBean is an inner, non-static class, so each instance needs an enclosing
     * PlaceOrderBean, as in order.new CouponBean(), and serializing a coupon also writes out that
     * enclosing order.
     */
    public class CouponBean implements Serializable {

        public long id;
        public String name;
        public String type;
        public String useType;
        public double minAmount;
        public String endTime;
        public int validityDay;
        public String validityType;
        public Object productCategoryName;
        public Object productNames;
        public Object productIds;
        public Object shopName;
        public Object shopId;
        public int discount;
        public Object productCategoryId;
        public double amount;
        public boolean receiveStatus;
        public String startTime;
        public String couponType;
        public String pattern;
        /**
         * A Boolean rather than a boolean, so it is null until set, while receiveStatus starts
         * false.
         */
        public Boolean selected;
    }
}
