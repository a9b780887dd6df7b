/*
 * Callbacks a forgot-password view receives for the SMS send and the password reset.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;

public interface IForgetView extends IView {
    void onSendSmsFailed();

    void onSendSmsSuccess();

    void onResetPasswordSuccess();
}
