/*
 * Adapts a list to RecyclerView rows built by subclasses, with an optional footer row after the
 * data that shows a load status, and a placeholder mode in which every row shows its placeholder
 * instead of data. getItemCount adds one row for the footer, and onBindViewHolder sends each
 * position to setData, loadStatus or showPlaceholderLoading. Clicks travel from the holder's item
 * view through BaseExHolder.onClick to the listener installed in onCreateViewHolder, which drops
 * clicks that JayCommonUtil.isFastClick rejects and passes the row's item to OnItemClickListener.
 * None of the setters notify the RecyclerView; callers refresh it themselves or use
 * notifyDataSetChanged(List).
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.frame_ui.utils.JayCommonUtil;

import java.util.List;

/**
 * 封装RecyclerView adapter
 */
public abstract class BaseExAdapter<T> extends RecyclerView.Adapter<BaseExHolder<T>> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder call size() on it without a
     * null check, so it must be non-null once the adapter is attached.
     */
    private List<T> mData;
    /**
     * Only the holder created last; each onCreateViewHolder call overwrites it.
     */
    protected BaseExHolder<T> mHolder;
    private OnItemClickListener<T> mOnItemClickListener = null;

    /**
     * When true, every row, footer included, is bound as a placeholder and the data is ignored.
     */
    protected boolean mPlaceholderShow = true;      // 是否显示占位图

    /**
     * Adds one row at index mData.size().
     */
    protected boolean mHasLoad = false;            // 是否有底部加载项

    protected int mLoadStatus = LOAD_NONE;               // 加载状态

    public static final int  LOAD_NONE = 0;       // 隐藏底部文字
    public static final int  LOAD_IN   = 1;       // 加载
    public static final int  LOAD_COMPLETE = 2;    // 加载完成又
    public static final int  LOAD_FAILED = 3;      // 加载完成无


    public BaseExAdapter(List<T> data, boolean isPlaceholderShow) {
        mData = data;
        mPlaceholderShow = isPlaceholderShow;
    }

    /**
     * 设置有底部加载项
     * @param hasLoad
     * @return 返回自身 可继续添加其它函数
     */
    public BaseExAdapter<T> setHasLoad(boolean hasLoad){
        this.mHasLoad = hasLoad;
        return this;
    }

    /**
     * 设置加载更多状态
     * @param loadStatus
     */
    public void setLoadStatus(int loadStatus) {
        this.mLoadStatus = loadStatus;
    }

    public int getLoadStatus(){
        return mLoadStatus;
    }

    public boolean canLoad(){
        return mLoadStatus == LOAD_IN;
    }

    @Override
    public BaseExHolder<T> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed so the layout's root params apply.
        View view =  LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResId(viewType), viewGroup, false);
        mHolder = getHolder(view, viewType);
        mHolder.setOnClickListener(new BaseExHolder.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                if (mOnItemClickListener != null) {
                    if (JayCommonUtil.isFastClick()) {
                        return;
                    }
                    // position comes from getLayoutPosition; a tap on the footer row gives
                    // position == size and, as in onBindViewHolder, null data.
                    mOnItemClickListener.onItemClick(v, viewType, position < mData.size() ? mData.get(position) : null, position);
                }
            }
        });
        createHolder(mHolder);
        return mHolder;
    }

    protected void createHolder(BaseExHolder holder){}

    @Override
    public void onBindViewHolder(@NonNull BaseExHolder<T> holder, final int position) {
        if (!mPlaceholderShow) {
            if (mHasLoad) {
                // Example: three items with the footer on give four rows; position 3 equals size
                // and is bound as the footer.
                if (position == mData.size()) {
                    holder.loadStatus(mLoadStatus);
                } else {
                    holder.setData(mData.get(position), position);
                }
            } else {
                // Without a footer, a position past the data is bound with null.
                if (position >= mData.size())
                    holder.setData(null, position);
                else
                    holder.setData(mData.get(position), position);
            }
        } else {
            holder.showPlaceholderLoading();
        }
    }

    @Override
    public int getItemCount() {
        if (mHasLoad) {
            return mData.size()+1;
        } else {
            return mData.size();
        }
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data;
    }

    public void notifyDataSetChanged(List<T> data){
        mData = data;
        notifyDataSetChanged();
    }

    public T getItem(int index){
        if (mData == null)
            return null;

        // The index is not range-checked; get throws for an index outside the list.
        return mData.get(index);
    }

    public BaseExHolder<T> getViewHolder(){
        return mHolder;
    }

    public abstract BaseExHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutResId(int viewType);

    public static void release(RecyclerView rv){
        if (rv == null){
            return;
        }
        int childSize = rv.getChildCount();
        // Walks the attached children from last to first and calls onRelease only on BaseExHolder
        // ones; the views stay attached.
        for (int i=childSize-1; i>=0; i--) {
            View view = rv.getChildAt(i);
            RecyclerView.ViewHolder h = rv.getChildViewHolder(view);
            if (h != null) {
                if (h instanceof BaseExHolder) {
                    ((BaseExHolder)h).onRelease();
                }
            }
        }
    }



    /**
     * item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T>{
        void onItemClick(View view, int viewType, T data, int position);
    }
}
