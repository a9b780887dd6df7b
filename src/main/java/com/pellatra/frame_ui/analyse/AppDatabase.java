/*
 * Stores AnalyseBean rows in one SQLite table and exposes insert, a capped read, a full read and a
 * range delete as RxJava streams. Each stream locks on the helper, opens the database and runs its
 * statement. Reads, deletes and closing inserts then close the database, so the next operation
 * reopens it. convert and reConvert map beans to and from rows through the column-name constants.
 * Reads deliver their list on the Android main thread, while insert only moves its work to io.
 */
package com.pellatra.frame_ui.analyse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Single SQLite table of analytics rows, each read or write done on the io scheduler, one at a
 * time, since each may close the shared database when it is done.
 */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance and kept for the process; the Context passed on the first call
     * is the one used to open the database file.
     */
    private static AppDatabase helper;

    public static final String DATABASE_NAME = "APP_BASIS.db";

    public static int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = "analyse";

    public static final String _ID = "_id";

    public static final String PAGE = "page";

    public static final String EVENT = "event";

    /**
     * The constant names differ from the column names they hold: start time goes to event_type,
     * end time to page_id and timestamp to user_id, and the create SQL, convert and reConvert must
     * all match these strings.
     */
    public static final String START_TIME = "event_type";

    public static final String END_TIME = "page_id";

    public static final String TIMESTAMP = "user_id";

    public static final String SESSION_ID = "session_id";

    /**
     * SQLiteOpenHelper runs onCreate only when the file has no schema yet, so an edit here does
     * not reach an existing database while onUpgrade does nothing.
     */
    private String sql_create_table = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "page TEXT(60)," + "event TEXT(60)," + "event_type LONG," + "page_id LONG,"
            + "user_id LONG," + "session_id TEXT(60)" + ")";

    // 取得helper的方法
    public static AppDatabase getInstance(Context context) {
        if (helper == null) {
            helper = new AppDatabase(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        return helper;
    }

    public AppDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sql_create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // 插入数据
    public Flowable insert(final AnalyseBean analyseBean, final boolean isClose) {
         return  Flowable .create(new FlowableOnSubscribe<Object>() {
             @Override
             public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                 // Locking on the helper serializes this with query, queryAll and delete, which
                 // close the same shared SQLiteDatabase; without it, one thread could close the
                 // handle while another still uses it.
                 synchronized (AppDatabase.this) {
                     SQLiteDatabase db = getWritableDatabase();
                     db.insert(TABLE_NAME, null, convert(analyseBean));
                     // After a close, the next getWritableDatabase call opens the file again.
                     if (isClose)
                         db.close();
                 }
             }
         }, BackpressureStrategy.BUFFER) .subscribeOn(Schedulers.io());
    }

    // 按_id升序查询前50条数据
    public Observable<List<AnalyseBean>> query() {
        return Observable.create(new ObservableOnSubscribe<List<AnalyseBean>>() {

            @Override
            public void subscribe(ObservableEmitter<List<AnalyseBean>> e) throws Exception {
                ArrayList<AnalyseBean> eventList;
                synchronized (AppDatabase.this) {
                    SQLiteDatabase db = getWritableDatabase();
                    // Ascending _id with LIMIT 50 returns the 50 oldest rows; a smaller table
                    // returns all its rows, and an empty one yields an empty list.
                    String sql = "SELECT * FROM " + AppDatabase.TABLE_NAME + " ORDER BY " + "_id" + " ASC LIMIT 50";
                    Cursor cursor = db.rawQuery(sql, null);
                    eventList = reConvert(cursor);
                    db.close();
                }
                // Emits one list outside the lock, then completes; observeOn hands it to the main
                // thread.
                e.onNext(eventList);
                e.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<AnalyseBean>> queryAll() {
        return Observable.create(new ObservableOnSubscribe<List<AnalyseBean>>() {

            @Override
            public void subscribe(ObservableEmitter<List<AnalyseBean>> e) throws Exception {
                ArrayList<AnalyseBean> eventList;
                synchronized (AppDatabase.this) {
                    SQLiteDatabase db = getWritableDatabase();
                    String sql = "SELECT * FROM " + AppDatabase.TABLE_NAME;
                    Cursor cursor = db.rawQuery(sql, null);
                    eventList = reConvert(cursor);
                    db.close();
                }
                e.onNext(eventList);
                e.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // 删除_id在end与start之间的行
    public void delete(int start, final int end) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                synchronized (AppDatabase.this) {
                    SQLiteDatabase db = getWritableDatabase();
                    // The arguments are placed in the order end, start, so rows with _id from end
                    // up to start are removed and end must not exceed start: delete(50, 1) removes
                    // ids 1 through 50, while delete(1, 50) matches nothing.
                    String sql = "delete from " + AppDatabase.TABLE_NAME + " where _id between " + end + " and " + start;
                    db.execSQL(sql);
                    db.close();
                }
                // Re-reads the whole table only to print how many rows remain after the delete.
                queryAll().subscribe(new Consumer<List<AnalyseBean>>() {
                    @Override
                    public void accept(List<AnalyseBean> analyseBeans) throws Exception {
                        System.out.println("AppAnalyse delete after :::" + analyseBeans.size());
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the delete itself are logged as warnings rather than rethrown.
                Timber.w("delete error with:: " + throwable);
            }
        });
    }

    /**
     * Puts every bean field except _id, which SQLite assigns through AUTOINCREMENT.
     */
    private ContentValues convert(AnalyseBean analyseBean) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(PAGE, analyseBean.getPage());
        contentValues.put(EVENT, analyseBean.getEvent());
        contentValues.put(START_TIME, analyseBean.getStartTime());
        contentValues.put(END_TIME, analyseBean.getEndTime());
        contentValues.put(TIMESTAMP, analyseBean.getTimestamp());
        contentValues.put(SESSION_ID, analyseBean.getSessionId());
        return contentValues;
    }

    private ArrayList<AnalyseBean> reConvert(Cursor cursor) {
        ArrayList<AnalyseBean> analyseBeanList = new ArrayList<>();
        // A null or empty cursor gives an empty list; the cursor starts before the first row, so
        // moveToNext visits each row once.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AnalyseBean analyseBean = new AnalyseBean();
                // Columns are looked up by name, so the column order of the SELECT * result does
                // not matter.
                analyseBean.set_id(cursor.getInt(cursor.getColumnIndex(_ID)));
                analyseBean.setPage(cursor.getString(cursor.getColumnIndex(PAGE)));
                analyseBean.setEvent(cursor.getString(cursor.getColumnIndex(EVENT)));
                analyseBean.setStartTime(cursor.getLong(cursor.getColumnIndex(START_TIME)));
                analyseBean.setEndTime(cursor.getLong(cursor.getColumnIndex(END_TIME)));
                analyseBean.setTimestamp(cursor.getLong(cursor.getColumnIndex(TIMESTAMP)));
                analyseBean.setSessionId(cursor.getString(cursor.getColumnIndex(SESSION_ID)));
                analyseBeanList.add(analyseBean);
            }
            cursor.close();
        }
        return analyseBeanList;
    }
}
