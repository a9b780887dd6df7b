/*
 * Reports login and auth state from CommonDataCenter and loads video categories through HomeModel.
 * getVideoTypeList shows a wait dialog to IAppUpdateView screens and subscribes to the model. It
 * then turns each category into a UIBliBliVideoTypeBean entry and passes the result to the view if
 * it is a BliBliVideoView. The subscription is added to the inherited mCompositeDisposable. A
 * ShareModel is also created when the presenter is constructed.
 */
package com.pellatra.frame_ui.buiness.home;

import timber.log.Timber;
import com.pellatra.frame_bus.api.result.BliBliVideoTypeBean;
import com.pellatra.frame_ui.CommonConstants;
import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.contacts.UIBliBliVideoTypeBean;
import com.pellatra.frame_ui.buiness.IAppUpdateView;
import com.pellatra.frame_ui.buiness.bliblivideo.BliBliVideoView;
import com.pellatra.frame_ui.buiness.share.ShareModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<IView> {
    private HomeModel mHomeModel;
    private ShareModel mShareModel;

    public HomePresenter(IView view) {
        super(view);
        this.mHomeModel = new HomeModel();
        this.mShareModel = new ShareModel();

    }

    /**
     * Both state methods read CommonDataCenter on every call; nothing is cached in the presenter.
     */
    public boolean loginState() {
        return CommonDataCenter.get().isLogged();
    }

    public boolean authState() {
        return CommonDataCenter.get().isAuthUser();
    }

    /**
     * 获取视频type列表
     */
    public void getVideoTypeList(HashMap<String, String> map) {
        if (getView() instanceof IAppUpdateView) {
            getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        }
        mCompositeDisposable.add(mHomeModel.getVideoTypeList(map)
                .subscribe(new Consumer<BliBliVideoTypeBean>() {
                    @Override
                    public void accept(BliBliVideoTypeBean response) throws Exception {
                        // The dialog closes before the checks, so a null or empty response still
                        // ends the wait.
                        getView().hideDialog();
                        // A null response, data or list ends the call without a view callback. An
                        // empty list still calls onVideoSuccess with zero entries.
                        if (null != response && null != response.data && null != response.data.data) {
                            if (getView() instanceof BliBliVideoView) {
                                UIBliBliVideoTypeBean data = new UIBliBliVideoTypeBean();
                                // Only type_id and type_name are kept. For example, two server
                                // categories give two DataBeanX entries in the same order, plus
                                // the copied md5 and timestamp.
                                for (int i = 0; i < response.data.data.size(); i++) {
                                    data.data.add(new UIBliBliVideoTypeBean.DataBeanX(response.data.data.get(i).type_id,
                                            response.data.data.get(i).type_name));
                                }
                                data.md5 = response.md5;
                                data.timestamp = response.timestamp;
                                ((BliBliVideoView) getView()).onVideoSuccess(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged and the dialog is hidden; BliBliVideoView has no
                        // failure callback.
                        Timber.e(throwable);
                        getView().hideDialog();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only mHomeModel is nulled; mShareModel stays referenced.
        mHomeModel = null;
    }

}
