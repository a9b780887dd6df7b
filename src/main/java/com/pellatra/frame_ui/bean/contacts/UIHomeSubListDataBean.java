/*
 * One row of a multi-type home feed. fieldType picks the row layout through getItemType. The
 * constructor used decides which payload is filled: an address, one NewsModel, the news lists, or
 * tabs, goods and promotions together with a structureType. NewsUpBean is itself a multi-type item
 * with its own layout constants.
 */
package com.pellatra.frame_ui.bean.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatra.frame_ui.bean.banner.BannerReq;
import com.pellatra.frame_ui.bean.home.AgriculturalSchoolZoneBean;
import com.pellatra.frame_ui.bean.news.NewsModel;

import java.util.ArrayList;
import java.util.List;

public class UIHomeSubListDataBean implements MultiItemEntity {
    /**
     * Layout ids run from 1 to 13, and BANNER is 0. The names skip SEVEN, so EIGHT_LAYOUT is 8,
     * right after SIX_LAYOUT at 7.
     */
    public static final int TOP_LAYOUT = 1;
    public static final int ONE_LAYOUT = 2;
    public static final int TWO_LAYOUT = 3;
    public static final int THREE_LAYOUT = 4;
    public static final int FOUR_LAYOUT = 5;
    public static final int FIVE_LAYOUT = 6;
    public static final int SIX_LAYOUT = 7;
    public static final int EIGHT_LAYOUT = 8;
    public static final int NINE_LAYOUT = 9;
    public static final int TOP_LAYOUT1 = 10;
    public static final int TOP_LAYOUT2 = 11;
    public static final int TOP_LAYOUT3 = 12;
    public static final int LEFT_IMG_LAYOUT = 13;

    public static final int BANNER = 0;
    /**
     * When the no-arg constructor is used, this stays 0, which equals BANNER.
     */
    public int fieldType;

    /**
     * Only the five-argument constructor sets this; in every other case it stays 0.
     */
    public int structureType;

    /**
     * All lists and newsModel start as new empty objects, so an instance built with no arguments
     * has no null payloads.
     */
    public List<String> bannerList = new ArrayList<>();

    public List<BannerReq> bannerList2 = new ArrayList<>();
    public List<TopTabBean> topTabBeanList = new ArrayList<>();
    public List<AgriculturalSchoolZoneBean> specialDetailVoList = new ArrayList<>();
    public String address;
    public NewsModel newsModel = new NewsModel();
    public List<NewsModel> newsBeanList = new ArrayList<>();

    public List<NewsUpBean> newsUpBeanList = new ArrayList<>();
    public List<CommodityBean> commodityBeanList = new ArrayList<>();

    public List<SalesPromotionBean> salesPromotionBeanList = new ArrayList<>();

    public UIHomeSubListDataBean() {

    }

    /**
     * Leaves every list and newsModel at their empty defaults.
     */
    public UIHomeSubListDataBean(int fieldType, String address) {
        this.fieldType = fieldType;
        this.address = address;
    }

    /**
     * The given newsModel replaces the default instance; a null argument makes the field null.
     */
    public UIHomeSubListDataBean(int fieldType, NewsModel newsModel) {
        this.fieldType = fieldType;
        this.newsModel = newsModel;
    }

    /**
     * Both lists replace the defaults as given, and the other lists stay empty.
     */
    public UIHomeSubListDataBean(int fieldType, List<NewsModel> newsBeanList, List<NewsUpBean> newsUpBeanList) {
        this.fieldType = fieldType;
        this.newsBeanList = newsBeanList;
        this.newsUpBeanList = newsUpBeanList;
    }

    /**
     * Sets the tabs, goods and promotions with structureType, while the news fields keep their
     * defaults.
     */
    public UIHomeSubListDataBean(int fieldType, int structureType, List<TopTabBean> topTabBeanList, List<CommodityBean> commodityBeanList, List<SalesPromotionBean> salesPromotionBeanList) {
        this.fieldType = fieldType;
        this.structureType = structureType;
        this.topTabBeanList = topTabBeanList;
        this.commodityBeanList = commodityBeanList;
        this.salesPromotionBeanList = salesPromotionBeanList;
    }

    public static class TopTabBean {
        public String imgUrl;
        public String title;

        public TopTabBean(String imgUrl, String title) {
            this.imgUrl = imgUrl;
            this.title = title;
        }
    }

    public static class CommodityBean {
        public String goodUrl;//商品URL
        public String good_name;//商品名
        public double selling_price;
        public double price;

        public CommodityBean(String goodUrl, String good_name, double selling_price, double price) {
            this.goodUrl = goodUrl;
            this.good_name = good_name;
            this.selling_price = selling_price;
            this.price = price;
        }
    }

    public static class SalesPromotionBean {
        public String picUrl;
        public String title;

        public SalesPromotionBean(String picUrl, String title) {
            this.picUrl = picUrl;
            this.title = title;
        }
    }

    @Override
    public int getItemType() {
        return fieldType;
    }


    /**
     * Item inside the news list with its own item type: getItemType returns fieldType, which is 0
     * for RIGHT_IMG or 1 for LREFT_IMG.
     */
    public static class NewsUpBean implements MultiItemEntity {
        public static final int RIGHT_IMG = 0;
        public static final int LREFT_IMG = 1;

        public int fieldType;

        public String imgUrl;
        public String title;
        public String time;
        public String hot;

        /**
         * fieldType comes last in the argument order, after the four display strings.
         */
        public NewsUpBean(String imgUrl, String title, String time, String hot, int fieldType) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.time = time;
            this.hot = hot;
            this.fieldType = fieldType;
        }

        @Override
        public int getItemType() {
            return fieldType;
        }
    }

}
