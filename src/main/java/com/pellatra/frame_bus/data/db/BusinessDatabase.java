/*
 * Room database base class with one abstract accessor for each data access object: chat messages,
 * system messages, contacts, conversations and users; callers take each DAO from a built database
 * instance.
 */
package com.pellatra.frame_bus.data.db;

import androidx.room.RoomDatabase;

import com.pellatra.frame_bus.data.db.dao.ChatMessageDao;
import com.pellatra.frame_bus.data.db.dao.ContactsDao;
import com.pellatra.frame_bus.data.db.dao.ConversationDao;
import com.pellatra.frame_bus.data.db.dao.SystemMessageDao;
import com.pellatra.frame_bus.data.db.dao.UserDao;

public abstract class BusinessDatabase extends RoomDatabase {

    public abstract ChatMessageDao chatMessageDao();

    public abstract SystemMessageDao systemMessageDao();

    public abstract ContactsDao contactsDao();

    public abstract ConversationDao conversationDao();

    public abstract UserDao userDao();
}
