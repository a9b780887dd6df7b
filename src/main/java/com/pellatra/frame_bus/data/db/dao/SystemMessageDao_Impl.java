/*
 * Maps rows of the SystemMessage table to and from SystemMessage objects through Room, using the
 * RoomDatabase held in db. Every write goes through one insertion adapter built in the
 * constructor, which binds the ten entity fields into an INSERT OR REPLACE inside a transaction.
 * Each read binds its arguments into a pooled RoomSQLiteQuery, copies every column of each
 * matching row into a new SystemMessage by column name, then closes the cursor and returns the
 * query to the pool. Blocking reads return a single object or a list at once, while the Flowable
 * reads wrap the same query in a callable that RxRoom reruns whenever the SystemMessage table
 * changes.
 */
package com.pellatra.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.frame_bus.data.db.tables.SystemMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read method repeats the same column-to-field copy, so a column added to or renamed in
 * SystemMessage has to be changed in each of them as well as in the insert query and its bind
 * order.
 */
public final class SystemMessageDao_Impl implements SystemMessageDao {
  /**
   * Shared by all queries and by the insertion adapter; the Flowable methods also hand it to
   * RxRoom, which watches it for changes to the SystemMessage table.
   */
  private final RoomDatabase db;

  /**
   * Built once per DAO and reused for every insert, so the SQL from createQuery and the bind
   * positions below are fixed for its whole life.
   */
  private final EntityInsertionAdapter insertionAdapterOfSystemMessage;

