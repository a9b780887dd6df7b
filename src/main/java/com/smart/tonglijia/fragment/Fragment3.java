/*
 * Shows the signed-in user's profile page and sends its rows to account, device-binding, Bluetooth
 * QR pairing and firmware-update flows. initData loads the profile from the server into bean and
 * the header views, and bean then gates account deletion and device binding. Firmware update runs
 * as a chain: a confirm popup fetches the package URL into urlota, a storage and location
 * permission check follows, the zip is downloaded with OkGo, and the file is flashed to the
 * connected Bluetooth device through DfuUtils while verDialog tracks both phases. Device binding
 * checks camera and location permissions, resolves the city, opens a QR scanner, posts the scanned
 * device number and MAC, then reloads the profile. Permission answers come back through
 * onRequestPermissionsResult under codes 10000 and 40000 and resume the flow that asked.
 */
package com.smart.tonglijia.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.SetPasswoldActivityTLJM;
import com.smart.tonglijia.activity.UserinfoActiviity;
import com.smart.tonglijia.activity.VisionActivity;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;
import com.smart.tonglijia.application.MyApplication;
import com.smart.tonglijia.application.StringContent;
import com.smart.tonglijia.base.BaseFragment;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.dialog.BanbenXinxiDialog;
import com.smart.tonglijia.dialog.CodeDialog;
import com.smart.tonglijia.dialog.VerDialog;
import com.smart.tonglijia.duf.DfuUtils;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.modify.BluetoothListTest;
import com.smart.tonglijia.modify.TraceServiceImpl;
import com.smart.tonglijia.utils.ActivityCollectorUtil;
import com.smart.tonglijia.utils.LocationUtils;
import com.smart.tonglijia.utils.LogUtil;
import com.smart.tonglijia.utils.QRCodeUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;
import com.vise.baseble.model.BluetoothLeDevice;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built on BaseFragment's hooks: initLayout supplies the layout, the views below are bound by
 * ButterKnife, and initData starts the first profile load.
 */
