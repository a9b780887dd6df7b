/*
 * Presenter for a main screen. loginState reads the login flag straight from the CommonDataCenter
 * singleton, so it reflects any setLogged call made elsewhere, such as in AuthModel.
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.buiness.auth.AuthModel;

public class MainPresenter extends BasePresenter<IView> {

    private MainModel mMainModel;
    private AuthModel mAuthModel;

    public MainPresenter(IView view) {
        super(view);
        mMainModel = new MainModel();
        mAuthModel = new AuthModel();
    }

    public boolean loginState() {
        return CommonDataCenter.get().isLogged();
    }

}