  public SystemMessageDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSystemMessage = new EntityInsertionAdapter<SystemMessage>(db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list, so positions 1 to 10 in bind must keep this
        // order. nullif(?, 0) writes an id of 0 as NULL, which lets SQLite choose the key when id
        // is an integer primary key. Under OR REPLACE, a row that clashes with an existing one on
        // a primary or unique key deletes that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `SystemMessage`(`id`,`messageId`,`systemClientId`,`clientId`,`mediaPath`,`nameTitle`,`contentType`,`msgDate`,`content`,`messageType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        // id is always bound; a value of 0 becomes NULL through the nullif in the query, while any
        // other value is stored as given and can replace an existing row with that id.
        stmt.bindLong(1, value.id);
        // Each String field is bound as NULL when it is null, because bindString does not accept a
        // null value.
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.systemClientId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.systemClientId);
        }
        if (value.clientId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.clientId);
        }
        if (value.mediaPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mediaPath);
        }
        if (value.nameTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nameTitle);
        }
        // Primitive fields have no null state and are bound directly, so an unset contentType,
        // msgDate or messageType is stored as 0.
        stmt.bindLong(7, value.contentType);
        stmt.bindLong(8, value.msgDate);
        if (value.content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.content);
        }
        // messageType fills the last placeholder, matching its place at the end of the column
        // list.
        stmt.bindLong(10, value.messageType);
      }
    };
  }

  @Override
  public long insertSystemMessage(SystemMessage systemMessage) {
    // The insert runs in a transaction; if insertAndReturnId throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the insert back.
    db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, or -1 when the insert fails without throwing.
      long _result = insertionAdapterOfSystemMessage.insertAndReturnId(systemMessage);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public SystemMessage searchSystemMessage(String clientId) {
    // There is no ORDER BY, so when several rows share the clientId, which one SQLite returns
    // first, and so which one this method returns, is not fixed.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientId==?";
    // acquire takes a query object from a shared pool sized for one argument; it has to be handed
    // back with release once the cursor is finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId is bound as NULL, and clientId==NULL is never true in SQL, so a null
    // argument matches no row and the method returns null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column instead of reading the wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final SystemMessage _result;
      // Only the first row is read; when no row matches, the result is null rather than an empty
      // SystemMessage.
      if(_cursor.moveToFirst()) {
        _result = new SystemMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _result.clientId = _cursor.getString(_cursorIndexOfClientId);
        _result.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _result.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.messageType = _cursor.getInt(_cursorIndexOfMessageType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when a column
      // lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SystemMessage searchSystemMessageWithMessageId(String messageId) {
    // Same single-row lookup, keyed on messageId instead; a null messageId matches nothing, and
    // with several matching rows only the first one SQLite returns comes back.
    final String _sql = "SELECT * FROM SystemMessage WHERE messageId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final SystemMessage _result;
      // Any rows after the first are ignored; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new SystemMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _result.clientId = _cursor.getString(_cursorIndexOfClientId);
        _result.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _result.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.messageType = _cursor.getInt(_cursorIndexOfMessageType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors searchSystemMessage: cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SystemMessage> searchLastSystemMsg(String clientId) {
    // clientID differs in case from the column clientId, but SQLite matches column names without
    // regard to case. ORDER BY id DESC LIMIT 1 keeps only the row with the largest id for this
    // client, so for rows with ids 3, 7 and 5 the list holds just the row with id 7, and it is
    // empty when nothing matches.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // getCount presizes the list; moveToNext starts before the first row and visits every row,
      // so an empty cursor yields an empty list rather than null.
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement goes back to the pool here, so it must not be used after this method
      // returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SystemMessage>> searchLastSystemMessage(String clientId) {
    // Same query as searchLastSystemMsg, but the argument is bound once here and the statement is
    // kept for the life of the Flowable rather than released at return.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // createFlowable runs call on subscription and again each time Room reports a change to the
    // SystemMessage table, emitting a fresh list each time; changes to other tables do not trigger
    // a rerun.
    return RxRoom.createFlowable(db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        // Each run opens and closes its own cursor on the shared _statement, so every emission
        // uses the clientId bound when the Flowable was created.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to survive for later reruns.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, since
      // nothing else marks the point after which no rerun can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SystemMessage> searchAllSystemMsg(String clientId) {
    // No ORDER BY here, so rows come back in whatever order SQLite reads them; a null clientId
    // yields an empty list.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // The list holds every matching row, possibly none, in cursor order.
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the statement to the pool even if reading a row throws.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SystemMessage>> searchAllSystemMsgFlowable(String clientId,
      int messageType) {
    // Filters on both clientId and messageType and lists the newest row, the one with the highest
    // id, first; the int messageType is widened to long for binding.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND messageType==? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // _argIndex moves to 2 so messageType fills the second placeholder; binding has to follow the
    // order of the ? marks in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageType);
    return RxRoom.createFlowable(db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        // The clientId and messageType bound above stay fixed for every rerun of this query.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          // Each emission is a new list, and an empty table yields an empty list rather than no
          // emission.
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other Flowable reads, the statement is released only at garbage collection,
        // never after a single run.
        _statement.release();
      }
    });
  }

  @Override
  public List<SystemMessage> searchAllSystemMsg(String clientId, String systemClientId) {
    // Both arguments bind NULL when null, and either being null empties the result because
    // equality with NULL is never true; matching rows come newest first by id.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND systemClientId== ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // systemClientId goes into the second placeholder, after clientId, following the order in the
    // SQL.
    _argIndex = 2;
    if (systemClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, systemClientId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // The list is sized from the cursor count and filled in descending id order.
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cleanup steps run even when a column lookup throws.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SystemMessage>> searchLastSystemMessage(String clientId, int contentType) {
    // Like the one-argument searchLastSystemMessage but also requires contentType to match, so the
    // list holds at most the newest row of that content type for the client; rows of other content
    // types never appear, even if they are newer.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND contentType==? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    // contentType is bound as a long into the second placeholder, after clientId.
    _statement.bindLong(_argIndex, contentType);
    return RxRoom.createFlowable(db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        // Each table change reruns this query with the same clientId and contentType and emits the
        // updated list of zero or one row.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the statement usable for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the statement back to the pool once this callable is collected, ending its reuse.
        _statement.release();
      }
    });
  }
}
