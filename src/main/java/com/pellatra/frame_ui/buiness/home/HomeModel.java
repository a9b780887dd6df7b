/*
 * Supplies two network streams as Flowables for a presenter to subscribe to: video categories from
 * the bliBli API, and one video's detail by id from the channel API. Both go through BaseModel's
 * observe().
 */
package com.pellatra.frame_ui.buiness.home;

import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.api.result.BliBliVideoTypeBean;
import com.pellatra.frame_bus.api.result.HttpResult;
import com.pellatra.frame_ui.base.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;

public class HomeModel extends BaseModel {

    public HomeModel() {
    }
    public Flowable<BliBliVideoTypeBean> getVideoTypeList(HashMap<String, String> map) {
        return observe(FrameB.get().api().bliBliApi().getVideoTypeList(map));
    }

    public Flowable<HttpResult> getVideoDetail(String id) {
        return observe(FrameB.get().api().channelApi().getVideoDetail(id));
    }
}
