/*
 * Lets a user register with a phone number, verification code and password. The get-code button
 * starts a 60-second countdown on itself and requests a code. The register button validates the
 * fields and the agreement checkbox before posting them, and success closes the screen. Two links
 * open the user agreement screen and a privacy web page, and a checkbox toggles whether the
 * password is shown.
 */
package com.smart.tonglijia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;

import java.util.HashMap;

public class RegisterActivityM extends MBaseActivity {
    @BindView(R.id.et_zh)
    EditText etZh;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.bt_getcode)
    Button btGetcode;
    @BindView(R.id.ck)
    AppCompatCheckBox ck;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;
    @BindView(R.id.tv_yinsizhengce)
    TextView tvYinsizhengce;
    @BindView(R.id.bt_zhuce)
    Button btZhuce;
    @BindView(R.id.cbDisplayPassword)
    CheckBox cbDisplayPassword;


    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // Only the input type changes here, so the typed password stays in the field when it
        // switches between shown and hidden.
        cbDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_getcode, R.id.tv_yonghuxieyi, R.id.tv_yinsizhengce, R.id.bt_zhuce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_getcode:
                getcode();
                break;
            case R.id.tv_yonghuxieyi:
                Intent intent = new Intent(RegisterActivityM.this, UserAgreementActivityM.class);
                // The type extra is the string "3", not an int, so UserAgreementActivityM must
                // read it as a string.
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.tv_yinsizhengce:
                // The web screen receives the page address and its title through the url and title
                // extras.
                Intent intent2 = new Intent(RegisterActivityM.this, WebActivityM.class);
                intent2.putExtra("url", "http://m.company.example/col.jsp?id=114");
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
            case R.id.bt_zhuce:
                zhuce();
                break;
        }

    }

    /**
     * 注册接口
     */
    private void zhuce() {
        // Checks run in order and stop at the first failure, so only one message shows. For
        // example, an empty phone and an empty code show only the phone message.
        if (etPhone.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入手机");
            return;
        }
        if (etCode.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入验证码");
            return;
        }
        if (etPass.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入密码");
            return;
        }
        // Registration is refused until the agreement box is ticked, even when every field is
        // filled.
        if (!ck.isChecked()) {
            ToastUtils.showCenter("请阅读用户协议和隐私政策");
            return;
        }

        // All three values are trimmed, so spaces at either end of the password are dropped before
        // sending.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString().trim());
        map.put("verifyCode", etCode.getText().toString().trim());
        map.put("password", etPass.getText().toString().trim());

        HttpUtils.getInstance().POST("/api/userRegister", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String message, Object data) {
                // On success the screen just closes, and the response data is not used.
                if (code == 0) {
                    finish();
                } else {
                    ToastUtils.showCenter(message);
                }
            }
        });
    }

    /***
     * 获取验证码接口
     */
    private void getcode() {
        if (etPhone.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入手机号码");
            return;
        }
        // The countdown on the button starts before the request is sent and is not stopped if the
        // request fails.
        Utils.countdowntime(btGetcode, 60, "发送");
        HashMap<String, Object> map = new HashMap<>();
        // The phone is sent untrimmed here, while the emptiness check above and the register
        // request use the trimmed value.
        map.put("phone", etPhone.getText().toString());
        HttpUtils.getInstance().POST("/api/GetPhoneVerifyCode", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String message, Object data) {
                // Any nonzero code shows a fixed failure text instead of the server's message.
                if (code == 0) {
                    ToastUtils.showCenter("发送成功");
                } else {
                    ToastUtils.showCenter("获取失败");
                }
            }
        });
    }


}
