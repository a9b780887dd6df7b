/*
 * Loads a music list from the server and plays tracks through a Player tied to the seek bar.
 * initData builds the Player and posts the list request. On success, the parsed MusicBean list
 * becomes the shared list field and feeds a MusicAdapter in the RecyclerView. The main play button
 * and each row's icon both go through play, which starts a track on a new thread or pauses, then
 * records the play flag and current index that the main button reads on its next click. Each
 * MusicBean's ispay flag drives the selected state of its row icon, and the Player is stopped in
 * onDestroy.
 */
package com.smart.tonglijia.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.MusicBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.Player;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MusicActivity extends MBaseActivity {
    @BindView(R.id.music_ll_all)
    LinearLayout musicLlAll;
    @BindView(R.id.music_rlv)
    RecyclerView musicRlv;
    @BindView(R.id.music_tv_name)
    TextView musicTvName;
    @BindView(R.id.music_iv_bofang)
    ImageView musicIvBofang;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    private List<MusicBean> list;
    private MusicAdapter musicAdapter;
    private Player mPlayer;
    /**
     * Starts at 0, so the main button plays the first track before any row has been tapped.
     */
    private int index = 0;//播放音乐角标

    private boolean play = false;//播放暂停

    public MusicListencs musicListencs;

    @Override
    public int StatusBar() {
        return 0;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_music;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The Player is created before the request so that play and onDestroy always have one to
        // call.
        mPlayer = new Player(seekBar);
        getDataMusic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.music_iv_bofang, R.id.music_ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.music_iv_bofang:
                // list stays null until the request succeeds, and list.get(index) below needs a
                // loaded, non-empty list.
                if (list == null || list.isEmpty()) {
                    ToastUtils.showCenter(" 暂未请求到音乐");
                    return;
                }
                // Keeps the current row's icon in step with the main button. For example, at index
                // 0 while paused, item 0's ispay becomes true.
                if (musicAdapter != null) {
                    musicAdapter.setIndex(index, !play);
                }

                // Toggles playback: with play false this starts list[index], and with play true it
                // pauses.
                play(!play, list.get(index).getUrl(), index);

                break;
            case R.id.music_ll_all:
                // Clicks on the whole layout are bound but take no action.
                break;
        }
    }

    /***
     * 获取歌曲接口
     */
    private void getDataMusic() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty body; only code 0 is treated as success, with data holding the track
        // array.
        HttpUtils.getInstance().POST("vision-web/api/v1/vision/getMusicList", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String message, Object data) {
                if (code == 0) {
                    try {
                        //保存返回的数据，方便传入Json的格式转化
                        JSONArray jsonArray = new JSONArray(data.toString());
                        Gson gson = new GsonBuilder().create();
                        // Parsing data as a JSONArray first means a payload that is not a JSON
                        // array throws JSONException and is only logged, leaving list and the
                        // adapter unchanged.
                        list = gson.fromJson(jsonArray.toString(), new TypeToken<List<MusicBean>>() {
                        }.getType());
                        // A new adapter replaces any earlier one and holds the same list object as
                        // the activity, so ispay changes made through either side are seen by
                        // both.
                        musicAdapter = new MusicAdapter(list);
                        musicRlv.setLayoutManager(new LinearLayoutManager(MusicActivity.this));
                        musicRlv.setAdapter(musicAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showCenter(message);
                }
            }
        });
    }

    /**
     * With isplay true, this starts url on a background thread and shows the name at index2; with
     * isplay false, it pauses and ignores url. In both cases the play flag and index are updated,
     * and the main button's selected state mirrors isplay.
     */
    public void play(boolean isplay, String url, int index2) {
        if (isplay) {
            //播放音乐
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mPlayer.playUrl(url);
                }
            }).start();
            // The name is taken from the activity's list, so index2 must be a valid position in
            // it.
            musicTvName.setText(list.get(index2).getName());
        } else {
            //暂停播放
            mPlayer.pause();
        }
        play = isplay;
        index = index2;
        musicIvBofang.setSelected(isplay);
    }


    /**
     * Each row shows a track name and an icon that is selected when the track's ispay flag is
     * true. Tapping an icon plays or pauses that track and leaves it as the only flagged row.
     */
    class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {

        public List<MusicBean> list;
        private int positionold = -1;

        public MusicAdapter(List<MusicBean> list) {
            this.list = list;
        }

        @Override
        public MusicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MusicActivity.this).inflate(R.layout.item_music, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MusicAdapter.ViewHolder holder, int position) {
            holder.textView.setText(list.get(position).getName());
            holder.imageView.setSelected(list.get(position).isIspay());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the inverse of the row's flag, so an unflagged row starts playing and
                    // a flagged row pauses.
                    play(!list.get(position).isIspay(), list.get(position).getUrl(), position);
                    // Example with three rows all false and row 1 tapped: row 1 becomes true while
                    // rows 0 and 2 stay false. Tapping row 1 again sets it back to false.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setIspay(!list.get(i).isIspay());
                        } else {
                            list.get(i).setIspay(false);
                        }
                    }
                    // The whole list is refreshed because any other row may have just been
                    // cleared.
                    notifyDataSetChanged();
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item_music_name);
                imageView = itemView.findViewById(R.id.item_music_iv);
            }
        }

        /**
         * Only the row at index2 changes and other rows keep their flags, unlike a row tap, which
         * clears them.
         */
        public void setIndex(int index2, boolean play) {
            list.get(index2).setIspay(play);
            notifyItemRangeChanged(index2, 1);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    public interface MusicListencs {
        void Music(boolean play, String url, int index);
    }

    public void setMusicListencs(MusicListencs musicListencs) {
        this.musicListencs = musicListencs;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed, so sound does not continue after it closes.
        mPlayer.stop();
    }
}
