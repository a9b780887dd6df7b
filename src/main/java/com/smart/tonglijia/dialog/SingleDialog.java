/*
 * Shows a centered dialog with a title and one text field. Tapping the button passes the trimmed
 * text, along with the type given at construction, to the registered callback and closes the
 * dialog. Empty input only shows a toast.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 单个参数修改Dialog
 */
public class SingleDialog extends Dialog implements View.OnClickListener {

    private TextView singTitle;
    private EditText singEt;
    private Button singBt;
    private singCallback singCallback;

    private int mType;
    //传进来的参数名称
    private String mTitle;

    /**
     * type 原样交给回调, 用来区分修改的是哪一项: 1 所在学校, 2 姓名, 4 瞳距, 11 调节幅度
     */
    public SingleDialog(Context context, int type, String title) {
        super(context, R.style.CommonDialogStyle_new);
        setContentView(R.layout.dialog_single);
        // Scales the inflated layout for the screen before the views are looked up and filled.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);
        singTitle = findViewById(R.id.sing_title);
        singEt = findViewById(R.id.sing_et);
        singBt = findViewById(R.id.sing_bt);
        this.mType = type;
        this.mTitle = title;
        singTitle.setText(title);
        singBt.setOnClickListener(this);
    }

    /**
     * Must be called before the user can tap the button, because onClick calls the callback
     * directly.
     */
    public void setSingCallback(singCallback singCallback) {
        this.singCallback = singCallback;
    }

    /**
     * 内容不能为空. 把去掉首尾空格的内容交给回调并关闭
     */
    @Override
    public void onClick(View v) {
        // Input of only spaces counts as empty, so "  " shows the toast and the dialog stays open.
        if (singEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入" + mTitle + "内容");
            return;
        }
        singCallback.sing(mType, singEt.getText().toString().trim());
        // Runs only after the callback has returned, so the callback still sees the dialog
        // showing.
        dismiss();
    }

    /**
     * 收到Dialog的类型和输入的内容
     */
    public interface singCallback {
        void sing(int type, String data);
    }
}
