/*
 * Shows a centered dialog with a caller-supplied bitmap in its image view and a text value in the
 * mac view, closed by the sing_bt button. The constructor binds the views before filling them,
 * since codeIv and mac are ButterKnife fields that stay null until bind runs.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CodeDialog extends Dialog {
    @BindView(R.id.sing_title)
    TextView singTitle;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.sing_bt)
    Button singBt;
    @BindView(R.id.mac)
    TextView mac;
    private Bitmap mBitmap;

    /**
     * bitmap goes straight to setImageBitmap and macValue to setText; singTitle is left as the
     * layout defines it.
     */
    public CodeDialog(Context context, Bitmap bitmap, String macValue) {
        super(context, R.style.CommonDialogStyle_new);
        setContentView(R.layout.dialog_code);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);
        ButterKnife.bind(this);
        mBitmap = bitmap;
        codeIv.setImageBitmap(bitmap);
        mac.setText(macValue);
    }

    @OnClick(R.id.sing_bt)
    public void onClick() {
        dismiss();
    }
}
