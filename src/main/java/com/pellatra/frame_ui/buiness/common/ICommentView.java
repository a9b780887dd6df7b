/*
 * Callback contract for a comment screen, grouped into load results, feed actions, comment
 * actions, follow taps and avatar taps. Load outcomes go through separate methods: success with a
 * list, an empty result, or a failure. The click methods pass the tapped CommentModel, or a plain
 * user name, back to the screen for handling. loadComment takes a refresh flag whose meaning is
 * left to the implementing class.
 */
package com.pellatra.frame_ui.buiness.common;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.news.CommentModel;

import java.util.List;

public interface ICommentView extends IView {

    void onGetCommentListSuccess(List<CommentModel> datas);

    void onSubmitCommentSuccess();

    void onSubmitSubCommentSuccess();

    /**
     * This callback takes only the feed id string, not a CommentModel.
     */
    void onRemoveFeed(String feedId);

    /*************************** 加载 *********************************************/
    /**
     * 加载评论
     *
     * @param refresh
     */
    void loadComment(boolean refresh);

    void onLoadCommentSuccess(List<CommentModel> datas);

    /**
     * It receives a list even on the empty path, unlike onLoadCommentEmpty, which takes no
     * arguments.
     */
    void onGetCommentEmpty(List<CommentModel> datas);

    void onLoadCommentEmpty();

    void onLoadCommentFailed();

    void clickToBuyProduct(CommentModel model);

    void clickToVisitStore(CommentModel model);

    /*************************** Feed *********************************************/

    /**
     * 点击feed主评论at用户
     *
     * @param model
     * @param position
     */
    void clickFeedAtUser(CommentModel model, int position);

    /**
     * 赞
     *
     * @param model
     */
    void clickLikeFeed(CommentModel model);

    /*************************** comment *********************************************/

    /**
     * 点击回复
     *
     * @param model
     */
    void clickReply(CommentModel model);

    /**
     * 点击赞
     *
     * @param model
     */
    void clickLike(CommentModel model);

    /*************************** 头部 回复 *********************************************/

    /**
     * 点击关注
     *
     * @param model
     */
    void clickFollow(CommentModel model);

    /*************************** 头像 *********************************************/
    /**
     * 点击头像
     *
     * @param model
     */
    void clickAvatar(CommentModel model);

    /**
     * 点击头像
     *
     * @param model
     */
    void clickAvatarUser(CommentModel model);

    /**
     * 点击姓名
     *
     * @param userName
     */
    void clickCommentAtUser(String userName);
}
