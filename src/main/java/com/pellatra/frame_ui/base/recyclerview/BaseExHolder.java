/*
 * Base ViewHolder whose whole item view reports clicks, with the holder's layout position, to a
 * listener the adapter installs. Subclasses bind data in setData, free resources in onRelease, and
 * may override the empty loadStatus and showPlaceholderLoading for footer and placeholder rows.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装ExView ViewHolder
 */

public abstract class BaseExHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnClickListener mOnClickListener = null;

    public BaseExHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            // The layout position is read at click time, so it reflects the latest layout.
            mOnClickListener.onClick(v, getLayoutPosition());
        }
    }

    /**
     * 设置数据
     *
     * @param data
     * @param pos  position
     */
    public abstract void setData(T data, int pos);

    /**
     * 资源释放
     */
    public abstract void onRelease();


    public void loadStatus(int loadStatus){}

    /**
     * 占位显示
     */
    public void showPlaceholderLoading(){}


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }

}