public class Fragment3 extends BaseFragment {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.macadd)
    TextView macadd;
    @BindView(R.id.headiv)
    CircleImageView headiv;
    @BindView(R.id.san)
    RelativeLayout bindDeviceLayout;
    @BindView(R.id.qi)
    RelativeLayout privacyLayout;
    @BindView(R.id.liu)
    RelativeLayout userAgreementLayout;
    @BindView(R.id.er)
    RelativeLayout visionLayout;
    @BindView(R.id.si)
    RelativeLayout setPasswordLayout;
    @BindView(R.id.yi)
    RelativeLayout linkLayout;
    @BindView(R.id.zhuxiaozhanghao)
    RelativeLayout zhuxiaozhanghao;
    @BindView(R.id.wu)
    RelativeLayout firmwareLayout;
    @BindView(R.id.ba)
    RelativeLayout logoutLayout;
    /**
     * Progress dialog shared by the download callbacks and the DFU listener; it is created in
     * updateDev, so neither may run before that.
     */
    private VerDialog verDialog;
    /**
     * Null until getUserInfo succeeds; account deletion and device binding both refuse to proceed
     * while it is null.
     */
    private TongLiJiaUserinfoBean bean;
    /**
     * Loading popup shown during profile and delete requests; built in initData, so getUserInfo
     * and setUserInfo must not run before it.
     */
    private BasePopupView basePopupView;

    @Override
    public void initView() {

    }
    @Override
    public void initData() {
        // Created once here because getUserInfo, called next, shows it immediately.
        basePopupView = new XPopup.Builder(getContext()).asLoading();
        getUserInfo();
    }
    /**
     * R.id.banbenxinxi has no bound field above but is still routed here by its id.
     */
    @OnClick({R.id.zhuxiaozhanghao,R.id.er, R.id.liu,R.id.wu, R.id.qi, R.id.san, R.id.si, R.id.yi, R.id.headiv, R.id.banbenxinxi, R.id.ba})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhuxiaozhanghao:
                // setUserInfo reads the phone number from bean, so deletion is offered only once
                // the profile has loaded.
                if (bean!=null){
                    new XPopup.Builder(getActivity()).asConfirm("确定注销该账号么?", "", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            setUserInfo();
                        }
                    }).show();
                }else {
                    ToastUtils.showCenter("操作失败，请稍后重试");
                }
                break;
            case R.id.headiv:
                startActivityForResult(new Intent(getContext(), UserinfoActiviity.class),100000);
                break;
            case R.id.banbenxinxi:
                new BanbenXinxiDialog(ActivityUtils.getTopActivity()).show();
                break;
            case R.id.ba:
                new XPopup.Builder(getActivity()).asConfirm("确定退出登录?", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Finishes every tracked activity and clears the stored token and profile,
                        // then starts login from the application context; that context is not an
                        // activity, so FLAG_ACTIVITY_NEW_TASK is needed for the start to succeed.
                        ActivityCollectorUtil.finishAllActivity();
                        Hawk.delete("token");
                        Hawk.delete("userinfo");
                        Intent intent = new Intent(MyApplication.getInstance(), LoginActivityTljM.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                }).show();
                break;
            case R.id.wu:
                //设备升级
                if (TraceServiceImpl.sShouldStopService) {
                    ToastUtils.showCenter("请先连接蓝牙");
                    return;
                }
                new XPopup.Builder(getActivity()).asConfirm("是否进行升级?", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //升级
                        HttpUtils.getInstance().POST("vision-web/api/v1/vision/getFirmwareInfo", new HashMap<>(), new HttpUtils.CallBack() {
                            @Override
                            public void onCallback(int code, String msg, Object body) {
                                if (code == 0) {
                                    try {
                                        // The body is parsed as JSON and its "url" is kept in
                                        // urlota for updateDev, which may run only later after a
                                        // permission round trip; a parse failure is only printed
                                        // and the flow stops.
                                        JSONObject jsonObject = new JSONObject(body.toString());
                                        urlota = jsonObject.getString("url");
                                        requestMyPermissions();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.showCenter(msg);
                                }
                            }
                        });
                    }
                }).show();
                break;
            case R.id.er:
                startActivity(new Intent(getActivity(), VisionActivity.class));
                break;
            case R.id.san:
                // Without a loaded profile the tap only triggers a reload; the user has to tap
                // again once bean is set.
                if (bean == null) {
                    getUserInfo();
                    return;
                }
                requestMyPermissionsCAMERA();
                break;
            case R.id.si:
                startActivity(new Intent(getActivity(), SetPasswoldActivityTLJM.class));
                break;
            case R.id.yi:
                link();
                break;
            case R.id.liu:
                Intent agreementIntent = new Intent(getContext(), WebActivityM.class);
                agreementIntent.putExtra("title", "用户协议");
                agreementIntent.putExtra("url", "https://auth.vendor.example/user.html");
                getContext().startActivity(agreementIntent);
                break;
            case R.id.qi:
                Intent privacyIntent = new Intent(getContext(), WebActivityM.class);
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("url", "https://auth.vendor.example/privacy.html");
                getContext().startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }

    /**
     * City sent with a bind request; Scan overwrites it when a location resolves, otherwise the
     * previous value, initially this default, is kept.
     */
    private String City = "深圳市";

    /**
     * Written by the firmware-info response and read by updateDev; empty or null makes updateDev
     * stop with a toast.
     */
    public String urlota;

    /**
     * 动态权限
     */
    private void requestMyPermissions() {
        // All four must be granted together; checkPermissionAllGranted decides whether the
        // explanation popup is needed at all.
        String[] PermissionString = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Already granted: skip the explanation and download at once.
        if (Utils.checkPermissionAllGranted(PermissionString, getActivity())) {
            updateDev();
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
        ConfirmPopupView dialog = builder.asConfirm("提示", "本功能需要访问读写文件权限\n目的：下载OTA包进行升级", new OnConfirmListener() {

            @Override
            public void onConfirm() {
                //去拿权限
                ActivityCompat.requestPermissions(Fragment3.this.getActivity(), PermissionString, 10000);
            }
        });
        dialog.show();
    }

    /**
     * OTA升级操作
     */
    private void updateDev() {
        if (TextUtils.isEmpty(urlota)) {
            ToastUtils.showCenter("OTA下载链接为空");
            return;
        }
        // A new dialog replaces any earlier one in the field, so the callbacks below and
        // mDfuProgressListener update this one.
        verDialog = new VerDialog(getActivity(), "OTA升级");
        verDialog.show();
        OkGo.<File>get(urlota).tag(this).execute(
                new FileCallback(getActivity().getExternalFilesDir("/download/").getPath(), "dev.zip") {

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                        verDialog.startProgress("正在下载");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // On a failed download the dialog is switched to its retry state and a
                        // failure toast is shown.
                        verDialog.retryStart();
                        ToastUtils.showCenter("下载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Progress fraction runs from 0 to 1 and is scaled to a whole percent,
                        // e.g. 0.457 becomes 45 after the int cast truncates.
                        int fraction = (int) (progress.fraction * 100);
                        verDialog.setProgressBarValue(fraction);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        String filePath = response.body().getPath();
                        // Flashing starts only when the service has recorded a Bluetooth device;
                        // otherwise the downloaded file is not used here.
                        if (TraceServiceImpl.bluetoothDevice != null) {
                            DfuLoad(TraceServiceImpl.bluetoothDevice, filePath);
                        }
                    }
                }
        );

    }

    /**
     * dfu升级操作
     *
     * @param device
     * @param filePath
     */
    private void DfuLoad(BluetoothLeDevice device, String filePath) {
        // Resets the bar for the write phase, since the download has just driven it to about 100.
        verDialog.startProgress("正在写入");
        verDialog.setProgressBarValue(0);
        // The listener is registered before startUpdate so progress and completion events from the
        // update reach verDialog.
        DfuUtils.getInstance().setmDfuProgressListener(getActivity(), mDfuProgressListener);
        DfuUtils.getInstance().startUpdate(getActivity(), device.getAddress(), device.getName(), filePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 10000 OTA升级权限
         * 40000 二维码扫描 绑定设备
         */
        if (requestCode == 10000) {
            boolean permissionGranted = true;
            for (int grantResult : grantResults) {
                permissionGranted = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!permissionGranted) {
                    break;
                }
            }
            if (permissionGranted) {
                LogUtil.e("权限都授权了");
                updateDev();
            } else {
                ToastUtils.showCenter("权限拒绝,无法OTA升级");
            }
        } else if (requestCode == 40000){
            boolean permissionGranted = true;
            for (int grantResult : grantResults) {
                permissionGranted = grantResult == PackageManager.PERMISSION_GRANTED;
                if (!permissionGranted) {
                    break;
                }
            }
            if (permissionGranted) {
                LogUtil.e("权限都授权了");
                Scan();
            } else {
                ToastUtils.showCenter("权限拒绝,无法使用扫描");
            }
        }
    }


    /**
     * 扫码绑定
     */
    private void Scan() {
        // If no location is available, City keeps its prior value; an empty resolved city stops
        // the scan.
        Location location = LocationUtils.getInstance(getContext()).showLocation();
        if (location != null) {
            City = LocationUtils.getCity(getContext(), location);
        }
        if (City.isEmpty()) {
            ToastUtils.showCenter("地址位置获取失败");
            return;
        }
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        // The scanner's answer is handled in onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, StringContent.REQUEST_CODE_SCAN);
    }

    private void link() {
        // Starts the tracing service if it is not running, then reads its state again; the device
        // list opens only when the service reports running and the static flag is set.
        boolean serviceRunning = ServiceUtils.isServiceRunning("com.smart.tonglijia.modify.TraceServiceImpl");
        if (!serviceRunning) {
            ServiceUtils.startService(TraceServiceImpl.class);
        }
        serviceRunning = ServiceUtils.isServiceRunning("com.smart.tonglijia.modify.TraceServiceImpl");
        if (TraceServiceImpl.sShouldStopService && serviceRunning) {
            BluetoothListTest bluetoothListDialog = new BluetoothListTest(getContext(), "");
            bluetoothListDialog.setLinkCallBack(new BluetoothListTest.linkCallBack() {
                @Override
                public void success(BluetoothLeDevice device, int flag) {
                    //mac
                    String mac = device.getAddress();
                    // Each hex byte of the MAC is parsed and appended in decimal with no
                    // separator, e.g. "0A:1F" gives 10 then 31, so codeStr is "1031".
                    String[] split = mac.split(":");
                    //转换
                    String codeStr = "";
                    for (String s : split) {
                        codeStr = codeStr + Integer.parseInt(s, 16);
                    }
                    //生成二维码
                    Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(codeStr + "," + device.getAddress(), 800, 800,
                            "UTF-8", "H", "1",
                            Color.BLACK, Color.WHITE);
                    // If the bitmap cannot be made, no dialog is shown and nothing else signals
                    // it.
                    if (qrCodeBitmap != null) {
                        // The dialog shows the QR image together with the decimal code.
                        CodeDialog codeDialog = new CodeDialog(getContext(), qrCodeBitmap, codeStr);
                        codeDialog.show();
                    }
                }
            });
            bluetoothListDialog.show();
        }
    }

    //获取权限
    //相机与位置
    private void requestMyPermissionsCAMERA() {
        String[] PermissionString = {
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Already granted: go straight to locating the city and scanning.
        if (Utils.checkPermissionAllGranted(PermissionString, getActivity())) {
            Scan();
        } else {
            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
            ConfirmPopupView dialog = builder.asConfirm("提示", "绑定设备需要访问相机与位置\n目的：\n相机：扫描设备二维码\n位置:查找附近设备",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //去拿权限
                            ActivityCompat.requestPermissions(Fragment3.this.getActivity(), PermissionString, 40000);
                        }
                    }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    ToastUtils.showCenter("权限拒绝不能使用该功能");
                }
            });
            dialog.show();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_three;
    }

    /**
     * Only progress, completion, abort and error drive the UI; progress feeds verDialog's bar, and
     * completion, abort and error each dismiss verDialog.
     */
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {

        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {

        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {

        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {

        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            // Percent comes from the DFU service for the write phase and replaces the download
            // percentage on the same bar.
            verDialog.setProgressBarValue(percent);
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {

        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // Success closes the dialog and confirms the upgrade with a toast.
            verDialog.dismiss();
            ToastUtils.showCenter("固件升级成功");
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            // An abort closes the dialog without any message.
            verDialog.dismiss();
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            // Errors show a generic failure toast; the error code and message are not shown.
            ToastUtils.showCenter("升级失败");
            verDialog.dismiss();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful scanner results are used; a cancelled scan leaves everything unchanged.
        if (requestCode == StringContent.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // 获取返回值
            if (intent != null) {
                String value = intent.getStringExtra("codedContent");

                if (value != null) {
                    // Content is expected as "deviceNo,mac", e.g. "1031,0A:1F" sends deviceNo
                    // "1031" and mac "0A:1F" together with the city found in Scan.
                    String[] split = value.split(",");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("city", City);
                    map.put("deviceNo", split[0]);
                    map.put("mac", split[1]);
                    HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/userBindDevice", map,new HashMap<>(), new HttpUtils.CallBack() {
                        @Override
                        public void onCallback(int code, String msg, Object body) {
                            if (code == 0) {
                                ToastUtils.showCenter("绑定成功");
                                // A successful bind reloads the profile so the bound device number
                                // is shown.
                                getUserInfo();
                            } else {
                                ToastUtils.showCenter(msg);
                            }
                        }
                    });
                }
            }
        } else if (resultCode == 100000) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        basePopupView.show();
        // The stored token is sent as a query parameter; the server decides whether it is still
        // valid.
        String token = Hawk.get("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/getUserInfo", map,new HashMap<>(), new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object body) {
                // Dismissed before the code check so the loader closes on success and on failure
                // alike.
                basePopupView.dismiss();
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(body.toString());
                        Gson gson = new Gson();
                        // The parsed profile becomes bean and is stored under "userinfo", the same
                        // key logout and deletion clear.
                        bean = gson.fromJson(jsonObject.toString(), TongLiJiaUserinfoBean.class);
                        Hawk.put("userinfo", bean);
                        // A non-empty MAC address is what marks a device as bound, but the label
                        // shows the device number.
                        if (!TextUtils.isEmpty(bean.getMacAddr())) {
                            macadd.setText("绑定设备：" + bean.getDeviceNo());
                        }
                        if (!TextUtils.isEmpty(bean.getHeadImg())) {
                            Glide.with(getActivity()).load(bean.getHeadImg()).into(headiv);
                        }
                        if (!TextUtils.isEmpty(bean.getUrealName())) {
                            name.setText(bean.getUrealName());
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showCenter(msg);
                }
            }
        });
    }

    private void setUserInfo() {
        basePopupView.show();
        HashMap<String, Object> map = new HashMap<>();
        // bean is non-null here because the only caller, the delete confirm, is reached only after
        // the null check in onClick.
        map.put("phone", bean.getPhone());
        HttpUtils.getInstance().POST("vision-web/api/v1/vision/deleteUser", map, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object body) {
                if (code == 0) {
                    try {
                        // On success the same teardown as logout runs: activities finished, token
                        // and profile removed, login started in a new task.
                        ActivityCollectorUtil.finishAllActivity();
                        Hawk.delete("token");
                        Hawk.delete("userinfo");
                        Intent intent = new Intent(MyApplication.getInstance(), LoginActivityTljM.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showCenter(msg);
                }
            }
        });

    }

}
