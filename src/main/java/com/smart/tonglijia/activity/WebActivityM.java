/*
 * Shows a web page inside the app, with the title and address taken from the "title" and "url"
 * extras. initData looks up the views and wires both back controls to finish(). initView relies on
 * those views: it sets the title, enables JavaScript and loads the address.
 */
package com.smart.tonglijia.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;

public class WebActivityM extends MBaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private RelativeLayout backRl;
    private TextView tvTitle;
    private WebView webView;

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    public int StatusBar() {
        return 1;
    }

    @Override
    public void initData() {
        ivBack = findViewById(R.id.iv_back);
        backRl = findViewById(R.id.back_rl);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        ivBack.setOnClickListener(this);
        backRl.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));

        // WebView keeps JavaScript off by default, so pages that depend on scripts need this
        // switch.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void onClick(View view) {
        // Only the two back controls are registered with this listener. Any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            default:
        }
    }
}
