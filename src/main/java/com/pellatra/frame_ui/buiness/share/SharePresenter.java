/*
 * A presenter bound to an IView that owns a ShareModel and clears that reference after the base
 * onDestroy runs.
 */
package com.pellatra.frame_ui.buiness.share;

import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;

public class SharePresenter extends BasePresenter<IView> {

    private ShareModel mShareModel = new ShareModel();

    public SharePresenter(IView view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShareModel = null;
    }
}
