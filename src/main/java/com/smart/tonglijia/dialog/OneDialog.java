/*
 * Shows a centered XPopup panel that runs a fixed two-step progress sequence on timers, without
 * checking any device. onCreate binds the views against the layout from getImplLayoutId and starts
 * showHandler, which completes the first step at 5 seconds and the second at 10 seconds.
 */
package com.smart.tonglijia.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.smart.tonglijia.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 一键检测
 */
public class OneDialog extends CenterPopupView {

    @BindView(R.id.one_1_pg)
    ProgressBar one1Pg;
    @BindView(R.id.one_1_iv)
    ImageView one1Iv;
    @BindView(R.id.one_1_tv)
    TextView one1Tv;
    @BindView(R.id.one_1_iv_2)
    ImageView one1Iv2;
    @BindView(R.id.one_2_pg)
    ProgressBar one2Pg;
    @BindView(R.id.one_2_iv)
    ImageView one2Iv;
    @BindView(R.id.one_2_tv)
    TextView one2Tv;
    @BindView(R.id.one_2_iv_2)
    ImageView one2Iv2;

    public OneDialog(Context context) {
        super(context);
    }

    /**
     * 通过onCreate可以获取到PopupView上所有子控件
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding follows super.onCreate, when the layout named by getImplLayoutId is in place
        // under the root view.
        View view = getRootView();
        ScreenAdapterTools.getInstance().loadView(view);
        ButterKnife.bind(this,view);
        //自动处理弹窗变化
        showHandler();
    }

    private void showHandler() {
        // Handler() takes the Looper of the thread running onCreate, so both runnables touch the
        // views on that thread.
        Handler handler = new Handler();
        //校正完成
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //状态变化
                one1Pg.setVisibility(View.GONE);
                one1Iv2.setVisibility(View.VISIBLE);
                // Marks the first step's icon and label as selected, alongside hiding its progress
                // bar and showing its second icon.
                one1Iv.setSelected(true);
                one1Tv.setSelected(true);

                //连接
                one2Pg.setVisibility(View.VISIBLE);
            }
        },5000);
        //连接完成
        handler.postDelayed(new Runnable() {
            // Both delays count from the same moment, so this step runs 5 seconds after the first,
            // at 10 seconds, and sets the label to its connected text.
            @Override
            public void run() {
                //状态变化
                one2Pg.setVisibility(View.GONE);
                one2Iv2.setVisibility(View.VISIBLE);
                one2Tv.setSelected(true);
                one2Iv.setSelected(true);
                one2Tv.setText("连接成功");
            }
        },10000);

    }


    /**
     * 设置自定义布局，引用dialog_one
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_one;
    }


}
