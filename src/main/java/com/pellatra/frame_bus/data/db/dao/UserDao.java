/*
 * Declares blocking and Flowable User lookups by String key, plus insert, varargs update with int
 * result, and delete.
 */
package com.pellatra.frame_bus.data.db.dao;

import com.pellatra.frame_bus.data.db.tables.User;

import io.reactivex.Flowable;

public interface UserDao {

    void insertOrReplaceUser(User user);

    User searchUsers(String accountNum);

    Flowable<User> searchUser(String id);

    int updateUser(User... user);

    void deleteUser(User user);
}
