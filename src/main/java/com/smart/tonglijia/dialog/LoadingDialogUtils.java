/*
 * Builds a loading dialog from the dialog_loading layout and shows it immediately. The caller
 * keeps the returned Dialog and later passes it to closeDialog to remove it.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.smart.tonglijia.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 加载中Dialog
 */
public class LoadingDialogUtils {

    /**
     * 创建并显示加载中Dialog, 点外面不取消; 调用处都传空的 msg, 只显示转圈
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // The inflated view goes through the screen adaptation tool before it is set as the
        // dialog's content.
        ScreenAdapterTools.getInstance().loadView(view);
        Dialog dialog = new Dialog(context, R.style.CommonDialogStyle_new);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 关闭加载中Dialog
     */
    public static void closeDialog(Dialog dialog) {
        // The dialog passed here must be the non-null one returned by createLoadingDialog.
        dialog.dismiss();
    }
}
