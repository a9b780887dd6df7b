/*
 * Declares view callbacks that report whether an order operation succeeded or failed with a
 * message.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_ui.base.IView;

public interface IProductOrderOpResultView extends IView {

    void onOrderOpSuccess();

    void onOrderOpFailed(String msg);

}
