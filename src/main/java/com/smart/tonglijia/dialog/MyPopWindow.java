/*
 * Shows a month calendar in a popup below an anchor view and reports a tapped day as an unpadded
 * "year-month-day" string to timeListener, dismissing first. The constructor stores the starting
 * year, month, selected day, type and list, builds the grid through DateAdapter and sets the
 * title. The arrows move year and month through prevMonth or nextMonth; type 0 rebuilds the grid
 * at once, other types fetch that month's list from the server and rebuild on the main looper when
 * it returns. year, month, days and mList are shared by every rebuild and by ri.
 */
package com.smart.tonglijia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.smart.tonglijia.R;
import com.smart.tonglijia.adapter.DateAdapter;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.DateUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.List;

public class MyPopWindow extends PopupWindow implements View.OnClickListener, DateAdapter.riqi {

    private ImageView record_left;
    private ImageView record_right;
    private TextView record_title;
    /**
     * 当前月份的日期表（6行7列）
     */
    int[][] days = new int[6][7];
    /**
     * Marked only in the first grid; every grid rebuilt after paging passes 0 to DateAdapter.
     */
    private int selectedDay;

    int year;
    int month;
    private String title;
    DateAdapter dateAdapter;
    int mType;
    /**
     * Replaced by the server reply when paging with a non-zero type; paging with type 0 passes
     * null instead.
     */
    List<String> mList;
    Handler mHandler;
    Dialog dialog;
    public MyPopWindow(Activity context, int mi_year, int mi_month, int currentDay, int type, List<String> list) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set before initview, which hands mContext to DateAdapter.
        mContext = context;

        View root = mInflater.inflate(R.layout.data_ll, null);
        ScreenAdapterTools.getInstance().loadView(root);
        this.year = mi_year;
        this.month = mi_month;
        this.selectedDay = currentDay;
        this.mType = type;
        this.mList = list;
        initview(root);
        // setTile writes to record_title, so it must run after initview has found it.
        setTile();
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup take key events, so back dismisses it.
        setFocusable(true);

        setOutsideTouchable(true);

        update();

        // A transparent background drawable is set so that outside touches can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);
        // Only the network callback uses it, to run adapter and title changes on the main looper.
        mHandler = new Handler(Looper.getMainLooper());

    }

    private void initview(View view) {

        record_gridView = view.findViewById(R.id.record_gridView);

        // Replaces the 6x7 table from the field initializer with the layout of the given month.
        days = DateUtils.getDayOfMonthFormat(year, month);

        dateAdapter = new DateAdapter(mContext, days, year, month, selectedDay, mType,mList,0,null);

        dateAdapter.setRiqi(this);
        record_gridView.setAdapter(dateAdapter);
        record_gridView.setVerticalSpacing(20);
        record_gridView.setEnabled(false);
        record_left = view.findViewById(R.id.record_left);
        record_right = view.findViewById(R.id.record_right);
        record_title = view.findViewById(R.id.record_title);
        record_left.setOnClickListener(this);
        record_right.setOnClickListener(this);
    }

    GridView record_gridView;
    Context mContext;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.record_left:
                //上一个月

                days = prevMonth();
                // Type 0 needs no server data: the grid is rebuilt with a null list and the title
                // updated at once, and break skips getDatedate.
                if (mType==0){
                    dateAdapter = new DateAdapter(mContext, days, year, month, 0, mType,null,0,null);
                    record_gridView.setAdapter(dateAdapter);
                    dateAdapter.setRiqi(this);

                    dateAdapter.notifyDataSetChanged();
                    setTile();
                    break;
                }
                // The old grid and title stay until the reply arrives, though year and month
                // already name the new month.
                getDatedate();
                break;
            case R.id.record_right:
                //下一个月
                days = nextMonth();
                if (mType==0){
                    dateAdapter = new DateAdapter(mContext, days, year, month, 0, mType,null,0,null);
                    record_gridView.setAdapter(dateAdapter);
                    dateAdapter.setRiqi(this);

                    dateAdapter.notifyDataSetChanged();
                    setTile();
                    break;
                }
               getDatedate();
                break;
        }
    }

    /**
     * Sends the month as an unpadded "year-month" query, so month 3 becomes "year-3", with a
     * loading dialog shown until the reply.
     */
    private void getDatedate() {
        dialog = LoadingDialogUtils.createLoadingDialog(mContext,"");//loading
        //请求数据
        //设置Gridview的数据
        HashMap map = new HashMap<>();
        map.put("date", year+"-"+month);
        HttpUtils.getInstance().GET("/api/visualHealthRecord/existsByDay", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {

                // Closed before the code is checked, so the loading dialog also goes away on
                // errors; a non-zero code shows msg as a toast.
                LoadingDialogUtils.closeDialog(dialog);
                if (code == 0) {
                    // An empty reply means no day of the month has a record; the month is still
                    // redrawn.
                    if (data != null) {
                        //处理数据
                        JSONArray jsonArray = null;
                        try {
                            // JSONArray parsing followed by Gson turns a JSON array of strings
                            // into mList; a malformed reply is caught below, leaving the old grid
                            // and title.
                            jsonArray = new JSONArray(data.toString().equals("") ? "[]" : data.toString());
                            Gson gson = new GsonBuilder().create();
                            mList = gson.fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                            }.getType());

                            // Runs on the main looper because it replaces the GridView adapter and
                            // sets the title; days, year and month are read when the runnable
                            // runs.
                            mHandler.post(() -> {
                                dateAdapter = new DateAdapter(mContext, days, year, month, 0, mType,mList,0,null);
                                record_gridView.setAdapter(dateAdapter);
                                // The new adapter gets an anonymous listener behaving like ri
                                // rather than this.
                                dateAdapter.setRiqi(new DateAdapter.riqi() {
                                    @Override
                                    public void ri(int day) {
                                        String date = year+"-"+month+"-"+day;
                                        if(timeListener!=null)
                                        {
                                            dismiss();
                                            timeListener.time(date);
                                        }
                                    }
                                });

                                dateAdapter.notifyDataSetChanged();
                                setTile();
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    ToastUtils.showCenter(msg);
                }

            }
        });
    }

    /**
     * Toggles: a call while shown dismisses instead; otherwise the popup opens directly under
     * parent with no offset.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    final void setTile() {
        title = year + "年" + month + "月";
        record_title.setText(title);
    }

    /**
     * 下个月的日期
     */
    private int[][] nextMonth() {

        // December wraps to January of the next year; any other month just increments.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        days = DateUtils.getDayOfMonthFormat(year, month);
        return days;
    }

    /**
     * 上一个月日期
     */
    private int[][] prevMonth() {
        // January wraps to December of the previous year.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        days = DateUtils.getDayOfMonthFormat(year, month);
        return days;
    }

    public void setTimeListener(timeListener timeListener) {

        this.timeListener = timeListener;
    }

    /**
     * day is the day number that was clicked. The date string is unpadded, so day 5 of month 3
     * gives "year-3-5". Nothing happens when no listener is set.
     */
    @Override
    public void ri(int day) {//点击日历

        String date = year+"-"+month+"-"+day;
        if(timeListener!=null)
        {
            dismiss();
            timeListener.time(date);
        }

    }

    /**
     * Public, so it can be set directly; while null, a tapped day does nothing.
     */
    public timeListener timeListener;

    public interface timeListener {

        void time(String time);
    }
}
