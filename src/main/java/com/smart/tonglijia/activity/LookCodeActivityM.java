/*
 * Displays an image and closes on any interaction. Tapping the image calls onClick, and any other
 * touch the activity itself receives calls onTouchEvent; both call finish. The layout comes from
 * initLayout and the views are bound in onCreate, while initView and initData do nothing.
 */
package com.smart.tonglijia.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;

public class LookCodeActivityM extends MBaseActivity {
    @BindView(R.id.showCode)
    ImageView showCode;
String file;
    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_look_code;
    }

@Override
public boolean onTouchEvent(MotionEvent event) {
        finish();
    return super.onTouchEvent(event);
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, where the layout from initLayout is set,
        // so the required views exist.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.showCode)
    public void onClick() {
        finish();
    }
}
