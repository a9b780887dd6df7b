/*
 * Shows and changes the user's four vision values on the registration layout, with the phone,
 * code, password and agreement controls hidden. The values come from the TongLiJiaUserinfoBean
 * cached in Hawk under "userinfo". Submit parses all four as integers and posts them behind a
 * loading popup. On success it writes them back into the bean, broadcasts the degrees and closes
 * the page. A failed parse or a nonzero result code keeps the page open with a toast.
 */
package com.smart.tonglijia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.ToastUtils;

import java.util.HashMap;

/**
 * 视力信息：edits the four vision numbers registration sends (右眼度数/散光, 左眼度数/散光). A
 * save stores them in the Hawk user and tells Fragment1 the new lens degrees through "UINEW".
 */
public class VisionActivity extends MBaseActivity {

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

    /**
     * Null when nothing is cached under "userinfo". The fields then start empty, and a successful
     * save still broadcasts but stores nothing locally.
     */
    private TongLiJiaUserinfoBean bean;
    /**
     * One loading popup built in initData. Submit shows it before each save request, and the
     * callback dismisses it.
     */
    private BasePopupView basePopupView;

    @Override
    public int StatusBar() {
        return 1;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_vision;
    }

    @Override
    public void initData() {
        basePopupView = new XPopup.Builder(this).asLoading();
        bean = Hawk.get("userinfo");
    }

    @Override
    public void initView() {
        tvTitle.setText("视力信息");
        // The layout is shared with registration, so everything except the four vision inputs and
        // the confirm button is hidden here.
        zcEtPhone.setVisibility(View.GONE);
        zcEtCode.setVisibility(View.GONE);
        zcTvGetcode.setVisibility(View.GONE);
        zcEtPassworld.setVisibility(View.GONE);
        zcEtPassworldOld.setVisibility(View.GONE);
        zcCk.setVisibility(View.GONE);
        zcTvXy.setVisibility(View.GONE);
        if (bean != null) {
            // String.valueOf turns a stored 0 into "0", so a user with no saved values sees zeros
            // rather than empty fields.
            zcEtYyds.setText(String.valueOf(bean.getRightVisionNum()));
            zcEtYysg.setText(String.valueOf(bean.getRightAstigmatismNum()));
            zcEtZyds.setText(String.valueOf(bean.getLeftVisionNum()));
            zcEtZysg.setText(String.valueOf(bean.getLeftAstigmatismNum()));
        }
    }

    @OnClick({R.id.iv_back, R.id.back_rl, R.id.zc_bt_ty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            case R.id.zc_bt_ty:
                Submit();
                break;
            default:
                break;
        }
    }

    //保存
    private void Submit() {
        final int yyds;
        final int yysg;
        final int zyds;
        final int zysg;
        // All four fields must parse as whole numbers after trimming. For example "-300" gives
        // -300, but an empty field or "1.5" lands in the catch, so the save stops before any
        // request.
        try {
            yyds = Integer.parseInt(zcEtYyds.getText().toString().trim());
            yysg = Integer.parseInt(zcEtYysg.getText().toString().trim());
            zyds = Integer.parseInt(zcEtZyds.getText().toString().trim());
            zysg = Integer.parseInt(zcEtZysg.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showCenter("请输入正确的度数");
            return;
        }

        // The popup is shown only after validation passes, so each show is matched by the dismiss
        // in the callback.
        basePopupView.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("rightVisionNum", yyds);//右眼度数
        map.put("rightAstigmatismNum", yysg);//右眼散光
        map.put("leftVisionNum", zyds);//左眼度数
        map.put("leftAstigmatismNum", zysg);//左眼散光
        HttpUtils.getInstance().POST("vision-web/api/v1/user/updateVisionInfo", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                if (basePopupView.isShown()) {
                    basePopupView.dismiss();
                }
                // 0 is the only success code. Any other code shows the server's message and leaves
                // the cached bean unchanged.
                if (code == 0) {
                    // The bean is changed only after the server accepts the values, so the Hawk
                    // copy holds only values the server has taken.
                    if (bean != null) {
                        bean.setRightVisionNum(yyds);
                        bean.setRightAstigmatismNum(yysg);
                        bean.setLeftVisionNum(zyds);
                        bean.setLeftAstigmatismNum(zysg);
                        Hawk.put("userinfo", bean);
                    }
                    //通知首页新的度数
                    Intent intent = new Intent("UINEW");
                    // setPackage limits delivery to receivers in this app. Only the two degree
                    // values travel, as strings (for example zyds -250 is sent as "-250"). The
                    // astigmatism values are not broadcast.
                    intent.setPackage(getPackageName());
                    intent.putExtra("Leftlensdegree", String.valueOf(zyds));
                    intent.putExtra("Rightlensdegree", String.valueOf(yyds));
                    sendBroadcast(intent);
                    ToastUtils.showCenter("修改成功");
                    finish();
                } else {
                    ToastUtils.showCenter(msg);
                }
            }
        });
    }
}
