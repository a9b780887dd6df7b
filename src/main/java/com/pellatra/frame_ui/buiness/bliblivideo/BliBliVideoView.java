/*
 * Callback contract that hands a converted video category list to a screen.
 */
package com.pellatra.frame_ui.buiness.bliblivideo;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.contacts.UIBliBliVideoTypeBean;

public interface BliBliVideoView extends IView {
    void onVideoSuccess(UIBliBliVideoTypeBean response);
}
