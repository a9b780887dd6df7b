/*
 * Reads and updates User rows through the user DAO reached via FrameB's database, either as a
 * direct lookup or as an RxJava Flowable.
 */
package com.pellatra.frame_ui.buiness.mine;

import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.data.db.tables.User;
import com.pellatra.frame_ui.base.BaseModel;

import io.reactivex.Flowable;

public class MineModel extends BaseModel {

    private int mPageSize = 20;
    private int mPage = 0;

    public void save(User user) {
        FrameB.get().db().userDao().updateUser(user);
    }

    public User searchUser(String userId) {
        return FrameB.get().db().userDao().searchUsers(userId);
    }

    /**
     * Unlike searchUser, the result comes as a Flowable, so the caller must subscribe to receive
     * the User.
     */
    public Flowable<User> search(String userId) {
        return FrameB.get().db().userDao().searchUser(userId);
    }
}
