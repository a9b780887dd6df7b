/*
 * Builds and opens the app's SQLite store through Room, with five entity tables (User,
 * ChatMessage, Conversation, Contacts, SystemMessage) at schema version 1, and hands out one
 * lazily created DAO per table. createOpenHelper wraps a delegate whose callbacks create or drop
 * the tables, check an existing file's schema column by column, and on open pass the connection to
 * the invalidation tracker and registered callbacks. The five table names appear in the create
 * SQL, the drop SQL, the schema check, the invalidation tracker and clearAllTables, so adding,
 * removing or renaming a table means editing all five places together.
 */
package com.pellatra.frame_bus.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pellatra.frame_bus.data.db.dao.ChatMessageDao;
import com.pellatra.frame_bus.data.db.dao.ChatMessageDao_Impl;
import com.pellatra.frame_bus.data.db.dao.ContactsDao;
import com.pellatra.frame_bus.data.db.dao.ContactsDao_Impl;
import com.pellatra.frame_bus.data.db.dao.ConversationDao;
import com.pellatra.frame_bus.data.db.dao.ConversationDao_Impl;
import com.pellatra.frame_bus.data.db.dao.SystemMessageDao;
import com.pellatra.frame_bus.data.db.dao.SystemMessageDao_Impl;
import com.pellatra.frame_bus.data.db.dao.UserDao;
import com.pellatra.frame_bus.data.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database: every DAO getter passes this instance to its DAO, and all DAOs share the one
 * open helper built in createOpenHelper.
 */
public final class BusinessDatabase_Impl extends BusinessDatabase {
  /**
   * Cached DAOs are volatile so a DAO published inside the synchronized block is seen fully built
   * by threads that read it on the unlocked fast path; each stays null until its getter is first
   * called.
   */
  private volatile UserDao _userDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile ConversationDao _conversationDao;

  private volatile ContactsDao _contactsDao;

  private volatile SystemMessageDao _systemMessageDao;

