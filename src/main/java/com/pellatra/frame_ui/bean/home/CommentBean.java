/*
 * Holds one comment with its author, reply target and feed data, preset with sample avatar,
 * nickname and content, and formats its two timestamps through TimeUtils; convertTest builds a
 * three-item list of such default entries.
 */
package com.pellatra.frame_ui.bean.home;

import com.pellatra.frame_ui.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentBean implements Serializable {
    public CommentBean() {
    }

    public CommentBean(int type) {
        this.type = type;
    }

    public int type;
    public String id;
    public String avatar = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1530628949,1867294524&fm=26&gp=0.jpg";
    public String uid;
    public String atUid;
    public String feedUid;
    public String nickname = "Lina";
    public String atNickname;
    public String feedNickname;
    public String content = "{[@Mimi]} Mantepnih kemaren ngeliat";
    public String feedAvatar;
    public long feedDate;
    public long date;
    public int likeCount;
    public int subCount;
    public boolean isLiked;
    public int pageIndex;

    public String feedDateFormat() {
        return TimeUtils.getExhibitionTime(feedDate);
    }

    public String dateFormat() {
        // Passes false as getMessageTime's second argument, unlike feedDateFormat, which uses
        // getExhibitionTime.
        return TimeUtils.getMessageTime(date, false);
    }


    /**
     * Each entry uses the no-arg constructor, so type is 0 and the preset avatar, nickname and
     * content apply.
     */
    public static List<CommentBean> convertTest() {
        List<CommentBean> list = new ArrayList<>();
        list.add(new CommentBean());
        list.add(new CommentBean());
        list.add(new CommentBean());

        return list;
    }
}
