/*
 * Creates a ChannelModel when constructed and clears the reference on destroy. It defines no
 * requests, so the model is only held between those two points.
 */
package com.pellatra.frame_ui.buiness.channel;

import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;

public class ChannelPresenter extends BasePresenter<IView> {
    private ChannelModel mChannelModel;

    public ChannelPresenter(IView view) {
        super(view);
        this.mChannelModel = new ChannelModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mChannelModel = null;
    }
}
