/*
 * Tracks the app's activities through the Application lifecycle callbacks: a stack of created
 * activities reordered on each resume, a weak reference to the last resumed one, and a count of
 * started minus stopped activities that decides whether the app is in the foreground. The first
 * activity created in the process is redirected to the launcher activity when it is a different
 * one. Each FragmentActivity gets one shared fragment callback, registered on create and removed
 * on destroy. The finish and recreate helpers walk the same stack, so they only see activities
 * created after this callback was registered.
 */
package com.pellatra.frame_ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Created on the first addActivity; its top is the most recently resumed activity, not
     * necessarily the most recently created one.
     */
    private Stack<Activity> mActivities;
    private static final int APP_STATUS_UNKNOWN = -1;
    private static final int APP_STATUS_LIVE = 0;
    /**
     * Weak, so a destroyed activity can still be garbage-collected; getCurrentActivity then
     * returns null.
     */
    private WeakReference<Activity> mCurrentActivityWeakRef;
    private int mAppStatus = APP_STATUS_UNKNOWN;
    private FragmentLifecycleCallbacksImpl mFragmentLifecycleCallbacks;
    /**
     * Goes up on each start and down on each stop, so it is zero only when no activity is started;
     * onActivityStopped clears mIsForeground at that point.
     */
    private int mCount = 0;
    private boolean mIsForeground = true;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
        if (mAppStatus == APP_STATUS_UNKNOWN) {
            //本进程内首个Activity创建
            mAppStatus = APP_STATUS_LIVE;
            // Runs only for the first activity of the process, because mAppStatus is never set
            // back to unknown.
            startLauncherActivity(activity);
        }

        if (activity instanceof FragmentActivity) {
            if (mFragmentLifecycleCallbacks == null) {
                mFragmentLifecycleCallbacks = new FragmentLifecycleCallbacksImpl();
            }
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true);
        }

    }


    /**
     * 若当前不是LauncherActivity,则改为从LauncherActivity启动并关闭当前activity
     *
     * @param activity
     */
    private static void startLauncherActivity(Activity activity) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // the NullPointerException that follows is caught below and nothing is launched.
            String launcherActivityClassName = intent.getComponent().getClassName();

            String currentActivityClassName = activity.getComponentName().getClassName();
            if (TextUtils.isEmpty(launcherActivityClassName) || launcherActivityClassName.equals(currentActivityClassName)) {
                return;
            }
            // CLEAR_TOP makes Android finish the activities above a launcher instance already in
            // the task rather than stack a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCount++;
        if(!mIsForeground){
            mIsForeground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
        setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mCount--;
        if(!isForegroundAppValue()){
            mIsForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof FragmentActivity && mFragmentLifecycleCallbacks != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks);
        }
        removeActivity(activity);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivityWeakRef != null ? mCurrentActivityWeakRef.get() : null;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivityWeakRef = new WeakReference<>(activity);
    }

    public Activity getTopActivity() {
        if (mActivities != null && mActivities.size() > 0)
            return mActivities.peek();
        return null;
    }

    public void setTopActivity(Activity activity) {
        if (mActivities == null || mActivities.size() <= 0)
            return;
        // Stack.search counts from the top starting at 1, so -1 means absent and 1 means already
        // on top; an activity at any other position is moved to the top.
        if (mActivities.search(activity) == -1) {
            mActivities.push(activity);
        } else {
            if (mActivities.search(activity) != 1) {
                mActivities.remove(activity);
                mActivities.push(activity);
            }
        }
    }

    public void addActivity(Activity activity) {
        if (mActivities == null)
            mActivities = new Stack<Activity>();
        // Pushes of an activity already in the stack are ignored, so each activity appears at most
        // once.
        if (mActivities.search(activity) == -1)
            mActivities.push(activity);
    }

    public void removeActivity(Activity activity) {
        if (mActivities == null || mActivities.size() <= 0)
            return;
        mActivities.remove(activity);
    }

    /**
     * 关闭 activity
     *
     * @param activity
     */
    public void finishActivityBefore(Activity activity) {
        if (mActivities == null || mActivities.size() <= 0)
            return;

        // Stops when the stack is down to two entries if an activity is kept, or one otherwise (at
        // once if it holds no more); the last popped entries below that limit stay in the stack.
        int finishBefore = activity != null ? 2 : 1;
        while (mActivities.size() > finishBefore) {
            Activity act = mActivities.pop();
            // Every popped entry leaves the stack, but the kept activity and any activity whose
            // simple class name is MainActivity are not finished.
            if (act != activity && !TextUtils.equals(act.getClass().getSimpleName(), "MainActivity")) {
                act.finish();
            }
        }
    }

    /**
     * 关闭 activity
     *
     * @param activity 上个activity（不是退出activity,传null代表所有该类型activity都退出）
     */
    public void finishActivityBeforeNow(Activity activity) {
        int index = 0;
        // When an entry is removed, index steps back so the element that slid into its place is
        // not skipped: with [MainActivity, A, B] and B kept, only A is finished and removed.
        for (; index < mActivities.size(); index++) {
            if (activity != null && mActivities.get(index) == activity) {
                continue;
            } else {
                if (TextUtils.equals(mActivities.get(index).getClass().getSimpleName(), "MainActivity")) {
                    continue;
                } else {
                    System.out.println("关闭Activity：" + mActivities.get(index).getClass().getSimpleName());
                    mActivities.get(index).finish();
                    mActivities.remove(index--);
                    continue;
                }
            }
        }
    }

    /**
     * 重新创建所有的activity除开一个
     *
     * @param activity
     */
    public void recreateAllOtherActivity(Activity activity) {
        int index = 0;
        int size = mActivities.size();
        while (index < size) {
            // size is read once before the loop, so the loop covers exactly the activities that
            // were in the stack when it started.
            if (mActivities.get(index) != null && mActivities.get(index) != activity) {
                mActivities.get(index).recreate();
            }
            index++;
        }
    }


    private boolean isForegroundAppValue() {
        if(mCount > 0){
            return true;
        }else{
            return false;
        }
    }
}
