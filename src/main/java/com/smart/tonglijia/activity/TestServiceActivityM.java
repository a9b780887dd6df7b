/*
 * Test screen that shows a number pushed by broadcast. initView registers UpdataUi for the
 * "updateUI" action, and onDestroy unregisters it. Each broadcast that carries a "number" string
 * extra replaces the text view's contents. Of the three buttons given this click listener, only
 * btn_start does anything, showing a toast. The back key is swallowed.
 */
package com.smart.tonglijia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.utils.ToastUtils;

public class TestServiceActivityM extends MBaseActivity implements View.OnClickListener{

    public UpdataUi updataUi;
    public final static String UPDATEUI="updateUI";
    TextView textView;

    private boolean ToGrantAuthorization=false;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_white).setOnClickListener(this);
        findViewById(R.id.btn_stop).setOnClickListener(this);

        textView=findViewById(R.id.tv_number);

        updataUi=new UpdataUi();
        // Registered here and removed in onDestroy, so the receiver only updates textView while
        // the activity exists.
        registerReceiver(updataUi,new IntentFilter(UPDATEUI));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_testservice;
    }

    @Override
    protected void onDestroy() {

        unregisterReceiver(updataUi);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.btn_start){

            ToastUtils.showCenter("拉起支付宝");

        }
    }


    /**
     * Overriding without calling super makes the back key do nothing; the screen has no back
     * control of its own.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Leaves the text unchanged when the extra is absent or not a string, since getString then
     * yields null.
     */
    private class UpdataUi extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context,Intent intent)
        {
            Bundle bundle = intent.getExtras();
            if(bundle.getString("number")!=null)
                textView.setText(intent.getExtras().getString("number"));
        }
    }
}
