/*
 * Builds the six filter tags shown above product comments, each with a label, a selected flag and
 * a type from 1 to 6; when counts are given, the labels include them.
 */
package com.pellatra.frame_ui.bean.product;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价句子标签
 */
public class TagBean {
    public String tagName;
    public boolean select;
    public int type;

    public TagBean(String tagName, boolean select, int type) {
        this.tagName = tagName;
        this.select = select;
        this.type = type;
    }

    /**
     * Returns six tags in a fixed order with only the first selected. With a count object, five
     * labels gain their count; e.g. totalCount 12 gives 全部（12）. The 最新 tag never shows a count.
     */
    public static List<TagBean> getCommentTags(ProductCommentCount productCommentCount) {
        List<TagBean> list = new ArrayList<>();
        // A null count object gives plain labels instead of a NullPointerException, so callers
        // without counts still get all six tags.
        if (productCommentCount == null) {
            list.add(new TagBean("全部", true, 1));     // 全部
            list.add(new TagBean("最新", false, 2));    // 最新
            list.add(new TagBean("好评", false, 3));    // 好评
            list.add(new TagBean("中评", false, 4));    // 中评
            list.add(new TagBean("差评", false, 5));    // 差评
            list.add(new TagBean("有图", false, 6));    // 有图
        } else {
            // %s formats the int through its boxed Integer, so a count of 0 still prints, as in
            // 全部（0）.
            list.add(new TagBean(String.format("全部（%s）", productCommentCount.totalCount), true, 1));
            list.add(new TagBean("最新", false, 2));
            list.add(new TagBean(String.format("好评（%s）", productCommentCount.highCount), false, 3));
            list.add(new TagBean(String.format("中评（%s）", productCommentCount.mediumCount), false, 4));
            list.add(new TagBean(String.format("差评（%s）", productCommentCount.poorCount), false, 5));
            list.add(new TagBean(String.format("有图（%s）", productCommentCount.picCount), false, 6));
        }
        return list;
    }
}
