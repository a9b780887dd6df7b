/*
 * Shows one RecyclerView row per VideoBean, with a Glide-loaded image, the name and a duration
 * label, and opens VideoActivityM for the tapped item. The adapter keeps the caller's list
 * reference, so later changes to that list show up only after a notify call, and the count always
 * follows that list's size.
 */
package com.smart.tonglijia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.VideoActivityM;
import com.smart.tonglijia.bean.VideoBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 视频列表
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHohler> {
    private Context mContext;
    private List<VideoBean> mList;

    public VideoAdapter(Context context, List<VideoBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHohler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params without
        // adding it to the parent twice; loadView then rescales its sizes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHohler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHohler holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getImage()).into(holder.video_iv);
        holder.video_name.setText(mList.get(position).getName());
        // The label is 时长： followed by the seconds value and s; for example, 45 gives 时长：45s.
        holder.video_time.setText("时长：" + mList.get(position).getSeconds() + "s");
        // position is captured at bind time, so a click opens whichever item held that index when
        // the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the item to VideoActivityM under the "itemdata" key.
                Intent intent=new Intent(mContext, VideoActivityM.class);
                intent.putExtra("itemdata", mList.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks each row's views up once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        private TextView video_name;
        private ImageView video_iv;
        private TextView video_time;
        private TextView video_number;

        public ViewHohler(@NonNull View itemView) {
            super(itemView);
            video_iv = itemView.findViewById(R.id.video_iv);
            video_name = itemView.findViewById(R.id.video_name);
            video_time = itemView.findViewById(R.id.video_time);
            video_number = itemView.findViewById(R.id.video_number);
        }
    }
}
