/*
 * Callback through which a view receives a launch image address and a link address.
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.base.IView;

public interface ILaunchView extends IView {
    void onLaunch(String launchImageUrl, String linkUrl);
}
