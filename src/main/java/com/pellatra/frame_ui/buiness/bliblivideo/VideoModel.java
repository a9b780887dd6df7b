/*
 * Wraps three requests on the bliBli API reached through FrameB. Each request is passed through
 * the inherited observe() and returned as a Flowable. The model keeps no state of its own, so the
 * calling presenter subscribes and decides what to do with each result.
 */
package com.pellatra.frame_ui.buiness.bliblivideo;

import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.api.result.BliBliADListDataBean;
import com.pellatra.frame_bus.api.result.BliBliVideoListDataBean;
import com.pellatra.frame_bus.api.result.LiveADListDataBean;
import com.pellatra.frame_ui.base.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;

public class VideoModel extends BaseModel {


    public Flowable<BliBliVideoListDataBean> getVideoListData(HashMap<String, String> map) {
        return observe(FrameB.get().api().bliBliApi().getVideoListData(map));
    }

    public Flowable<BliBliADListDataBean> getADListData( ) {
        return observe(FrameB.get().api().bliBliApi().getADListData());
    }

    public  Flowable<LiveADListDataBean> getHomeListData(HashMap<String, String> map) {
        return observe(FrameB.get().api().bliBliApi().getHomeListData(map));
    }


}
