/*
 * Holds one flash-sale time slot with its status text and selected flag, and builds a fixed list
 * of four slots.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeckillTimerBean implements Serializable {

    public String time;
    public String status;
    public boolean select;

    public SeckillTimerBean(String time, String status, boolean select) {
        this.time = time;
        this.status = status;
        this.select = select;
    }

    /**
     * Builds a new list on each call; the slots run every two hours from 08:00 to 14:00, and only
     * the first is selected.
     */
    public static List<SeckillTimerBean> getSeckillTimer() {
        List<SeckillTimerBean> list = new ArrayList<>();
        list.add(new SeckillTimerBean("08:00", "已开抢", true));
        list.add(new SeckillTimerBean("10:00", "抢购中", false));
        list.add(new SeckillTimerBean("12:00", "即将开始", false));
        list.add(new SeckillTimerBean("14:00", "即将开始", false));
        return list;
    }

}
