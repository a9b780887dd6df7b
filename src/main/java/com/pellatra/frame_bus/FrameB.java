/*
 * Process-wide singleton that builds and hands out the business-layer services on top of FrameR.
 * init must run first. It stores the Application, creates the FileManager, initialises FrameR,
 * builds the remote factory with TokenInterceptor plus the caller's interceptor, and gets the Room
 * database factory. api(), db(), fs() and sp() each create their object on first call and cache
 * it, so they rely on fields that init sets. resetRemote rebuilds the remote side from the current
 * ApiConfig.HOST and drops the objects bound to the old factory.
 */
package com.pellatra.frame_bus;

import android.app.Application;

import com.pellatra.frame_bus.api.ApiConfig;
import com.pellatra.frame_bus.api.ApiCreator;
import com.pellatra.frame_bus.api.TokenInterceptor;
import com.pellatra.frame_bus.data.PersistenceData;
import com.pellatra.frame_bus.data.db.BusinessDatabase;
import com.pellatra.frame_bus.data.file.FileManager;
import com.pellatra.frame_bus.fs.FsManager;
import com.pellatra.frame_replaceable.FrameR;
import com.pellatra.frame_replaceable.db.DBFactory;
import com.pellatra.frame_replaceable.remote.RemoteFactory;

import okhttp3.Interceptor;

/**
 * 业务层，操作FrameR
 */
public class FrameB {
    /**
     * Private, so the only instance is the one FrameBHolder creates.
     */
    private FrameB(){}
    private RemoteFactory mRemoteFactory;
    private Application mApplication;
    private DBFactory<BusinessDatabase> mDBFactory;
    private ApiCreator mApiCreator;
    private BusinessDatabase mBusinessDatabase;
    private FileManager mFileManager;
    private FsManager mFsManager;
    private PersistenceData mPersistenceData;
    private Interceptor mUiHttpInterceptor;



    /**
     * Holder idiom: the JVM initialises this nested class, and so creates INSTANCE, once, on the
     * first call to get().
     */
    private static class FrameBHolder {
        private final static FrameB INSTANCE = new FrameB();
    }

    public final static FrameB get() {
        return FrameBHolder.INSTANCE;
    }

    /**
     * 初始化database file remote
     * @param application
     */
    public void init(Application application,Interceptor interceptor){
        mApplication = application;
        mFileManager = FileManager.getFileManager(mApplication);
        FrameR.get().init(mApplication);
        mUiHttpInterceptor = interceptor;
        // Reads key "host" from the "server_config" preferences file and falls back to
        // ApiConfig.HOST, so a host saved by resetRemote wins over the compiled default on later
        // starts.
        String baseUrl = (String) PersistenceData.getSharedPreferences("host", ApiConfig.HOST, "server_config");
        mRemoteFactory = FrameR.get().getRemoteFactory(baseUrl,new TokenInterceptor(),mUiHttpInterceptor);
        mDBFactory = FrameR.get().getRoomDatabase(BusinessDatabase.class,FrameBConstants.APP_BUSINESS_DB);
    }

    public Application getApplication() {
        return mApplication;
    }

    public void resetRemote(Interceptor interceptor){
        // Saves the current ApiConfig.HOST first, so the next init builds against the same server.
        sp().putSharedPreference("host",ApiConfig.HOST,"server_config");
        mUiHttpInterceptor = interceptor;
        this.mRemoteFactory = FrameR.get().resetRemoteFactory(ApiConfig.HOST,new TokenInterceptor(),mUiHttpInterceptor);
        // A fresh ApiCreator is needed because the old one caches service proxies made from the
        // previous factory.
        mApiCreator = new ApiCreator(mRemoteFactory);
        // FsManager was built from the old fsApi(), so clearing it makes fs() rebuild it on the
        // new factory.
        mFsManager = null;
    }

    /**
     * 业务接口获取
     * @return
     */
    public ApiCreator api(){
        if (mApiCreator == null){
            mApiCreator = new ApiCreator(mRemoteFactory);
        }
        return mApiCreator;
    }

    /**
     * 业务数据获取
     * @return
     */
    public BusinessDatabase db(){
        if (mBusinessDatabase == null){
            mBusinessDatabase = mDBFactory.getAppDatabase();
        }
        return mBusinessDatabase;
    }

    /**
     * 文件管理
     * @return
     */
    public FileManager file(){
        return mFileManager;
    }

    /**
     * fs
     * @return
     */
    public FsManager fs(){
        if (mFsManager == null){
            mFsManager = new FsManager(api().fsApi());
        }
        return mFsManager;
    }

    /**
     * 持久化数据
     * @return
     */
    public PersistenceData sp(){
        if (mPersistenceData == null){
            mPersistenceData = new PersistenceData(mApplication);
        }
        return mPersistenceData;
    }

    public Interceptor UiHttpInterceptor(){
        return mUiHttpInterceptor;
    }
}
