/*
 * Streams audio from a URL through one MediaPlayer and mirrors its position on a SeekBar. A
 * main-thread Handler repeats updateProgress each second from construction until stop cancels it
 * and releases the player. The volatile prepared flag tells the main thread when duration and
 * position may be read.
 */
package com.smart.tonglijia.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * 网络音乐播放器, 播放进度显示在SeekBar上
 */
public class Player implements MediaPlayer.OnCompletionListener {
    // 进度刷新间隔, 毫秒
    private static final int UPDATE_INTERVAL = 1000;

    private final MediaPlayer mediaPlayer;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // prepare完成后才能取时长和进度
    private volatile boolean prepared = false;

    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                int duration = mediaPlayer.getDuration();
                if (duration > 0) {
                    // The long cast keeps max times position from overflowing; with max 100,
                    // position 90000 ms and duration 180000 ms the bar is set to 50.
                    seekBar.setProgress((int) ((long) seekBar.getMax() * mediaPlayer.getCurrentPosition() / duration));
                }
            }
            // Reschedules even while paused or unprepared, so the loop runs until stop removes it.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public Player(SeekBar seekBar) {
        this.seekBar = seekBar;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        handler.postDelayed(updateProgress, UPDATE_INTERVAL);
    }

    /**
     * 从头播放url. prepare是同步的, 要在子线程调用
     */
    public void playUrl(String url) {
        try {
            prepared = false;
            // reset returns the player to idle so setDataSource is accepted on a replay; any
            // failure is printed and leaves prepared false.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            prepared = true;
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止并释放, 之后不能再用
     */
    public void stop() {
        // Cancelling the loop first keeps it from touching the player after release.
        handler.removeCallbacks(updateProgress);
        if (prepared) {
            prepared = false;
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Fills the bar at the end, because the last tick can leave it short and ticks stop
        // updating once playback stops.
        seekBar.setProgress(seekBar.getMax());
    }
}
