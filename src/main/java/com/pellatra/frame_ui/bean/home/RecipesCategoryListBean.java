/*
 * Holds one page of recipe categories: total count, status code and message, and rows with id,
 * name, picture, sort value and timestamps.
 */
package com.pellatra.frame_ui.bean.home;

import java.util.List;

/**
 * 作育红橙列表
 */
public class RecipesCategoryListBean {


    /**
     * total : 3
     * rows : [{"id":11,"name":"产前产后营养管理","pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","sort":11,"createTime":"2020-09-17 18:11:32","updateTime":"2020-09-17 18:11:36"},{"id":12,"name":"宝宝护理","pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","sort":12,"createTime":"2020-09-17 18:11:37","updateTime":"2020-09-17 18:11:39"},{"id":11,"name":"宝贝成长","pic":"http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo","sort":11,"createTime":"2020-09-17 18:11:45","updateTime":"2020-09-17 18:11:48"}]
     * code : 200
     * msg : 查询成功
     */

    public Integer total;
    /**
     * Status code, 200 in the sample.
     */
    public Integer code;
    public String msg;
    /**
     * Category rows; the sample has two rows with id 11 and different names, so id can't serve as
     * a unique key, and nothing here removes duplicates.
     */
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * id : 11
         * name : 产前产后营养管理
         * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
         * sort : 11
         * createTime : 2020-09-17 18:11:32
         * updateTime : 2020-09-17 18:11:36
         */

        public Integer id;
        public String name;
        public String pic;
        /**
         * The sort value equals the id in the sample (11, 12, 11).
         */
        public Integer sort;
        public String createTime;
        public String updateTime;

    }
}
