/*
 * Holds a category label and its selected flag, and builds a fixed list of eight fruit categories.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductClassifyBean implements Serializable {

    public String name;
    public boolean select;

    public ProductClassifyBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    /**
     * Builds a new list on each call, with only the first entry selected, so a caller can change
     * select flags without affecting the list returned by a later call.
     */
    public static List<ProductClassifyBean> getProductClassify() {
        List<ProductClassifyBean> list = new ArrayList<>();
        list.add(new ProductClassifyBean("西瓜/蜜瓜", true));
        list.add(new ProductClassifyBean("桃杏李枣", false));
        list.add(new ProductClassifyBean("葡萄/提子", false));
        list.add(new ProductClassifyBean("榴莲/山竹", false));
        list.add(new ProductClassifyBean("香蕉/牛油果", false));
        list.add(new ProductClassifyBean("芒果/凤梨", false));
        list.add(new ProductClassifyBean("奇异果", false));
        list.add(new ProductClassifyBean("苹果/梨", false));
        return list;
    }
}
