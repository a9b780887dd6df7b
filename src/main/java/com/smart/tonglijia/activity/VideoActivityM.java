/*
 * Plays one guide video with system playback controls. initData reads the VideoBean from the
 * launching Intent, and initView depends on that bean already being set: it puts the item's name
 * in the title and starts streaming the item's url. The back icon and the back area both close the
 * page.
 */
package com.smart.tonglijia.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.VideoBean;

/**
 * Plays one guide video of OperationGuideActivityM. VideoAdapter hands the item over under the
 * "itemdata" extra.
 */
public class VideoActivityM extends MBaseActivity implements View.OnClickListener {

    ImageView ivBack;
    RelativeLayout backRl;
    TextView tvTitle;
    VideoView videoView;

    private VideoBean videoBean;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        // The extra must be present. initView uses videoBean without a null check, so a missing
        // "itemdata" fails there at getName.
        videoBean = (VideoBean) getIntent().getSerializableExtra("itemdata");
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        backRl = findViewById(R.id.back_rl);
        tvTitle = findViewById(R.id.tv_title);
        videoView = findViewById(R.id.video_view);
        ivBack.setOnClickListener(this);
        backRl.setOnClickListener(this);

        tvTitle.setText(videoBean.getName());
        MediaController mediaController = new MediaController(this);
        // Anchoring to the video view places the controller bar over the video whenever it
        // appears.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(videoBean.getUrl()));
        // start() may be called right after setVideoURI. VideoView records the request and begins
        // playback once the stream is prepared.
        videoView.start();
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
