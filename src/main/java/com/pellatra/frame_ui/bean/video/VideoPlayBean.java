/*
 * Holds one row of a video play list and builds a fixed sample list of such rows. The type field
 * picks the row kind. getData returns one type 0 head row with author, counts and title, then one
 * type 1 row carrying five labels, then ten type 2 rows with cover, title, nickname and counts.
 * Any field a row kind does not set keeps its Java default: null, 0 or false.
 */
package com.pellatra.frame_ui.bean.video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayBean implements Serializable {
    /**
     * Row kind for whatever consumes the list; getData uses only 0, 1 and 2.
     */
    public int type;
    public String id;
    public String videoCover;
    public String portrait;
    public String nickname;
    /**
     * Counts shown as text, such as fans, videos and playCount, are kept as preformatted strings,
     * so they can carry a unit suffix instead of being plain numbers.
     */
    public String fans;
    public String videos;
    public boolean attention;
    public String title;
    public String desc;
    public String playCount;
    public String barrage;
    public String datetime;
    public boolean unfold;
    public long duration;

    /**
     * Numeric counters; in getData only the head row sets these four.
     */
    public int praiseCount;
    public int coinCount;
    public int shareCount;
    public int collectCount;

    public int likeCount;
    public boolean praise;
    public boolean collect;
    public boolean desLike;

    public String cashUrl;

    /**
     * Set only on the type 1 row; null on every other row getData builds.
     */
    public List<LabelBean> mLabelBeans;

    /**
     * Builds a new list of twelve rows on each call: index 0 is the head, index 1 the labels, and
     * indexes 2 to 11 the repeated simple rows.
     */
    public static List<VideoPlayBean> getData() {
        List<VideoPlayBean> data = new ArrayList<>();
        VideoPlayBean headBean = new VideoPlayBean();
        headBean.type = 0;
        headBean.id = "1";
        headBean.videoCover = "http://vimg2.ws.126.net/image/snapshot/2016/11/I/M/VC62HMUIM.jpg";
        headBean.portrait = "http://vimg2.ws.126.net/image/snapshot/2016/11/I/M/VC62HMUIM.jpg";
        headBean.nickname = "霸天巨兽";
        headBean.fans = "20.0万";
        headBean.videos = "2000";
        headBean.attention = false;
        headBean.title = "业精于勤，荒于嬉";
        headBean.desc = "加关注，加关注！";
        headBean.playCount = "3011";
        headBean.barrage = "2321";
        headBean.datetime = "8-24";
        headBean.praiseCount = 2314;
        headBean.coinCount = 1556;
        headBean.shareCount = 1654;
        headBean.collectCount = 4464;
        data.add(headBean);

        VideoPlayBean tagBean = new VideoPlayBean();
        tagBean.type = 1;
        List<LabelBean> labelBeans = new ArrayList<>();
        labelBeans.add(new LabelBean("搞笑", true));
        labelBeans.add(new LabelBean("奇葩", true));
        labelBeans.add(new LabelBean("逗比", false));
        labelBeans.add(new LabelBean("高能", false));
        labelBeans.add(new LabelBean("生活", false));

        tagBean.mLabelBeans = labelBeans;
        data.add(tagBean);

        // Ten identical simple rows, none of which sets id, so id stays null on each.
        for (int i = 0; i < 10; i++) {
            VideoPlayBean simpleBean = new VideoPlayBean();
            simpleBean.type = 2;
            simpleBean.videoCover = "http://vimg2.ws.126.net/image/snapshot/2016/11/I/M/VC62HMUIM.jpg";
            simpleBean.title = "据说拍摄的人已经笑死了";
            simpleBean.nickname = "牛逼的大虾";
            simpleBean.playCount = "20.9万";
            simpleBean.barrage = "3012";
            data.add(simpleBean);
        }
        return data;
    }

    /**
     * One label entry; in the sample list mark is true on the first two of the five labels and
     * false on the rest.
     */
    public static class LabelBean {
        public LabelBean(String label, boolean mark) {
            this.label = label;
            this.mark = mark;
        }

        public String label;
        public boolean mark;
    }
}
