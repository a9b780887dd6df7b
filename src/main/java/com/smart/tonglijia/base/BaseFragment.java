/*
 * Gives fragments a fixed creation sequence. The subclass names its layout; onCreateView inflates
 * it, binds it with ButterKnife and rescales it, then calls initData and initView in that order.
 */
package com.smart.tonglijia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

public abstract class BaseFragment extends Fragment  {
    public abstract int initLayout();
    public abstract void initData();
    public abstract void initView();

    private View rootView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initLayout is called twice here and must return the same id each time; 0 skips inflation
        // and binding, so onCreateView returns null.
        if (initLayout() != 0) {
            rootView = inflater.inflate(initLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        }
        // Both hooks run even when no layout was inflated, and initView always runs after
        // initData.
        initData();
        initView();
        return rootView;
    }

}
