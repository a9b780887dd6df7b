/*
 * Model with two calls: appVersion wraps an app version query through observe and always sends 2
 * as the second argument; refreshLanguage passes CommonDataCenter's in-app language to getSp().
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.api.result.AppVersion;
import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BaseModel;

import io.reactivex.Flowable;

public class MainModel extends BaseModel {

    public Flowable<AppVersion> appVersion(int appSource) {
        return observe(FrameB.get().api().fsApi().appVersionQuery(appSource, 2));
    }

    public void refreshLanguage() {
        getSp().refreshLanguage(CommonDataCenter.get().getLanguageInApp());
    }


}
