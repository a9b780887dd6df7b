/*
 * Shows a centered dialog from the dialog_banbenxinxi layout, and both its guanbi and
 * yishizuixinbanben views simply dismiss it.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class BanbenXinxiDialog extends Dialog implements View.OnClickListener{


    public BanbenXinxiDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_banbenxinxi);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached in onCreate, which Dialog runs on the first show or create call
        // rather than in the constructor, so the two views respond only from then on.
        findViewById(R.id.guanbi).setOnClickListener(this);
        findViewById(R.id.yishizuixinbanben).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
