package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.fragment.Fragment1;
import com.smart.tonglijia.fragment.Fragment2;
import com.smart.tonglijia.fragment.Fragment3;
import com.smart.tonglijia.utils.TabFragmentManager;

/**
 * Home screen with three tabs. Tapping tab view i shows fragment i in home_fl.
 */
public class HomePageActivityM extends MBaseActivity {

    private TextView tabShebei;
    private TextView tabShuju;
    private TextView tabWode;

    private Fragment3 fragment3;
    private TabFragmentManager tabFragmentManager;

    @Override
    public int initLayout() {
        return R.layout.activity_homepage;
    }

    @Override
    public int StatusBar() {
        return 1;
    }

    /**
     * initView passes these three views to TabFragmentManager, so they must be assigned before it
     * runs.
     */
    @Override
    public void initData() {
        tabShebei = findViewById(R.id.tab_shebei);
        tabShuju = findViewById(R.id.tab_shuju);
        tabWode = findViewById(R.id.tab_wode);
    }

    @Override
    public void initView() {
        // A recreated activity gets its added tabs back from the fragment manager under their tags; the restored
        // Fragment3 is the one shown, so permission results must go to it.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("2");
        fragment3 = restored != null ? (Fragment3) restored : new Fragment3();
        // The view array and the fragment array are matched by index. Fragment3 must stay third so
        // that the lookup by tag "2" finds it.
        tabFragmentManager = new TabFragmentManager(new View[]{tabShebei, tabShuju, tabWode},
                new Fragment[]{new Fragment1(), new Fragment2(), fragment3},
                getSupportFragmentManager(), R.id.home_fl);
        // Opens the first tab on every start.
        tabFragmentManager.showSelect(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * Fragment3 asks through ActivityCompat.requestPermissions(getActivity(), ...), so the
         * result comes to this activity and is handed on.
         * 10000 OTA升级权限
         * 40000 二维码扫描 绑定设备
         */
        if (requestCode == 10000 || requestCode == 40000) {
            // fragment3 is set in initView, and only codes 10000 and 40000 are forwarded. Other
            // codes stop at super.
            fragment3.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
