/*
 * Callback telling a settings view that logout succeeded.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;

public interface ISettingView extends IView {
    void onLogoutSuccess();

}
