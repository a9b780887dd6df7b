/*
 * Holds a product's inspection record with a picture and a list of content entries, each carrying
 * a text block. The record and its entries are Serializable so the whole record can be passed as
 * one object. In the sample the entries arrive with ids 2 then 1, and nothing here reorders them.
 */
package com.pellatra.frame_ui.bean.home;

import java.io.Serializable;
import java.util.List;

//商品的质检信息
public class QuarantineQuarantineBean implements Serializable {

    /**
     * id : 3
     * name : 测试检测的农药名称
     * status : 1
     * sort : 1
     * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * createTime : 2020-11-12 08:53:28
     * updateTime : 2020-11-12 08:53:30
     * quarantineContentVoList : [{"id":2,"quarantineId":3,"content":"{{%E9%94%80%E5%94%AE%E8%AE%B8%E5%8F%AF%E8%AF%81}}ZJ号：0000000000000000\r\n日期：20XX-XX-XX","isName":0,"name":"","sort":0,"createTime":"2020-11-12 08:53:36","updateTime":"2020-11-12 08:53:39"},{"id":1,"quarantineId":3,"content":"{{%E5%86%9C%E8%8D%AF%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A}}\r\n测试检测的农药名称 允许……XX%\r\n注：以上检测结果仅代表样品的检测结果","isName":0,"name":"","sort":0,"createTime":"2020-11-12 08:53:31","updateTime":"2020-11-12 08:53:41"}]
     * id : 1
     * quarantineId : 3
     * content : {{%E5%86%9C%E8%8D%AF%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A}}
     * 测试检测的农药名称 允许……XX%
     * 注：以上检测结果仅代表样品的检测结果
     * isName : 0
     * name :
     * sort : 0
     * createTime : 2020-11-12 08:53:31
     * updateTime : 2020-11-12 08:53:41
     */
    public Integer id;
    public String name;
    public Integer status;
    public Integer sort;
    public String pic;
    public String createTime;
    public String updateTime;
    /**
     * Content entries; each one's quarantineId 3 points back to this record's id 3 in the sample.
     */
    public List<QuarantineContentVoListBean> quarantineContentVoList;

    public static class QuarantineContentVoListBean implements Serializable {
        /**
         * id : 1
         * quarantineId : 3
         * content : {{%E5%86%9C%E8%8D%AF%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A}}
         * 测试检测的农药名称 允许……XX%
         * 注：以上检测结果仅代表样品的检测结果
         * isName : 0
         * name :
         * sort : 0
         * createTime : 2020-11-12 08:53:31
         * updateTime : 2020-11-12 08:53:41
         */

        public Integer id;
        /**
         * Declared String although the sample sends the number 3.
         */
        public String quarantineId;
        /**
         * Text starts with a marker inside double braces, then lines separated by \r\n.
         */
        public String content;
        /**
         * Integer flag, 0 in every sample entry.
         */
        public Integer isName;
        /**
         * Empty string in the sample.
         */
        public String name;
        public Integer sort;
        public String createTime;
        public String updateTime;
    }
}
