/*
 * Shows a month calendar in a grid and sends the chosen date, as a yyyy-MM-dd string, together
 * with the cached user's id to the getVisionInfo endpoint. initData reads the cached user and
 * today's year, month and day, builds the 6×7 day table, fills the grid and sends the first
 * request. The arrow buttons step the year and month and rebuild the grid. The adapter reports a
 * picked day through ri, which rebuilds the date string and requests again. year, month,
 * selectedDay, days and data are the state these steps share.
 */
package com.smart.tonglijia.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.adapter.DateAdapter;
import com.smart.tonglijia.base.BaseFragment;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.DateUtil;
import com.smart.tonglijia.utils.DateUtils;

import java.util.HashMap;

public class Fragment2 extends BaseFragment implements DateAdapter.riqi {
    /*视力第二个页面*/
    private DateAdapter dateAdapter;
    @BindView(R.id.record_gridView)
    GridView recordGridView;
    @BindView(R.id.sjbb_iv_zuo)
    ImageView sjbbIvZuo;
    @BindView(R.id.sjbb_tv_riqi)
    TextView sjbbTvRiqi;
    @BindView(R.id.sjbb_iv_you)
    ImageView sjbbIvYou;
    @BindView(R.id.sjbb_tv_time)
    TextView sjbbTvTime;
    //当前年
    private int year;
    //当前月
    private int month;
    //当前天
    private int selectedDay;
    //当前月份的日期表格(6行7列)
    private int days[][] = new int[6][7];
    private Dialog dialog;
    private TongLiJiaUserinfoBean bean;
    private String data;

    @Override
    public int initLayout() {
        return R.layout.fragment_two;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // bean must be present in Hawk under "userinfo", because getData calls bean.getId()
        // without checking it.
        bean = Hawk.get("userinfo");
        year = DateUtils.getYear();// 获取当前时间 -年
        month = DateUtils.getMonth();// 月
        selectedDay = DateUtils.getCurrentDayOfMonth();// 当前日
        days = DateUtils.getDayOfMonthFormat(year, month);
        // data starts as today's date in yyyy-MM-dd form; days is built before setAdapter because
        // the adapter receives that table.
        data = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd");
        setAdapter();
        getData();
    }

    private void getData() {
        // The request carries time and uid as strings; the numeric id is turned into text by
        // string concatenation.
        HashMap map = new HashMap<>();
        map.put("time", data);
        map.put("uid", bean.getId() + "");
        HttpUtils.getInstance().POST("vision-web/api/v1/vision/getVisionInfo", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
            }
        });


    }

    /**
     * Called by the adapter through DateAdapter.riqi; it uses the currently shown year and month,
     * so a day picked after paging is dated in the displayed month. Month and day are zero-padded
     * to two digits: month 3 and day 7 give year + "-03" + "-07".
     */
    @Override
    public void ri(int day) {
        selectedDay = day;
        String stringm;
        if (month < 10) {
            stringm = "-0" + month;
        } else {
            stringm = "-" + month;
        }
        String stringd;
        if (selectedDay < 10) {
            stringd = "-0" + selectedDay;
        } else {
            stringd = "-" + selectedDay;
        }
        data = year + stringm + stringd;
        getData();
    }


    /**
     * The arrows only change the displayed month; selectedDay and data stay as they were, so no
     * request is sent until a day is picked.
     */
    @OnClick({R.id.sjbb_iv_zuo, R.id.sjbb_iv_you})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sjbb_iv_zuo:
                days = prevMonth();
                setAdapter();
                break;
            case R.id.sjbb_iv_you:
                days = nextMonth();
                setAdapter();
                break;
        }
    }

    /**
     * Builds a new adapter for the current days table on each call, passing zeros and nulls for
     * its remaining arguments. It then registers this fragment as the adapter's day callback. The
     * grid itself is disabled, so day selection relies on the adapter calling ri.
     */
    private void setAdapter() {
        dateAdapter = new DateAdapter(getContext(), days, year, month, selectedDay, 0, null,
                0, null);
        dateAdapter.setRiqi(this);
        recordGridView.setAdapter(dateAdapter);
        recordGridView.setVerticalSpacing(20);
        recordGridView.setEnabled(false);
        setTile();

    }

    private void setTile() {
        // The month is not padded here, so month 3 shows as year + "年3月", unlike the "-03" used in
        // request dates.
        String time = year + "年" + month + "月";
        sjbbTvRiqi.setText(time);
    }


    /***
     * 下一个月
     *
     * @return
     */
    private int[][] nextMonth() {
        // December rolls over to January of the next year; days is assigned here as well as
        // returned.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        return days = DateUtils.getDayOfMonthFormat(year, month);
    }

    /***
     * 上一个月
     *
     * @return
     */
    private int[][] prevMonth() {
        // January rolls back to December of the previous year, mirroring nextMonth.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        return days = DateUtils.getDayOfMonthFormat(year, month);
    }


}
