/*
 * Shows one person's vision health record and lets the user switch to another day through a
 * calendar popup. initView and onNewIntent load the record with an empty date; getUserData fetches
 * it, parses the JSON into an ArchiversBean and writes each present value into its TextView.
 * Tapping the calendar icon first fetches a list of strings from existsByDay for the current year
 * and month. It then opens MyPopWindow with that list, and picking a day there calls getUserData
 * again with that day. The loading dialog and the popup are fields shared by these paths.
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.ArchiversBean;
import com.smart.tonglijia.dialog.LoadingDialogUtils;
import com.smart.tonglijia.dialog.MyPopWindow;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.DateUtil;
import com.smart.tonglijia.utils.DateUtils;
import com.smart.tonglijia.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 档案
 */
public class ArchivesNewActivityM extends MBaseActivity {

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
    @BindView(R.id.q_name)
    TextView qName;
    @BindView(R.id.q_dizhi)
    TextView qDizhi;
    @BindView(R.id.q_youyan_yi)
    TextView qYouyanYi;
    @BindView(R.id.q_zuoyan_yi)
    TextView qZuoyanYi;
    @BindView(R.id.q_youyan_er)
    TextView qYouyanEr;
    @BindView(R.id.q_zuoyan_er)
    TextView qZuoyanEr;
    @BindView(R.id.q_youyan_san)
    TextView qYouyanSan;
    @BindView(R.id.q_zuoyan_san)
    TextView qZuoyanSan;
    @BindView(R.id.q_youyan_si)
    TextView qYouyanSi;
    @BindView(R.id.q_zuoyan_si)
    TextView qZuoyanSi;
    @BindView(R.id.q_youyan_wu)
    TextView qYouyanWu;
    @BindView(R.id.q_zuoyan_wu)
    TextView qZuoyanWu;
    @BindView(R.id.q_youyan_liu)
    TextView qYouyanLiu;
    @BindView(R.id.q_zuoyan_liu)
    TextView qZuoyanLiu;
    @BindView(R.id.q_youyan_qi)
    TextView qYouyanQi;
    @BindView(R.id.q_youyan_ba)
    TextView qYouyanBa;
    @BindView(R.id.q_zuoyan_ba)
    TextView qZuoyanBa;
    @BindView(R.id.q_youyan_jiu)
    TextView qYouyanJiu;
    @BindView(R.id.q_zuoyan_jiu)
    TextView qZuoyanJiu;
    @BindView(R.id.q_youyan_shi)
    TextView qYouyanShi;
    @BindView(R.id.q_youyan_shiyi)
    TextView qYouyanShiyi;
    @BindView(R.id.q_youyan_shier)
    TextView qYouyanShier;
    @BindView(R.id.q_dizhi_er)
    TextView qDizhiEr;
    @BindView(R.id.dianjirili)
    ImageView dianjirili;

    @Override
    public int initLayout() {

        // This layout must contain every id bound below; if one is missing, the binding
        // constructor throws when the activity binds.
        return R.layout.activity_arcjovesnew;
    }

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public void initView() {

        // The right-hand title button is hidden by default in the layout's title bar; tapping it
        // opens ArchivesActivityM through onClick.
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("档案资料");

        DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd");

        // The first load sends an empty date, the same call onNewIntent makes; only a day picked
        // in the popup passes a real date.
        getUserData("");

    }

    /**
     * Shared by getUserData and the calendar request: each stores its loading dialog here, and
     * each callback closes whatever this field holds when the callback runs.
     */
    private Dialog dialog;
    /**
     * Holds the most recently parsed record and is replaced on every successful parse.
     */
    private ArchiversBean bean;

