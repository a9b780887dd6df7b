/*
 * Callback telling a view that an authentication request succeeded.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;

public interface IBindView extends IView {
    void onAuthenticationSuccess();
}
