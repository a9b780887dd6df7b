/*
 * Answers login and identity questions for the mine screen from CommonDataCenter, and holds a
 * MineModel that it drops on destroy.
 */
package com.pellatra.frame_ui.buiness.mine;

import android.text.TextUtils;

import com.pellatra.frame_ui.CommonDataCenter;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;

public class MinePresenter extends BasePresenter<IView> {

    private MineModel mMineModel = new MineModel();

    public MinePresenter(IView view) {
        super(view);
    }

    public boolean loginState() {
        return CommonDataCenter.get().isLogged();
    }

    @Override
    public boolean isSelf(String userID) {
        String currentUserId = CommonDataCenter.get().getClientID();
        // A null or empty userID counts as self, so isSelf("") is true whatever the current client
        // ID is. Otherwise the two IDs must match exactly.
        return TextUtils.isEmpty(userID) || TextUtils.equals(currentUserId, userID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after the base cleanup, so nothing may use the model once the
        // presenter is destroyed.
        mMineModel = null;
    }

}
