/*
 * One row of a multi-type home list. getItemType returns fieldType, which the adapter library uses
 * to pick the row's layout from the four constants 0 to 3.
 */
package com.pellatra.frame_ui.bean.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatra.frame_ui.bean.banner.BannerReq;
import com.pellatra.frame_ui.bean.news.NewsModel;
import com.pellatra.frame_ui.bean.product.ProductRecommendBean;

import java.util.List;

public class UIHomePPublicizeListDataBean implements MultiItemEntity {

    public static final int HOME_PPUBLICIZE_LAYOUT_ONE = 0;
    public static final int HOME_PPUBLICIZE_LAYOUT_TWO = 1;
    public static final int HOME_PPUBLICIZE_LAYOUT_THREE = 2;
    public static final int HOME_PPUBLICIZE_LAYOUT_FOUR = 3;

    /**
     * Defaults to 0, which is HOME_PPUBLICIZE_LAYOUT_ONE; the list fields are never initialized,
     * so they start null.
     */
    public int fieldType;
    public List<String> bannerList;
    public List<BannerReq> bannerList2;
    public List<NewsModel> inClusterProjectsList;
    public List<NewsModel> localFeaturesList;
    public List<ProductRecommendBean.RowsBean> goodRecommendedList;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
