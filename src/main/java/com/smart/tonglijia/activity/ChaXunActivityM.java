/*
 * Shows a screen with only a title bar titled 查询. initView looks up the three title-bar views,
 * routes both back views to onClick and sets the title. onClick finishes the activity for either
 * back id and ignores any other id.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;

/**
 * 查询: opened from the hidden right title button of VisionDataActivityM. Only the title bar.
 */
public class ChaXunActivityM extends MBaseActivity implements View.OnClickListener {

    ImageView ivBack;
    RelativeLayout backRl;
    TextView tvTitle;

    @Override
    public int StatusBar() {
        // Returns 0, where the other activities shown return 1; what each value selects is defined
        // by the base class.
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_chaxun;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        backRl = findViewById(R.id.back_rl);
        tvTitle = findViewById(R.id.tv_title);
        // The icon and its surrounding layout share this listener, so a tap on either one closes
        // the screen.
        ivBack.setOnClickListener(this);
        backRl.setOnClickListener(this);
        tvTitle.setText("查询");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            default:
                break;
        }
    }
}
