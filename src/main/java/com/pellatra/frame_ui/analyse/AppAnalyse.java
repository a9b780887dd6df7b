/*
 * Records analytics events into the SQLite table kept by AppDatabase, tagging every row with one
 * random session id made when the singleton is built. The shared instance is created lazily on the
 * first get(), and init must run before insertLife or insertClick, because both write through the
 * database handle that init sets. Each insert returns a cold stream that is subscribed at once, so
 * the write runs on the io scheduler and the caller neither waits nor sees errors.
 */
package com.pellatra.frame_ui.analyse;

import android.content.Context;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppAnalyse {
    protected final String ANA_SESSION_ID;
    private AppDatabase mAppDatabase;
    private Map<String, String> mEventLifeCache;
    private String mClientID;

    protected AppAnalyse() {
        // A new UUID per instance; since get() always returns the one holder instance, every row
        // written during one process run shares this id.
        ANA_SESSION_ID = UUID.randomUUID().toString();
        mEventLifeCache =  new HashMap<>();
    }

    public void init(Context context){
        // Until this runs, mAppDatabase is null, so an insert made before init throws a
        // NullPointerException in the caller.
        mAppDatabase = AppDatabase.getInstance(context);
        Timber.d("start analyse data with 当前程序会话id: " + ANA_SESSION_ID);
        initUmeng(context);
    }

    public static AppAnalyse get(){
        return Singleton.sInstance;
    }

    private static class Singleton {
        /**
         * The class loader builds this only when get() first touches Singleton, which gives lazy,
         * once-only construction without explicit locking.
         */
        private static AppAnalyse sInstance = new AppAnalyse();
    }

    public interface CLICK{
        String LOGIN = "click_login";
        String SEARCH = "click_search";
    }

    public interface PAGE{
        String LOGIN = "login";
        String HOME = "home";
        String REGISTER = "register";
        String VIP = "vip";
    }

    public interface LIFE_TYPE{
        int inLife = 0;
        int outLife = 1;
    }

    public void insertLife(String event ,long eventTime, int lifeType){
        AnalyseBean analyseBean = new AnalyseBean();
        analyseBean.setPage(event);
        analyseBean.setEvent(event);
        // Any lifeType other than inLife, not just outLife, is treated as an exit and fills the
        // end time.
        if(lifeType == LIFE_TYPE.inLife){//in
            analyseBean.setStartTime(eventTime);
        }else {//out
            analyseBean.setEndTime(eventTime);
        }
        analyseBean.setTimestamp(System.currentTimeMillis());
        analyseBean.setSessionId(ANA_SESSION_ID);
        // Passing LIFE_TYPE.outLife makes the insert close the database after writing; subscribing is
        // what actually starts the write, and errors are swallowed.
        mAppDatabase.insert(analyseBean ,lifeType == LIFE_TYPE.outLife).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }

    public void insertClick(String page ,String event, long eventTime){
        AnalyseBean analyseBean = new AnalyseBean();
        analyseBean.setPage(page);
        analyseBean.setEvent(event);
        // Unlike insertLife, the row timestamp here is the caller's eventTime rather than the
        // current clock, and no start or end time is set.
        analyseBean.setTimestamp(eventTime);
        analyseBean.setSessionId(ANA_SESSION_ID);
        mAppDatabase.insert(analyseBean, false).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * 页面 start
     *
     * @param page
     */
    public void onPageStart(String page) {

    }

    /**
     * 页面 end
     *
     * @param page
     */
    public void onPageEnd(String page) {

    }

    /**
     * 页面 resume
     *
     * @param context
     */
    public void onResume(Context context) {

    }

    /**
     * 页面 pause
     *
     * @param context
     */
    public void onPause(Context context) {


    }

    /**
     * 初始化友盟
     *
     * @param context
     */
    public void initUmeng(Context context) {

    }
}
