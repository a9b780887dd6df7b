/*
 * ViewHolder that makes its whole item view clickable and forwards each click, with its layout
 * position, to an optional listener; subclasses supply binding in setData and cleanup in
 * onRelease.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装引入框架的统一封装ViewHolder ：{@link RecyclerView.ViewHolder}
 */

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnClickListener mOnClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set a click is ignored, though the item view still consumes it because
        // it is clickable.
        if (mOnClickListener != null) {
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


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }


}
