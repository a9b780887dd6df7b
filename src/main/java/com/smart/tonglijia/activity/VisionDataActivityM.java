/*
 * Shows a wearer's vision and wearing record on a screen titled 佩戴数据, with initLayout supplying
 * activity_visiondata to the base class. initData starts a POST to /api/visualHealthRecordData
 * with an empty parameter map while a loading dialog is shown, stamps the current time into
 * newTime and hides the right-hand title text. When the callback reports code 0, the response is
 * parsed into a DataBean and each non-null field is written into its TextView; some missing or
 * empty dates hide their view instead. The back icon and back area close the screen.
 */
package com.smart.tonglijia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.DataBean;
import com.smart.tonglijia.dialog.LoadingDialogUtils;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.DateUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VisionDataActivityM extends MBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.titleView)
    RelativeLayout titleView;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.new_name)
    TextView newName;
    @BindView(R.id.new_age)
    TextView newAge;
    @BindView(R.id.shijuezhuangk)
    TextView shijuezhuangk;
    @BindView(R.id.qishipeidai)
    TextView qishipeidai;
    @BindView(R.id.peidaizongshichang)
    TextView peidaizongshichang;
    @BindView(R.id.pingjunmeitianpeidai)
    TextView pingjunmeitianpeidai;
    @BindView(R.id.shouci_y)
    TextView shouciY;
    @BindView(R.id.shouci_z)
    TextView shouciZ;
    @BindView(R.id.zuijin_y)
    TextView zuijinY;
    @BindView(R.id.zuijin_z)
    TextView zuijinZ;
    @BindView(R.id.shoucipeijing_y)
    TextView shoucipeijingY;
    @BindView(R.id.shoucipeijing_z)
    TextView shoucipeijingZ;
    @BindView(R.id.zuijinpeijing_y)
    TextView zuijinpeijingY;
    @BindView(R.id.zuijinpeijing_z)
    TextView zuijinpeijingZ;
    @BindView(R.id.lastNakedTime)
    TextView lastNakedTime;
    @BindView(R.id.zuijinpeidaishichang)
    TextView zuijinpeidaishichang;
    @BindView(R.id.diyicishijian)
    TextView diyicishijian;
    @BindView(R.id.zuihouyicishijian)
    TextView zuihouyicishijian;

    /**
     * The loading dialog opened by getData; the callback closes it first, whatever code it
     * receives.
     */
    private Dialog dialog;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_visiondata;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("佩戴数据");
    }

    @Override
    public void initData() {
        getData();
        // newTime shows the device's own current time formatted as yyyy-MM-dd HH:mm, not a time
        // taken from the response.
        newTime.setText(DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy-MM-dd HH:mm"));
        // While tvRight is GONE it receives no taps, so the tv_right branch of onClick, which
        // starts ChaXunActivityM, runs only if the view is made visible again.
        tvRight.setVisibility(View.GONE);
        tvRight.setText("查询");
    }


    private void getData() {
        // The dialog is created with an empty message before the request is sent.
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
        HashMap<String, Object> paramsMap = new HashMap<>();
        HttpUtils.getInstance().POST("/api/visualHealthRecordData", paramsMap, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                // Closing the dialog first means it also goes away on a non-zero code; in that
                // case nothing else happens and the views keep their layout text.
                LoadingDialogUtils.closeDialog(dialog);
                if (code == 0) {
                    try {
                        // data is turned into a string, parsed as a JSONObject and turned back
                        // into text for Gson. A body that is not a JSON object throws
                        // JSONException, which is caught below and only printed.
                        JSONObject json = new JSONObject(data.toString());
                        Gson gson = new Gson();
                        DataBean dataBean = gson.fromJson(json.toString(), DataBean.class);
                        // Each field is checked for null before use, so a key missing from the
                        // response leaves its view unchanged.
                        if (dataBean.getUserName() != null) {
                            newName.setText(dataBean.getUserName());//姓名
                        }
                        if (dataBean.getAge() != null) {
                            newAge.setText(dataBean.getAge() + "岁");//年龄
                        }
                        if (dataBean.getVisionState() != null) {
                            // The switch unboxes the state value after the null check. Codes
                            // outside 0–5 match no case and leave shijuezhuangk as it was.
                            switch (dataBean.getVisionState()) {
                                //0,正常 1,近视 2,远视眼 3,弱视 4,老化 5,其他
                                case 0:
                                    shijuezhuangk.setText("正常");
                                    break;
                                case 1:
                                    shijuezhuangk.setText("近视");
                                    break;
                                case 2:
                                    shijuezhuangk.setText("远视眼");
                                    break;
                                case 3:
                                    shijuezhuangk.setText("弱视");
                                    break;
                                case 4:
                                    shijuezhuangk.setText("老化");
                                    break;
                                case 5:
                                    shijuezhuangk.setText("其他");
                                    break;
                            }

                        }
                        // An absent or empty last wear date hides only lastNakedTime;
                        // zuijinpeidaishichang is then not touched and keeps its layout text.
                        if (dataBean.getLastWearDate() != null && !dataBean.getLastWearDate().equals("")) {
                            lastNakedTime.setText(dataBean.getLastWearDate());//最后一次佩戴时长-结束时间结果
                            zuijinpeidaishichang.setText(dataBean.getLastWearTime());//最后一次佩戴时长-佩戴时间
                        } else {
                            lastNakedTime.setVisibility(View.GONE);
                        }
                        if (dataBean.getWearStart() != null) {
                            qishipeidai.setText(dataBean.getWearStart());//起始佩戴时长-日期
                        }
                        if (dataBean.getWearTime() != null) {
                            peidaizongshichang.setText(dataBean.getWearTime());//佩戴总时长
                        }
                        if (dataBean.getWearAvgTime() != null) {
                            pingjunmeitianpeidai.setText(dataBean.getWearAvgTime());//平均每天佩戴
                        }
                        // The naked-eye dates follow the same rule: null or empty hides the view
                        // rather than showing blank text.
                        if (dataBean.getFirstNakedTime() != null && !dataBean.getFirstNakedTime().equals("")) {
                            diyicishijian.setText("" + dataBean.getFirstNakedTime());//第一次日期
                        } else {
                            diyicishijian.setVisibility(View.GONE);
                        }
                        if (dataBean.getLastNakedTime() != null && !dataBean.getLastNakedTime().equals("")) {
                            zuihouyicishijian.setText("" + dataBean.getLastNakedTime());//最后一次日期
                        } else {
                            zuihouyicishijian.setVisibility(View.GONE);
                        }
                        // Views ending in Z get left-eye values and views ending in Y get
                        // right-eye values. First naked and first glass readings fill shouci and
                        // zuijin; last naked and last glass readings fill shoucipeijing and
                        // zuijinpeijing.
                        if (dataBean.getFirstNakedLeft() != null) {
                            shouciZ.setText("" + dataBean.getFirstNakedLeft().toString());//第一次-裸眼（左）
                        }
                        if (dataBean.getFirstNakedRight() != null) {
                            shouciY.setText("" + dataBean.getFirstNakedRight().toString());//第一次-裸眼（右）
                        }
                        if (dataBean.getFirstGlassLeft() != null) {
                            zuijinZ.setText("" + dataBean.getFirstGlassLeft().toString());//第一次-佩戴（左）
                        }
                        if (dataBean.getFirstGlassRight() != null) {
                            zuijinY.setText("" + dataBean.getFirstGlassRight().toString());//第一次-佩戴（右）
                        }
                        if (dataBean.getLastNakedLeft() != null) {
                            shoucipeijingZ.setText("" + dataBean.getLastNakedLeft().toString());//最后一次-裸眼（左）
                        }
                        if (dataBean.getLastNakedRight() != null) {
                            shoucipeijingY.setText("" + dataBean.getLastNakedRight().toString());//最后一次-裸眼（右）
                        }
                        if (dataBean.getLastGlassLeft() != null) {
                            zuijinpeijingZ.setText("" + dataBean.getLastGlassLeft().toString());//最后一次-佩戴（左）
                        }
                        if (dataBean.getLastGlassRight() != null) {
                            zuijinpeijingY.setText("" + dataBean.getLastGlassRight().toString());//最后一次-佩戴（右）
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Both back views share the finish branch, and tv_right starts ChaXunActivityM; this method is
     * not bound to any other ID.
     */
    @OnClick({R.id.iv_back, R.id.back_rl, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ChaXunActivityM.class));
                break;
        }
    }
}
