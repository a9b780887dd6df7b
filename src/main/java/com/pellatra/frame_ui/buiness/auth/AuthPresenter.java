/*
 * Drives a login screen. Each method shows a wait dialog, subscribes to an AuthModel flow, hides
 * the dialog in both the success and the error consumer, and calls back through the view cast to
 * ILoginView. Subscriptions are added to mCompositeDisposable from BasePresenter. The success
 * consumers treat code 200 as success, while any other code or a thrown error leads to the failure
 * callback. Because of the cast, the view passed in must implement ILoginView, or a
 * ClassCastException is thrown at the callback.
 */
package com.pellatra.frame_ui.buiness.auth;

import timber.log.Timber;
import com.pellatra.frame_bus.api.result.AuthResult;
import com.pellatra.frame_bus.api.result.HttpResult;
import com.pellatra.frame_ui.BaseApplication;
import com.pellatra.frame_ui.CommonConstants;
import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.utils.SPUtils;
import com.pellatra.frame_ui.utils.ToastUtil;

import io.reactivex.functions.Consumer;

public class AuthPresenter extends BasePresenter<IView> {
    private AuthModel mAuthModel;

    public AuthPresenter(IView view) {
        super(view);
        mAuthModel = new AuthModel();
    }

    /**
     * Example: a response with code 200 calls onSendSmsSuccess; code 500 or a thrown error calls
     * onSendSmsFailed, and only the thrown error is also logged through Timber.
     */
    public void loginSendSms(String areaCode, String mobile) {
        getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        mCompositeDisposable.add(mAuthModel.loginSendSms(areaCode, mobile).subscribe(new Consumer<HttpResult>() {
            @Override
            public void accept(HttpResult httpResult) throws Exception {
                getView().hideDialog();
                if (httpResult.getCode() == 200) {
                    ((ILoginView) getView()).onSendSmsSuccess();
                } else {
                    ((ILoginView) getView()).onSendSmsFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                getView().hideDialog();
                ((ILoginView) getView()).onSendSmsFailed();
            }
        }));
    }

    /**
     * On code 200 the token, the member id as text and a true isLogin flag are written through
     * SPUtils, and CommonDataCenter is marked logged before onLoginSuccess runs.
     */
    public void loginPws(String mobile, String pwd) {
        getView().waitDialog(CommonConstants.WaitDialogType.login, false);
        mCompositeDisposable.add(mAuthModel.loginPws(mobile, pwd).subscribe(new Consumer<HttpResult<AuthResult>>() {
            @Override
            public void accept(HttpResult<AuthResult> httpResult) throws Exception {
                getView().hideDialog();
                if (httpResult.getCode() == 200) {
                    SPUtils.setUserParam(BaseApplication.sInstance, "token", httpResult.getData().token);
                    // Concatenating with an empty string turns mid into its text form.
                    SPUtils.setUserParam(BaseApplication.sInstance, "userId", "" + httpResult.getData().member.mid);
                    SPUtils.setUserParam(BaseApplication.sInstance, "isLogin", true);
                    CommonDataCenter.get().setLogged(true);
                    ((ILoginView) getView()).onLoginSuccess();
                } else {
                    // The server message appears as a toast only for a reported failure; a thrown
                    // error shows no toast.
                    ToastUtil.showToast(httpResult.getMessage());
                    ((ILoginView) getView()).onLoginFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                getView().hideDialog();
                ((ILoginView) getView()).onLoginFailed();
            }
        }));
    }


    public void loginBySms(String mobile, String mobileCode) {
        // Uses the handle dialog, the same as sending the SMS, while password login uses the login one.
        getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        // Unlike loginPws, nothing is written to SPUtils here; saving the state happens inside
        // AuthModel.loginBySms.
        mCompositeDisposable.add(mAuthModel.loginBySms(mobile, mobileCode).subscribe(new Consumer<HttpResult<AuthResult>>() {
            @Override
            public void accept(HttpResult<AuthResult> httpResult) throws Exception {
                getView().hideDialog();
                if (httpResult.getCode() == 200) {
                    ((ILoginView) getView()).onLoginSuccess();
                } else {
                    ToastUtil.showToast(httpResult.getMessage());
                    ((ILoginView) getView()).onLoginFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                getView().hideDialog();
                ((ILoginView) getView()).onLoginFailed();
            }
        }));
    }
}
