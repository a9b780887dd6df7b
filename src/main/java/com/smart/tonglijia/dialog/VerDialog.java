/*
 * Shows OTA upgrade progress in a centered dialog. The caller drives it by calling startProgress
 * for each step, setProgressBarValue as work moves on, and retryStart on failure. The close button
 * is visible only after retryStart.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * OTA升级进度Dialog: 下载和写入时显示进度, 不能取消; 下载失败后显示失败并可关闭, 关闭后可重新升级
 */
public class VerDialog extends Dialog implements View.OnClickListener {

    private TextView verTitle;
    private TextView verStatus;
    private ProgressBar verProgress;
    private TextView verPercent;
    private Button verClose;

    public VerDialog(Context context, String title) {
        // Uses a different style from the single-input dialog.
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_ver);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);
        verTitle = findViewById(R.id.ver_title);
        verStatus = findViewById(R.id.ver_status);
        verProgress = findViewById(R.id.ver_progress);
        verPercent = findViewById(R.id.ver_percent);
        verClose = findViewById(R.id.ver_close);
        verTitle.setText(title);
        verClose.setOnClickListener(this);
        // With cancel turned off, back and outside taps do nothing. The dialog stays up until the
        // close button shown by retryStart is tapped or the caller dismisses it.
        setCancelable(false);
    }

    /**
     * 进入进度状态, status 为当前步骤, 如 "正在下载", "正在写入"
     */
    public void startProgress(String status) {
        verStatus.setText(status);
        verProgress.setVisibility(View.VISIBLE);
        verPercent.setVisibility(View.VISIBLE);
        // Hides the close button so a running step cannot be closed from the dialog.
        verClose.setVisibility(View.GONE);
    }

    /**
     * 进度, 0-100
     */
    public void setProgressBarValue(int value) {
        verProgress.setProgress(value);
        // The value is not range-checked. The bar stays within its own bounds, but the text shows
        // the raw number, so 150 reads "150%".
        verPercent.setText(value + "%");
    }

    /**
     * 下载失败: 提示失败, 显示关闭按钮, 可以关闭后重新升级
     */
    public void retryStart() {
        verStatus.setText("下载失败，请关闭后重试");
        verProgress.setVisibility(View.GONE);
        verPercent.setVisibility(View.GONE);
        verClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the close button has this listener, so any click here means close.
        dismiss();
    }
}
