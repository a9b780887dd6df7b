/*
 * Home screen for a Bluetooth device that is driven through TraceServiceImpl. It loads the user
 * profile over HTTP, asks for location and Bluetooth permissions, starts the service and opens a
 * device list so the user can connect. Switch and button taps then become command strings, built
 * by CmdUtils.cmdAssemble and sent by TraceServiceImpl.sendCmd. Connection state and eye degree
 * values come back through the broadcast receiver registered in initData, which sets islink and
 * clears every mode control on disconnect. Every command reads the same fields (pattern,
 * intervene, isoff, Uselog, Serial and both degrees), so whatever is set before sendcmd goes into
 * that command.
 */
package com.smart.tonglijia.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.gson.Gson;
import com.liys.lswitch.BaseSwitch;
import com.liys.lswitch.LSwitch;
import com.liys.view.LineProView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.base.BaseFragment;
import com.smart.tonglijia.bean.TongLiJiaUserinfoBean;
import com.smart.tonglijia.dialog.OneDialog;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.modify.BluetoothListNewDialog;
import com.smart.tonglijia.modify.TraceServiceImpl;
import com.smart.tonglijia.utils.CmdUtils;
import com.smart.tonglijia.utils.LocationUtils;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.view.RadarView;
import com.vise.baseble.model.BluetoothLeDevice;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment1 extends BaseFragment {

    @BindView(R.id.ganyu)
    AppCompatImageView ganyu;
    @BindView(R.id.bt_tiaojie)
    Button bttiaojie;

    //性格模式
    @BindView(R.id.iv_zonghemoshi)
    AppCompatImageView ivZonghemoshi;
    @BindView(R.id.iv_bianxiaomoshi)
    AppCompatImageView ivBianxiaomoshi;
    @BindView(R.id.iv_guanglianmoshi)
    AppCompatImageView ivGuanglianmoshi;


    /**
     * 保健模式-------使用
     * 智能模式
     * 夹角模式
     */
    @BindView(R.id.ls_znms)
    LSwitch znms;
    @BindView(R.id.ls_bjms)
    LSwitch bjms;
    @BindView(R.id.ls_glms)
    LSwitch glms;
    @BindView(R.id.ls_tj)
    LSwitch tj;

    @BindView(R.id.rl_znms)
    RelativeLayout rlznms;
    @BindView(R.id.rl_bjms)
    RelativeLayout rlbjms;
    @BindView(R.id.rl_glms)
    RelativeLayout rlglms;
    @BindView(R.id.rl_tj)
    RelativeLayout rltj;

    @BindView(R.id.tv_znms)
    TextView tvznms;
    @BindView(R.id.tv_bjms)
    TextView tvbjms;
    @BindView(R.id.tv_glms)
    TextView tvglms;
    @BindView(R.id.tv_tj)
    TextView tvtj;



    //头像
    @BindView(R.id.headiv)
    CircleImageView circleImageView;
    //名字
    @BindView(R.id.nike_name)
    TextView nikename;

    //电量
    @BindView(R.id.lineproview)
    LineProView lineproview;

    //切换按钮
    @BindView(R.id.iv_tizhi)
    AppCompatImageView ivTizhi;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.zhongjian)
    RelativeLayout zhongjian;
    @BindView(R.id.dianliang_rl)
    RelativeLayout dianliangRl;


    //雷达
    @BindView(R.id.radarview)
    RadarView radarView;
    @BindView(R.id.tv_lianjielanya)
    TextView tvLianjielanya;
    @BindView(R.id.iv_lanyan)
    ImageView ivLanyan;

    //时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lianjie)
    TextView tvLianjie;
    @BindView(R.id.bt_blue_xm)
    Button btBlueXm;

    //位置
    private Location location;
    //左右眼度数
    private int Leftlensdegree = 0;
    /**
     * Both degrees are first filled from the profile in getUserInfo and later overwritten by the
     * Leftlensdegree/Rightlensdegree broadcast extras; each sendcmd passes their current values
     * into the command.
     */
    private int Rightlensdegree = 0;

    //接收广播的数据
    public static final String ACTION_UPDATEUI = "action.updateUI";
    /**
     * This is the only action initData adds to the receiver's filter.
     */
    public static final String UINEW = "UINEW";
    public UpdateUIBroadcastReceiver broadcastReceiver;


    //用户信息
    private TongLiJiaUserinfoBean bean;

    /**
     * Loading popup shown at the start of getUserInfo and dismissed as soon as its HTTP callback
     * runs, on success or failure.
     */
    private BasePopupView basePopupView;



    @Override
    public int initLayout() {
        return R.layout.fragment_one;
    }

    @Override
    public void initData() {

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(UINEW);
        broadcastReceiver = new UpdateUIBroadcastReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver is
        // registered on the activity, which is why onDestroy unregisters it from getActivity().
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        ServiceUtils.getAllRunningServices();



        basePopupView = new XPopup.Builder(getContext()).asLoading();



        // znms, bjms and glms act as one choice: checking one sends its pattern code and then
        // unchecks the other two, whose listeners, run with false, send nothing and only clear
        // their row and label highlight.
        znms.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                // Without a link the switch is forced back off and the return skips the highlight
                // updates, so the row never shows as selected while disconnected.
                if (!islink) {
                    ToastUtils.showCenter("请先连接设备");

                    znms.setChecked(false);
                    return;
                }
                // The pattern is sent before the other switches are unchecked, so the device gets
                // exactly one pattern command per check.
                if(isChecked){
                    pattern = "00";
                    sendcmd();
                    bjms.setChecked(false);
                    glms.setChecked(false);
                }

                rlznms.setSelected(isChecked);
                tvznms.setSelected(isChecked);
                // The adjust button's highlight follows only this switch.
                bttiaojie.setSelected(isChecked);
            }
        });


        bjms.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (!islink) {
                    ToastUtils.showCenter("请先连接设备");

                    bjms.setChecked(false);
                    return;
                }

                if(isChecked){
                    pattern = "02";
                    sendcmd();
                    znms.setChecked(false);
                    glms.setChecked(false);
                }

                rlbjms.setSelected(isChecked);
                tvbjms.setSelected(isChecked);
            }
        });

        // Checking tj sends a single intervene command; sendcmd resets intervene to "00" right
        // after, so later commands do not repeat it.
        tj.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (!islink) {
                    ToastUtils.showCenter("请先连接设备");

                    tj.setChecked(false);
                    return;
                }
                if(isChecked){
                    intervene = "01";
                    sendcmd();
                }

                rltj.setSelected(isChecked);
                tvtj.setSelected(isChecked);
            }
        });


        glms.setOnCheckedListener(new BaseSwitch.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked) {
                if (!islink) {
                    ToastUtils.showCenter("请先连接设备");

                    glms.setChecked(false);
                    return;
                }

                if(isChecked){
                    pattern = "03";
                    sendcmd();
                    znms.setChecked(false);
                    bjms.setChecked(false);
                }

                rlglms.setSelected(isChecked);
                tvglms.setSelected(isChecked);

            }
        });



    }

    @Override
    public void initView() {
        //获取位置
        location = LocationUtils.getInstance(getContext()).showLocation();
        // With no position available the region label keeps its layout text.
        if (location != null) {
            diqu.setText("来自："+LocationUtils.getProvince(getContext(), location) + LocationUtils.getCity(getContext(), location));
        }

        // Mode 0 only fetches and caches the profile; it starts no connection.
        getUserInfo(0);

        // The "dialog" flag set to "1" means the intro dialog is still due; showOneDialog writes
        // "0" so it shows only once, and the getActivity check skips it if the fragment has left
        // its activity during the 2 s delay.
        if(Hawk.contains("dialog") && Hawk.get("dialog").equals("1")){
            //延迟两秒弹出对话框
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        showOneDialog();
                    }
                }
            }, 2000);
        }

    }




    //设备
    private String[] strings = new String[]{
            "A1", "B2", "02", "E0"
    };

    //流水
    private int SerialNumber = 0;
    /**
     * Two-digit sequence number carried in every command; starts at "00" and is advanced by
     * sendcmd after each send.
     */
    private String Serial = "00";
    //工作模式
    private String pattern = "00";
    //干预
    private String intervene = "00";
    //设备信息
    private String EquipmentInformation = "00";
    //关机
    private String isoff = "00";
    //使用日志
    private String Uselog = "00";


    /**
     * Set true once link has opened the device list dialog.
     */
    private boolean authority = false;

    //蓝牙权限
    private String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH};
    //判断是否授权蓝牙权限
    private boolean ToGrantAuthorization = false;

    /**
     * Request code for the system prompt that asks to turn Bluetooth on.
     */
    private int REQUEST_ENBLE_BT = 1000;

    //判断是否连接
    private boolean islink = false;




    /**
     * Click handler shared by the mode rows, the mode images, the adjust and stop controls and the
     * three connect views.
     */
    @OnClick({R.id.bt_blue_xm, R.id.bt_tiaojie, R.id.iv_tizhi,
            R.id.iv_zonghemoshi, R.id.iv_bianxiaomoshi,R.id.ganyu,
            R.id.iv_guanglianmoshi, R.id.iv_lanyan,
            R.id.tv_lianjielanya,R.id.rl_bjms,R.id.rl_glms,R.id.rl_znms
    })
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping a row checks its switch only when that switch view is not selected; the
            // switch's own listener then does the link check and sends the command.
            case R.id.rl_bjms:
                if(!bjms.isSelected()){
                    bjms.setChecked(true);
                }

                break;

            case R.id.rl_glms:
                if(!glms.isSelected()){
                    glms.setChecked(true);
                }
                break;

            case R.id.rl_znms:
                if(!znms.isSelected()){
                    znms.setChecked(true);
                }
                break;

            //停止服务
            case R.id.iv_tizhi:
                // A power-off command goes out only when linked, but the switches and all
                // highlights are cleared either way.
                if(islink){
                    Stoping();
                }
                //恢复开关状态
                znms.setChecked(false);
                glms.setChecked(false);
                tj.setChecked(false);
                bjms.setChecked(false);

                rlznms.setSelected(false);
                rlbjms.setSelected(false);
                rlglms.setSelected(false);
                rltj.setSelected(false);

                tvznms.setSelected(false);
                tvbjms.setSelected(false);
                tvglms.setSelected(false);
                tvtj.setSelected(false);
                break;

            // Sends one intervene command when linked and does nothing at all otherwise.
            case R.id.ganyu:
                if(islink){
                    intervene = "01";
                    sendcmd();
                }
                break;
            //干预
            case R.id.bt_tiaojie:

                // Same rule as the tj switch: without a link, toast, keep tj off and stop.
                if (!islink) {
                    ToastUtils.showCenter("请先连接设备");

                    tj.setChecked(false);
                    return;
                }
                intervene = "01";
                sendcmd();
                break;
            //综合模式
            case R.id.iv_zonghemoshi:
                // The three mode images form one choice: tapping the unselected one sends pattern
                // "01", "02" or "03" and selects only it; tapping the one already selected sends
                // nothing. Without a link taps are ignored.
                if (islink) {
                    if(!ivZonghemoshi.isSelected()){
                        pattern = "01";
                        sendcmd();

                        ivZonghemoshi.setSelected(true);
                        ivBianxiaomoshi.setSelected(false);
                        ivGuanglianmoshi.setSelected(false);
                    }

                }
                break;
            //变销模式
            case R.id.iv_bianxiaomoshi:
                if (islink) {
                    if(!ivBianxiaomoshi.isSelected()){
                        pattern = "02";
                        sendcmd();
                        ivZonghemoshi.setSelected(false);
                        ivBianxiaomoshi.setSelected(true);
                        ivGuanglianmoshi.setSelected(false);
                    }
                }
                break;
            //广联模式
            case R.id.iv_guanglianmoshi:
                if (islink) {
                    if(!ivGuanglianmoshi.isSelected()){
                        pattern = "03";
                        sendcmd();
                        ivZonghemoshi.setSelected(false);
                        ivBianxiaomoshi.setSelected(false);
                        ivGuanglianmoshi.setSelected(true);
                    }

                }

                break;
            // All three connect views share this path: already linked shows a toast; otherwise the
            // permission confirm is shown first and the tap ends there, so the user taps again
            // after granting.
            case R.id.iv_lanyan:
            case R.id.tv_lianjielanya:
            case R.id.bt_blue_xm:
                if (islink) {
                    ToastUtils.showCenter("蓝牙已连接");
                    return;
                }
                // ToGrantAuthorization starts false in each fragment instance and only onGranted
                // sets it true; the value saved to Hawk is not read back here.
                if (!ToGrantAuthorization) {
                    new XPopup.Builder(ActivityUtils.getTopActivity()).asConfirm("提示", "本功能需要打开位置与蓝牙权限\n目的：蓝牙-链接设备、位置-查找附近设备", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            OpenBlue();
                        }
                    }).show();
                    return;
                }

                // A missing profile or a blank MAC address (empty or a single space) triggers a
                // fresh profile fetch in mode 2, which either asks the user to bind a device or
                // goes on to lianjie.
                if(bean==null ||
                        TextUtils.isEmpty(bean.getMacAddr())||
                        bean.getMacAddr().equals(" ")
                ){
                    getUserInfo(2);

                }else{
                    lianjie();
                }

                break;
        }

    }

    /**
     * isoff stays "01" until a disconnect broadcast resets it to "00", so any command sent before
     * then also carries the power-off value; the service itself is stopped 3 s after this command
     * is handed over.
     */
    private void Stoping() {
        //IOT发送的指令
        isoff = "01";
        sendcmd();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TraceServiceImpl.stopService();
            }
        }, 3000);

    }

    //连接
    private void lianjie() {
        // Without a profile it is fetched in mode 1, whose callback calls link; otherwise link
        // runs at once.
        if(bean==null){
            getUserInfo(1);
        }else{
            link();
        }
    }

    /**
     * Starts TraceServiceImpl when the class-name check finds it not running, then checks again to
     * decide between opening the device list and retrying.
     */
    private void link() {
        if (!ServiceUtils.isServiceRunning("com.smart.tonglijia.modify.TraceServiceImpl")) {
            ServiceUtils.startService(TraceServiceImpl.class);
        }
        boolean isStartMyServer = ServiceUtils.isServiceRunning("com.smart.tonglijia.modify.TraceServiceImpl");

        // The device list dialog opens only once the service is running and still flagged as
        // stopped. While the service is still starting, this method runs again half a second
        // later; a running service already linking or linked opens nothing.
        if (TraceServiceImpl.sShouldStopService && isStartMyServer) {

            BluetoothListNewDialog bluetoothListDialog = new BluetoothListNewDialog(getContext(), bean.getMacAddr());
            bluetoothListDialog.setLinkCallBack(new BluetoothListNewDialog.linkCallBack() {
                @Override
                public void success(BluetoothLeDevice bluetoothLeDevice, int sourcetype) {

                    // The chosen device, the user id and the cleared stop flag are stored in the
                    // service's static fields before TraceServiceImpl.link() is called; with the
                    // flag now false, a later link call opens no second dialog.
                    TraceServiceImpl.bluetoothDevice = bluetoothLeDevice;
                    TraceServiceImpl.sShouldStopService = false;
                    TraceServiceImpl.id = bean.getId();
                    TraceServiceImpl.link();

                    // Six seconds after linking, one command carries Uselog "01"; resetting it to
                    // "00" right after keeps later commands from carrying it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Uselog="01";
                            sendcmd();
                            Uselog="00";

                        }
                    }, 6000);


                }
            });
            bluetoothListDialog.show();
            authority = true;
        } else if (!isStartMyServer) {
            // Retries every 500 ms with no limit until the service reports running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    link();
                }
            }, 500);
        }
    }

    //指令到IOT
    private void sendcmd() {


        // The fixed header array, the serial and the current mode, degree, intervene, device-info,
        // power-off and log fields are joined into the string that TraceServiceImpl.sendCmd sends.
        TraceServiceImpl.cmdDataStr = CmdUtils.cmdAssemble(
                strings, Serial, pattern,
                Leftlensdegree, Rightlensdegree, intervene,
                EquipmentInformation, isoff, Uselog
        );


        TraceServiceImpl.sendCmd();

        // SerialNumber is incremented before the test and 1 to 9 are zero-padded: after the first
        // send Serial is "01", after the tenth "10", and from 100 on it has three digits.
        Serial = (++SerialNumber < 10) ? "0" + SerialNumber : SerialNumber + "";


        // intervene is one-shot: whatever set it to "01" affects only this command.
        if (intervene.equals("01")) intervene = "00";

    }

    //获取用户信息第一次
    //0是第一次进入请求的  1 点击首页连接dialog弹出之后调用
    private void getUserInfo(int tt) {

        // The stored token goes in the request header and the body map is empty.
        basePopupView.show();
        String token = Hawk.get("token");
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("token", token);

        HashMap<String, Object> objectHashMap = new HashMap<>();

        HttpUtils.getInstance().POSTQuery("vision-web/api/v1/user/getUserInfo", headMap, objectHashMap, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object object) {
                basePopupView.dismiss();

                // Code 0 is success; any other code shows the server message and leaves bean and
                // the degrees as they were.
                if(code==0){

                    try {
                        // The response object is turned into text, checked as a JSON object and
                        // then mapped by Gson; text that is not a JSON object throws
                        // JSONException, which is only printed, so no follow-up step runs.
                        JSONObject jsonObject = new JSONObject(object.toString());
                        Gson gson = new Gson();
                        bean = gson.fromJson(jsonObject.toString(), TongLiJiaUserinfoBean.class);

                        // Profile degrees overwrite any values received earlier by broadcast.
                        Leftlensdegree = bean.getLeftVisionNum();
                        Rightlensdegree = bean.getRightVisionNum();


                        //缓存用户信息
                        Hawk.put("userinfo",bean);



                        // Mode 0 stops after caching; mode 1 goes straight to link; mode 2
                        // re-checks the MAC address and calls lianjie, which reaches link because
                        // bean is now set.
                        if(tt==1){
                            link();
                        }else if(tt==2){
                            if(TextUtils.isEmpty(bean.getMacAddr())||
                                    bean.getMacAddr().equals(" ")){
                                ToastUtils.showCenter("请先绑定设备");
                            }else{
                                lianjie();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }



                }else{
                    ToastUtils.showCenter(msg);
                }




            }
        });
    }


    /**
     * 蓝牙权限授权
     */
    private void OpenBlue() {

        checkPermissions();
    }

    /**
     * 判断必要权限
     */
    private void checkPermissions() {
        // Requests coarse and fine location and Bluetooth at runtime. On grant, a null adapter
        // means no Bluetooth hardware; a disabled adapter gets the system enable prompt; an
        // enabled one goes to startBlute. None of these paths connects, so the user taps a connect
        // view again.
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // permission successfully granted
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter != null) {

                            ToGrantAuthorization = true;
                            Hawk.put("ToGrantAuthorization", ToGrantAuthorization);
                            // 设备支持蓝牙
                            if (!bluetoothAdapter.isEnabled()) {
                                //弹出对话框提示用户是后打开
                                Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enabler, REQUEST_ENBLE_BT);
                            } else {//已打开
                                startBlute();
                            }
                        } else {
                            // 设备不支持蓝牙
                            ToastUtils.showCenter("不支持蓝牙");

                        }

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // permission not granted
                        Log.e("MainActivity", "拒绝权限");

                        // On denial the flag stays false, so the next connect tap shows the
                        // permission confirm again.
                        Hawk.put("ToGrantAuthorization", ToGrantAuthorization);
                        ToGrantAuthorization = false;


                    }
                })
                .start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100000 reloads the profile; the enable and discoverable requests
        // are not told apart by request code here.
        if (resultCode == 100000) {
            getUserInfo(0);
        }
    }

    /**
     * 发送一个intent-filter为DISCOVERABLE的意图给系统，让系统打开该设备的可检测模式
     */
    private void startBlute() {

        // Request code 200 is used for this discoverable prompt.
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        //可检测时长，参数0表示一直可检测
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0);
        startActivityForResult(discoverableIntent, 200);

    }

    @Override
    public void onDestroy() {
        //注销广播
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroy();

    }


    //弹出对话框
    public void showOneDialog(){
        // OneDialog opens without animation or shadow and closes on an outside tap.
        new XPopup.Builder(getActivity())
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new OneDialog(getActivity()))
                .show();

        // Written after show so the dialog is not shown on later visits.
        Hawk.put("dialog","0");

    }


    //广播
    private class UpdateUIBroadcastReceiver extends BroadcastReceiver {

        /**
         * One intent may carry the connection state, either degree, or several of them; each extra
         * is read separately by key.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            //连接状态
            if (intent.getExtras().getString("Connected") != null) {
                String value = intent.getExtras().getString("Connected");

                // Value "1": islink is set before znms is checked, so the switch listener passes
                // its link check and sends pattern "00" as the starting mode.
                if (value.equals("1")) {

                    //连接状态
                    islink = true;
                    tvLianjielanya.setText("蓝牙已链接");
                    radarView.setSearching(true);
                    ivTizhi.setSelected(true);
                    znms.setChecked(true);



                } else if (value.equals("0")) {

                    // Value "0": the service is stopped both through ServiceUtils and
                    // TraceServiceImpl.stopService, SerialNumber and isoff are reset for the next
                    // connection, and every mode image, switch and highlight is cleared.
                    ServiceUtils.stopService(TraceServiceImpl.class);

                    tvLianjielanya.setText("蓝牙已断开");
                    ivTizhi.setSelected(false);
                    radarView.setSearching(false);
                    islink = false;

                    TraceServiceImpl.stopService();
                    SerialNumber = 0;
                    isoff = "00";

                    ivZonghemoshi.setSelected(false);
                    ivBianxiaomoshi.setSelected(false);
                    ivGuanglianmoshi.setSelected(false);

                    znms.setChecked(false);
                    glms.setChecked(false);
                    tj.setChecked(false);
                    bjms.setChecked(false);

                    rlznms.setSelected(false);
                    rlbjms.setSelected(false);
                    rlglms.setSelected(false);
                    rltj.setSelected(false);

                    tvznms.setSelected(false);
                    tvbjms.setSelected(false);
                    tvglms.setSelected(false);
                    tvtj.setSelected(false);
                }
            }

            //左眼
            if (intent.getExtras().getString("Leftlensdegree") != null) {

                String value = intent.getExtras().getString("Leftlensdegree");
                // Degree text must be an integer; Integer.parseInt throws NumberFormatException
                // otherwise. The value is used by the next sendcmd.
                Leftlensdegree = Integer.parseInt(value);
            }
            //右眼
            if (intent.getExtras().getString("Rightlensdegree") != null) {
                String value = intent.getExtras().getString("Rightlensdegree");
                Rightlensdegree = Integer.parseInt(value);
            }

            Log.e("TAG", "Leftlensdegree===: " + Leftlensdegree + "      Rightlensdegree =====" + Rightlensdegree);
        }

    }


}
