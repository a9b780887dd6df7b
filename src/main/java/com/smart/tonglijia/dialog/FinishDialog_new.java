/*
 * Shows a centered confirmation dialog with a message and two buttons and reports the pressed
 * button through FinishCallBack. The constructor binds the layout and sets the message; onClick
 * reports 1 for bt and 0 for bt_quxiao.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 完成按钮弹窗
 */
public class FinishDialog_new extends Dialog {


    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.bt_quxiao)
    Button btQuxiao;
    /**
     * 点击按钮回调：确定为1，取消为0
     */
    public FinishCallBack finishCallBack;
    /**
     * msg goes into tv, which is null until ButterKnife.bind runs, so binding must come first.
     */
    public FinishDialog_new(Context context,String msg) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_finish);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);
        ButterKnife.bind(this);
        tv.setText(msg);

    }

    public void setFinishCallBack(FinishCallBack finishCallBack) {

        this.finishCallBack = finishCallBack;

    }

    @OnClick({R.id.bt, R.id.bt_quxiao})
    public void onClick(View v) {

        // Neither branch dismisses the dialog, and with no callback set a tap has no effect.
        switch (v.getId()) {
            case R.id.bt:
                if (finishCallBack != null) {
                    finishCallBack.finishdialog(1);
                }
                break;
            case R.id.bt_quxiao:
                if (finishCallBack != null) {
                    finishCallBack.finishdialog(0);
                }
                break;
        }

    }

   public interface FinishCallBack {
        void finishdialog(int record);
    }
}
