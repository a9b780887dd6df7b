/*
 * Callbacks that AuthPresenter invokes on a login view for SMS sending and login results.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;

public interface ILoginView extends IView {
    void onSendSmsFailed();

    void onSendSmsSuccess();

    void onLoginSuccess();

    void onLoginFailed();
}
