/*
 * Stores, removes and looks up User rows through Room. The constructor builds three statement
 * adapters on one RoomDatabase. Each write method wraps its adapter call in a transaction that
 * commits only if the call returns without throwing. The reads bind a clientId to a pooled query,
 * copy the first cursor row column by column into a new User, and return null when no row matches.
 * searchUser reruns that same mapping whenever Room reports a write to the USER table and hands
 * each fresh result to an RxJava Flowable.
 */
package com.pellatra.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.frame_bus.data.db.tables.User;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

/**
 * The adapter fields below are raw types, so passing a User through them raises unchecked
 * warnings, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
    /**
     * Shared by all three adapters and both queries; every transaction and cursor in this class
     * goes through it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole User with INSERT OR REPLACE, so inserting an id that already exists drops the
     * old row and stores the new one instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUser;

    /**
     * Matches on the primary key only; every other field of the passed User is ignored.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

    /**
     * Rewrites all twelve columns of the row whose id equals the User's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `User`(`id`,`clientId`,`nickname`,`phone`,`portrait`,`sex`,`age`,`area`,`hobby`,`sign`,`job`,`bfId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind positions 1 to 12 follow the column list in createQuery one for one, so adding
            // a column means changing the SQL and every index after it. Strings get a null check
            // because bindString rejects null, while the primitive id and age are bound directly.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.id);
                if (value.clientId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.clientId);
                }
                if (value.nickname == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.nickname);
                }
                if (value.phone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.phone);
                }
                if (value.portrait == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.portrait);
                }
                if (value.sex == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.sex);
                }
                // age is an int, so it is bound as a number and can never be written as NULL.
                stmt.bindLong(7, value.age);
                if (value.area == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.area);
                }
                if (value.hobby == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.hobby);
                }
                if (value.sign == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.sign);
                }
                if (value.job == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.job);
                }
                if (value.bfId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.bfId);
                }
            }
        };
        this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `User` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE handles a unique or primary key conflict raised by the update by
                // deleting the conflicting row first; the thirteenth placeholder is the WHERE key.
                return "UPDATE OR REPLACE `User` SET `id` = ?,`clientId` = ?,`nickname` = ?,`phone` = ?,`portrait` = ?,`sex` = ?,`age` = ?,`area` = ?,`hobby` = ?,`sign` = ?,`job` = ?,`bfId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.id);
                if (value.clientId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.clientId);
                }
                if (value.nickname == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.nickname);
                }
                if (value.phone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.phone);
                }
                if (value.portrait == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.portrait);
                }
                if (value.sex == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.sex);
                }
                stmt.bindLong(7, value.age);
                if (value.area == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.area);
                }
                if (value.hobby == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.hobby);
                }
                if (value.sign == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.sign);
                }
                if (value.job == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.job);
                }
                if (value.bfId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.bfId);
                }
                // Position 13 gets the same id as position 1, so a User with id 7 rewrites the row
                // whose id is 7 and leaves its key unchanged.
                stmt.bindLong(13, value.id);
            }
        };
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
     * block rolls the write back before the exception propagates.
     */
    @Override
    public void insertOrReplaceUser(User user) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle returns the number of rows removed, but that count is dropped here; a User whose id
     * has no row simply changes nothing.
     */
    @Override
    public void deleteUser(User user) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per User and sums the rows each call changed, all in one
     * transaction, so a failure partway rolls back the earlier updates too. For three users where
     * one id has no row the result is 2, and an empty argument list returns 0.
     */
    @Override
    public int updateUser(User... users) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the query on the calling thread and returns the first row whose clientId equals the
     * argument. The SQL has no ORDER BY, so when several rows share a clientId, the one returned
     * is whichever SQLite yields first.
     */
    @Override
    public User searchUsers(String clientID) {
        final String _sql = "SELECT * FROM USER WHERE clientId == ?";
        // acquire takes a query object from Room's shared pool sized for one argument; the finally
        // block hands it back even when the mapping throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null clientID is bound as NULL, and comparing with NULL is never true in SQL, so the
        // query then matches no row and the method returns null.
        if (clientID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientID);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once before any row is read; getColumnIndexOrThrow
            // throws if the result lacks one of these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
            final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
            final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
            final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
            final int _cursorIndexOfHobby = _cursor.getColumnIndexOrThrow("hobby");
            final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
            final int _cursorIndexOfJob = _cursor.getColumnIndexOrThrow("job");
            final int _cursorIndexOfBfId = _cursor.getColumnIndexOrThrow("bfId");
            final User _result;
            // moveToFirst returns false on an empty cursor, which leads to the null branch; any
            // rows after the first are not read.
            if(_cursor.moveToFirst()) {
                _result = new User();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.clientId = _cursor.getString(_cursorIndexOfClientId);
                _result.nickname = _cursor.getString(_cursorIndexOfNickname);
                _result.phone = _cursor.getString(_cursorIndexOfPhone);
                _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
                _result.sex = _cursor.getString(_cursorIndexOfSex);
                _result.age = _cursor.getInt(_cursorIndexOfAge);
                _result.area = _cursor.getString(_cursorIndexOfArea);
                _result.hobby = _cursor.getString(_cursorIndexOfHobby);
                _result.sign = _cursor.getString(_cursorIndexOfSign);
                _result.job = _cursor.getString(_cursorIndexOfJob);
                _result.bfId = _cursor.getString(_cursorIndexOfBfId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The argument is bound once here. RxRoom runs the Callable to emit a first result and runs it
     * again each time Room's invalidation tracker reports a write to the listed table.
     */
    @Override
    public Flowable<User> searchUser(String clientID) {
        final String _sql = "SELECT * FROM USER WHERE clientId == ?";
        // Unlike in searchUsers, this statement is not released after a single query, because
        // every rerun of the Callable reuses it with clientID still bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (clientID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientID);
        }
        // Only writes to the tables named in this array trigger a re-query; writes to other tables
        // cause no new emission.
        return RxRoom.createFlowable(__db, new String[]{"USER"}, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Each run opens a fresh cursor on the shared statement and closes it in finally,
                // so repeated emissions do not leave cursors open.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
                    final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
                    final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
                    final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
                    final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
                    final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
                    final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
                    final int _cursorIndexOfHobby = _cursor.getColumnIndexOrThrow("hobby");
                    final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
                    final int _cursorIndexOfJob = _cursor.getColumnIndexOrThrow("job");
                    final int _cursorIndexOfBfId = _cursor.getColumnIndexOrThrow("bfId");
                    final User _result;
                    if(_cursor.moveToFirst()) {
                        _result = new User();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        _result.clientId = _cursor.getString(_cursorIndexOfClientId);
                        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
                        _result.phone = _cursor.getString(_cursorIndexOfPhone);
                        _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
                        _result.sex = _cursor.getString(_cursorIndexOfSex);
                        _result.age = _cursor.getInt(_cursorIndexOfAge);
                        _result.area = _cursor.getString(_cursorIndexOfArea);
                        _result.hobby = _cursor.getString(_cursorIndexOfHobby);
                        _result.sign = _cursor.getString(_cursorIndexOfSign);
                        _result.job = _cursor.getString(_cursorIndexOfJob);
                        _result.bfId = _cursor.getString(_cursorIndexOfBfId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when the garbage collector finalizes
            // this Callable, not when a subscriber cancels.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