  /**
   * Called by the base class when the database is set up; it only describes how to open the file,
   * and the SQL in the delegate runs later, on first access to the connection.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version; the two strings passed after the delegate
    // are identity hashes the open helper compares with the value stored in room_master_table, and
    // the first must stay identical to the hash inserted in createAllTables or opening an existing
    // file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User's id is a plain INTEGER NOT NULL primary key with no AUTOINCREMENT, so the caller
        // supplies it; the other four tables let SQLite assign ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `clientId` TEXT, `nickname` TEXT, `phone` TEXT, `portrait` TEXT, `sex` TEXT, `age` INTEGER NOT NULL, `area` TEXT, `hobby` TEXT, `sign` TEXT, `job` TEXT, `bfId` TEXT, PRIMARY KEY(`id`))");
        // ChatMessage has 31 columns and must match the validateMigration map below exactly in
        // name, type and nullability; for example msgTimeLine is INTEGER NOT NULL here and has
        // notNull true there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` TEXT, `chatClientID` TEXT, `msgID` TEXT, `msgTime` TEXT, `msgTimeLine` INTEGER NOT NULL, `msgContent` TEXT, `msgContentType` INTEGER NOT NULL, `msgStatus` INTEGER NOT NULL, `isFireMsg` INTEGER NOT NULL, `fireCountStartTime` INTEGER NOT NULL, `portrait` TEXT, `name` TEXT, `vipInfo` INTEGER NOT NULL, `recommendInfo` TEXT, `originalObjID` TEXT, `filePath` TEXT, `mediaDuration` INTEGER NOT NULL, `showWhere` INTEGER NOT NULL, `imageSize` TEXT, `isPublicImage` INTEGER NOT NULL, `isOriginalImage` INTEGER NOT NULL, `thumbnailObjID` TEXT, `msgShowType` INTEGER NOT NULL, `translateType` INTEGER NOT NULL, `translationResult` TEXT, `fromName` TEXT, `hdKey` TEXT, `showMsgStateDesc` INTEGER NOT NULL, `extraPhone` TEXT, `msgSendWay` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationClientID` TEXT, `conversationID` TEXT, `nameTitle` TEXT, `portrait` TEXT, `content` TEXT, `msgDate` INTEGER NOT NULL, `conversationMsgID` TEXT, `unReadCount` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `fireMsgCountdownTimeLine` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `phone` TEXT, `imagePath` TEXT, `productHasUpdate` INTEGER NOT NULL, `conversationStatus` INTEGER NOT NULL, `conversationDraft` TEXT, `isHide` INTEGER NOT NULL, `isTop` INTEGER NOT NULL)");
        // contactID, longitude and latitude are the only number columns without NOT NULL, so they
        // may hold NULL; the schema check below mirrors this with notNull false for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientID` TEXT, `portrait` TEXT, `nickname` TEXT, `phoneNum` TEXT, `sex` INTEGER NOT NULL, `birthday` TEXT, `signature` TEXT, `remarkName` TEXT, `countryCode` TEXT, `contactType` INTEGER NOT NULL, `isShield` INTEGER NOT NULL, `tags` TEXT, `contactID` INTEGER, `locationCountry` TEXT, `locationTime` TEXT, `longitude` REAL, `latitude` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `systemClientId` TEXT, `clientId` TEXT, `mediaPath` TEXT, `nameTitle` TEXT, `contentType` INTEGER NOT NULL, `msgDate` INTEGER NOT NULL, `content` TEXT, `messageType` INTEGER NOT NULL)");
        // room_master_table holds the single identity row, fixed at id 42; INSERT OR REPLACE
        // overwrites that row rather than adding a second one when tables are re-created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3e8ae0bb5e3ee23100df760271f96569\")");
      }

      // Removes the five entity tables only; room_master_table is left in place, and
      // createAllTables replaces its row when the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemMessage`");
      }

      // Runs after the tables are first created; mCallbacks is null when no callbacks were
      // registered, hence the guard, otherwise each is told in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, including right after onCreate on a new file.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run so that anything they call on this
        // database already sees the open connection.
        mDatabase = _db;
        // Hands the connection to the tracker built by createInvalidationTracker, so later writes
        // to the five tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that an existing file's tables match the expected layout; it checks User,
      // ChatMessage, Conversation, Contacts, SystemMessage in that order and throws on the first
      // mismatch, so later tables go unchecked once one fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 12 for User; the maps for the other tables
        // likewise use 31, 20, 18 and 10.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, not-null flag and primary-key position; id has
        // position 1 as the only key column, and 0 marks a column outside the key.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        _columnsUser.put("area", new TableInfo.Column("area", "TEXT", false, 0));
        _columnsUser.put("hobby", new TableInfo.Column("hobby", "TEXT", false, 0));
        _columnsUser.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        _columnsUser.put("job", new TableInfo.Column("job", "TEXT", false, 0));
        _columnsUser.put("bfId", new TableInfo.Column("bfId", "TEXT", false, 0));
        // No foreign keys or indices are declared, so the read-back table must also have none for
        // equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live table's columns, keys and indices from the open file; a missing table
        // yields an info without columns, which then fails the comparison.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Comparison covers every column's name, type, nullability and key position; for example,
        // if the file had age as TEXT, this check fails and the exception below prints both the
        // expected and the found layout.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.pellatra.frame_bus.data.db.tables.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Same check for ChatMessage, with one map entry per column of its create statement.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(31);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChatMessage.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0));
        _columnsChatMessage.put("chatClientID", new TableInfo.Column("chatClientID", "TEXT", false, 0));
        _columnsChatMessage.put("msgID", new TableInfo.Column("msgID", "TEXT", false, 0));
        _columnsChatMessage.put("msgTime", new TableInfo.Column("msgTime", "TEXT", false, 0));
        _columnsChatMessage.put("msgTimeLine", new TableInfo.Column("msgTimeLine", "INTEGER", true, 0));
        _columnsChatMessage.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0));
        _columnsChatMessage.put("msgContentType", new TableInfo.Column("msgContentType", "INTEGER", true, 0));
        _columnsChatMessage.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", true, 0));
        _columnsChatMessage.put("isFireMsg", new TableInfo.Column("isFireMsg", "INTEGER", true, 0));
        _columnsChatMessage.put("fireCountStartTime", new TableInfo.Column("fireCountStartTime", "INTEGER", true, 0));
        _columnsChatMessage.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0));
        _columnsChatMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsChatMessage.put("vipInfo", new TableInfo.Column("vipInfo", "INTEGER", true, 0));
        _columnsChatMessage.put("recommendInfo", new TableInfo.Column("recommendInfo", "TEXT", false, 0));
        _columnsChatMessage.put("originalObjID", new TableInfo.Column("originalObjID", "TEXT", false, 0));
        _columnsChatMessage.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsChatMessage.put("mediaDuration", new TableInfo.Column("mediaDuration", "INTEGER", true, 0));
        _columnsChatMessage.put("showWhere", new TableInfo.Column("showWhere", "INTEGER", true, 0));
        _columnsChatMessage.put("imageSize", new TableInfo.Column("imageSize", "TEXT", false, 0));
        _columnsChatMessage.put("isPublicImage", new TableInfo.Column("isPublicImage", "INTEGER", true, 0));
        _columnsChatMessage.put("isOriginalImage", new TableInfo.Column("isOriginalImage", "INTEGER", true, 0));
        _columnsChatMessage.put("thumbnailObjID", new TableInfo.Column("thumbnailObjID", "TEXT", false, 0));
        _columnsChatMessage.put("msgShowType", new TableInfo.Column("msgShowType", "INTEGER", true, 0));
        _columnsChatMessage.put("translateType", new TableInfo.Column("translateType", "INTEGER", true, 0));
        _columnsChatMessage.put("translationResult", new TableInfo.Column("translationResult", "TEXT", false, 0));
        _columnsChatMessage.put("fromName", new TableInfo.Column("fromName", "TEXT", false, 0));
        _columnsChatMessage.put("hdKey", new TableInfo.Column("hdKey", "TEXT", false, 0));
        _columnsChatMessage.put("showMsgStateDesc", new TableInfo.Column("showMsgStateDesc", "INTEGER", true, 0));
        _columnsChatMessage.put("extraPhone", new TableInfo.Column("extraPhone", "TEXT", false, 0));
        _columnsChatMessage.put("msgSendWay", new TableInfo.Column("msgSendWay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          throw new IllegalStateException("Migration didn't properly handle ChatMessage(com.pellatra.frame_bus.data.db.tables.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Same check for Conversation with its 20 columns, including the NOT NULL flags
        // unReadCount, isHide and isTop.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(20);
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConversation.put("conversationClientID", new TableInfo.Column("conversationClientID", "TEXT", false, 0));
        _columnsConversation.put("conversationID", new TableInfo.Column("conversationID", "TEXT", false, 0));
        _columnsConversation.put("nameTitle", new TableInfo.Column("nameTitle", "TEXT", false, 0));
        _columnsConversation.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0));
        _columnsConversation.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsConversation.put("msgDate", new TableInfo.Column("msgDate", "INTEGER", true, 0));
        _columnsConversation.put("conversationMsgID", new TableInfo.Column("conversationMsgID", "TEXT", false, 0));
        _columnsConversation.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0));
        _columnsConversation.put("vipType", new TableInfo.Column("vipType", "INTEGER", true, 0));
        _columnsConversation.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsConversation.put("fireMsgCountdownTimeLine", new TableInfo.Column("fireMsgCountdownTimeLine", "INTEGER", true, 0));
        _columnsConversation.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0));
        _columnsConversation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsConversation.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsConversation.put("productHasUpdate", new TableInfo.Column("productHasUpdate", "INTEGER", true, 0));
        _columnsConversation.put("conversationStatus", new TableInfo.Column("conversationStatus", "INTEGER", true, 0));
        _columnsConversation.put("conversationDraft", new TableInfo.Column("conversationDraft", "TEXT", false, 0));
        _columnsConversation.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0));
        _columnsConversation.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle Conversation(com.pellatra.frame_bus.data.db.tables.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Same check for Contacts with 18 columns; the four columns marked notNull false below are
        // its nullable number and real columns.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(18);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsContacts.put("clientID", new TableInfo.Column("clientID", "TEXT", false, 0));
        _columnsContacts.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0));
        _columnsContacts.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsContacts.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0));
        _columnsContacts.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsContacts.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsContacts.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsContacts.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0));
        _columnsContacts.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        _columnsContacts.put("contactType", new TableInfo.Column("contactType", "INTEGER", true, 0));
        _columnsContacts.put("isShield", new TableInfo.Column("isShield", "INTEGER", true, 0));
        _columnsContacts.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsContacts.put("contactID", new TableInfo.Column("contactID", "INTEGER", false, 0));
        _columnsContacts.put("locationCountry", new TableInfo.Column("locationCountry", "TEXT", false, 0));
        _columnsContacts.put("locationTime", new TableInfo.Column("locationTime", "TEXT", false, 0));
        // REAL with notNull false accepts NULL, so a stored longitude or latitude may be absent
        // and code reading it has to allow for that.
        _columnsContacts.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsContacts.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "Contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle Contacts(com.pellatra.frame_bus.data.db.tables.Contacts).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Same check for SystemMessage with 10 columns; it is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsSystemMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsSystemMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSystemMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsSystemMessage.put("systemClientId", new TableInfo.Column("systemClientId", "TEXT", false, 0));
        _columnsSystemMessage.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0));
        _columnsSystemMessage.put("mediaPath", new TableInfo.Column("mediaPath", "TEXT", false, 0));
        _columnsSystemMessage.put("nameTitle", new TableInfo.Column("nameTitle", "TEXT", false, 0));
        _columnsSystemMessage.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsSystemMessage.put("msgDate", new TableInfo.Column("msgDate", "INTEGER", true, 0));
        _columnsSystemMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsSystemMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemMessage = new TableInfo("SystemMessage", _columnsSystemMessage, _foreignKeysSystemMessage, _indicesSystemMessage);
        final TableInfo _existingSystemMessage = TableInfo.read(_db, "SystemMessage");
        if (! _infoSystemMessage.equals(_existingSystemMessage)) {
          throw new IllegalStateException("Migration didn't properly handle SystemMessage(com.pellatra.frame_bus.data.db.tables.SystemMessage).\n"
                  + " Expected:\n" + _infoSystemMessage + "\n"
                  + " Found:\n" + _existingSystemMessage);
        }
      }
    }, "3e8ae0bb5e3ee23100df760271f96569", "9e7caad7c6dd1cbfb9b15de6bab6c3ba");
    // The file name comes from the builder's configuration; with a null name the SupportSQLite
    // helper uses an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration supplies the actual helper, which calls _openCallback
    // when the file is created, opened or upgraded.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables exactly, since the tracker watches them by name to
    // notify observers of changes.
    return new InvalidationTracker(this, "User","ChatMessage","Conversation","Contacts","SystemMessage");
  }

  /**
   * Empties all five entity tables but keeps their schema and room_master_table; with
   * AUTOINCREMENT, SQLite keeps the highest used id, so new rows in four tables continue numbering
   * after the deleted ones.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the base class's transaction so all five deletes commit together and the
      // invalidation tracker is told about the changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `SystemMessage`");
      // Without this call, endTransaction in the finally block rolls back every delete, for
      // example when one DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, then always does the cleanup
      // steps after it.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection, for example when the caller wrapped clearAllTables in its
      // own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns an existing DAO without locking, and
   * the locked re-check makes sure only one instance is built.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database itself, the same monitor the other four getters use, so creating
      // different DAOs at the same time is serialized too.
      synchronized(this) {
        // Re-checked inside the lock: if two threads both saw null, the second finds the first
        // one's instance here and returns it instead of building another.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy pattern as userDao; the ChatMessage DAO is built once and shared by every caller.
   */
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  /**
   * Same lazy pattern for the Conversation DAO, guarded by the same lock on this.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same lazy pattern for the Contacts DAO; the returned instance is shared across threads.
   */
  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  /**
   * Same lazy pattern for the SystemMessage DAO, the last of the five cached accessors.
   */
  @Override
  public SystemMessageDao systemMessageDao() {
    if (_systemMessageDao != null) {
      return _systemMessageDao;
    } else {
      synchronized(this) {
        if(_systemMessageDao == null) {
          _systemMessageDao = new SystemMessageDao_Impl(this);
        }
        return _systemMessageDao;
      }
    }
  }
}
