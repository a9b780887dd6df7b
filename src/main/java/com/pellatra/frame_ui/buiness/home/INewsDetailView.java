/*
 * Callback contract for a news detail screen. It receives the loaded detail, comment lists for
 * news and for video, and the results of posting comments. It also reports taps on users, likes,
 * shares and comments, and each tap carries the NewsDetailBean involved. onSubCommentSuccess
 * passes back a String id.
 */
package com.pellatra.frame_ui.buiness.home;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.news.CommentModel;
import com.pellatra.frame_ui.bean.news.NewsDetailBean;

import java.util.List;

public interface INewsDetailView extends IView {

    void getNewsDetailFinish(NewsDetailBean model);

    void getNewsComment(final boolean isUpdatePull);

    void onGetCommentFinish(final List<NewsDetailBean> models);


    void onGetVideoCommentFinish(final List<CommentModel> models);

    void onCommentSuccess();

    void onSubCommentSuccess(String id);

    /*****************************交互回调*********************************************/
    void clickAtUser(NewsDetailBean model);

    void clickLike(NewsDetailBean model);

    void clickShare(NewsDetailBean model);

    void clickLikeNews(NewsDetailBean model);

    void clickToSeeComment(NewsDetailBean model);

    void clickToSeeCommentUser(NewsDetailBean model);

    void clickToSeeSubComment(NewsDetailBean model);

}
