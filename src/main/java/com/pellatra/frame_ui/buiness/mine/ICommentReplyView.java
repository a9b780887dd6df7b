/*
 * Declares view callbacks for praising or replying to a comment, each given the CommentModel
 * involved.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.news.CommentModel;

public interface ICommentReplyView extends IView {

    void onCommentPraise(CommentModel model);

    void onCommentReply(CommentModel model);

}
