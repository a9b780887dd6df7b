/*
 * Pairs an order status label with a time string, and getDialogOrderStatus supplies a fixed status
 * timeline.
 */
package com.pellatra.frame_ui.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {

    public String statusName;
    public String datetime;

    public OrderBean(String statusName, String datetime) {
        this.statusName = statusName;
        this.datetime = datetime;
    }

    /**
     * Entries run newest first, from the delivery step at 17:45 back to the order-placed step at
     * 11:23. A list read top to bottom therefore meets the latest status first.
     */
    public static List<OrderBean> getDialogOrderStatus() {
        List<OrderBean> list = new ArrayList<>();
        list.add(new OrderBean("商品配送中", "17:45"));
        list.add(new OrderBean("商品准备完成", "13:12"));
        list.add(new OrderBean("商品准备中", "12:50"));
        list.add(new OrderBean("订单审核通过", "12:41"));
        list.add(new OrderBean("下单成功", "11:23"));
        return list;
    }

}
