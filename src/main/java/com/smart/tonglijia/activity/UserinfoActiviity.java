/*
 * Edits the stored user's avatar, name and area. initData loads the cached TongLiJiaUserinfoBean
 * from Hawk, and initView fills the form from it, keeping the current avatar URL in headImg.
 * Tapping the avatar opens a one-image gallery picker with request code 1000, preceded by a notice
 * until the picker has been opened once. onActivityResult uploads the picked file and replaces
 * headImg with the URL returned. Saving requires a non-empty name and area, posts realName,
 * headImg and address, and on code 0 sets result 100000 and finishes.
 */
package com.smart.tonglijia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.GlideEngine;
import com.smart.tonglijia.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息：头像、姓名、地区。Fragment3 starts it for a result from the avatar; a save answers
 * with result code 100000, which makes Fragment3 reload the user.
 */
public class UserinfoActiviity extends MBaseActivity implements View.OnClickListener {

    ImageView ivBack;
    RelativeLayout backRl;
    TextView tvTitle;
    CircleImageView ivHead;
    TextView tvPhone;
    EditText etName;
    EditText etAddress;
    Button btSave;

    private TongLiJiaUserinfoBean bean;
    /**
     * Avatar URL sent by Submit. It stays empty unless the cached user has one or an upload
     * succeeds, so a save with neither sends an empty string.
     */
    private String headImg = "";
    /**
     * Last picker result; it is passed back into the picker so the earlier choice shows as
     * selected.
     */
    private List<LocalMedia> list;
    /**
     * Set to true once the picker has been launched; after that the notice dialog is skipped for
     * the rest of this activity's life.
     */
    private boolean authority = false;
    /**
     * One loading popup is reused for both the save request and the avatar upload.
     */
    private BasePopupView basePopupView;

    @Override
    public int StatusBar() {
        return 1;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initData() {
        basePopupView = new XPopup.Builder(this).asLoading();
        // May be null when nothing is cached; initView then leaves the form empty and headImg
        // empty.
        bean = Hawk.get("userinfo");
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        backRl = findViewById(R.id.back_rl);
        tvTitle = findViewById(R.id.tv_title);
        ivHead = findViewById(R.id.userinfo_iv_head);
        tvPhone = findViewById(R.id.userinfo_tv_phone);
        etName = findViewById(R.id.userinfo_et_name);
        etAddress = findViewById(R.id.userinfo_et_address);
        btSave = findViewById(R.id.userinfo_bt_save);
        ivBack.setOnClickListener(this);
        backRl.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        btSave.setOnClickListener(this);

        tvTitle.setText("个人信息");
        if (bean != null) {
            // Only a non-empty stored URL is loaded and copied, so headImg otherwise keeps its
            // empty default.
            if (!TextUtils.isEmpty(bean.getHeadImg())) {
                headImg = bean.getHeadImg();
                Glide.with(this).load(headImg).into(ivHead);
            }
            tvPhone.setText(bean.getPhone());
            etName.setText(bean.getUrealName());
            etAddress.setText(bean.getAddress());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.back_rl:
                finish();
                break;
            case R.id.userinfo_iv_head:
                // If the notice is dismissed without confirming, authority stays false, so the
                // next tap shows the notice again.
                if (!authority) {
                    new XPopup.Builder(this).asConfirm("提示", "本功能需要访问媒体文件权限\n目的：选择图片上传为头像", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            OnConfirmIng();
                        }
                    }).show();
                } else {
                    OnConfirmIng();
                }
                break;
            case R.id.userinfo_bt_save:
                Submit();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the image gallery with compression and a camera entry, limited to exactly one pick;
     * the choice returns through onActivityResult under request code 1000. The flag is set as soon
     * as the picker is launched, not when an image is chosen.
     */
    private void OnConfirmIng() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(list)// 是否传入已选图片
                .forResult(1000);//结果回调onActivityResult code
        authority = true;
    }

    //保存
    private void Submit() {
        // Name is checked before area; the first empty one shows its toast and stops the save
        // before any request is sent.
        String xm = etName.getText().toString();
        String dq = etAddress.getText().toString();
        if (TextUtils.isEmpty(xm)) {
            ToastUtils.showCenter("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(dq)) {
            ToastUtils.showCenter("请输入地区");
            return;
        }

        basePopupView.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", xm);//姓名
        map.put("headImg", headImg);//头像
        map.put("address", dq);//地区
        // The callback dismisses the popup only if it is showing. On code 0 it returns 100000 to
        // the caller and closes; otherwise it shows the server message and keeps the form open for
        // another try.
        HttpUtils.getInstance().POST("vision-web/api/v1/user/updateUserInfo", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object data) {
                if (basePopupView.isShown()) {
                    basePopupView.dismiss();
                }
                if (code == 0) {
                    ToastUtils.showCenter("修改成功");
                    setResult(100000);
                    finish();
                } else {
                    ToastUtils.showCenter(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 1000 is handled; a cancelled pick leaves list and
        // headImg unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000) {//相册选择
            list = PictureSelector.obtainMultipleResult(data);
            if (list == null) {
                ToastUtils.showCenter("挑选出错");
                return;
            }

            basePopupView.show();
            // Only the first item is used, matching the picker's one-image limit; its path is read
            // before the thread starts.
            final File fileimg = new File(list.get(0).getPath());
            // The upload is started from a new thread. On code 0 the callback stores data's string
            // form in headImg, so a later save sends the new URL, and it shows the new image in
            // the avatar view.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpUtils.getInstance().uploadImage(fileimg, "vision-web/api/v1/user/uploadFile", new HttpUtils.CallBack() {
                        @Override
                        public void onCallback(int code, String msg, Object data) {
                            basePopupView.dismiss();
                            if (code == 0) {
                                headImg = data.toString();
                                Glide.with(UserinfoActiviity.this).load(headImg).into(ivHead);
                            } else {
                                ToastUtils.showCenter(msg);
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
