/*
 * Shows one of three texts chosen by the "type" intent extra. "0" fills the body with a fixed
 * explanation of vision and eye-measurement fields. "3" and "4" set a title and fetch the text
 * from the getPrivacyPolicy endpoint, sending "1" and "0" respectively. Any other value leaves the
 * title and body as the layout defines them. The back icon and back row both close the screen.
 */
package com.smart.tonglijia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.ToastUtils;

import java.util.HashMap;

public class UserAgreementActivityM extends MBaseActivity {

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
    @BindView(R.id.xiangqing)
    TextView xiangqing;


    private String type;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The extra must be present: the equals calls below are made on this value, so a missing
        // "type" throws a NullPointerException.
        type=getIntent().getStringExtra("type");

        if (type.equals("0")){
            tvTitle.setText("录入说明");
            xiangqing.setText("《视力筛查》\n" +
                    "裸眼视力：指不戴眼镜的自然视力，正常视力在1.0（5.0）及以上；\n" +
                    "矫正视力：指戴眼镜的视力（包括框架眼镜、隐形眼镜、屈光手术等），视力正常矫正到1.0（5.0）及以上；\n\n" +
                    "《屈光筛查》\n" +
                    "球镜：即屈光度数，分近视度数和远视度数；\n" +
                    "柱镜：即散光度数 ；\n" +
                    "轴位：散光的位置；没有散光，轴位写0；\n\n" +
                    "《眼轴长度》\n" +
                    "眼轴长度：成人正常均值约23.5~24mm，近视眼本质是眼轴过度增长，每过度增长1mm，度数增涨约300度；控制眼轴是近视防控的金标准（定期测量眼轴很关键）\n\n" +
                    "《调节能力》\n" +
                    "远视力1.0载荷量：视功能检查，指远距离的调节能力，负载荷大，调节能力强，不易发生近视和度数增涨，也不易引起视觉疲劳；\n" +
                    "NRA/PRA：视功能检查，指近距离调节，NRA（负相对调节）正常值在+1.75~+2.50,过低过高都为异常；PRA（正相对调节）正常值在-1.75~-3.00，越多越好，代表调节能力持久，不易疲劳。\n" +
                    "调节幅度：指眼球的最大调节能力，调节幅度越大，功能越强，不易发生近视。");
        }else if (type.equals("3")){
            tvTitle.setText("用户协议");
            // The server type differs from the intent type: intent "3" requests server type "1",
            // and intent "4" requests "0".
            getdata("1");
        }else if (type.equals("4")){
            tvTitle.setText("隐私政策");
            getdata("0");
        }

    }

    /**
     * The parameter shadows the field, so the value sent is the mapped server type ("1" or "0"),
     * not the intent's "3" or "4".
     */
    private void getdata(final String type) {

            HashMap<String,String> maps=new HashMap<>();
            maps.put("type",type);
            HttpUtils.getInstance().POSTQuery("vision-web/api/v1/vision/getPrivacyPolicy", maps, new HashMap<String, String>(), new HttpUtils.CallBack() {
                @Override
                public void onCallback(int status, String message, Object object) {
                    if (status==0){
                        // If a successful response carries a null object, toString throws inside
                        // this try; the error is only printed and the body keeps its previous
                        // text.
                        try {
                            xiangqing.setText(object.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else {
                        // On failure only the server message is shown; the title already set stays
                        // above an unchanged body.
                        ToastUtils.showCenter(message);
                    }
                }
            });





    }

    @Override
    public int initLayout() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and click handling through onClick depends on it.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.back_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            default:
        }
    }
}
