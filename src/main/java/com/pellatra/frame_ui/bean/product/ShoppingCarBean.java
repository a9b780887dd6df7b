/*
 * Holds one row of a flat shopping cart list, where type picks the row layout and only that
 * layout's fields are set. getShoppingCarData builds fixed sample rows in display order: group
 * headers of types 1, 2 and 3, product rows of types 11 and 12 that name their header through
 * parentType, rows of types 100 and 99 that carry no data, a row of type 4, a recommend header of
 * type 5, and a type 13 row that holds ten recommend products. The list order is the display
 * order, so inserting a row changes where it appears.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarBean implements Serializable {

    public int type;               // (用于item布局选择)
    /**
     * Holds the type of the header that a product row sits under, e.g. 1 for the first group;
     * header rows leave it at 0.
     */
    public int parentType;
    public String typeName;
    public String productImg;      // 商品图片
    public String productName;     // 商品名称
    public String productWeight;   // 商品重量
    public String productDesc;     // 商品描述
    public String productSinglePrice;  // 商品单价
    public String productBuyLevel;     // 商品规格
    public String fullDiscount;        // 优惠信息
    public int productBuyCount;        // 商品购买数量

    public boolean select;             // 是否选中
    public boolean disabled;           // 是否失效

    public List<ProductRecommendBean.RowsBean> products;   // 推荐商品数据

    public static List<ShoppingCarBean> getShoppingCarData() {
        List<ShoppingCarBean> cars = new ArrayList<>();

        ShoppingCarBean car1 = new ShoppingCarBean();
        car1.type = 1;
        car1.typeName = "生鲜配送";
        car1.select = false;
        cars.add(car1);

        ShoppingCarBean car2 = new ShoppingCarBean();
        // car2 gets a new object for each data-free row, so the list never holds the same instance
        // twice and changing one row leaves the others as they are.
        car2.type = 100;
        cars.add(car2);

        // car1 is pointed at a new object before each row, so rows already added keep their own
        // values.
        car1 = new ShoppingCarBean();
        car1.type = 11;
        car1.parentType = 1;
        car1.productImg = "";
        car1.productName = "土鸡蛋";
        car1.productWeight = "约500g";
        car1.productBuyLevel = "3盒起";
        car1.productSinglePrice = "￥26.8/盒";
        car1.productBuyCount = 5;
        car1.select = false;
        cars.add(car1);

        car2 = new ShoppingCarBean();
        car2.type = 100;
        cars.add(car2);

        car1 = new ShoppingCarBean();
        car1.type = 2;
        car1.typeName = "满200减50元";
        cars.add(car1);

        car1 = new ShoppingCarBean();
        car1.type = 11;
        car1.parentType = 2;
        car1.productImg = "";
        car1.productName = "土鸡蛋";
        car1.productWeight = "约500g";
        car1.productBuyLevel = "3盒起";
        car1.productSinglePrice = "￥26.8/盒";
        car1.productBuyCount = 5;
        car1.select = false;
        cars.add(car1);

        car2 = new ShoppingCarBean();
        car2.type = 99;
        cars.add(car2);

        car1 = new ShoppingCarBean();
        car1.type = 3;
        car1.typeName = "失效商品 (12)";
        car1.select = false;
        cars.add(car1);

        car2 = new ShoppingCarBean();
        car2.type = 100;
        cars.add(car2);

        car1 = new ShoppingCarBean();
        car1.type = 12;
        car1.parentType = 3;
        car1.productImg = "";
        car1.productName = "土鸡蛋";
        car1.productWeight = "约500g";
        car1.productBuyLevel = "3盒起";
        car1.productSinglePrice = "￥26.8/盒";
        car1.productBuyCount = 5;
        // This is the only row with disabled set; it sits under the type 3 header and uses type 12
        // rather than 11.
        car1.disabled = true;
        cars.add(car1);

        car1 = new ShoppingCarBean();
        car1.type = 4;
        car1.typeName = "查看更多";
        cars.add(car1);

        car2 = new ShoppingCarBean();
        car2.type = 99;
        cars.add(car2);

        car1 = new ShoppingCarBean();
        car1.type = 5;
        car1.typeName = "为你推荐";
        cars.add(car1);

        // The last row carries the whole recommend list in products, so this one row stands for
        // ten items.
        car1 = new ShoppingCarBean();
        car1.type = 13;
        List<ProductRecommendBean.RowsBean> beans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ProductRecommendBean.RowsBean commend = new ProductRecommendBean.RowsBean();
            commend.name = "天山一号哈密瓜12.-20kg";
            commend.specification = "口感香甜    滋补生活";
            commend.mainImg = "https://img1.baidu.com/it/u=584272241,2728905359&fm=26&fmt=auto";
            commend.price = 2.55;
            beans.add(commend);
        }
        car1.products = beans;
        cars.add(car1);

        // Returns fourteen rows, from the type 1 header down to the type 13 recommend row.
        return cars;
    }

}
