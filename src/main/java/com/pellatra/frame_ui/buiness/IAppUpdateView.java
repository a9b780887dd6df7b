/*
 * Callback through which a view learns whether a newer app version exists or the app is already
 * current.
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.base.IView;

public interface IAppUpdateView extends IView {
    void onAppUpdate(String versionName, String desc, int apkSize, boolean forceUpdate);

    void isLatestVersion();
}
