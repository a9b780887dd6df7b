/*
 * Lets a user reset a password by phone. getCode checks the phone number and asks the server to
 * send a verification code. queding checks that the phone, code and both password entries are
 * filled in and match, then posts them to the forgetPwd endpoint. Both requests share one loading
 * popup, built in initData, which is shown before each request and dismissed in its callback if
 * still visible. Status 0 counts as success: a reset closes the screen, and a sent code starts the
 * resend countdown. Any other status shows the server's message.
 */
package com.smart.tonglijia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;

import java.util.HashMap;

public class  SetPasswoldActivityTLJM extends MBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.titleView)
    RelativeLayout titleView;
    @BindView(R.id.zc_et_phone)
    EditText zcEtPhone;
    @BindView(R.id.zc_et_code)
    EditText zcEtCode;
    @BindView(R.id.zc_tv_getcode)
    TextView zcTvGetcode;
    @BindView(R.id.zc_et_passworld)
    EditText zcEtPassworld;
    @BindView(R.id.zc_et_passworld_old)
    EditText zcEtPassworldOld;
    @BindView(R.id.zc_bt_ty)
    Button zcBtTy;
    @BindView(R.id.xin_back)
    LinearLayout xinbank;


    /**
     * Single loading popup reused by both requests; it is created in initData, so it must exist
     * before either click handler runs.
     */
    private BasePopupView basePopupView;


    @Override
    public void initData() {
        basePopupView=new XPopup.Builder(this).asLoading();
    }

    @Override
    public void initView() {
        tvTitle.setText("修改密码");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setpasswoldj;
    }

    @Override
    public int StatusBar() {
        return 1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Three views share the close action: the back icon, the back row and the extra back view all
     * just finish the screen.
     */
    @OnClick({R.id.iv_back, R.id.back_rl,R.id.zc_bt_ty,R.id.zc_tv_getcode,R.id.xin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
            case R.id.xin_back:
                finish();
                break;
            case R.id.zc_bt_ty:
                queding();
                break;
            case R.id.zc_tv_getcode:
                getCode();
                break;
            default:
        }
    }


    /**
     * Validation stops at the first failing check, in the order phone, code, new password, repeat,
     * equality, so only one toast appears per tap. zcEtPassworldOld holds the repeated new
     * password, not an old one.
     */
    private void queding() {
        String phone=zcEtPhone.getText().toString();
        String yanzhengma=zcEtCode.getText().toString();
        String ymm=zcEtPassworld.getText().toString();
        String xmm=zcEtPassworldOld.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showCenter("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(yanzhengma)){
            ToastUtils.showCenter("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(ymm)){
            ToastUtils.showCenter("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(xmm)){
            ToastUtils.showCenter("请再次输入您的新密码");
            return;
        }
        // A case-sensitive exact match is required: "abc" against "abc " fails because the
        // trailing space is kept.
        if (!ymm.equals(xmm)){
            ToastUtils.showCenter("两次密码不一致");
            return;
        }

        basePopupView.show();
        HashMap<String,Object> maps=new HashMap<>();
        maps.put("phone",phone);
        maps.put("code",yanzhengma);
        // Only the first password entry is sent, since the equality check above has already made
        // the two identical.
        maps.put("pwd",ymm);
        HttpUtils.getInstance().POST("vision-web/api/v1/user/forgetPwd", maps, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int status, String message, Object object) {
                // The isShown guard avoids dismissing a popup that is already gone, for example
                // when it was closed before the response arrived.
                if (basePopupView.isShown()){
                    basePopupView.dismiss();
                }
                if (status==0){
                    ToastUtils.showCenter("修改成功");
                    finish();
                }else {
                    ToastUtils.showCenter(message);
                }
            }
        });
    }

    /**
     * Unlike queding, this also runs the phone through Utils.CheckMobilePhoneNum before any
     * request is made, so a malformed number never reaches the server.
     */
    private void getCode() {
        String phone=zcEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showCenter("手机号为空");
            return;
        }
        if (!Utils.CheckMobilePhoneNum(phone)){
            ToastUtils.showCenter("请输入正确的手机号");
            return;
        }

        basePopupView.show();

        HashMap<String,String> map=new HashMap<>();
        map.put("phone",phone);
        // The number goes as a query-style parameter with type "2" and an empty header map,
        // through POSTQuery rather than the body-based POST used for the reset.
        map.put("type","2");
        HashMap<String,String> head=new HashMap<>();
        HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/sendMessage", map,head, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int status, String message, Object object) {
                if (basePopupView.isShown()){
                    basePopupView.dismiss();
                }

                if (status==0){
                    ToastUtils.showCenter("发送成功");
                    // The countdown starts only on success, passing the get-code view, 60 and the
                    // label to restore, so a failed send leaves the view tappable at once.
                    Utils.countdowntime(zcTvGetcode,60,"获取验证码");
                }else {
                    ToastUtils.showCenter(message);
                }
            }
        });
    }
}
