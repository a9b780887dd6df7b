/*
 * Covers the media screens: the operation guide's video list and player, the music player with its
 * seek bar, the music screen when its list cannot load, and the test service screen's broadcast
 * update. Lists load asynchronously, so the waits call frame() to move the main looper clock
 * forward by 100 ms per check until rows appear. Playback runs on ShadowMediaPlayer and
 * ShadowVideoView, so progress and selection are read from the views after advancing time.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.tonglijia.activity.MusicActivity;
import com.smart.tonglijia.activity.OperationGuideActivityM;
import com.smart.tonglijia.activity.TestServiceActivityM;
import com.smart.tonglijia.activity.VideoActivityM;
import com.smart.tonglijia.bean.VideoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

public class MediaTest extends AppTestBase {

    /**
     * Prefix shared by the media URLs the tests expect; each URL is this prefix plus a file name.
     */
    private static final String MEDIA = "http://127.0.0.1:18080/media/";

    @Test
    public void guideVideoRowOpensThePlayer() {
        OperationGuideActivityM guide = Robolectric.buildActivity(OperationGuideActivityM.class).setup().get();
        RecyclerView list = guide.findViewById(R.id.video_rl);
        // Rows appear only after the list request returns and a layout pass runs, hence frame() in
        // the condition.
        waitFor(() -> frame() && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        assertEquals("蓝牙连接与模式切换", ((TextView) row.findViewById(R.id.video_name)).getText().toString());
        assertEquals("时长：60s", ((TextView) row.findViewById(R.id.video_time)).getText().toString());

        row.performClick();
        Intent open = shadowOf(guide).getNextStartedActivity();
        assertEquals(VideoActivityM.class.getName(), open.getComponent().getClassName());
        // The row passes its VideoBean in the "itemdata" extra.
        assertEquals(MEDIA + "video2.mp4", ((VideoBean) open.getSerializableExtra("itemdata")).getUrl());
        VideoActivityM video = Robolectric.buildActivity(VideoActivityM.class, open).setup().get();
        assertEquals("蓝牙连接与模式切换", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video_view));
        assertEquals(MEDIA + "video2.mp4", player.getVideoURIString());
        // The video is already started once the screen is set up.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        video.findViewById(R.id.back_rl).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void musicPlaysPausesAndSwitchesSongs() {
        for (int i = 1; i <= 3; i++) {
            // ShadowMediaPlayer needs media info for each data source, so each song gets a length
            // of 100000 ms and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEDIA + "music" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(100000, 0));
        }
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = music.findViewById(R.id.music_rlv);
        waitFor(() -> frame() && list.getChildCount() == 3);
        View play = music.findViewById(R.id.music_iv_bofang);
        SeekBar seekBar = music.findViewById(R.id.seekBar);

        play.performClick();
        assertEquals("放松音乐 1", text(music, R.id.music_tv_name));
        assertTrue(play.isSelected());
        // Progress rises as looper time passes but stays below max while the song plays.
        waitFor(() -> frame() && seekBar.getProgress() > 0);
        assertTrue(seekBar.getProgress() < seekBar.getMax());
        assertTrue(list.getChildAt(0).findViewById(R.id.item_music_iv).isSelected());

        play.performClick();
        assertFalse(play.isSelected());
        frame();
        int paused = seekBar.getProgress();
        // Five seconds while paused must leave the bar unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(paused, seekBar.getProgress());

        // Tapping a row's icon switches the song and starts playback, moving the selection from
        // row 0 to row 2.
        list.getChildAt(2).findViewById(R.id.item_music_iv).performClick();
        frame();
        assertEquals("放松音乐 3", text(music, R.id.music_tv_name));
        assertTrue(play.isSelected());
        assertTrue(list.getChildAt(2).findViewById(R.id.item_music_iv).isSelected());
        assertFalse(list.getChildAt(0).findViewById(R.id.item_music_iv).isSelected());
        // Played to its end, the song fills the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        frame();
        assertEquals(seekBar.getMax(), seekBar.getProgress());
    }

    @Test
    public void musicWithoutListRefusesToPlay() {
        // With the server stopped the music list request fails, and the wait below holds until its
        // toast shows.
        server.stop();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        waitFor(() -> lastToast() != null);
        music.findViewById(R.id.music_iv_bofang).performClick();
        assertEquals(" 暂未请求到音乐", lastToast());
        assertFalse(music.findViewById(R.id.music_iv_bofang).isSelected());
    }

    @Test
    public void testServiceScreenStarts() {
        ActivityController<TestServiceActivityM> controller = Robolectric.buildActivity(TestServiceActivityM.class).setup();
        TestServiceActivityM screen = controller.get();
        screen.findViewById(R.id.btn_start).performClick();
        assertEquals("拉起支付宝", lastToast());
        // UPDATEUI broadcasts carry a "number" extra that the screen displays, and idle() delivers
        // the broadcast.
        screen.sendBroadcast(new Intent(TestServiceActivityM.UPDATEUI).putExtra("number", "7"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        // destroy() runs the screen's teardown at the end of the test.
        controller.destroy();
    }

    /** Lets one frame pass (layout, delayed posts); always true so it can lead a wait condition. */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static String text(MusicActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
