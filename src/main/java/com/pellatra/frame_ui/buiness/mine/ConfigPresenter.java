/*
 * Picks the privacy-policy URL that matches the in-app language read from CommonDataCenter, and
 * returns one of the ApiConfig host constants.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_bus.api.ApiConfig;
import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;

public class ConfigPresenter extends BasePresenter<IView> {

    private MineModel mMineModel = new MineModel();

    public ConfigPresenter(IView view) {
        super(view);
    }

    public String getPrivacyPolicyUrl() {
        final String language = CommonDataCenter.get().getLanguageInApp();
        // Only the exact strings "zh_CN" and "en_US" get their own URL. Any other value, such as
        // "zh_TW" or "", falls to the default constant. A null language throws
        // NullPointerException from the switch.
        switch (language) {
            case "zh_CN":
                return ApiConfig.HOST_ZH_PRIVACY;
            case "en_US":
                return ApiConfig.HOST_EN_PRIVACY;
            default:
                return ApiConfig.HOST_ID_PRIVACY;
        }
    }
}
