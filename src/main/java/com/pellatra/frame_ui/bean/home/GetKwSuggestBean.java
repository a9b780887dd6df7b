package com.pellatra.frame_ui.bean.home;

import java.util.List;

/**
 * A search keyword with the suggested labels for it.
 */
public class GetKwSuggestBean {

    /**
     * keyword : 种菜
     * labelList : [{"id":1313064536942308354,"name":"水果","parentId":0,"ancestors":null,"logo":null,"level":null,"orderNum":null,"productType":null,"sort":0,"isIndex":null,"showStatus":null,"jumpUrl":null,"remark":null,"createBy":null,"createTime":null,"updateBy":null,"updateTime":null,"searchValue":null,"parentName":null,"children":[],"params":{}},{"id":1313065081271537666,"name":"蔬菜","parentId":0,"ancestors":null,"logo":null,"level":null,"orderNum":null,"productType":null,"sort":0,"isIndex":null,"showStatus":null,"jumpUrl":null,"remark":null,"createBy":null,"createTime":null,"updateBy":null,"updateTime":null,"searchValue":null,"parentName":null,"children":[],"params":{}}]
     */

    public String keyword;
    public List<LabelListBean> labelList;

    /**
     * One label node; ids are Longs because values such as 1313064536942308354 are larger than the
     * int range.
     */
    public static class LabelListBean {
        /**
         * id : 1313064536942308354
         * name : 水果
         * parentId : 0
         * ancestors : null
         * logo : null
         * level : null
         * orderNum : null
         * productType : null
         * sort : 0
         * isIndex : null
         * showStatus : null
         * jumpUrl : null
         * remark : null
         * createBy : null
         * createTime : null
         * updateBy : null
         * updateTime : null
         * searchValue : null
         * parentName : null
         * children : []
         * params : {}
         */

        public Long id;
        public String name;
        /**
         * Long, to match the id type of the parent; 0 in the sample marks a top-level label.
         */
        public Long parentId;
        public Object ancestors;
        public String logo;
        public Object level;
        public Object orderNum;
        public Object productType;
        public Integer sort;
        public Integer isIndex;
        public Integer showStatus;
        public Object jumpUrl;
        public Object remark;
        public Object createBy;
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public Object searchValue;
        public Object parentName;
        public ParamsBean params;
        /**
         * Kept as a wildcard list, so the child nodes are not typed and stay as raw parsed values.
         */
        public List<?> children;

        /**
         * Empty, so any keys inside params are dropped when this class is filled.
         */
        public static class ParamsBean {
        }
    }
}
