/*
 * Describes one message category with a local icon resource, a title and a description, and
 * supplies a fixed list of such categories.
 */
package com.pellatra.frame_ui.bean.mine;

import com.pellatra.frame_ui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageBean implements Serializable {

    public int id;
    public String name;
    public String icon;
    public String title;
    public String desc;
    public int resIcon;

    public MessageBean(int resIcon, String title, String desc) {
        this.resIcon = resIcon;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Builds a new list on every call with four entries in fixed order: questions and answers,
     * order notices, system notices and activity notices. The id, name and icon fields stay at 0
     * or null because the constructor fills only resIcon, title and desc.
     */
    public static List<MessageBean> getMessageList() {
        List<MessageBean> mList = new ArrayList<>();
        mList.add(new MessageBean(R.mipmap.icon_msg_question, "问答", "您收到一条新的问题解答"));
        mList.add(new MessageBean(R.mipmap.icon_msg_order, "订单通知", "您的订单正在配送中..."));
        mList.add(new MessageBean(R.mipmap.icon_msg_system, "系统通知", "您收到一条新的系统更新通知..."));
        mList.add(new MessageBean(R.mipmap.icon_msg_activity, "活动通知", "您预约的商品马上就开始秒杀了..."));
        return mList;
    }

}
