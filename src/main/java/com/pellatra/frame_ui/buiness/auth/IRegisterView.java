/*
 * Callbacks a register view receives when registration finishes and when an SMS send succeeds or
 * fails.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;

public interface IRegisterView extends IView {
    void onRegisterFinish();

    void onSendSmsSuccess();

    void onSendSmsFailed();
}
