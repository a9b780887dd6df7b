/*
 * Holds one category node: its children, parent id, name, logo, sort order and home-page flag.
 * isSelect is a primitive boolean, so it starts false, unlike the Integer flags, which stay null
 * until set.
 */
package com.pellatra.frame_ui.bean.product;

import java.util.List;

public class CategoryIndexListBean {

    /**
     * Declared as a wildcard list, so callers can read its elements only as Object unless they
     * cast.
     */
    public List<?> children;
    public Long id;
    public Long parentId;
    public String name;
    public String logo;
    public String createTime;
    public Integer isIndex;        // 是否显示在首页
    public Integer sort;
    public boolean isSelect;
    public Integer showStatus;
    public Object createBy;
    public Object updateTime;
    public Object updateBy;
    public Object remark;
    public Object parentName;
    public Object productType;
    public Object orderNum;
    public Object ancestors;
    public Object jumpUrl;
    public ParamsBean params;
    public Object level;
    public Object searchValue;

    public static class ParamsBean {
    }
}
