/*
 * Presenter for a launch screen that creates its own MainModel and HomeModel when constructed.
 * refreshLanguage only forwards to MainModel, which passes the in-app language to getSp().
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.buiness.home.HomeModel;

public class LaunchPresenter extends BasePresenter<IView> {

    private MainModel mMainModel;
    private HomeModel mHomeModel;

    public LaunchPresenter(IView view) {
        super(view);
        mMainModel = new MainModel();
        mHomeModel = new HomeModel();
    }

    public void requestAppConfig() {
    }

    public void refreshLanguage() {
        mMainModel.refreshLanguage();
    }

}
