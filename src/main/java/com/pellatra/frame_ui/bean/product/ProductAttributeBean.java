/*
 * Holds a product's selectable attribute groups and one info record per item combination. Each
 * attribute group lists its item values with ids. Each info record carries code, barcode, price,
 * min and max quantity and its activity data.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with the element classes of its lists, so it can be passed between
 * screens.
 */
public class ProductAttributeBean implements Serializable {

    public List<AttributeListBean> attributeList;
    public List<IteminfoListBean> iteminfoList;

    public static class AttributeListBean implements Serializable {
        public String name;
        public long unitId;
        public List<ItemListBean> itemList;

        public static class ItemListBean implements Serializable {
            public String name;
            public long itemId;
        }
    }

    public static class IteminfoListBean implements Serializable {
        public long infoId;
        /**
         * nameList, parentidList and itemidList are single Strings, not List types, so any
         * splitting into names or ids is left to whoever reads them.
         */
        public String nameList;
        public String parentidList;
        public String itemidList;
        public String imageUrl;
        public String infoCode;
        public long infoMaxnum;
        public long infoMinnum;
        public String infoBarcode;
        public double infoPrice;

        public SmsActivityProductVoBean smsActivityProductVo;

        public static class SmsActivityProductVoBean implements Serializable {
            public int activityType;
            /**
             * activityPrice is an int while infoPrice is a double, so activity prices held here
             * are whole numbers.
             */
            public int activityPrice;
            public int activityStockNum;
            public String endTime;
            public int activitySellnum;
            public int activityMaxbuy;
        }
    }
}
