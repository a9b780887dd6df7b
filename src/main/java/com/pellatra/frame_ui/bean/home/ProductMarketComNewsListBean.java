/*
 * Holds one market-comment news item: its text paragraphs, pictures and author, plus counters and
 * follow state. The item and its nested picture and author types are Serializable so it can be
 * passed as one object; the paragraphs reuse NewsModel.NewContent, the same type
 * EncyclopedicDetailBean uses for its content list. Many fields are Object because the sample
 * sends null for them, leaving their real type open.
 */
package com.pellatra.frame_ui.bean.home;

import com.pellatra.frame_ui.bean.news.NewsModel;

import java.io.Serializable;
import java.util.List;

//行情评论资讯
public class ProductMarketComNewsListBean implements Serializable {

    /**
     * id : 29
     * name : 美国玉米“出苗”很顺利
     * status : 1
     * sort : 0
     * displayMode : 1
     * newsCategoryId : 18
     * createTime : 2020-09-11 16:18:34
     * updateTime : 2020-09-11 16:18:37
     * newsAbstract : 据美国农业部星期五发布的出口报告称，截至9月3日的一周，美国玉米出口检验量为1,368,404个，较对应的去年周的出口检验1,802,327个增加24%。
     * videoUrl :
     * totalRead : 300
     * releaseTime : 2020-09-11 16:18:03
     * cancelTime :
     * shareNum : null
     * authorId : 2
     * searchStr : null
     * newsContentVoList : [{"id":7,"newsId":29,"content":"据美国农业部星期五发布的出口报告称，截至9月3日的一周，美国玉米出口检验量为1,368,404个，较对应的去年周的出口检验1,802,327个增加24%。本年度（2020年9月1日至2021年8月31日）至今美国玉米出口检验总量为1,890,911个，比去年同期增加-42%。","isName":0,"name":"","sort":0,"createTime":"2020-09-11 16:18:26","updateTime":null},{"id":9,"newsId":29,"content":"在美国农业部出口检验的告中，对我国出口玉米的数量为1,615,500个","isName":0,"name":"","sort":0,"createTime":"2020-09-09 17:04:44","updateTime":null}]
     * newsPicVoList : [{"id":1,"newsId":29,"name":"123","picUrl":"https://pic2.zhimg.com/80/v2-f28487834540acc04effea1ae3bb490b_1440w.jpg","sort":1,"isDelete":0,"createTime":"2020-09-11 16:18:30","updateTime":null},{"id":2,"newsId":29,"name":"456","picUrl":"https://pic1.zhimg.com/80/v2-e7cbb0f3a3d098d1d11180652939ed12_1440w.jpg","sort":2,"isDelete":0,"createTime":"2020-09-11 16:18:32","updateTime":null}]
     * newsAuthorVo : {"id":2,"phone":"00000000000","name":"sample_author","nickname":"示例昵称","headPic":"https://p1.music.126.net/DErSuBN_youeK211SPCG1Q==/17848231455977315.jpg","provinceId":null,"cityId":null,"createTime":"2020-09-04 15:11:29","updateTime":"2020-09-10 16:20:44"}
     * isSpecial : null
     * isFocus : null
     * videoId : null
     * productMarketId : null
     * provinceId : null
     * cityId : null
     * isBase : null
     * followNum : null
     * isFollow : false
     * evaluateCount : 2
     */

    public Integer id;
    public String name;
    public Integer status;
    public Integer sort;
    public Integer displayMode;
    public Integer newsCategoryId;
    public String createTime;
    public String updateTime;
    public String newsAbstract;
    /**
     * The sample sends an empty string when there is no video.
     */
    public String videoUrl;
    /**
     * Read count, 300 in the sample.
     */
    public Integer totalRead;
    public String releaseTime;
    /**
     * Empty string in the sample rather than null.
     */
    public String cancelTime;
    public Object shareNum;
    public Integer authorId;
    public Object searchStr;
    public Object isSpecial;
    public Object isFocus;
    public Object productMarketId;
    public Object provinceId;
    /**
     * Integer while provinceId is Object; both are null in the sample.
     */
    public Integer cityId;
    public Object isBase;
    public Object followNum;
    /**
     * Boolean wrapper, false in the sample; null when absent, so check before unboxing.
     */
    public Boolean isFollow;
    /**
     * Comment count, 2 in the sample.
     */
    public Integer evaluateCount;
    /**
     * Paragraph list; each entry's newsId 29 in the sample ties it to this item's id.
     */
    public List<NewsModel.NewContent> newsContentVoList;
    public List<NewsPicVoListBean> newsPicVoList;
    /**
     * Author record; its id 2 matches authorId 2 in the sample.
     */
    public NewsAuthorVoBean newsAuthorVo;

    public static class NewsPicVoListBean implements Serializable {
        /**
         * id : 1
         * newsId : 29
         * name : 123
         * picUrl : https://pic2.zhimg.com/80/v2-f28487834540acc04effea1ae3bb490b_1440w.jpg
         * sort : 1
         * isDelete : 0
         * createTime : 2020-09-11 16:18:30
         * updateTime : null
         */

        public Integer id;
        public Integer newsId;
        public String name;
        public String picUrl;
        public Integer sort;
        /**
         * Deletion flag as an Integer, 0 in the sample.
         */
        public Integer isDelete;
        public String createTime;
        public Object updateTime;
    }

    public static class NewsAuthorVoBean implements Serializable {
        /**
         * id : 2
         * phone : 00000000000
         * name : sample_author
         * nickname : 示例昵称
         * headPic : https://p1.music.126.net/DErSuBN_youeK211SPCG1Q==/17848231455977315.jpg
         * provinceId : null
         * cityId : null
         * createTime : 2020-09-04 15:11:29
         * updateTime : 2020-09-10 16:20:44
         */

        public Integer id;
        /**
         * Kept as String so the leading zeros in the sample number survive.
         */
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
