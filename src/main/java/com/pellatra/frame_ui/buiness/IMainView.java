/*
 * Callback through which a main view receives app update details; it has no latest-version case.
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.base.IView;

public interface IMainView extends IView {
    void onAppUpdate(String versionName, String desc, int apkSize, boolean forceUpdate);
}
