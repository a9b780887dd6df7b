/*
 * Switches between fragments in one container when tab views are clicked, keeping exactly one tab
 * view marked selected. The constructor tags each view with its index and registers itself as
 * click listener; onClick reads that index back and calls showSelect, which asks an optional
 * listener for permission before updating tab state and calling showFragment. The tabViews and
 * fragments arrays are parallel, so index i of each must describe the same tab. currentFragment is
 * shared state between calls and decides what gets hidden on the next switch.
 */
package com.smart.tonglijia.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class TabFragmentManager
implements View.OnClickListener {
    private int selectPosition;
    private int layoutID;
    private Fragment[] fragments;
    private View[] tabViews;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    /**
     * A listener returning false vetoes the switch, leaving views and fragments unchanged.
     */
    public void setOnCanSelectTabListener(OnCanSelectTabListener onCanSelectTabListener) {
        this.onCanSelectTabListener = onCanSelectTabListener;
    }

    private OnCanSelectTabListener onCanSelectTabListener;

    /**
     * Holds the last requested index, set even when the listener refused it.
     */
    public int getSelectPosition() {
        return this.selectPosition;
    }

    public TabFragmentManager(View[] tabViews, Fragment[] fragments, FragmentManager fragmentManager, int layoutID) {
        this.tabViews = tabViews;
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.layoutID = layoutID;
        for (int i = 0; i < tabViews.length; ++i) {
            tabViews[i].setTag(i);
            tabViews[i].setOnClickListener(this);
        }
    }

    private void showFragment(int select) {
        // Fragments are tagged with their index as a string, so a fragment already added, for
        // example restored by the FragmentManager, is reused instead of added twice.
        Fragment fragment = this.fragmentManager.findFragmentByTag(select + "");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();

        if (fragment == null) {
            fragment = this.fragments[select];
            transaction.add(this.layoutID, fragment, select + "");
        }
        if (this.currentFragment != null) {
            transaction.hide(this.currentFragment);
            // Capping the hidden fragment at STARTED and the shown one at RESUMED keeps only the
            // visible fragment resumed.
            transaction.setMaxLifecycle(this.currentFragment, Lifecycle.State.STARTED);
            transaction.show(fragment);
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commit();
        // The commit is asynchronous, but currentFragment is updated at once so the next switch
        // hides this one.
        this.currentFragment = fragment;
    }

    public void showSelect(int select) {
        boolean canSelect = true;
        this.selectPosition = select;
        if (this.onCanSelectTabListener != null) {
            canSelect = this.onCanSelectTabListener.onCanSelectTab(select);
        }
        if (canSelect) {
            this.setMainBottomSelected();
            this.tabViews[select].setSelected(true);
            this.showFragment(select);
        }
    }

    private void setMainBottomSelected() {
        for (View view : this.tabViews) {
            view.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        this.showSelect((Integer) v.getTag());
    }

    public static interface OnCanSelectTabListener {
        boolean onCanSelectTab(int position);
    }
}
