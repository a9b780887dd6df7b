/*
 * Feeds a 42-cell month grid to an AdapterView, drawing each cell as a day number whose colour,
 * visibility and background depend on mType. The constructor flattens the day table row by row.
 * getView hides leading values above 20 and trailing values below 15 as neighbouring-month days,
 * then styles in-month cells from selectedDay, mList, mTime or mListbean according to the type. A
 * click on an in-month cell hands the day to the registered riqi listener and records it as
 * selectedDay, so setRiqi must be called before clicks report anything.
 */
package com.smart.tonglijia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.bean.LikeBean;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 日历界面展示适配器
 */
public class DateAdapter extends BaseAdapter {
    private Context context;
    // 日期-天
    private int[] dayss = new int[42];
    // 被选中的日期
    private int selectedDay;
    // 日历当前年份
    private int year;
    // 记录日历当前月份
    private int month;
    // 获取的数据类型
    private int mType;
    // 日期集合
    private List<String> mList;
    /**
     * Used only by type 2, where it picks the selected day's background from three bands: below
     * 10800, 10800 to 17999, and 18000 or more.
     */
    private int mTime;
    /**
     * Used only by type 3, where each entry's date is compared with a key built from year, month
     * and the cell's day.
     */
    private List<LikeBean> mListbean;

    public DateAdapter(Context context, int[][] days, int year, int month, int selectedDay, int mType, List<String> mList, int time, List<LikeBean> listBean) {
        this.context = context;
        // Copies the table row-major, so days[1][0] lands at index 7; more than 42 values in total
        // throws ArrayIndexOutOfBoundsException, and fewer leave trailing zeros.
        int index = 0;
        for (int i = 0; i < days.length; i++) {
            for (int j = 0; j < days[i].length; j++) {
                dayss[index] = days[i][j];
                index++;
            }
        }
        this.selectedDay=selectedDay;
        this.year = year;
        this.month = month;
        this.mType = mType;
        this.mList = mList;
        this.mTime=time;
        this.mListbean=listBean;
    }

    @Override
    public int getCount() {
        // The count is fixed at 42, however many days the constructor copied.
        return dayss.length;
    }

