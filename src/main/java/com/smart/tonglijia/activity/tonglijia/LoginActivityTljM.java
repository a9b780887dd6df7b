/*
 * Signs a user in by phone number and password using two chained requests. login checks the
 * inputs, posts them and caches the returned token in Hawk. getUserInfo then reads that token
 * back, fetches the profile, caches it as "userinfo" and opens the home page. A single loading
 * popup spans both requests; it is dismissed on a login failure or when the profile reply arrives.
 * The register and forgot-password links open their pages without closing this one.
 */
package com.smart.tonglijia.activity.tonglijia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.activity.SetPasswoldActivityTLJM;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityTljM extends MBaseActivity implements View.OnClickListener {

    private EditText dlEtPhone;
    private EditText dlEtPassworld;
    private Button dlBtLogin;
    private TextView dlTvRegister;
    private TextView dlTvForget;

    private BasePopupView basePopupView;

    @Override
    public int initLayout() {
        return R.layout.activity_logintlj;
    }

    @Override
    public int StatusBar() {
        return 1;
    }

    @Override
    public void initData() {
        dlEtPhone = findViewById(R.id.dl_et_phone);
        dlEtPassworld = findViewById(R.id.dl_et_passworld);
        dlBtLogin = findViewById(R.id.dl_bt_login);
        dlTvRegister = findViewById(R.id.dl_tv_register);
        dlTvForget = findViewById(R.id.dl_tv_forget);
        basePopupView = new XPopup.Builder(this).asLoading();
    }

    @Override
    public void initView() {
        dlBtLogin.setOnClickListener(this);
        dlTvRegister.setOnClickListener(this);
        dlTvForget.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dl_bt_login:
                login();
                break;
            case R.id.dl_tv_register:
                startActivity(new Intent(this, RegisterActivityTljM.class));
                break;
            case R.id.dl_tv_forget:
                startActivity(new Intent(this, SetPasswoldActivityTLJM.class));
                break;
            default:
        }
    }

    //登录
    private void login() {
        // Both inputs are trimmed, so a password made only of spaces counts as empty, and
        // surrounding spaces are never sent.
        String phone = dlEtPhone.getText().toString().trim();
        String pwd = dlEtPassworld.getText().toString().trim();
        // The checks run in order: empty phone, phone format, then empty password. The first one
        // that fails shows a toast and returns before any network call.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenter("手机号不能为空");
            return;
        }
        if (!Utils.CheckMobilePhoneNum(phone)) {
            ToastUtils.showCenter("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showCenter("密码不能为空");
            return;
        }

        basePopupView.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pwd", pwd);
        HttpUtils.getInstance().POST("vision-web/api/v1/user/login", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                // On success the popup stays up, because getUserInfo continues the same wait and
                // dismisses it when its own reply arrives.
                if (code == 0) {
                    //缓存token
                    Hawk.put("token", data.toString());
                    // getUserInfo reads the token back from Hawk, so the put above must come
                    // first.
                    getUserInfo();
                } else {
                    if (basePopupView.isShown()) {
                        basePopupView.dismiss();
                    }
                    ToastUtils.showCenter(msg);
                }
            }
        });
    }

    //获取用户信息
    private void getUserInfo() {
        // This is the token written by login. It must already be in Hawk before this request is
        // built.
        String token = Hawk.get("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/getUserInfo", map, new HashMap<>(), new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                // This is where the popup opened in login is closed, whatever the result.
                if (basePopupView.isShown()) {
                    basePopupView.dismiss();
                }
                if (code == 0) {
                    try {
                        // data is parsed as a JSON object before Gson maps it to the bean. A reply
                        // that is not an object throws JSONException, which is only printed:
                        // nothing is cached, no toast appears, and the user stays on the login
                        // page.
                        JSONObject jsonObject = new JSONObject(data.toString());
                        Gson gson = new Gson();
                        TongLiJiaUserinfoBean bean = gson.fromJson(jsonObject.toString(), TongLiJiaUserinfoBean.class);
                        //缓存用户信息
                        Hawk.put("userinfo", bean);
                        // Fragment1 shows its welcome dialog once when it finds "1" and then
                        // stores "0", so "1" is only written on the very first login.
                        if (!Hawk.contains("dialog")) {
                            Hawk.put("dialog", "1");
                        }
                        startActivity(new Intent(LoginActivityTljM.this, HomePageActivityM.class));
                        // Finishing removes the login page, so going back from the home page does
                        // not return here.
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showCenter(msg);
                }
            }
        });
    }
}
