/*
 * Holds one page of recipe list results: a total count, a status code and message, and the rows,
 * each with its own nested author record. The sample's total of 9 against a single row means total
 * is not the size of rows. The nested author type repeats the fields of
 * RecipesDetailBean.NewsAuthorVoBean but is a separate class, so the two can't be assigned to each
 * other.
 */
package com.pellatra.frame_ui.bean.home;

import java.util.List;

public class RecipesCategoryBean {


    /**
     * total : 9
     * rows : [{"id":9,"recipesCategoryId":1,"name":"农事4","recipesAbstract":"农事4摘要","pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","releaseTime":"2020-11-12 00:00:00","cancelTime":"2020-10-31 10:00:30","duration":"20","recipesContentVoList":null,"searchStr":null,"authorId":1,"sort":3,"status":1,"createTime":"2020-10-31 10:01:08","updateTime":"2020-10-31 10:00:36","newsAuthorVo":{"id":1,"phone":"00000000000","name":"示例作者","nickname":"示例昵称","headPic":"https://cdn.example/avatar.jpg","provinceId":null,"cityId":null,"createTime":"2020-11-04 17:11:39","updateTime":"2020-11-12 09:43:54"}}]
     * code : 200
     * msg : 查询成功
     */

    public Integer total;
    /**
     * Status code, 200 in the sample; msg carries the matching text.
     */
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * id : 9
         * recipesCategoryId : 1
         * name : 农事4
         * recipesAbstract : 农事4摘要
         * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
         * releaseTime : 2020-11-12 00:00:00
         * cancelTime : 2020-10-31 10:00:30
         * duration : 20
         * recipesContentVoList : null
         * searchStr : null
         * authorId : 1
         * sort : 3
         * status : 1
         * createTime : 2020-10-31 10:01:08
         * updateTime : 2020-10-31 10:00:36
         * newsAuthorVo : {"id":1,"phone":"00000000000","name":"示例作者","nickname":"示例昵称","headPic":"https://cdn.example/avatar.jpg","provinceId":null,"cityId":null,"createTime":"2020-11-04 17:11:39","updateTime":"2020-11-12 09:43:54"}
         */

        public Integer id;
        public Integer recipesCategoryId;
        public String name;
        public String recipesAbstract;
        public String pic;
        /**
         * Release and cancel times are plain strings; in the sample cancelTime is earlier than
         * releaseTime, and nothing here checks their order.
         */
        public String releaseTime;
        public String cancelTime;
        /**
         * Kept as text, "20" in the sample.
         */
        public String duration;
        /**
         * Object and null here, whereas RecipesDetailBean types the same key as a list.
         */
        public Object recipesContentVoList;
        /**
         * String here but Object in RecipesDetailBean.
         */
        public String searchStr;
        /**
         * Author id; in the sample it matches newsAuthorVo.id, 1.
         */
        public Integer authorId;
        public Integer sort;
        public Integer status;
        public String createTime;
        public String updateTime;
        public NewsAuthorVoBean newsAuthorVo;

        public static class NewsAuthorVoBean {
            /**
             * id : 1
             * phone : 00000000000
             * name : 示例作者
             * nickname : 示例昵称
             * headPic : https://cdn.example/avatar.jpg
             * provinceId : null
             * cityId : null
             * createTime : 2020-11-04 17:11:39
             * updateTime : 2020-11-12 09:43:54
             */

            public Integer id;
            public String phone;
            public String name;
            public String nickname;
            public String headPic;
            /**
             * Object since the sample sends null.
             */
            public Object provinceId;
            public Object cityId;
            public String createTime;
            public String updateTime;
        }
    }
}
