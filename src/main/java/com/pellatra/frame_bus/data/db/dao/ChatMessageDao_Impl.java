/*
 * Maps ChatMessage objects to and from rows of the SQLite `ChatMessage` table through Room,
 * implementing ChatMessageDao. The constructor builds three reusable statement adapters on one
 * RoomDatabase: insert-or-replace, delete by id, and update-or-replace by id. Each write method
 * runs its adapter inside its own transaction on that database. Read methods take a pooled
 * RoomSQLiteQuery, bind the string keys, walk the cursor and copy all 31 columns into new
 * ChatMessage objects. Booleans are stored as 1 or 0. The two searchChatMsg overloads return
 * Flowables that rerun their query whenever the table changes, so they keep their bound statement
 * until finalize instead of releasing it after one read.
 */
package com.pellatra.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.frame_bus.data.db.tables.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw types, so the calls made on them are unchecked; the
 * annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * Shared by every method: the write methods open transactions on it and the read methods run
   * their cursors through it. The Flowable queries also register with it as table observers.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertChatMsg call; it binds one ChatMessage
   * per execution into the 31-placeholder INSERT statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  /**
   * Deletes by primary key only, so a ChatMessage passed for deletion needs only a correct id; its
   * other fields are never read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatMessage;

  /**
   * Rewrites every column of the row whose id matches, using the same field-to-placeholder order
   * as the insertion adapter plus one extra placeholder for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatMessage;

  /**
   * All three adapters are created against the same database instance that the queries use, so
   * writes and reads share one connection pool and one transaction context.
   */
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind, so adding or moving a
        // column means renumbering every bind call below. nullif(?, 0) turns an id of 0 into NULL,
        // so a fresh ChatMessage whose id was never set gets a key chosen by the database. OR
        // REPLACE deletes any row that conflicts on a unique key before inserting, so re-inserting
        // an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `ChatMessage`(`id`,`clientID`,`chatClientID`,`msgID`,`msgTime`,`msgTimeLine`,`msgContent`,`msgContentType`,`msgStatus`,`isFireMsg`,`fireCountStartTime`,`portrait`,`name`,`vipInfo`,`recommendInfo`,`originalObjID`,`filePath`,`mediaDuration`,`showWhere`,`imageSize`,`isPublicImage`,`isOriginalImage`,`thumbnailObjID`,`msgShowType`,`translateType`,`translationResult`,`fromName`,`hdKey`,`showMsgStateDesc`,`extraPhone`,`msgSendWay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Placeholder 1 feeds the nullif, so id 0 becomes NULL while id 57 is stored as 57 and
        // replaces any row already holding that key.
        stmt.bindLong(1, value.id);
        // Each nullable String is checked first because it must be bound as SQL NULL explicitly; a
        // null reference is never handed to bindString.
        if (value.clientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientID);
        }
        if (value.chatClientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.chatClientID);
        }
        if (value.msgID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgID);
        }
        if (value.msgTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msgTime);
        }
        // Primitive long and int fields cannot be null, so they are bound directly with no null
        // branch.
        stmt.bindLong(6, value.msgTimeLine);
        if (value.msgContent == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgContent);
        }
        stmt.bindLong(8, value.msgContentType);
        stmt.bindLong(9, value.msgStatus);
        // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isFireMsg ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.fireCountStartTime);
        if (value.portrait == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.portrait);
        }
        if (value.name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name);
        }
        stmt.bindLong(14, value.vipInfo);
        if (value.recommendInfo == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.recommendInfo);
        }
        // From column 16 on, values come through accessor methods instead of public fields, but
        // the placeholder numbers still follow the column list in createQuery.
        if (value.getOriginalObjID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalObjID());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilePath());
        }
        // The long value is bound unchanged, so the full 64-bit range is kept in the row.
        stmt.bindLong(18, value.getMediaDuration());
        stmt.bindLong(19, value.getShowWhere());
        if (value.getImageSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageSize());
        }
        // Both image flags go through the same 1/0 encoding as isFireMsg, at placeholders 21 and
        // 22.
        final int _tmp_1;
        _tmp_1 = value.isPublicImage() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOriginalImage() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        if (value.getThumbnailObjID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getThumbnailObjID());
        }
        stmt.bindLong(24, value.getMsgShowType());
        stmt.bindLong(25, value.getTranslateType());
        if (value.getTranslationResult() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTranslationResult());
        }
        if (value.getFromName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFromName());
        }
        if (value.getHdKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHdKey());
        }
        // The state-description flag is the last boolean column and uses the same 1/0 encoding, at
        // placeholder 29.
        final int _tmp_3;
        _tmp_3 = value.isShowMsgStateDesc() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getExtraPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExtraPhone());
        }
        // Placeholder 31 is the last of the 31 VALUES slots; a ChatMessage with a new column needs
        // both an entry in the column list and a bind here.
        stmt.bindLong(31, value.getMsgSendWay());
      }
    };
    // The delete adapter's statement takes a single argument, the primary key, so rows are matched
    // only on id.
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing, and the handle methods then report 0 for
        // that entity.
        return "DELETE FROM `ChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // With value.id equal to 42 the statement becomes DELETE ... WHERE id = 42; all other
        // fields of value are ignored.
        stmt.bindLong(1, value.id);
      }
    };
    // Same binding layout as the insertion adapter for the first 31 placeholders, plus the WHERE
    // key, so both adapters must change together when columns change.
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id take value.id, so the key itself never moves. OR REPLACE means
        // a unique-key conflict caused by the new values removes the other conflicting row rather
        // than aborting the update.
        return "UPDATE OR REPLACE `ChatMessage` SET `id` = ?,`clientID` = ?,`chatClientID` = ?,`msgID` = ?,`msgTime` = ?,`msgTimeLine` = ?,`msgContent` = ?,`msgContentType` = ?,`msgStatus` = ?,`isFireMsg` = ?,`fireCountStartTime` = ?,`portrait` = ?,`name` = ?,`vipInfo` = ?,`recommendInfo` = ?,`originalObjID` = ?,`filePath` = ?,`mediaDuration` = ?,`showWhere` = ?,`imageSize` = ?,`isPublicImage` = ?,`isOriginalImage` = ?,`thumbnailObjID` = ?,`msgShowType` = ?,`translateType` = ?,`translationResult` = ?,`fromName` = ?,`hdKey` = ?,`showMsgStateDesc` = ?,`extraPhone` = ?,`msgSendWay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Unlike the insert, the id is bound as-is with no nullif, so an id of 0 simply matches no
        // row unless a row really has id 0.
        stmt.bindLong(1, value.id);
        if (value.clientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientID);
        }
        if (value.chatClientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.chatClientID);
        }
        if (value.msgID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgID);
        }
        if (value.msgTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msgTime);
        }
        stmt.bindLong(6, value.msgTimeLine);
        if (value.msgContent == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgContent);
        }
        stmt.bindLong(8, value.msgContentType);
        stmt.bindLong(9, value.msgStatus);
        final int _tmp;
        _tmp = value.isFireMsg ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.fireCountStartTime);
        if (value.portrait == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.portrait);
        }
        if (value.name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name);
        }
        stmt.bindLong(14, value.vipInfo);
        if (value.recommendInfo == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.recommendInfo);
        }
        if (value.getOriginalObjID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOriginalObjID());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFilePath());
        }
        stmt.bindLong(18, value.getMediaDuration());
        stmt.bindLong(19, value.getShowWhere());
        if (value.getImageSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImageSize());
        }
        final int _tmp_1;
        _tmp_1 = value.isPublicImage() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isOriginalImage() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        if (value.getThumbnailObjID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getThumbnailObjID());
        }
        stmt.bindLong(24, value.getMsgShowType());
        stmt.bindLong(25, value.getTranslateType());
        if (value.getTranslationResult() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTranslationResult());
        }
        if (value.getFromName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFromName());
        }
        if (value.getHdKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHdKey());
        }
        final int _tmp_3;
        _tmp_3 = value.isShowMsgStateDesc() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getExtraPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExtraPhone());
        }
        stmt.bindLong(31, value.getMsgSendWay());
        // The 32nd placeholder is the WHERE key; for value.id 42 this updates only the row with id
        // 42, and reports 0 changed rows when none exists.
        stmt.bindLong(32, value.id);
      }
    };
  }

  /**
   * Returns the row id of the inserted row; because of OR REPLACE this is the same id as before
   * when an existing row was overwritten.
   */
  @Override
  public long insertChatMsg(final ChatMessage chatMessage) {
    // The transaction makes the insert and any row deletion done by OR REPLACE commit or roll back
    // together.
    __db.beginTransaction();
    try {
      // The row id comes from the underlying statement execution; the caller can store it back
      // into the entity when the id was 0 and the database picked it.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(chatMessage);
      // Marking success must come after the insert: if insertAndReturnId throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Running endTransaction in finally closes the transaction on both the normal and the
      // exception path, so no transaction is left open on the database.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which for one entity is 0 when its id is absent and 1 when
   * it is present.
   */
  @Override
  public int deleteChatMessage(final ChatMessage chatMessage) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle executes the DELETE once and returns that execution's changed-row count; _total
      // starts at 0 so a missing row yields 0.
      _total +=__deletionAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction, so if one throws, none of the list's rows are removed. An
   * empty list runs no statement and returns 0.
   */
  @Override
  public int deleteChatMessage(final List<ChatMessage> chatMessages) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts, so a list of three
      // messages with one unknown id returns 2.
      _total +=__deletionAdapterOfChatMessage.handleMultiple(chatMessages);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed: 0 when no row has the entity's id, otherwise 1.
   */
  @Override
  public int updateChatMessage(final ChatMessage chatMessage) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The single update runs in a transaction so its effect, including any row removed by OR
      // REPLACE, is applied as one unit.
      _total +=__updateAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one message for the given pair of clientID and chatClientID, or null when the pair has
   * no rows.
   */
  @Override
  public ChatMessage searchLastChatMsg(final String userID, final String targetClientId) {
    // ORDER BY id DESC with LIMIT 1 picks the row with the largest id for the pair; OFFSET 0 skips
    // nothing.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    // The argument count passed to acquire must equal the number of placeholders in the SQL, here
    // 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, and because NULL == NULL is not true in SQL, a null userID
    // or targetClientId matches no row and the method returns null.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    _argIndex = 2;
    if (targetClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetClientId);
    }
    // The query runs synchronously on the calling thread through the shared database.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up by name once before reading rows; getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
      final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
      final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
      final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
      final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
      final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
      final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
      final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
      final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
      final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
      final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
      final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
      final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
      final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
      final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
      final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
      final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
      final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
      final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
      final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
      // Declared final without a value so that each branch below assigns it exactly once.
      final ChatMessage _result;
      // moveToFirst returns false on an empty result, which leads to the null branch instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        // String columns read back as null when the stored value is NULL; the primitive columns
        // have no null state and read NULL as 0.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.clientID = _cursor.getString(_cursorIndexOfClientID);
        _result.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _result.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _result.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
        _result.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
        _result.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _result.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _result.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        // Decodes the stored integer as a boolean: 0 gives false and any other value, such as 1,
        // gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
        _result.isFireMsg = _tmp != 0;
        _result.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
        _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
        _result.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
        // Columns from originalObjID on are set through setters, mirroring the getters used when
        // binding.
        _result.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
        _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
        _result.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
        _result.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
        _result.setPublicImage(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
        _result.setOriginalImage(_tmp_2 != 0);
        _result.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
        _result.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
        _result.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
        _result.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
        _result.setFromName(_cursor.getString(_cursorIndexOfFromName));
        _result.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
        _result.setShowMsgStateDesc(_tmp_3 != 0);
        _result.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
        _result.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
      } else {
        // An empty result gives null rather than an empty ChatMessage, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both run even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message for the pair of clientID and chatClientID as a list, reading the whole
   * result on the calling thread.
   */
  @Override
  public List<ChatMessage> searchAllChatMsg(final String uid, final String targetClientId) {
    // There is no ORDER BY, so the list order is whatever SQLite returns and is not guaranteed to
    // follow id.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (targetClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetClientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
      final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
      final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
      final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
      final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
      final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
      final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
      final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
      final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
      final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
      final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
      final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
      final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
      final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
      final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
      final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
      final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
      final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
      final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
      final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
      // The list is presized to the cursor's row count; an empty result still gives an empty list,
      // never null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      // A fresh cursor starts before the first row, so the first moveToNext lands on row one and
      // the loop ends after the last row.
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.clientID = _cursor.getString(_cursorIndexOfClientID);
        _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _item.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
        _item.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
        _item.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _item.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
        _item.isFireMsg = _tmp != 0;
        _item.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
        _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
        _item.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
        _item.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
        _item.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
        _item.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
        _item.setPublicImage(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
        _item.setOriginalImage(_tmp_2 != 0);
        _item.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
        _item.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
        _item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
        _item.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
        _item.setFromName(_cursor.getString(_cursorIndexOfFromName));
        _item.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
        _item.setShowMsgStateDesc(_tmp_3 != 0);
        _item.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
        _item.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
        // Each row produces its own ChatMessage, so the returned objects share no state with one
        // another.
        _result.add(_item);
      }
      // An unmatched pair or a null argument returns an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a stream of pages of one conversation, newest id first, that emits again whenever the
   * table changes.
   */
  @Override
  public Flowable<List<ChatMessage>> searchChatMsg(final String clientId, final String targetClientId,
      final int count, final long startId) {
    // LIMIT takes count and OFFSET takes startId, so count 20 with startId 40 skips the 40 highest
    // ids and returns the next 20, newest first.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ? ORDER BY id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (targetClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetClientId);
    }
    // In SQLite a negative LIMIT removes the limit, so a count of -1 returns all rows after the
    // offset.
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    _argIndex = 4;
    // startId is used only as an OFFSET, the number of rows skipped in id order, and is not
    // compared with any id value.
    _statement.bindLong(_argIndex, startId);
    // RxRoom reruns the Callable on subscription and after every committed change to the named
    // table, emitting a fresh list each time.
    return RxRoom.createFlowable(__db, new String[]{"CHATMESSAGE"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // The same bound statement is executed on each rerun, so its four arguments stay fixed for
        // the life of this Flowable.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
          final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
          final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
          final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
          final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
          final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
          final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
          final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
          final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
          final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
          final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
          final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
          final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
          final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
          final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
          final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
          final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
          final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
          final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
          final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
          final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
          final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
          final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
          final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
          final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
          // Each emission builds a new list from the current table contents, so a consumer gets a
          // full page every time, not just the changed rows.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.clientID = _cursor.getString(_cursorIndexOfClientID);
            _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
            _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
            _item.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
            _item.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
            _item.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
            _item.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
            _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
            _item.isFireMsg = _tmp != 0;
            _item.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
            _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
            _item.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
            _item.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
            _item.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
            _item.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
            _item.setPublicImage(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
            _item.setOriginalImage(_tmp_2 != 0);
            _item.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
            _item.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
            _item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
            _item.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
            _item.setFromName(_cursor.getString(_cursorIndexOfFromName));
            _item.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
            _item.setShowMsgStateDesc(_tmp_3 != 0);
            _item.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
            _item.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive because later
          // reruns need it.
          _cursor.close();
        }
      }

      // The statement returns to Room's pool only when the Callable object itself is finalized,
      // since no single run marks the end of its use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the complete list of the pair's messages on subscription and again after each change to
   * the table, without paging.
   */
  @Override
  public Flowable<List<ChatMessage>> searchChatMsg(final String clientId,
      final String targetClientId) {
    // Same filter as the list-returning searchAllChatMsg, with no ORDER BY, so each emission's row
    // order is not guaranteed.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (targetClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetClientId);
    }
    // Observes the same table as the paged overload, so any write to it, even to another
    // conversation, triggers a new query and emission.
    return RxRoom.createFlowable(__db, new String[]{"CHATMESSAGE"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // Each rerun executes the shared two-argument statement bound above; a null key again
        // yields an empty list on every emission.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
          final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
          final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
          final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
          final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
          final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
          final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
          final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
          final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
          final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
          final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
          final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
          final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
          final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
          final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
          final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
          final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
          final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
          final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
          final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
          final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
          final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
          final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
          final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
          final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.clientID = _cursor.getString(_cursorIndexOfClientID);
            _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
            _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
            _item.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
            _item.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
            _item.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
            _item.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
            _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
            _item.isFireMsg = _tmp != 0;
            _item.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
            _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
            _item.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
            _item.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
            _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
            _item.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
            _item.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
            _item.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
            _item.setPublicImage(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
            _item.setOriginalImage(_tmp_2 != 0);
            _item.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
            _item.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
            _item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
            _item.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
            _item.setFromName(_cursor.getString(_cursorIndexOfFromName));
            _item.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
            _item.setShowMsgStateDesc(_tmp_3 != 0);
            _item.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
            _item.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per emission while the statement is kept for the next rerun.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the Callable is finalized, matching the paged overload.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every message whose clientID matches, across all chatClientID values, read
   * synchronously into a list.
   */
  @Override
  public List<ChatMessage> searchAllChatMsg(final String clientId) {
    // Only one key is filtered, so the result can span many conversations; it has no ORDER BY
    // either.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // A null clientId was bound as NULL above, so this query matches nothing and the method
    // returns an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
      final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
      final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
      final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
      final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
      final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
      final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
      final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
      final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
      final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
      final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
      final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
      final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
      final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
      final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
      final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
      final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
      final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
      final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
      final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
      // Presizing by getCount lets the list take all rows with no regrowth.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.clientID = _cursor.getString(_cursorIndexOfClientID);
        _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _item.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
        _item.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
        _item.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _item.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
        _item.isFireMsg = _tmp != 0;
        _item.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
        _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
        _item.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
        _item.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _item.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
        _item.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
        _item.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
        _item.setPublicImage(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
        _item.setOriginalImage(_tmp_2 != 0);
        _item.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
        _item.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
        _item.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
        _item.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
        _item.setFromName(_cursor.getString(_cursorIndexOfFromName));
        _item.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
        _item.setShowMsgStateDesc(_tmp_3 != 0);
        _item.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
        _item.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
        _result.add(_item);
      }
      // Returns an empty list, never null, when no row has this clientID.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a message by its msgID column and returns it, or null when no row has that msgID.
   */
  @Override
  public ChatMessage searchChatMsgWithID(final String msgID) {
    // Nothing here limits the result or orders it, so if several rows share a msgID only the first
    // row SQLite returns is used and which one that is is not guaranteed.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE msgID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    // The query runs synchronously; a null msgID matches no row because NULL never equals NULL in
    // SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfMsgTime = _cursor.getColumnIndexOrThrow("msgTime");
      final int _cursorIndexOfMsgTimeLine = _cursor.getColumnIndexOrThrow("msgTimeLine");
      final int _cursorIndexOfMsgContent = _cursor.getColumnIndexOrThrow("msgContent");
      final int _cursorIndexOfMsgContentType = _cursor.getColumnIndexOrThrow("msgContentType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsFireMsg = _cursor.getColumnIndexOrThrow("isFireMsg");
      final int _cursorIndexOfFireCountStartTime = _cursor.getColumnIndexOrThrow("fireCountStartTime");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfVipInfo = _cursor.getColumnIndexOrThrow("vipInfo");
      final int _cursorIndexOfRecommendInfo = _cursor.getColumnIndexOrThrow("recommendInfo");
      final int _cursorIndexOfOriginalObjID = _cursor.getColumnIndexOrThrow("originalObjID");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfMediaDuration = _cursor.getColumnIndexOrThrow("mediaDuration");
      final int _cursorIndexOfShowWhere = _cursor.getColumnIndexOrThrow("showWhere");
      final int _cursorIndexOfImageSize = _cursor.getColumnIndexOrThrow("imageSize");
      final int _cursorIndexOfIsPublicImage = _cursor.getColumnIndexOrThrow("isPublicImage");
      final int _cursorIndexOfIsOriginalImage = _cursor.getColumnIndexOrThrow("isOriginalImage");
      final int _cursorIndexOfThumbnailObjID = _cursor.getColumnIndexOrThrow("thumbnailObjID");
      final int _cursorIndexOfMsgShowType = _cursor.getColumnIndexOrThrow("msgShowType");
      final int _cursorIndexOfTranslateType = _cursor.getColumnIndexOrThrow("translateType");
      final int _cursorIndexOfTranslationResult = _cursor.getColumnIndexOrThrow("translationResult");
      final int _cursorIndexOfFromName = _cursor.getColumnIndexOrThrow("fromName");
      final int _cursorIndexOfHdKey = _cursor.getColumnIndexOrThrow("hdKey");
      final int _cursorIndexOfShowMsgStateDesc = _cursor.getColumnIndexOrThrow("showMsgStateDesc");
      final int _cursorIndexOfExtraPhone = _cursor.getColumnIndexOrThrow("extraPhone");
      final int _cursorIndexOfMsgSendWay = _cursor.getColumnIndexOrThrow("msgSendWay");
      final ChatMessage _result;
      // Only the first row is read; any further rows for the same msgID stay in the cursor and are
      // dropped when it closes.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.clientID = _cursor.getString(_cursorIndexOfClientID);
        _result.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _result.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _result.msgTime = _cursor.getString(_cursorIndexOfMsgTime);
        _result.msgTimeLine = _cursor.getLong(_cursorIndexOfMsgTimeLine);
        _result.msgContent = _cursor.getString(_cursorIndexOfMsgContent);
        _result.msgContentType = _cursor.getInt(_cursorIndexOfMsgContentType);
        _result.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFireMsg);
        _result.isFireMsg = _tmp != 0;
        _result.fireCountStartTime = _cursor.getLong(_cursorIndexOfFireCountStartTime);
        _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.vipInfo = _cursor.getInt(_cursorIndexOfVipInfo);
        _result.recommendInfo = _cursor.getString(_cursorIndexOfRecommendInfo);
        _result.setOriginalObjID(_cursor.getString(_cursorIndexOfOriginalObjID));
        _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.setMediaDuration(_cursor.getLong(_cursorIndexOfMediaDuration));
        _result.setShowWhere(_cursor.getInt(_cursorIndexOfShowWhere));
        _result.setImageSize(_cursor.getString(_cursorIndexOfImageSize));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublicImage);
        _result.setPublicImage(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginalImage);
        _result.setOriginalImage(_tmp_2 != 0);
        _result.setThumbnailObjID(_cursor.getString(_cursorIndexOfThumbnailObjID));
        _result.setMsgShowType(_cursor.getInt(_cursorIndexOfMsgShowType));
        _result.setTranslateType(_cursor.getInt(_cursorIndexOfTranslateType));
        _result.setTranslationResult(_cursor.getString(_cursorIndexOfTranslationResult));
        _result.setFromName(_cursor.getString(_cursorIndexOfFromName));
        _result.setHdKey(_cursor.getString(_cursorIndexOfHdKey));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowMsgStateDesc);
        _result.setShowMsgStateDesc(_tmp_3 != 0);
        _result.setExtraPhone(_cursor.getString(_cursorIndexOfExtraPhone));
        _result.setMsgSendWay(_cursor.getInt(_cursorIndexOfMsgSendWay));
      } else {
        // A null return is how callers tell that no message has this msgID.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
