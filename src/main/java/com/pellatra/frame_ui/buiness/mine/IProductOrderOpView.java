/*
 * Declares view callbacks for actions on one order, each keyed by a long order id. The pay action
 * also carries the currency.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_ui.base.IView;

public interface IProductOrderOpView extends IView {

    void onPayOrder(long orderId, String currency);

    void onCancelOrder(long orderId);

    void onCommentOrder(long orderId);

    void onCopyOrder(long orderId);

    void onConfirmReceive(long orderId);

    void onDelOrder(long orderId);

}
