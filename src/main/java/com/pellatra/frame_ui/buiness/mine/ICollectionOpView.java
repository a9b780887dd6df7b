/*
 * Declares a view callback that receives an int type for a collection operation.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_ui.base.IView;

public interface ICollectionOpView extends IView {

    void onCollectionOp(int type);

}
