/*
 * Copies Conversation objects to and from rows of the Conversation table through Room's SQLite
 * layer. Writes go through three adapter objects built once in the constructor; each pairs a fixed
 * SQL string with a bind method that copies the entity's fields into numbered placeholders. The
 * insert, delete and update methods each wrap one adapter call in a transaction. Reads bind the
 * client and conversation identifiers into a pooled RoomSQLiteQuery, look up each column's index
 * by name, and copy every row back into a new Conversation, turning 0/1 integers into booleans.
 * The Flowable read defers that same work into a callable that Room reruns whenever the
 * Conversation table changes.
 */
package com.pellatra.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.frame_bus.data.db.tables.Conversation;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member works against the single RoomDatabase passed to the constructor. The three adapters
 * each reuse a statement prepared from their createQuery string, so an instance stays tied to that
 * one database.
 */
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * Used for transactions, for the one-shot cursor queries, and as the change source that
   * createFlowable watches.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Conversation row, replacing any row whose key or unique constraint collides
   * with it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConversation;

  /**
   * Removes a row by its id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversation;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In the SQL, nullif(?, 0) turns an id of 0 into NULL. When id is the table's integer primary
    // key, a Conversation whose id was never set is then stored under a key SQLite chooses. Any
    // non-zero id is written as given, and OR REPLACE lets it overwrite the existing row that
    // holds that id.
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Conversation`(`id`,`conversationClientID`,`conversationID`,`nameTitle`,`portrait`,`content`,`msgDate`,`conversationMsgID`,`unReadCount`,`vipType`,`contentType`,`fireMsgCountdownTimeLine`,`isFollowing`,`phone`,`imagePath`,`productHasUpdate`,`conversationStatus`,`conversationDraft`,`isHide`,`isTop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Placeholder numbers must follow the column list in createQuery exactly. Slot 1 is id,
        // and slots 2 to 20 follow in the listed order, so adding a column means updating both the
        // SQL and this numbering.
        stmt.bindLong(1, value.id);
        // Nullable strings bind an explicit NULL because Android's bindString rejects a null
        // value.
        if (value.conversationClientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.conversationClientID);
        }
        if (value.conversationID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.conversationID);
        }
        if (value.nameTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameTitle);
        }
        if (value.portrait == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.portrait);
        }
        // From slot 6 on, fields are read through getters instead of direct field access, but the
        // slot order is unchanged.
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        // msgDate is bound as a 64-bit integer and read back with getLong, so its full range
        // round-trips.
        stmt.bindLong(7, value.getMsgDate());
        if (value.getConversationMsgID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConversationMsgID());
        }
        stmt.bindLong(9, value.getUnReadCount());
        stmt.bindLong(10, value.getVipType());
        stmt.bindLong(11, value.getContentType());
        stmt.bindLong(12, value.getFireMsgCountdownTimeLine());
        // Booleans are stored as 1 or 0. The read paths treat any non-zero value as true, so a row
        // holding 2 would also read back as following.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImagePath());
        }
        final int _tmp_1;
        _tmp_1 = value.isProductHasUpdate() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Status is stored as a plain integer with no mapping applied.
        stmt.bindLong(17, value.getConversationStatus());
        if (value.getConversationDraft() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConversationDraft());
        }
        final int _tmp_2;
        _tmp_2 = value.isHide() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // isTop takes slot 20, the last of the 20 columns, matching the twenty placeholders in the
        // VALUES list.
        final int _tmp_3;
        _tmp_3 = value.isTop() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
      }
    };
    // Only the id is bound, so the other fields of the passed object do not matter. An object
    // whose id is absent from the table deletes nothing.
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Conversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The SET list writes all 20 columns, id included, and the WHERE clause uses a 21st
    // placeholder. OR REPLACE means that if the new values collide with another row's unique
    // constraint, that other row is removed instead of the update failing.
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Conversation` SET `id` = ?,`conversationClientID` = ?,`conversationID` = ?,`nameTitle` = ?,`portrait` = ?,`content` = ?,`msgDate` = ?,`conversationMsgID` = ?,`unReadCount` = ?,`vipType` = ?,`contentType` = ?,`fireMsgCountdownTimeLine` = ?,`isFollowing` = ?,`phone` = ?,`imagePath` = ?,`productHasUpdate` = ?,`conversationStatus` = ?,`conversationDraft` = ?,`isHide` = ?,`isTop` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Slots 1 to 20 repeat the insert binding, except that id is bound directly with no
        // nullif. An id of 0 therefore stays 0 here.
        stmt.bindLong(1, value.id);
        if (value.conversationClientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.conversationClientID);
        }
        if (value.conversationID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.conversationID);
        }
        if (value.nameTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameTitle);
        }
        if (value.portrait == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.portrait);
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getMsgDate());
        if (value.getConversationMsgID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConversationMsgID());
        }
        stmt.bindLong(9, value.getUnReadCount());
        stmt.bindLong(10, value.getVipType());
        stmt.bindLong(11, value.getContentType());
        stmt.bindLong(12, value.getFireMsgCountdownTimeLine());
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImagePath());
        }
        final int _tmp_1;
        _tmp_1 = value.isProductHasUpdate() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getConversationStatus());
        if (value.getConversationDraft() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConversationDraft());
        }
        final int _tmp_2;
        _tmp_2 = value.isHide() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTop() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // Slot 21 is the WHERE key and takes the same id as slot 1, so the row keeps its key. For
        // example, an object with id 5 rewrites row 5 with its current field values.
        stmt.bindLong(21, value.id);
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the written row. When the passed id was 0, this is the
   * only way the caller learns the key that was assigned.
   */
  @Override
  public long insertConversation(Conversation conversation) {
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in the
    // finally block then commits on success or rolls back after an exception, which still
    // propagates to the caller.
    __db.beginTransaction();
    try {
      // With OR REPLACE, a colliding row is deleted and a new one inserted, and the id returned is
      // that of the new row.
      long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the delete removed. That is 0 when no row carries the object's id.
   */
  @Override
  public int deleteConversation(Conversation conversation) {
    __db.beginTransaction();
    try {
      // The sum starts at 0 and takes the single count from handle, so the value returned is
      // exactly the rows affected by this one call.
      int _total = 0;
      _total += __deletionAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. It returns 0, inserting nothing, when no row has the
   * object's id.
   */
  @Override
  public int updateConversation(Conversation c) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the object through the update adapter's bind method and executes the UPDATE
      // inside the transaction opened above.
      _total += __updateAdapterOfConversation.handle(c);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row matching both identifiers, or null when none matches.
   */
  @Override
  public Conversation searchConversation(String clientId, String conversationId) {
    // The first placeholder is conversationID and the second is conversationClientID, the reverse
    // of the parameter order, which is why conversationId is bound before clientId below.
    final String _sql = "SELECT * FROM Conversation WHERE conversationID==? AND conversationClientID==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since NULL == NULL is never true in SQLite, a null
    // identifier matches no row and the method returns null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The query runs outside any transaction. The cursor and the pooled statement are both freed
    // in the finally block, even if reading a column throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfConversationMsgID = _cursor.getColumnIndexOrThrow("conversationMsgID");
      final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
      final int _cursorIndexOfVipType = _cursor.getColumnIndexOrThrow("vipType");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfFireMsgCountdownTimeLine = _cursor.getColumnIndexOrThrow("fireMsgCountdownTimeLine");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfProductHasUpdate = _cursor.getColumnIndexOrThrow("productHasUpdate");
      final int _cursorIndexOfConversationStatus = _cursor.getColumnIndexOrThrow("conversationStatus");
      final int _cursorIndexOfConversationDraft = _cursor.getColumnIndexOrThrow("conversationDraft");
      final int _cursorIndexOfIsHide = _cursor.getColumnIndexOrThrow("isHide");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      final Conversation _result;
      // Only the first row is used. With no ORDER BY, if several rows share the same pair, which
      // one comes back is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Conversation();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        _result.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _result.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setMsgDate(_cursor.getLong(_cursorIndexOfMsgDate));
        _result.setConversationMsgID(_cursor.getString(_cursorIndexOfConversationMsgID));
        _result.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _result.setVipType(_cursor.getInt(_cursorIndexOfVipType));
        _result.setContentType(_cursor.getInt(_cursorIndexOfContentType));
        _result.setFireMsgCountdownTimeLine(_cursor.getLong(_cursorIndexOfFireMsgCountdownTimeLine));
        // Any non-zero stored value becomes true, mirroring the 1/0 written by the adapters.
        _result.setFollowing(_cursor.getInt(_cursorIndexOfIsFollowing) != 0);
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
        _result.setProductHasUpdate(_cursor.getInt(_cursorIndexOfProductHasUpdate) != 0);
        _result.setConversationStatus(_cursor.getInt(_cursorIndexOfConversationStatus));
        _result.setConversationDraft(_cursor.getString(_cursorIndexOfConversationDraft));
        _result.setHide(_cursor.getInt(_cursorIndexOfIsHide) != 0);
        _result.setTop(_cursor.getInt(_cursorIndexOfIsTop) != 0);
      } else {
        // No matching row yields null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must happen after the cursor
      // that used it is closed and must not be followed by further use of _statement.
      _statement.release();
    }
  }

  /**
   * Returns every conversation for one client, in no defined order.
   */
  @Override
  public List<Conversation> searchAllConversation(String clientId) {
    // Without ORDER BY, row order is whatever SQLite produces. Use searchAllConversationDesc when
    // newest-first order is needed.
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfConversationMsgID = _cursor.getColumnIndexOrThrow("conversationMsgID");
      final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
      final int _cursorIndexOfVipType = _cursor.getColumnIndexOrThrow("vipType");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfFireMsgCountdownTimeLine = _cursor.getColumnIndexOrThrow("fireMsgCountdownTimeLine");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfProductHasUpdate = _cursor.getColumnIndexOrThrow("productHasUpdate");
      final int _cursorIndexOfConversationStatus = _cursor.getColumnIndexOrThrow("conversationStatus");
      final int _cursorIndexOfConversationDraft = _cursor.getColumnIndexOrThrow("conversationDraft");
      final int _cursorIndexOfIsHide = _cursor.getColumnIndexOrThrow("isHide");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once, starting
      // with the first.
      while(_cursor.moveToNext()) {
        final Conversation _item;
        _item = new Conversation();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setMsgDate(_cursor.getLong(_cursorIndexOfMsgDate));
        _item.setConversationMsgID(_cursor.getString(_cursorIndexOfConversationMsgID));
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _item.setVipType(_cursor.getInt(_cursorIndexOfVipType));
        _item.setContentType(_cursor.getInt(_cursorIndexOfContentType));
        _item.setFireMsgCountdownTimeLine(_cursor.getLong(_cursorIndexOfFireMsgCountdownTimeLine));
        _item.setFollowing(_cursor.getInt(_cursorIndexOfIsFollowing) != 0);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
        // Same 0/1-to-boolean conversion as above, staged in a local before the setter call.
        final boolean _tmpProductHasUpdate;
        _tmpProductHasUpdate = _cursor.getInt(_cursorIndexOfProductHasUpdate) != 0;
        _item.setProductHasUpdate(_tmpProductHasUpdate);
        _item.setConversationStatus(_cursor.getInt(_cursorIndexOfConversationStatus));
        _item.setConversationDraft(_cursor.getString(_cursorIndexOfConversationDraft));
        final boolean _tmpIsHide;
        _tmpIsHide = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _item.setHide(_tmpIsHide);
        final boolean _tmpIsTop;
        _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop) != 0;
        _item.setTop(_tmpIsTop);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the client's conversations newest first, then emits a fresh list each time the
   * Conversation table is written. Nothing is queried until the Flowable is subscribed.
   */
  @Override
  public Flowable<List<Conversation>> searchAllConversationFlowable(String clientId) {
    // Sorted by msgDate descending, so rows with msgDate 300, 100 and 200 come out as 300, 200,
    // 100.
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==? ORDER BY msgDate DESC";
    // The statement is bound once here, outside the callable, and reused on every rerun. The
    // clientId is therefore fixed for the lifetime of the returned Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Room watches the named table. After each committed change to Conversation, the callable runs
    // again and its new list is emitted downstream.
    return RxRoom.createFlowable(__db, new String[]{"Conversation"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        // Only the cursor is closed after each run. The bound statement stays open because every
        // later rerun queries it again.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
          final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfConversationMsgID = _cursor.getColumnIndexOrThrow("conversationMsgID");
          final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
          final int _cursorIndexOfVipType = _cursor.getColumnIndexOrThrow("vipType");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfFireMsgCountdownTimeLine = _cursor.getColumnIndexOrThrow("fireMsgCountdownTimeLine");
          final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfProductHasUpdate = _cursor.getColumnIndexOrThrow("productHasUpdate");
          final int _cursorIndexOfConversationStatus = _cursor.getColumnIndexOrThrow("conversationStatus");
          final int _cursorIndexOfConversationDraft = _cursor.getColumnIndexOrThrow("conversationDraft");
          final int _cursorIndexOfIsHide = _cursor.getColumnIndexOrThrow("isHide");
          final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            _item = new Conversation();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
            _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
            _item.setContent(_cursor.getString(_cursorIndexOfContent));
            _item.setMsgDate(_cursor.getLong(_cursorIndexOfMsgDate));
            _item.setConversationMsgID(_cursor.getString(_cursorIndexOfConversationMsgID));
            _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
            _item.setVipType(_cursor.getInt(_cursorIndexOfVipType));
            _item.setContentType(_cursor.getInt(_cursorIndexOfContentType));
            _item.setFireMsgCountdownTimeLine(_cursor.getLong(_cursorIndexOfFireMsgCountdownTimeLine));
            _item.setFollowing(_cursor.getInt(_cursorIndexOfIsFollowing) != 0);
            _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
            final boolean _tmpProductHasUpdate;
            _tmpProductHasUpdate = _cursor.getInt(_cursorIndexOfProductHasUpdate) != 0;
            _item.setProductHasUpdate(_tmpProductHasUpdate);
            _item.setConversationStatus(_cursor.getInt(_cursorIndexOfConversationStatus));
            _item.setConversationDraft(_cursor.getString(_cursorIndexOfConversationDraft));
            final boolean _tmpIsHide;
            _tmpIsHide = _cursor.getInt(_cursorIndexOfIsHide) != 0;
            _item.setHide(_tmpIsHide);
            final boolean _tmpIsTop;
            _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop) != 0;
            _item.setTop(_tmpIsTop);
            _result.add(_item);
          }
          // A new list is built on every run, so earlier emissions are not modified by later table
          // changes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable object is finalized by
      // the garbage collector, not when a run ends.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same newest-first query as searchAllConversationFlowable, but just once, returning a
   * snapshot list.
   */
  @Override
  public List<Conversation> searchAllConversationDesc(String clientId) {
    // Rows are ordered by msgDate descending, with the largest timestamp first.
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==? ORDER BY msgDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfConversationMsgID = _cursor.getColumnIndexOrThrow("conversationMsgID");
      final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("unReadCount");
      final int _cursorIndexOfVipType = _cursor.getColumnIndexOrThrow("vipType");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfFireMsgCountdownTimeLine = _cursor.getColumnIndexOrThrow("fireMsgCountdownTimeLine");
      final int _cursorIndexOfIsFollowing = _cursor.getColumnIndexOrThrow("isFollowing");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
      final int _cursorIndexOfProductHasUpdate = _cursor.getColumnIndexOrThrow("productHasUpdate");
      final int _cursorIndexOfConversationStatus = _cursor.getColumnIndexOrThrow("conversationStatus");
      final int _cursorIndexOfConversationDraft = _cursor.getColumnIndexOrThrow("conversationDraft");
      final int _cursorIndexOfIsHide = _cursor.getColumnIndexOrThrow("isHide");
      final int _cursorIndexOfIsTop = _cursor.getColumnIndexOrThrow("isTop");
      // An empty list, never null, is returned when the client has no conversations.
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item;
        _item = new Conversation();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setMsgDate(_cursor.getLong(_cursorIndexOfMsgDate));
        _item.setConversationMsgID(_cursor.getString(_cursorIndexOfConversationMsgID));
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _item.setVipType(_cursor.getInt(_cursorIndexOfVipType));
        _item.setContentType(_cursor.getInt(_cursorIndexOfContentType));
        _item.setFireMsgCountdownTimeLine(_cursor.getLong(_cursorIndexOfFireMsgCountdownTimeLine));
        _item.setFollowing(_cursor.getInt(_cursorIndexOfIsFollowing) != 0);
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
        final boolean _tmpProductHasUpdate;
        _tmpProductHasUpdate = _cursor.getInt(_cursorIndexOfProductHasUpdate) != 0;
        _item.setProductHasUpdate(_tmpProductHasUpdate);
        _item.setConversationStatus(_cursor.getInt(_cursorIndexOfConversationStatus));
        _item.setConversationDraft(_cursor.getString(_cursorIndexOfConversationDraft));
        final boolean _tmpIsHide;
        _tmpIsHide = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _item.setHide(_tmpIsHide);
        final boolean _tmpIsTop;
        _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop) != 0;
        _item.setTop(_tmpIsTop);
        // Rows are appended in cursor order, so the list keeps the descending msgDate order from
        // the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, as in the other one-shot reads, so the pooled statement
      // can be reused.
      _statement.release();
    }
  }
}
