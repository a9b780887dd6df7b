/*
 * Callback contract for a screen that receives a converted video list and, in a separate call, a
 * converted banner advert list.
 */
package com.pellatra.frame_ui.buiness.bliblivideo;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.contacts.UIBliBliADListDataBean;
import com.pellatra.frame_ui.bean.contacts.UIBliBliVideoListDataBean;

public interface BliBliVideoListShowView extends IView {
    void onVideoSuccess(UIBliBliVideoListDataBean response);
    void bannerSuccess(UIBliBliADListDataBean response);
}
