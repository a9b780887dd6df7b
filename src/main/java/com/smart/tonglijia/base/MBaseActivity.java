/*
 * Base for activities that registers each one with ActivityCollectorUtil, styles the status bar,
 * sets the subclass's layout and binds its views, then runs initData and initView in that order.
 * Subclasses supply the layout id and the status bar switch. The protected startActivity helpers
 * launch an activity by the class of a given instance.
 */
package com.smart.tonglijia.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.smart.tonglijia.utils.ActivityCollectorUtil;
import com.smart.tonglijia.utils.StatusBarUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public abstract class MBaseActivity extends FragmentActivity {
    public abstract int StatusBar();
    public abstract int initLayout();
    public abstract void initData();
    public abstract void initView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers every activity in the collector; onDestroy removes it again.
        ActivityCollectorUtil.addActivity(this);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用暗色调
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FAFAFA"));
        StatusBarUtil.setImmersiveStatusBar(this, false);
        // A non-zero StatusBar() selects Flyme's flag for the status bar font and icons; zero
        // selects the system flag of Android 6.0.
        if (StatusBar() != 0) {
            StatusBarUtil.setStatusBarFontIconDark(this, StatusBarUtil.TYPE_FLYME);
        } else {
            StatusBarUtil.setStatusBarFontIconDark(this, StatusBarUtil.TYPE_M);
        }
        // initLayout is called twice here and must return the same id; 0 skips setContentView and
        // the screen rescaling.
        if (initLayout() != 0) {
            setContentView(initLayout());
            ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        }
        // Binding comes after setContentView because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        initData();
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Only the instance's class is used; the instance itself is not passed on.
     */
    protected void startActivity(Activity activity) {
        startAct(new Intent(this, activity.getClass()));
    }

    protected void startActivity(Activity activity, Bundle data) {
        Intent intent = new Intent(this, activity.getClass());
        // putExtras copies the Bundle's entries into the Intent, so changes made to data
        // afterwards do not reach the started activity.
        intent.putExtras(data);
        startAct(intent);
    }

    private void startAct(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, which balances the addActivity call in onCreate.
        ActivityCollectorUtil.removeActivity(this);
        super.onDestroy();
    }

}
