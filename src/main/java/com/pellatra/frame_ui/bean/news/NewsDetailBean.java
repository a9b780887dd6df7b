/*
 * Holds one news entry together with one comment on it, and several fields start with fixed
 * default text and image addresses, so a bare instance already has values. The helper methods turn
 * the numeric dates, status code and role code into strings or flags, and date formatting is
 * delegated to TimeUtils.
 */
package com.pellatra.frame_ui.bean.news;

import com.pellatra.frame_ui.utils.TimeUtils;

import java.io.Serializable;

public class NewsDetailBean implements Serializable {

    public int type;
    public int newsStatus = 1;// 1最新 2最热
    public String newsTitle = "年轻人拍照圣地，受到全世界各大媒体的关注，甚至在Instagram上也拥有极高人气的星巴克";
    public String newsSource = "来源-Baidu.com";
    public boolean isFollowed = false;// 是否关注
    public String newsPic = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591795538341&di=d09149d9c5409e108901642887c90393&imgtype=0&src=http%3A%2F%2Fimg.dz19.net%2Fforum%2F201509%2F25%2F171930psago8o9qvssgv88.jpg";
    public boolean isVideo = false;
    public String id;
    public boolean isLiked = false;// 是否点赞
    public int likeCount;
    public int commentCount;
    public String commentId;
    public String commentAvatar = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1530628949,1867294524&fm=26&gp=0.jpg";
    public String commentNickname = "Dewi";
    public String commentAtNickName;// 被回复的人
    public String commentAtUid;// 被回复的人的uid
    public int commentReplyCount;
    public String commentContent = "Mantepnih kemaren ngeliat produk yang ada di postingan ka @rina";
    public String commentUid;// 评论用户的uid
    public long commentDate;// 评论时间
    public int commentLikeCount;
    public boolean commentIsLiked;// 评论是否点赞
    public long newsDate;// 新闻时间
    public int creatorRole;// 1=系统用户
    public String creatorAvatar;// 头像url
    public String creatorUid;// 新闻作者的uid
    public int newsPicWidth;// 封面宽
    public int newsPicHeight;// 封面高
    public String newsContent;// 新闻内容

    public NewsDetailBean() {
    }

    /**
     * Sets only type; every other field keeps its declared default, so newsStatus is 1 and the
     * title, source and comment text are already filled.
     */
    public NewsDetailBean(int type) {
        this.type = type;
    }

    /**
     * commentDate stays 0 until assigned, and that 0 is passed to TimeUtils.getMessageTime
     * unchanged, together with the fixed false flag.
     */
    public String commentDateFormat() {
        return TimeUtils.getMessageTime(commentDate, false);
    }

    /**
     * newsDate is formatted through a different TimeUtils method than commentDate, so the news
     * date and the comment date may render in different styles.
     */
    public String newDateFormat() {
        return TimeUtils.getExhibitionTime(newsDate);
    }

    /**
     * Any code other than 1 or 2 yields an empty string instead of null, so the result can be
     * shown without a null check.
     */
    public String newsStatusFormat() {
        if (newsStatus == 1) {
            return "最新";
        } else if (newsStatus == 2) {
            return "最热";
        } else {
            return "";
        }
    }

    /**
     * Only role 1 counts; the int default 0 and every other code return false.
     */
    public boolean isSystemUser() {
        return creatorRole == 1;
    }
}
