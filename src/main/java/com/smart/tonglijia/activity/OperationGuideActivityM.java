/*
 * Shows a titled list of help videos. initView sets the title and requests the video list by GET.
 * On a success code, the JSON array is parsed into VideoBean objects and handed to a VideoAdapter
 * in the RecyclerView. Both back controls close the screen, and nothing outlives the request
 * callback except the adapter attached to the list.
 */
package com.smart.tonglijia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.smart.tonglijia.R;
import com.smart.tonglijia.adapter.VideoAdapter;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.VideoBean;
import com.smart.tonglijia.http.HttpUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class OperationGuideActivityM extends MBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.titleView)
    RelativeLayout titleView;
    @BindView(R.id.video_rl)
    RecyclerView videoRl;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_operationguide;
    }

    @Override
    public void initView() {
        tvTitle.setText("操作指南");
        // The request is sent from initView and its callback uses videoRl, so the views must be
        // bound before initView runs.
        getData();
    }

    @Override
    public void initData() {

    }

    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends no query parameters; any code other than 0 is ignored and leaves the list empty.
        HttpUtils.getInstance().GET("/api/help/videos", hashMap, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String message, Object data) {
                if (code == 0) {
                    try {
                        List<VideoBean> videoBeanList;
                        // data must be the text of a JSON array; anything else throws and is
                        // caught below.
                        JSONArray jsonArray = new JSONArray(data.toString());
                        Gson gson = new GsonBuilder().create();
                        videoBeanList = gson.fromJson(jsonArray.toString(), new TypeToken<List<VideoBean>>() {
                        }.getType());
                        // Each successful response builds a new adapter, which replaces any
                        // earlier one.
                        VideoAdapter videoAdapter = new VideoAdapter(OperationGuideActivityM.this, videoBeanList);
                        videoRl.setLayoutManager(new LinearLayoutManager(OperationGuideActivityM.this));
                        videoRl.setAdapter(videoAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_rl, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
            // back_rl and iv_back fall through to the same case, so either one closes the screen.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
