/*
 * Process-wide holder that lazily builds and caches a remote factory and a Room database factory
 * around the Application given to init. init must run first, because each factory is constructed
 * with the stored Application. Once cached, getRemoteFactory and getRoomDatabase ignore new
 * arguments. resetRemoteFactory always rebuilds and replaces the cached remote factory.
 */
package com.pellatra.frame_replaceable;

import android.app.Application;

import com.pellatra.frame_replaceable.db.DBFactory;
import com.pellatra.frame_replaceable.remote.RemoteFactory;

import okhttp3.Interceptor;

public class FrameR {

    private Application mApplication;
    private RemoteFactory mRemoteFactory;
    private DBFactory mDBFactory;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first call to get.
     */
    private static class FrameRHolder {
        private static final FrameR INSTANCE = new FrameR();
    }

    public static final FrameR get() {
        return FrameRHolder.INSTANCE;
    }

    private FrameR() {
    }

    public void init(Application application) {
        this.mApplication = application;
    }

    /**
     * Later calls return the cached factory even when baseUrl or interceptors differ.
     */
    public RemoteFactory getRemoteFactory(String baseUrl, Interceptor... interceptors) {
        if (mRemoteFactory == null) {
            mRemoteFactory = new RemoteFactory(mApplication);
            mRemoteFactory
                    .configBaseUrl(baseUrl)
                    .configInterceptor(interceptors)
                    .build();
        }
        return mRemoteFactory;
    }

    public RemoteFactory resetRemoteFactory(String baseUrl, Interceptor... interceptors) {
        mRemoteFactory = new RemoteFactory(mApplication);
        mRemoteFactory
                .configBaseUrl(baseUrl)
                .configInterceptor(interceptors)
                .build();
        return mRemoteFactory;
    }

    /**
     * Only the first call's clazz and dbName are used; later calls get the same factory.
     */
    public DBFactory getRoomDatabase(Class clazz, String dbName) {
        if (mDBFactory == null) {
            mDBFactory = new DBFactory(mApplication);
            mDBFactory.init(clazz, dbName);
        }
        return mDBFactory;
    }
}
