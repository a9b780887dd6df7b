/*
 * Holds one Room database built from the class and file name passed to init, and getAppDatabase
 * returns null until init has run. The database allows main-thread queries. When no migration path
 * exists, it drops and recreates its tables, which loses the stored data.
 */
package com.pellatra.frame_replaceable.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class DBFactory {

    private RoomDatabase mAppDatabase;
    private Application mApplication;

    public DBFactory(Application application) {
        this.mApplication = application;
    }

    public void init(Class clazz, String dbName) {
        mAppDatabase = Room.databaseBuilder(mApplication,
                clazz, dbName)
                .allowMainThreadQueries()//允许在主线程进行查询操作
                .fallbackToDestructiveMigration()
                .build();
    }

    public RoomDatabase getAppDatabase() {
        return mAppDatabase;
    }

}
