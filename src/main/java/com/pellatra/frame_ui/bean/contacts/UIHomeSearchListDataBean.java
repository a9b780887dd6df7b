/*
 * Wraps a search result row, EncyclopediaBean, whose fieldType serves as its item type for the
 * multi-type adapter. The layout constants take the values 0 and 2 to 6; none of them equals 1.
 */
package com.pellatra.frame_ui.bean.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatra.frame_ui.bean.home.IntroductionListBean;
import com.pellatra.frame_ui.bean.news.NewsModel;

import java.util.List;

public class UIHomeSearchListDataBean {

    public static final int HOME_SEARCH_LAYOUT_ONE = 0;
    public static final int HOME_SEARCH_LAYOUT_TWO = 2;
    public static final int HOME_SEARCH_LAYOUT_THREE = 3;
    public static final int HOME_SEARCH_LAYOUT_FOUR = 4;
    public static final int HOME_SEARCH_LAYOUT_FIVE = 5;
    public static final int HOME_SEARCH_LAYOUT_SIX = 6;

    public EncyclopediaBean encyclopediaBean;

    /**
     * Each two-argument constructor sets fieldType and one payload, either an IntroductionListBean
     * or a NewsModel, and leaves the other payload null. The no-arg constructor leaves fieldType
     * at 0, which is HOME_SEARCH_LAYOUT_ONE.
     */
    public static class EncyclopediaBean implements MultiItemEntity {
        public int fieldType;

        public IntroductionListBean introductionListBean;

        public NewsModel newsModel;


        /**
         * No constructor sets these text fields or picList, so they start null.
         */
        public String type_title, ask, author, time;
        public String title, content;
        public String img, answer;
        public List<String> picList;

        public EncyclopediaBean() {
        }

        public EncyclopediaBean(int fieldType, IntroductionListBean introductionListBean) {
            this.introductionListBean = introductionListBean;
            this.fieldType = fieldType;
        }

        public EncyclopediaBean(int fieldType, NewsModel newsModel) {
            this.newsModel = newsModel;
            this.fieldType = fieldType;
        }

        @Override
        public int getItemType() {
            return fieldType;
        }
    }
}
