/*
 * Creates a HomeModel and a CommonModel in its constructor. Unlike HomePresenter, it extends
 * BasePresenter without a type argument.
 */
package com.pellatra.frame_ui.buiness.home;

import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.buiness.common.CommonModel;

public class HomeExPresenter extends BasePresenter {
    private HomeModel mHomeModel;
    private CommonModel mCommonModel;

    public HomeExPresenter(IView view) {
        super(view);
        this.mHomeModel = new HomeModel();
        this.mCommonModel = new CommonModel();
    }


}
