/*
 * Backs a ViewPager with views drawn from a growing pool of BaseViewHolder objects so page layouts
 * are reused. instantiateItem takes the first free holder, or inflates and registers a new one,
 * binds the page's data, adds the view to the container and returns that view as the page key;
 * destroyItem removes the view and marks its holder free again. notifyDataSetChanged arms a
 * counter so the next getCount() calls to getItemPosition return POSITION_NONE, making the pager
 * rebuild its pages. The pool is never shrunk.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pellatra.frame_ui.utils.JayCommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 封装PagerAdapter ， 实现对View的复用
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected Context context;

    /**
     * Not copied; getCount and notifyItemDataSetChanged use it directly, so it must be non-null,
     * and notifyItemDataSetChanged writes into it.
     */
    protected List<T> dataSourceList;  // 数据集


    protected int viewID;   // Item 布局id


    private OnPageItemClickListener mOnPageItemClickListener;   // item 点击监听器

    /**
     * 这个集合是 holder 的集合，可以设置标记(tag)和据他是否可以被使用的标记(bool)
     */
    protected List<BaseViewHolder> pagerViewsOffset;

    /**
     * How many more getItemPosition calls should answer POSITION_NONE; set by
     * notifyDataSetChanged.
     */
    private int childCount = 0;    // 子项数量


    /**
     *
     * @param context  上下文
     * @param viewID   Item 的id
     * @param dataList 数据集
     */
    public BasePagerAdapter(Context context,int viewID, List<T> dataList) {
        this.context = context;
        this.dataSourceList = dataList;
        this.viewID = viewID;
        pagerViewsOffset = new ArrayList<>();
    }

    /**
     * 用于实现View 的复用， 底层的根本实现就是检测当前的 holder 是否被使用，
     * @return holder 返回 自带复用机制，当 holder 的 bool 为 true的时候，
     */
    public BaseViewHolder getHolder() {
        BaseViewHolder b = null;
        // Takes the first free holder in pool order and marks it busy before returning it.
        for (BaseViewHolder h : pagerViewsOffset) {
            if (h.canUse) {
                b = h;
                h.canUse = false;
                break;
            }
        }

        if (b == null) {
            // findItemView runs only for newly inflated holders; a reused holder keeps its
            // looked-up views and is only rebound.
            b = initHolder();
            b.view = LayoutInflater.from(context).inflate(viewID, null, false);
            b.canUse = false;
            findItemView(b);
            pagerViewsOffset.add(b);
        }

        return b;
    }

    /**
     * 获取 Holder
     * @param tag
     * @return
     */
    public BaseViewHolder getHolderWithTag(String tag){
        // Returns the first holder with an equal tag whether or not it is in use; a null tag
        // matches a holder whose tag is null.
        for (BaseViewHolder holder : pagerViewsOffset) {
            if (TextUtils.equals(holder.tag, tag)){
                return holder;
            }
        }

        return null;
    }

    /**
     *  holder 复用处理
     * @param view
     */
    private void resetHolder(Object view) {
        for (BaseViewHolder b : pagerViewsOffset) {
            // Matches by identity against the object returned from instantiateItem, which is the
            // holder's view.
            if (b.view == view) {
                b.canUse = true;
                break;
            }
        }
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiateItemViewHolder(container, position);
    }

    public Object instantiateItemViewHolder(@NonNull ViewGroup container, final int position) {
        BaseViewHolder holder = getHolder();
        instantiateItemViewData(position, holder, dataSourceList.get(position));

        container.addView(holder.view);
        // A new listener replaces the one from the holder's previous use, so clicks report the
        // current position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPageItemClickListener != null){
                    if (JayCommonUtil.isFastClick()){
                        return;
                    }

                    mOnPageItemClickListener.onPageItemClick(dataSourceList, position);
                }
            }
        });
        return holder.view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Any exception during removal is printed and swallowed; the holder is then not freed if
        // removeView itself threw.
        try {
            container.removeView((View) object);
            resetHolder(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Example: with four pages, notifyDataSetChanged sets the counter to 4, the next four
        // calls return POSITION_NONE and later calls fall back to the superclass answer.
        if (childCount > 0) {
            childCount--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return dataSourceList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, which makes the pager query getItemPosition.
        childCount = getCount();
        super.notifyDataSetChanged();
    }


    public List<T> getData() {
        return dataSourceList;
    }


    public void notifyDataSetChanged(List<T> data){
        dataSourceList = data;
        notifyDataSetChanged();
    }

    /**
     * 数据集的单个 data 更新
     * @param position
     * @param data
     */
    public void notifyItemDataSetChanged(int position, T data){
        // Replaces the item in place, so the list must support set; itemDataChange runs before the
        // refresh.
        dataSourceList.set(position, data);
        itemDataChange(position);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 创建 BaseViewHolder
     *
     * @return BaseViewHolder 也就是 CommonViewHolder
     */
    public abstract BaseViewHolder initHolder();

    /**
     * 找到 View 的各个 Item
     *
     * @param viewHolder 也就是 CommonViewHolder
     */
    public abstract void findItemView(BaseViewHolder viewHolder);


    /**
     * 组件控件并且修饰
     *
     * @param position 位置
     * @param holder   BaseViewHolder 也就是 CommonViewHolder
     * @param t        数据
     */
    public abstract void instantiateItemViewData(final int position, BaseViewHolder holder, T t);


    /**
     * 用于设置 Holder, 自定义CommonViewHolder
     */
    public abstract class BaseViewHolder {
        public View view;   // view
        public boolean canUse;   // 能否被复用 标记
        public String tag;
    }

    public void itemDataChange(int position){}


    /**
     * item 点击监听
     */
    public interface OnPageItemClickListener<T>{
        void onPageItemClick(List<T> dataList, int position);
    }

    public void setOnPageItemClickListener(OnPageItemClickListener<T> mOnPageItemClickListener) {
        this.mOnPageItemClickListener = mOnPageItemClickListener;
    }
}