    /**
     * Sends day as the "date" query value and applies the result in the callback. On a non-zero
     * code, only the loading dialog is closed: no message is shown and the views keep their text,
     * unlike the calendar request, which shows a toast.
     */
    private void getUserData(String day) {
        dialog = LoadingDialogUtils.createLoadingDialog(this, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("date", day);
        HttpUtils.getInstance().GET("/api/visualHealthRecord", hashMap, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object obj) {
                // The dialog is closed before the code check, so it also goes away when the
                // request fails.
                LoadingDialogUtils.closeDialog(dialog);
                if (code == 0) {
                    try {
                        // The measurement fields are cleared first, so a value the record lacks
                        // does not keep the previous date's text. An empty body returns before
                        // parsing: name, fill time and the summary line keep their previous text, and
                        // qZuoyanLiu, qYouyanLiu and qYouyanShier are not touched.
                        qYouyanYi.setText("");
                        qZuoyanYi.setText("");
                        qYouyanEr.setText("");
                        qZuoyanEr.setText("");
                        qYouyanSan.setText("");
                        qZuoyanSan.setText("");
                        qYouyanSi.setText("");
                        qZuoyanSi.setText("");
                        qYouyanWu.setText("");
                        qZuoyanWu.setText("");
                        qYouyanQi.setText("");
                        qYouyanBa.setText("");
                        qZuoyanBa.setText("");
                        qYouyanJiu.setText("");
                        qZuoyanJiu.setText("");
                        qYouyanShi.setText("");
                        qYouyanShiyi.setText("");
                        if (obj.toString() == null || obj.toString().equals("")) {
                            return;
                        }
                        // The body is parsed into a JSONObject before Gson reads it, so malformed
                        // text throws the JSONException caught below. In that case the measurement
                        // fields stay cleared.
                        JSONObject jsonObject = new JSONObject(obj.toString());
                        Gson gson = new Gson();
                        bean = gson.fromJson(jsonObject.toString(), ArchiversBean.class);
                        bean.getProvince();
                        bean.getCity();
                        bean.getArea();
                        // A createDate of 0 counts as absent. qDizhi then keeps its earlier text,
                        // which can be the day just chosen in the popup.
                        if (bean.getCreateDate() != 0) {

                            qDizhi.setText("填写时间： " + (DateUtil.getDateToString(bean.getCreateDate(), "yyyy-MM-dd HH:mm")));
                        }
                        if (bean.getName() != null) {

                            qName.setText(bean.getName());
                        }
                        // The summary line is built from age, vision state and data source, each
                        // added only when known. For example, age 8, visionState 1 and dataSource
                        // 0 give "8岁 健康状况：近视眼 数据来源：学校".
                        String summary = "";
                        if (bean.getAge() != null) {

                            summary += bean.getAge() + "岁 ";
                        }

                        // A visionState outside 0–5 adds nothing to the summary. The same holds
                        // for a dataSource outside 0–3 in the next switch.
                        switch (bean.getVisionState()) {
                            case 0:
                                summary += "健康状况：正常 ";
                                break;
                            case 1:
                                summary += "健康状况：近视眼 ";
                                break;
                            case 2:
                                summary += "健康状况：远视眼 ";
                                break;
                            case 3:
                                summary += "健康状况：弱视 ";
                                break;
                            case 4:
                                summary += "健康状况：老花 ";
                                break;
                            case 5:
                                summary += "健康状况：其他 ";
                                break;
                        }
                        switch (bean.getDataSource()) {
                            case 0:
                                summary += "数据来源：学校";
                                break;
                            case 1:
                                summary += "数据来源：医院";
                                break;
                            case 2:
                                summary += "数据来源：专业机构";
                                break;
                            case 3:
                                summary += "数据来源：其他";
                                break;
                        }
                        qDizhiEr.setText(summary);
                        // Each field is written only when it is non-null; a null value leaves it
                        // empty.
                        if (bean.getNakedRightEyeDegree() != null) {

                            qYouyanYi.setText(bean.getNakedRightEyeDegree() + "");
                        }
                        if (bean.getNakedLeftEyeDegree() != null) {

                            qZuoyanYi.setText(bean.getNakedLeftEyeDegree() + "");
                        }
                        if (bean.getVisionCorrectRight() != null) {

                            qYouyanEr.setText(bean.getVisionCorrectRight() + "");
                        }
                        if (bean.getVisionCorrectLeft() != null) {

                            qZuoyanEr.setText(bean.getVisionCorrectLeft() + "");
                        }
                        if (bean.getGlassRightDiopter() != null) {

                            qYouyanSan.setText(bean.getGlassRightDiopter() + "");
                        }
                        if (bean.getGlassLeftDiopter() != null) {

                            qZuoyanSan.setText(bean.getGlassLeftDiopter() + "");
                        }
                        if (bean.getGlassRightAstigmatism() != null) {

                            qYouyanSi.setText(bean.getGlassRightAstigmatism() + "");
                        }
                        if (bean.getGlassLeftAstigmatism() != null) {

                            qZuoyanSi.setText(bean.getGlassLeftAstigmatism() + "");
                        }
                        if (bean.getGlassRightAxial() != null) {

                            qYouyanWu.setText(bean.getGlassRightAxial() + "");
                        }
                        if (bean.getGlassLeftAxial() != null) {

                            qZuoyanWu.setText(bean.getGlassLeftAxial() + "");
                        }
                        if (bean.getVisionCorrectPupillary() != null) {

                            qYouyanQi.setText(bean.getVisionCorrectPupillary() + "");
                        }
                        if (bean.getOcularAxisRight() != null) {

                            qYouyanBa.setText(bean.getOcularAxisRight() + "");
                        }
                        if (bean.getOcularAxisLeft() != null) {

                            qZuoyanBa.setText(bean.getOcularAxisLeft() + "");
                        }
                        if (bean.getVisionLoadPositive() != null) {

                            qYouyanJiu.setText(bean.getVisionLoadPositive() + "");
                        }
                        if (bean.getVisionLoadNegative() != null) {

                            qZuoyanJiu.setText(bean.getVisionLoadNegative() + "");
                        }
                        if (bean.getMediationRange() != null) {

                            qYouyanShiyi.setText(bean.getMediationRange() + "");
                        }
                        // Both values are required. If either is null the field stays empty. The
                        // shown form is "nra/pra".
                        if (bean.getNra() != null && bean.getPra() != null) {

                            qYouyanShi.setText(bean.getNra() + "/" + bean.getPra() + "");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
        // Binding needs the content view already set, because the binding searches the window's
        // decor view. It fills the fields above and connects onClick.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back_rl, R.id.tv_right, R.id.iv_back, R.id.dianjirili})
    public void onClick(View view) {
        // All four bound clickable views route here through the binding's listeners and are told
        // apart by id.
        switch (view.getId()) {
            // The back area and the back arrow both close the activity.
            case R.id.back_rl:
            case R.id.iv_back:
                finish();
                break;
            case R.id.dianjirili:
                // These are read at tap time. The day of month is passed only to the popup, and it
                // is not part of the request.
                int year = DateUtils.getYear();
                int month = DateUtils.getMonth();
                int currentDayOfMonth = DateUtils.getCurrentDayOfMonth();
                dialog = LoadingDialogUtils.createLoadingDialog(this, "");
                DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM");
                HashMap<String, String> hashMap = new HashMap<>();
                // The date is plain concatenation with no zero padding, so a month of 7 is sent
                // ending in "-7", not "-07".
                hashMap.put("date", year+"-"+month);
                HttpUtils.getInstance().GET("/api/visualHealthRecord/existsByDay",
                        hashMap, new HttpUtils.CallBack() {
                            @Override
                            public void onCallback(int code, String msg, Object obj) {
                                LoadingDialogUtils.closeDialog(dialog);
                                if (code == 0) {

                                    // On a null or empty body the dialog is already closed and no
                                    // popup is shown.
                                    if (obj == null || obj.toString().equals("")) {
                                        return;
                                    }
                                    try {
                                        // The body goes through a JSONArray and then Gson into a
                                        // List<String>. Any exception here is printed and the
                                        // popup is not shown.
                                        JSONArray jsonArray = new JSONArray(obj.toString());
                                        Gson gson = new GsonBuilder().create();
                                        Type stringListType = new TypeToken<List<String>>() {
                                        }.getType();
                                        List<String> userList = gson.fromJson(jsonArray.toString(), stringListType);
                                        showPropwindow(year, month, currentDayOfMonth, userList);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On a non-zero code the server's message is shown as a toast.
                                    ToastUtils.showCenter(msg);
                                }
                            }
                        });

                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ArchivesActivityM.class));
                break;
            default:
                break;
        }
    }

    private MyPopWindow myPopWindow;

    /**
     * Builds the popup only on the first call. Later calls just toggle it: they show it if hidden
     * or dismiss it if showing. Their year, month, day and list are not used, so the popup keeps
     * the values from the first request.
     */
    private void showPropwindow(int year, int month, int currentDayOfMonth, List<String> lists) {

        if (myPopWindow == null) {
            myPopWindow = new MyPopWindow(ArchivesNewActivityM.this,
                    year, month, currentDayOfMonth, 1, lists);
            //显示窗口
            myPopWindow.showPopupWindow(dianjirili); //设置layout在PopupWindow中显示的位置
            // The listener is registered once, at creation. Each picked time string updates the
            // label and becomes the date sent to getUserData.
            myPopWindow.setTimeListener(new MyPopWindow.timeListener() {
                @Override
                public void time(String time) {
                    // The label shows the chosen day right away. getUserData later replaces it
                    // only if the record has a non-zero createDate.
                    qDizhi.setText("填写时间： " + time);
                    getUserData(time);
                }
            });
        } else if (!myPopWindow.isShowing()) {
            myPopWindow.showPopupWindow(dianjirili);
        } else {
            myPopWindow.dismiss();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads with an empty date, as initView does, so a reused instance stops showing any day
        // chosen in the popup.
        getUserData("");

    }
}
