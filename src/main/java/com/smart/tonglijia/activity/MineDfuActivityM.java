/*
 * An activity that sets no layout or setup of its own; each override returns 0 or does nothing.
 */
package com.smart.tonglijia.activity;

import com.smart.tonglijia.base.MBaseActivity;

public class MineDfuActivityM extends MBaseActivity {
    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }
}
