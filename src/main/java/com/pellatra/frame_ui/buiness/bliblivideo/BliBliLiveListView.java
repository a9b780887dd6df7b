/*
 * Callback contract for a live-list screen: it receives the assembled row list and reports taps on
 * single items.
 */
package com.pellatra.frame_ui.buiness.bliblivideo;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.contacts.UIBliBliLiveListDataBean;

import java.util.List;

public interface BliBliLiveListView extends IView {
    void onVideoSuccess(List<UIBliBliLiveListDataBean> response);
    //列表项点击
    void onItemClick(UIBliBliLiveListDataBean.DataBean item);
}