    @Override
    public Object getItem(int position) {
        return dayss[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cell recorded for the selected day; in type 0 the click handler clears its background when
     * another day is picked.
     */
    private View selectedView;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_rili, null);
            ScreenAdapterTools.getInstance().loadView(view);
            holder = new ViewHolder();
            holder.date_item = view.findViewById(R.id.date_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A reused cell may have been hidden and greyed for another month's day.
        holder.date_item.setVisibility(View.VISIBLE);
        holder.date_item.setTextColor(context.getResources().getColor(R.color.black));
        // 设置上个月的日期
        if (i < 7) {
            if (dayss[i] > 20) {
                holder.date_item.setTextColor(Color.rgb(204, 204, 204));
                holder.date_item.setVisibility(View.INVISIBLE);
            }
        }
        // 设置下个月的日期
        if (i > 20) {
            if (dayss[i] < 15) {
                holder.date_item.setTextColor(Color.rgb(204, 204, 204));
                holder.date_item.setVisibility(View.INVISIBLE);
            }
        }
        // mType chooses the styling; any other value keeps the black or grey default set above.
        switch (mType) {
            case 0:
                // Type 0 only records the selected cell at bind time; its highlight is drawn by
                // the click handler.
                if (selectedDay == dayss[i]) {
                    selectedView = holder.date_item.getRootView();
                }
                break;
            case 1:
                // Type 1 greys every cell, then turns it teal when any string's third
                // dash-separated part equals the day with or without one leading zero, so 2 and 02
                // both match day 2; month and year are not compared, and a string with fewer than
                // two dashes throws ArrayIndexOutOfBoundsException.
                holder.date_item.setTextColor(Color.rgb(204, 204, 204));
                if (mList != null) {
                    for (String temp : mList) {
                        String[] date = temp.split("-");
                        if (date[2].equals("" + dayss[i]) || date[2].equals("0" + dayss[i])) {
                            holder.date_item.setTextColor(Color.rgb(14, 146, 142));
                        }
                    }
                }
                break;
            case 2:
                // Type 2 styles only the selected day, with white text on a background chosen by
                // mTime; for example 12000 falls in the middle band and gets ic_ludian.
                if (selectedDay == dayss[i]) {
                    holder.date_item.setTextColor(Color.rgb(255, 255, 255));
                    if (mTime < 10800) {
                        holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_hondian));
                    } else if (10800 <= mTime && mTime < 18000) {
                        holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_ludian));
                    } else {
                        holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_landian));
                    }
                }
                break;
            case 3:
                // Type 3 builds the cell's key for each entry, zero-padding month and day to two
                // digits, so month 3 and day 7 give year-03-07. A matching entry with a non-zero
                // total gets a background from the same bands as type 2, and a later match
                // overrides an earlier one.
                for (int j = 0; j <mListbean.size(); j++) {
                    String mId;
                    if (dayss[i] < 10 ) {
                        if (month < 10) {
                            mId=year+"-0"+month+"-0"+dayss[i];
                        }else {
                            mId=year+"-"+month+"-0"+dayss[i];
                        }
                    }else {
                        if (month < 10) {
                            mId=year+"-0"+month+"-"+dayss[i];
                        }else {
                            mId=year+"-"+month+"-"+dayss[i];
                        }
                    }
                    if (mId.equals(mListbean.get(j).getDate())) {
                        int time = mListbean.get(j).getTotal().getSeconds();
                        if (time != 0) {
                            if (time < 10800) {
                                holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_hondian));
                            } else if (10800 <= time && time < 18000) {
                                holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_ludian));
                            } else {
                                holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.ic_landian));
                            }
                        }
                    }
                }
                break;
            case 4:
                // Clearing first keeps a recycled cell from showing the previous selection's
                // background.
                holder.date_item.setBackground(null);
                if (selectedDay == dayss[i]) {
                    holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.riqi_bg));
                    selectedView = holder.date_item.getRootView();
                }
                break;

        }
        holder.date_item.setText(dayss[i] + "");
        // The listener captures this position and holder, so each bind gives a recycled view a
        // fresh listener.
        holder.date_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 排除上个月的日期
                if (i < 7) {
                    if (dayss[i] > 20) {
                        ToastUtils.showCenter("请选择当月日期");
                        return;
                    }
                }
                // 排除下个月的日期
                if (i > 20) {
                    if (dayss[i] < 15) {
                        ToastUtils.showCenter("请选择当月日期");
                        return;
                    }
                }
                // Without a listener a click does nothing at all, and selectedDay stays unchanged.
                if (riqi != null) {
                    // In type 0 the highlight is moved directly on the views: riqi_bg goes onto
                    // this cell and the previous cell's background is cleared, with no rebind.
                    if (mType == 0 && selectedView != view) {
                        holder.date_item.setBackground(context.getResources().getDrawable(R.mipmap.riqi_bg));
                        selectedView.setBackground(null);
                        selectedView = view;
                    }
                    // selectedDay is updated after the listener runs; other cells keep their bound
                    // styling until the grid is redrawn.
                    riqi.ri(dayss[i]);
                    selectedDay = dayss[i];
                }
            }
        });
        return view;
    }

    public void setRiqi(riqi riqi) {
        this.riqi = riqi;
    }

    class ViewHolder {
        TextView date_item;
    }

    public riqi riqi;

    /**
     * Callback that receives the clicked in-month day number.
     */
    public interface riqi {
        void ri(int date);
    }


    public List<String> getmList() {
        return mList;
    }

    /**
     * A new list only affects type 1 colouring on cells bound after this call.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
    }


}
