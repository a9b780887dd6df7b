/*
 * Holds one section of the product home page: type picks the view, and only the fields that view
 * needs are set, such as banners, categories, school topics, recommend and hot lists, or top tags.
 * Two static builders return fixed sample data: one home section of type 5 with four top tags, and
 * ten recommend rows with identical values.
 */
package com.pellatra.frame_ui.bean.product;

import com.pellatra.frame_ui.bean.banner.BannerReq;
import com.pellatra.frame_ui.bean.home.AgriculturalSchoolZoneBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品首页数据
 */
public class ProductHomeBean {

    // 视图类型
    public int type;

    // 滚图数据
    public List<BannerReq> dataList;

    // 分类数据
    public List<CategoryIndexListBean> mCategories;

    // 专题列表（农校）
    public List<AgriculturalSchoolZoneBean.SpecialDetailVoListBean> agriculturalSchoolZoneBeanList;

    // 推荐列表
    public ProductRecommendBean mRecommends;

    // 热门列表
    public ProductRecommendBean mHots;

    public List<String> topTags;    // 顶部标签

    public static class ProductHomeCategory {
        public String categoryName;
        public String categoryImg;
    }

    public static class ProductHomeRecommend {
        public String productName;
        public String productDesc;
        public String productImg;
        public String productPriceOrigin;
        public String productPriceNow;
        public String productSaleCount;
    }

    public static List<ProductHomeBean> getProductHomeData() {
        List<ProductHomeBean> list = new ArrayList<>();
        ProductHomeBean home = new ProductHomeBean();
        home.type = 5;
        // Arrays.asList returns a fixed-size list backed by this array, so adding to or removing
        // from topTags throws UnsupportedOperationException.
        String[] tags = {"产地直采", "全程可追溯", "食品安全", "食品安全"};
        home.topTags = Arrays.asList(tags);
        list.add(home);
        return list;
    }

    public static List<ProductRecommendBean.RowsBean> getProductCommonData() {
        List<ProductRecommendBean.RowsBean> list = new ArrayList<>();
        // Each of the ten rows is a separate object, so changing one leaves the others as they
        // are; fields not set here, such as productId and marketPrice, stay null.
        for (int i = 0; i < 10; i++) {
            ProductRecommendBean.RowsBean commend = new ProductRecommendBean.RowsBean();
            commend.name = "天山一号哈密瓜12.-20kg";
            commend.specification = "口感香甜    滋补生活";
            commend.mainImg = "https://img1.baidu.com/it/u=584272241,2728905359&fm=26&fmt=auto";
            commend.price = 2.55;
            list.add(commend);
        }
        return list;
    }

}
