/*
 * Wraps the authentication API calls and, on success, writes session state into the
 * CommonDataCenter singleton and getSp(). Every public method except authTokenRefresh returns a
 * Flowable passed through observe from BaseModel; authTokenRefresh subscribes by itself. The
 * oauthToken flows (manualAuthToken, authTokenRefresh and registerAndLogin) store both refresh and
 * access tokens, while loginBySms stores only the access token taken from an HttpResult. The oauth
 * flows turn errors into an AuthLoginBean with error -1 instead of an error signal, so subscribers
 * must check getError.
 */
package com.pellatra.frame_ui.buiness.auth;

import android.content.res.AssetManager;

import timber.log.Timber;
import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.api.ApiConfig;
import com.pellatra.frame_bus.api.request.PwsLoginReq;
import com.pellatra.frame_bus.api.request.SendSmsReq;
import com.pellatra.frame_bus.api.result.AuthLoginBean;
import com.pellatra.frame_bus.api.result.AuthResult;
import com.pellatra.frame_bus.api.result.BaseResult;
import com.pellatra.frame_bus.api.result.HttpResult;
import com.pellatra.frame_bus.utils.encryption.EncodeUtil;
import com.pellatra.frame_ui.AppManager;
import com.pellatra.frame_ui.CommonConstants;
import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BaseModel;
import com.pellatra.frame_ui.base.UiHttpInterceptor;
import com.pellatra.frame_ui.bean.CountryDistrictsBean;
import com.pellatra.frame_ui.bean.RegisterBean;
import com.google.gson.reflect.TypeToken;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class AuthModel extends BaseModel {


    /**
     * smsType is sent as a decimal string, and the in-app language is read at call time.
     */
    public Flowable<BaseResult> getSmsCode(String countryCode, String phoneNum, int smsType) {
        return observe(FrameB.get().api().authApi().userValidateSms(
                countryCode, phoneNum, String.valueOf(smsType), CommonDataCenter.get().getLanguageInApp())
        );
    }

    /**
     * Runs the refresh at once by subscribing inside this method; its outcome shows only as
     * changes to CommonDataCenter and getSp().
     */
    public void authTokenRefresh( final FlowableEmitter<CommonConstants.LoginState> emitter, final String refreshToken) {
        // Flowable.just followed by concatMap turns the single token into one oauthToken request,
        // so the map below sees exactly that response.
        observe(Flowable.just(refreshToken).concatMap(new Function<String, Publisher<AuthLoginBean>>() {
            @Override
            public Publisher<AuthLoginBean> apply(String refreshToken) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("client_id", "YOUR_REFRESH_CLIENT_ID");
                params.put("grant_type", "refresh_token");
                params.put("client_secret", "YOUR_REFRESH_CLIENT_SECRET");
                params.put("refresh_token", refreshToken);

                return observe(FrameB.get().api().authApi().oauthToken(params));
            }
        }).map(new Function<AuthLoginBean, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(AuthLoginBean authLoginBean) throws Exception {
                // Error 0 means success. Only then are both tokens replaced, and the access token
                // is pushed to getSp() after CommonDataCenter holds it, so getAccessToken returns
                // the new value.
                if (authLoginBean.getError() == 0) {
                    //                                登录成功、更新token
                    CommonDataCenter.get().setRefreshToken(authLoginBean.refresh_token);
                    CommonDataCenter.get().setAccessToken(authLoginBean.access_token);
                    getSp().refreshAccessToken(CommonDataCenter.get().getAccessToken());
                }
                return authLoginBean;
            }
        }).onErrorReturn(new Function<Throwable, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(Throwable throwable) throws Exception {
                // Turns any stream error into a bean with error -1 and the text from
                // getHttpErrorInfo, so the subscriber's success consumer handles failures as well.
                AuthLoginBean authLoginBean = new AuthLoginBean();
                authLoginBean.setError(-1);
                authLoginBean.setMessage(getHttpErrorInfo(throwable));
                // Only a message containing invalid_grant clears the login through unLogin; other
                // failures, such as network errors, leave the login in place.
                if (authLoginBean.getMessage().contains("invalid_grant")) {
                    CommonDataCenter.get().unLogin();
                }
                return authLoginBean;
            }
        })).subscribe(new Consumer<AuthLoginBean>() {
            @Override
            public void accept(AuthLoginBean authLoginBean) throws Exception {
                // Any nonzero error, whether from the server or the -1 set above, goes to
                // authFailed; the throwable consumer is reached only if something fails after
                // onErrorReturn.
                if (authLoginBean.getError() != 0) {
                    authFailed(emitter, authLoginBean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                authFailed(emitter, throwable.getMessage());
            }
        });
    }

    /**
     * Logs info as a Timber warning.
     */
    private void authFailed(FlowableEmitter<CommonConstants.LoginState> emitter, String info) {
        Timber.w(info);
    }


    /**
     * credentialIsPassword picks how credential is read. When it is false, auth_type sms is added
     * and credential is sent in the password field as the SMS code; when it is true, credential is
     * sent as the password itself.
     */
    public Flowable<AuthLoginBean> manualAuthToken(final String countryCode, final String phoneNum, String credential, boolean credentialIsPassword) {
        Map<String, Object> params = new HashMap<>();
        if (!credentialIsPassword) {
            params.put("auth_type", "sms");
        }
        params.put("cc_code", countryCode);
        params.put("username", phoneNum);
        params.put("password", credential);
        params.put("scope", "all");
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("grant_type", "password");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("language", CommonDataCenter.get().getLanguageInApp());

        return observe(FrameB.get().api().authApi().oauthToken(params).map(new Function<AuthLoginBean, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(AuthLoginBean authLoginBean) throws Exception {
                // On error 0 the state is set in this order: full phone, logged flag, tokens, then
                // getSp(). The directory name below is derived from the full phone stored first,
                // so that setter must stay ahead of it.
                if (authLoginBean.getError() == 0) {
//                                登录成功、更新token
                    CommonDataCenter.get().setUserFullPhoneNum((countryCode + " " + phoneNum));
                    CommonDataCenter.get().setLogged(true);
                    CommonDataCenter.get().setRefreshToken(authLoginBean.refresh_token);
                    CommonDataCenter.get().setAccessToken(authLoginBean.access_token);
                    getSp().refreshAccessToken(CommonDataCenter.get().getAccessToken());

//                                登录用户唯一标识
                    String dirName = EncodeUtil.md5(CommonDataCenter.get().getUserFullPhoneNum());
                    FrameB.get().file().createDir(dirName);
                    // Points the per-user preferences file name at the same hash as the directory.
                    CommonConstants.SharedPreferencesFile.setInfoPreName(dirName);

                    CommonDataCenter.get().setUserPhone(phoneNum);
                    CommonDataCenter.get().setUserAreaCode(countryCode);

                }
                return authLoginBean;
            }
        }).onErrorReturn(new Function<Throwable, AuthLoginBean>() {
            @Override
            public AuthLoginBean apply(Throwable throwable) throws Exception {
                // Unlike authTokenRefresh, the raw throwable message is used here, and no unLogin
                // happens on failure.
                AuthLoginBean authLoginBean = new AuthLoginBean();
                authLoginBean.setError(-1);
                authLoginBean.setMessage(throwable.getMessage());
                return authLoginBean;
            }
        }));
    }

    public Flowable<BaseResult> accountRegister(RegisterBean registerBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("cc_code", registerBean.cc_code);
        params.put("code", registerBean.code);
        params.put("language", registerBean.language);
        params.put("phone", registerBean.phone);
        params.put("password", registerBean.password);
        return observe(FrameB.get().api().authApi().userRegister(params));
    }

    /**
     * Chains registration and login. On register error 0 it logs in through a password grant with
     * the same country code, phone and password. Otherwise it emits one AuthLoginBean that copies
     * the register error and message, so a failure reported in a BaseResult still reaches the
     * caller as an AuthLoginBean.
     */
    public Flowable<AuthLoginBean> registerAndLogin(final RegisterBean registerBean) {
        return observe(accountRegister(registerBean).concatMap(new io.reactivex.functions.Function<BaseResult, Publisher<AuthLoginBean>>() {
            @Override
            public Publisher<AuthLoginBean> apply(BaseResult baseResult) throws Exception {
                if (baseResult.getError() == 0) {
                    return observe(manualAuthToken(registerBean.cc_code, registerBean.phone, registerBean.password, true));
                } else {
                    AuthLoginBean bean=new AuthLoginBean();
                    bean.setError(baseResult.getError());
                    bean.setMessage(baseResult.getMessage());
                    return Flowable.just(bean);
                }
            }
        }));

    }


    /**
     * On error 0 the user is marked authenticated in CommonDataCenter. The API receives name first
     * and cardNum second, the reverse of this method's parameter order.
     */
    public Flowable<BaseResult> addAuthentication(String cardNum, String name, String cardFaceUrl, String cardType) {
        return observe(FrameB.get().api().authApi().userAddAuthentication(name, cardNum, cardType, cardFaceUrl).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                if (baseResult.getError() == 0) {
                    CommonDataCenter.get().setAuthUser(true);
                }
                return baseResult;
            }
        }));
    }

    /**
     * newPwd fills two adjacent arguments of the API call, and ccCode goes last.
     */
    public Flowable<BaseResult> forgetPassword(String phone, String ccCode, String code, String newPwd) {
        return observe(FrameB.get().api().authApi().userForgetPassword(phone, code, newPwd, newPwd, ccCode));
    }


    /**
     * Returns the cached list when it is present and nonempty; otherwise it parses districts.json
     * from the app assets, converts it and caches the result, so later calls skip the file. An
     * empty cached list counts as missing and triggers a reread.
     */
    public Flowable<List<CountryDistrictsBean>> getCountryDataList() {
        if (CommonDataCenter.get().getCountryDistrictsBeanList() != null && !CommonDataCenter.get().getCountryDistrictsBeanList().isEmpty()) {
            return Flowable.just(CommonDataCenter.get().getCountryDistrictsBeanList());
        }

        return observe(Flowable.create(new FlowableOnSubscribe<List<CountryDistrictsBean>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CountryDistrictsBean>> emitter) throws Exception {
                AssetManager assetManager = AppManager.get().getApplication().getAssets();
                List<CountryDistrictsBean> list;
                // try-with-resources closes the reader even if Gson throws. Such an exception
                // leaves subscribe and, because this is Flowable.create, reaches the subscriber as
                // an error.
                try (InputStreamReader reader = new InputStreamReader(assetManager.open("districts.json"))) {
                    // The TypeToken keeps the ArrayList element type, which a plain class argument
                    // to fromJson would lose to erasure.
                    list = CommonDataCenter.get().getGson().fromJson(reader, new TypeToken<ArrayList<CountryDistrictsBean>>() {
                    }.getType());
                }
                List<CountryDistrictsBean> countryDistrictsBeanList = CountryDistrictsBean.convert(list);
                CommonDataCenter.get().setCountryDistrictsBeanList(countryDistrictsBeanList);
                // Emits one list and completes, as the cached branch does.
                emitter.onNext(countryDistrictsBeanList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER));
    }

    public Flowable<BaseResult> userRegisters(String phone, String pwd, String iplatform) {
        return observe(FrameB.get().api().authApi().userRegisters(phone, pwd, iplatform));
    }

    public void changeServer(String url) {
        ApiConfig.changeAppServer(url);
        FrameB.get().resetRemote(new UiHttpInterceptor("CHUY",true));
    }

    //登录  新方式接口----------------------------------
    public Flowable<HttpResult> loginSendSms(String areaCode, String mobile) {
        // The SendSmsReq constructor takes the area code and mobile, while loginBySms fills the
        // phone and code fields of an empty instance.
        return observe(FrameB.get().api().authApi().loginSendSms(new SendSmsReq(areaCode, mobile)));
    }

    /**
     * Returns the response untouched; AuthPresenter.loginPws does the state saving for this path.
     */
    public Flowable<HttpResult<AuthResult>> loginPws(String name, String pwd) {
        return observe(FrameB.get().api().authApi().loginPws(new PwsLoginReq(name, pwd)));
    }

    /**
     * Sends no area code, only phone and code.
     */
    public Flowable<HttpResult<AuthResult>> loginBySms(String mobile, String code) {
        SendSmsReq smsReq = new SendSmsReq();
        smsReq.phone = mobile;
        smsReq.code = code;
        // map is applied after observe. A nonzero code passes through unchanged; on code 0 the
        // logged flag and access token are set, but, unlike manualAuthToken, no refresh token and
        // no per-user directory.
        return observe(FrameB.get().api().authApi().loginBySms(smsReq)).map(new Function<HttpResult<AuthResult>, HttpResult<AuthResult>>() {
            @Override
            public HttpResult<AuthResult> apply(HttpResult<AuthResult> result) throws Exception {
                if (result.getCode() != 0) {
                    return result;
                }

                //设置登录状态、记录token等功能
                CommonDataCenter.get().setLogged(true);
                CommonDataCenter.get().setAccessToken(result.getData().token);
                getSp().refreshAccessToken(CommonDataCenter.get().getAccessToken());
                return result;
            }
        });
    }


}
