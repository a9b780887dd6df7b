/*
 * Runs the registration screen: the user enters a phone number, SMS code, password twice, name and
 * region, may pick an avatar, and must tick the agreement box before the form is posted. Three
 * flows share state. The get-code tap requests an SMS. The avatar tap opens the gallery; the pick
 * returns in onActivityResult, is uploaded, and the returned value is stored in headImg. Submit
 * validates the form and hands it to setRegister, which sends headImg along. One loading dialog,
 * built in initView, is shown and dismissed by the SMS request, the upload and xieruwenjian, so it
 * must exist before any of them runs.
 */
package com.smart.tonglijia.activity.tonglijia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.GlideEngine;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.TxtTool;
import com.smart.tonglijia.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class RegisterActivityTljM extends MBaseActivity {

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
    @BindView(R.id.zc_et_yyds)
    EditText zcEtYyds;
    @BindView(R.id.zc_et_yysg)
    EditText zcEtYysg;
    @BindView(R.id.zc_et_zyds)
    EditText zcEtZyds;
    @BindView(R.id.zc_et_zysg)
    EditText zcEtZysg;
    @BindView(R.id.zc_ck)
    CheckBox zcCk;
    @BindView(R.id.zc_tv_xy)
    TextView zcTvXy;
    @BindView(R.id.zc_bt_ty)
    Button zcBtTy;
    @BindView(R.id.xin_back)
    LinearLayout xinbanck;
    @BindView(R.id.touxiang)
    CircleImageView touxiang;
    @BindView(R.id.et_xingming)
    EditText xingming;
    @BindView(R.id.et_diqu)
    EditText diqu;
    /**
     * Avatar value returned by the upload endpoint. It keeps its initial value until an upload
     * succeeds and is sent as-is in the registration body.
     */
    private String headImg = "";
    /**
     * Last gallery result. It is fed back to the picker through selectionMedia, so a later open
     * starts with the previous pick selected.
     */
    private List<LocalMedia> list;
    private File fileimg;
    /**
     * Set after the picker is first opened, so the permission explanation dialog appears only
     * before the first avatar pick in this activity instance.
     */
    private boolean authority = false;
    /**
     * Shared loading dialog, created in initView; the SMS request, avatar upload and xieruwenjian
     * all show and dismiss it.
     */
    private BasePopupView basePopupView;
    private String headImgbendi;
    private Bitmap bitmap;
    @BindView(R.id.zc_tv_ys)
    TextView zc_tv_ys;

    @Override
    public int initLayout() {
        return R.layout.activity_registertlj;
    }

    @Override
    public void initData() {
        tvTitle.setText("注册");

    }

    @Override
    public int StatusBar() {
        return 1;
    }

    @Override
    public void initView() {
        // Must run before getCode or onActivityResult call show() on this dialog, or they hit a
        // null field.
        basePopupView = new XPopup.Builder(this).asLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires @OnClick; until this runs, every bound view field
        // is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rl, R.id.iv_back, R.id.xin_back, R.id.zc_tv_xy, R.id.zc_bt_ty, R.id.zc_tv_getcode, R.id.zc_tv_ys, R.id.touxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
            case R.id.iv_back:
            case R.id.xin_back:
                finish();
                break;
            case R.id.touxiang:
                // The first tap shows an explanation dialog, and the picker opens only if the user
                // confirms; once authority is true, later taps open the picker directly.
                if (!authority) {
                    new XPopup.Builder(this).asConfirm("提示", "本功能需要访问媒体文件权限\n目的：选择图片上传为头像", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            OnConfirmIng();
                        }
                    }).show();
                } else {
                    OnConfirmIng();
                }
                break;
            case R.id.zc_tv_getcode:
                getCode();
                break;
            case R.id.zc_bt_ty:
                Submit();
                break;
            case R.id.zc_tv_xy:
                // The agreement and privacy pages both open in WebActivityM, which receives the
                // page title and address as the "title" and "url" extras.
                Intent intent = new Intent(this, WebActivityM.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://auth.vision-app.example/user.html");
                startActivity(intent);
                break;

            case R.id.zc_tv_ys:
                Intent intent2 = new Intent(this, WebActivityM.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", "https://auth.vision-app.example/privacy.html");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with a camera option and compression. The pick
     * comes back in onActivityResult under request code 1000, which must match the case there.
     */
    private void OnConfirmIng() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(list)// 是否传入已选图片
                .forResult(1000);//结果回调onActivityResult code
        // Set as soon as the picker is launched, whether or not the user then picks anything.
        authority = true;

    }


    //注册
    private void Submit() {
        // Phone, code and passwords are trimmed; name and region below are read untrimmed, so the
        // emptiness checks see them exactly as typed.
        String phone = zcEtPhone.getText().toString().trim();
        String code = zcEtCode.getText().toString().trim();
        String pwd = zcEtPassworld.getText().toString().trim();
        String pwdold = zcEtPassworldOld.getText().toString().trim();
        String yyds = zcEtYyds.getText().toString().trim();
        String yysg = zcEtYysg.getText().toString().trim();
        String zyds = zcEtZyds.getText().toString().trim();
        String zysg = zcEtZysg.getText().toString().trim();
        String xm = xingming.getText().toString();
        String dq = diqu.getText().toString();
        // Checks run in order, and only the first failure is toasted. For example, a filled form
        // with password "abc" and confirmation "abd" stops at the mismatch message and never
        // reaches the name check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenter("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter("验证码不能为空");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showCenter("密码不能为空");
        } else if (!pwd.equals(pwdold)) {
            ToastUtils.showCenter("两次密码不一致");
        } else if (TextUtils.isEmpty(xm)) {
            ToastUtils.showCenter("请输入姓名");
        } else if (TextUtils.isEmpty(dq)) {
            ToastUtils.showCenter("请输入地区");
        } else if (!zcCk.isChecked()) {
            ToastUtils.showCenter("请阅读并同意用户注册协议");
        } else {
            setRegister(phone, code, pwd, xm, dq, true);
        }
    }

    //注册网络请求
    private void setRegister(String phone, String code, String pwd,
                             String realname, String address,
                             Boolean check
    ) {
        // The vision, astigmatism and age fields are always sent as 0, name is set to the phone
        // number, and the entered name goes in realName.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("pwd", pwd);
        map.put("rightVisionNum", 0);
        map.put("rightAstigmatismNum", 0);
        map.put("leftVisionNum", 0);
        map.put("leftAstigmatismNum", 0);
        map.put("age", 0);//年龄
        map.put("name", phone);
        map.put("realName", realname);//姓名
        map.put("headImg", headImg);//头像
        map.put("address", address);//地区
        HttpUtils.getInstance().POST("vision-web/api/v1/user/register", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                // Result code 0 means success and closes the screen. Any other code shows the
                // server message and keeps the form open for correction.
                if (code == 0) {
                    ToastUtils.showCenter("注册成功");
                    finish();
                } else {
                    ToastUtils.showCenter(msg);
                }

            }
        });


    }

    //获取验证码
    private void getCode() {
        String phone = zcEtPhone.getText().toString();//获取手机号
        // An empty field and a number rejected by Utils.CheckMobilePhoneNum each get their own
        // toast, and no request is made.
        if (!TextUtils.isEmpty(phone)) {//不是空
            //验证是否是手机号
            if (Utils.CheckMobilePhoneNum(phone)) {
                // The dialog is shown before the request; the callback dismisses it on both
                // success and failure.
                basePopupView.show();
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("type", "2");
                // Sends phone and type as query parameters, with an empty second map.
                HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/sendMessage", map, new HashMap<>(), new HttpUtils.CallBack() {
                    @Override
                    public void onCallback(int code, String msg, Object data) {
                        if (basePopupView.isShown()) {
                            basePopupView.dismiss();
                        }
                        if (code == 0) {
                            ToastUtils.showCenter("发送成功");
                            // Only a successful send starts the countdown on the get-code label,
                            // with 60 and the label's text as arguments.
                            Utils.countdowntime(zcTvGetcode, 60, "获取验证码");
                        } else {
                            ToastUtils.showCenter(msg);
                        }
                    }
                });

            } else {
                ToastUtils.showCenter("请输入正确的手机号");
            }
        } else {
            ToastUtils.showCenter("手机号为空");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker leaves the previous avatar and list
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000://相册选择
                    // The new result replaces list. A null result shows an error toast, and no
                    // dialog or upload is started.
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list == null) {
                        ToastUtils.showCenter("挑选出错");
                        return;
                    }

                    basePopupView.show();
                    // The upload starts from a new thread and uses the first item, which is the
                    // only one because the picker allows one image. The local path is kept in
                    // headImgbendi.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            headImgbendi = list.get(0).getPath();
                            fileimg = new File(list.get(0).getPath());
                            HttpUtils.getInstance().uploadImage(fileimg, "vision-web/api/v1/user/uploadFile", new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                    if (code == 0) {
                                        // On success, the returned data as a string becomes
                                        // headImg, and the same value is loaded into the avatar
                                        // view with Glide.
                                        headImg = data.toString();
                                        if (headImg == null) {
                                            return;
                                        }
                                        Glide.with(RegisterActivityTljM.this).load(headImg).into(touxiang);
                                        basePopupView.dismiss();

                                    } else {
                                        // On failure, the dialog is dismissed, the server message
                                        // is shown, and headImg keeps its earlier value.
                                        basePopupView.dismiss();
                                        ToastUtils.showCenter(msg);
                                    }
                                }
                            });
                        }
                    }).
                            start();
                    break;

            }
        }


    }

    /**
     * Writes the given path, title and text through TxtTool.write together with the bitmap field.
     * Seven seconds later it dismisses the loading dialog, shows a success toast and closes the
     * screen. new Handler() binds to the calling thread's Looper, so this must be called on a
     * thread that has one, such as the main thread.
     */
    public void xieruwenjian(String DEFAULT_PATH, String title, String accountinfo) {
        basePopupView.show();
        TxtTool.write(DEFAULT_PATH, title, accountinfo, bitmap);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (basePopupView.isShow()) {
                    basePopupView.dismiss();
                }
                ToastUtils.showCenter("注册成功");
                finish();
            }
        }, 7000);
    }
}
