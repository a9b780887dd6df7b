/*
 * Defines the callbacks a BLE connection attempt reports: its start, success, disconnection with
 * the GATT status, and failure with the library's exception.
 */
package com.smart.tonglijia.modify;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.bean.BaseCmdBean;
import com.smart.tonglijia.bean.SendModeCmd;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.DateUtil;
import com.smart.tonglijia.utils.LogUtil;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.resolver.GattAttributeResolver;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.event.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class BlueService extends Service {
    /**
     * Created in onStartCommand and reused for every broadcast, so extras accumulate and each
     * broadcast carries the latest value of every key; "Connected" is "0" when disconnected or
     * destroyed, "1" right after connecting and "2" for data and timer updates.
     */
    Intent mIntent;
    private BluetoothListNewDialog bluetoothListNewDialog;
    private static final String LIST_NAME = "NAME";
    private static final String LIST_UUID = "UUID";
    /**
     * Bound to the main looper; the timer runs each tick's work through it, and onDestroy clears
     * it.
     */
    Handler mHandler;

    int Type = -1;
    private StringBuilder mOutputInfo = new StringBuilder();
    private List<BluetoothGattService> mGattServices = new ArrayList<>();
    private List<List<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList<>();
    private IsPauseReceiver isPauseReceiver;

    /**
     * Set by a successful connect event and cleared in onDestroy; sendCmd and the timer act only
     * while this device reports connected.
     */
    BluetoothLeDevice Device = null;
    //发送指令判断是否上报过版本
    private int versionReported = 0;
    /**
     * Created with the no-argument constructor on the thread that builds the service, and used
     * only to repost the timer every second.
     */
    Handler handler = new Handler();
    /**
     * Counted in seconds while connected, restored in onStartCommand from Hawk under today's date
     * key and saved there at every full counted minute; the pause receiver may also overwrite it.
     */
    int timeCount = 0;//使用计时
    /**
     * These latest decoded readings are what the timer uploads each minute.
     */
    int rangingValue = 0;//测距
    int wear = 0;//穿戴时间
    int illuminationValue = 0;//光照
    String rangingTime;
    /**
     * Date string in yyyy-MM-dd form that serves as the Hawk key for timeCount.
     */
    String collectDate;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A fresh intent on every start drops extras left from an earlier run.
        mIntent = new Intent();
        mIntent.setAction("action.updateUI");
        showScanBluetoothDialogNew();
        versionReported = 0;
        //得到当前日期
        collectDate = String.valueOf(DateFormat.format("yyyy-MM-dd", DateUtil.getCurTimeLong()));
        // Because the key is the date, a stored count is resumed only on the same day.
        if (Hawk.contains(collectDate)) {
            timeCount = Hawk.get(collectDate);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void Register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ISPAUSE");
        // Registered as not exported, so broadcasts from other apps do not reach the receiver.
        ContextCompat.registerReceiver(this, isPauseReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    class IsPauseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The three frames are identical except for the seventh pair, which carries the cmd
            // value as 00, 01 or 02.
            switch (intent.getStringExtra("cmd")) {
                case "0":
                    String[] Tostunlock = {"AA", "AB", "00", "02", "02", "01", "00", "A9"};
                    sendCmd(Tostunlock);
                    break;
                case "1":
                    String[] Tostlock = {"AA", "AB", "00", "02", "02", "01", "01", "A9"};
                    sendCmd(Tostlock);
                    break;
                case "2":
                    String[] Tostlocksuc = {"AA", "AB", "00", "02", "02", "01", "02", "A9"};
                    sendCmd(Tostlocksuc);
                    break;
            }
            // A "time" extra replaces the usage count in seconds, and the next timer tick
            // continues from it.
            if (intent.getStringExtra("time") != null) {
                timeCount = Integer.parseInt(intent.getStringExtra("time"));
            }
        }
    }

    /**
     * The bus, the usage timer and the pause receiver are set up once per service, however often
     * it is started, and released in onDestroy.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        BusManager.getBus().register(this);
        mHandler = new Handler(Looper.getMainLooper());
        startTime();
        isPauseReceiver = new IsPauseReceiver();
        Register();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the device is disconnected, and a final Connected "0"
        // broadcast tells listeners the link is gone.
        BusManager.getBus().unregister(this);
        unregisterReceiver(isPauseReceiver);
        handler.removeCallbacks(runnable);
        mHandler.removeCallbacksAndMessages(null);
        if (BluetoothDeviceManager.getInstance().isConnected(Device)) {
            BluetoothDeviceManager.getInstance().disconnect(Device);
        }
        Device = null;
        mIntent.putExtra("Connected", "0");
        sendBroadcast(mIntent);
        super.onDestroy();
    }


    /**
     * 显示扫描蓝牙
     */
    private void showScanBluetoothDialogNew() {
        // A service has no activity window, so the dialog is given an overlay window type chosen
        // by API level, and show is posted to the main looper.
        bluetoothListNewDialog = new BluetoothListNewDialog(this, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bluetoothListNewDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            bluetoothListNewDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                bluetoothListNewDialog.show();
            }
        });
    }

    /**
     * 显示已连接的设备
     *
     * @param event 连接成功或者失败的返回值
     */
    @Subscribe
    public void showConnectedDevice(ConnectEvent event) {
        if (event == null) {
            return;
        }
        if (event.getDeviceMirror().getBluetoothLeDevice() == null) {
            return;
        }
        // The device is stored before displayGattServices runs, so the writes that channel setup
        // ends with find it connected in sendCmd.
        if (event.isSuccess()) {
            ToastUtils.showCenter("连接成功");
            mIntent.putExtra("Connected", "1");
            Device = event.getDeviceMirror().getBluetoothLeDevice();
            mIntent.putExtra("blue", Device);
            if (event.getDeviceMirror() != null && event.getDeviceMirror().getBluetoothGatt() != null)
                displayGattServices(event.getDeviceMirror().getBluetoothGatt().getServices(), event.getDeviceMirror().getBluetoothLeDevice());

        } else {
            mIntent.putExtra("Connected", "0");
            // A failed event that is not a disconnection is reported with the upgrade-in-progress
            // toast.
            if (event.isDisconnected()) {
                ToastUtils.showCenter("连接断开");
            } else
                ToastUtils.showCenter("正在升级，请耐心等待。。");
        }
        // Sent in both branches, so listeners learn of success and of failure alike.
        sendBroadcast(mIntent);
    }

    @Subscribe
    public void showDeviceCallbackData(CallbackDataEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            if (event.getBluetoothGattChannel() != null && event.getBluetoothGattChannel().getCharacteristic() != null) {
                // Only data arriving on a channel bound for reading is logged; other property
                // types are ignored.
                if (event.getBluetoothGattChannel().getPropertyType() == PropertyType.PROPERTY_READ) {
                    Log.e("data===", Arrays.toString(event.getData()));
                }
            }
        }
    }

    //这个方法是返回的数据
    @Subscribe
    public void showDeviceNotifyData(NotifyDataEvent event) {
        if (event == null || event.getData() == null || event.getBluetoothLeDevice() == null) {
            return;
        }
        // Frames are indexed directly: d[3] selects the kind, d[4] is passed as "v" while
        // versionReported is 0, and from d[5] on come a byte count and its payload.
        byte[] d = event.getData();
        mIntent.putExtra("Connected", "2");
        if (versionReported == 0)
            mIntent.putExtra("v", "" + d[4]);
        switch (d[3]) {
            case 10://超声波模块距离
                try {
                    // getp reads d[5] bytes ending at d[6]; if decimalism2Hex gives two hex digits
                    // per byte, d[5]=2, d[6]=0x2C, d[7]=0x01 give "012C", i.e. 300 cm. A zero or
                    // negative count yields "", parseInt throws, and the catch lets the broadcast
                    // still go out.
                    String s = getp(d[5], d);
                    if (s != null) {
                        int distance = Integer.parseInt(s.toUpperCase(), 16);
                        rangingValue = distance;
                        // Readings above 800 are shown as the far-distance label instead of a
                        // number.
                        if (distance > 800) {
                            mIntent.putExtra("cm", "远距离");
                        } else {
                            mIntent.putExtra("cm", distance + " cm");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://App获取连接后获取时间
                // A time request from the device gets the same time frame that is sent after
                // connecting.
                sendlongtime();
                break;
            case 9:
                try {
                    String s = getp(d[5], d);
                    if (s != null) {
                        illuminationValue = Integer.parseInt(s.toUpperCase(), 16);
                        mIntent.putExtra("Lux", illuminationValue + "Lux");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4://电量
                try {
                    // The battery level is the signed byte d[6] followed by a percent sign.
                    mIntent.putExtra("%", d[6] + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // -49 is the signed value of byte 0xCF; this combined frame carries light in d[8..9],
            // battery in d[10..11] and distance in d[12..13], each with its low byte first, so
            // d[8]=0x10, d[9]=0x02 give "0210", i.e. 528 Lux.
            case -49:
                try {
                    illuminationValue = Integer.parseInt((BaseCmdBean.decimalism2Hex(d[9], 2) + BaseCmdBean.decimalism2Hex(d[8], 2)).toUpperCase(), 16);
                    mIntent.putExtra("Lux", illuminationValue + "Lux");
                    Integer battery = Integer.parseInt((BaseCmdBean.decimalism2Hex(d[11], 2) + BaseCmdBean.decimalism2Hex(d[10], 2)).toUpperCase(), 16);
                    mIntent.putExtra("%", battery + "%");
                    rangingValue = Integer.parseInt((BaseCmdBean.decimalism2Hex(d[13], 2) + BaseCmdBean.decimalism2Hex(d[12], 2)).toUpperCase(), 16);
                    if (rangingValue > 800) {
                        mIntent.putExtra("cm", "远距离");
                    } else {
                        mIntent.putExtra("cm", rangingValue + " cm");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Sent even after a decoding exception or for an unknown kind, with Connected "2" and
        // earlier extras unchanged.
        sendBroadcast(mIntent);
    }

    /*
     * 这个方法是连接成功后发现服务，查找GATT的 服务，先是service然后其是character
     */
    private void displayGattServices(List<BluetoothGattService> gattServices, BluetoothLeDevice device) {
        String uuid = null;
        String unknownServiceString = getResources().getString(R.string.unknown_service);
        String unknownCharaString = getResources().getString(R.string.unknown_characteristic);
        List<Map<String, String>> gattServiceData = new ArrayList<>();
        List<List<Map<String, String>>> gattCharacteristicData = new ArrayList<>();
        // Both lists are replaced on every connection and hold each service and its
        // characteristics at matching indexes.
        mGattServices = new ArrayList<>();
        mGattCharacteristics = new ArrayList<>();
        // Loops through available GATT Services.
        for (BluetoothGattService gattService : gattServices) {
            Map<String, String> currentServiceData = new HashMap<>();
            uuid = gattService.getUuid().toString();
            currentServiceData.put(LIST_NAME, GattAttributeResolver.getAttributeName(uuid, unknownServiceString));
            currentServiceData.put(LIST_UUID, uuid);
            gattServiceData.add(currentServiceData);
            List<Map<String, String>> gattCharacteristicGroupData = new ArrayList<>();
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            List<BluetoothGattCharacteristic> charas = new ArrayList<>();
            // Loops through available Characteristics.
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                charas.add(gattCharacteristic);
                Map<String, String> currentCharaData = new HashMap<>();
                uuid = gattCharacteristic.getUuid().toString();
                currentCharaData.put(LIST_NAME, GattAttributeResolver.getAttributeName(uuid, unknownCharaString));
                currentCharaData.put(LIST_UUID, uuid);
                gattCharacteristicGroupData.add(currentCharaData);
            }
            mGattServices.add(gattService);
            mGattCharacteristics.add(charas);
            gattCharacteristicData.add(gattCharacteristicGroupData);

        }
        // The last discovered service's UUID, split at its hyphens, is the base from which
        // Utils.getUUid forms the service, notify and write UUIDs with the given hex fields; with
        // no services, get(-1) throws here.
        String[] uuidParts = mGattServices.get(mGattServices.size() - 1).getUuid().toString().split("-");
        String serviceuuid = Utils.getUUid(uuidParts, "00000001");
        String notifyuuid = Utils.getUUid(uuidParts, "000000e1");
        String writeuuid = Utils.getUUid(uuidParts, "000000e2");
        // The order is: bind the write and notify channels, then register notifications, then let
        // ConnectedDeviceSend write its first frames.
        BluetoothDeviceManager.getInstance().bindChannel(device, PropertyType.PROPERTY_WRITE,
                UUID.fromString(serviceuuid), UUID.fromString(writeuuid), null);
        BluetoothDeviceManager.getInstance().bindChannel(device, PropertyType.PROPERTY_NOTIFY,
                UUID.fromString(serviceuuid), UUID.fromString(notifyuuid), null);
        BluetoothDeviceManager.getInstance().registerNotify(device, false);
        //连接后,需要做的操作
        ConnectedDeviceSend(device);
    }

    private void ConnectedDeviceSend(BluetoothLeDevice device) {
        sendlongtime();
        // The extra frame follows the time frame only when a "loginBean" entry is stored in Hawk.
        if (Hawk.contains("loginBean"))
            sendCmd(new String[]{"AA", "AB", "00", "01", "01", "01", "01", "A9"});
    }

    //发送当前时间
    private void sendlongtime() {
        try {
            // Seconds since the epoch in lowercase hex: 1,700,000,000 becomes "6553f100", four
            // pairs, so the frame is AA AB 00 03 03 04 65 53 f1 00 A9.
            String hexTime = Long.toHexString(DateUtil.getCurTimeLong() / 1000);
            LogUtil.e(hexTime);
            String[] strList = Utils.getStrList(hexTime, 2);
            LogUtil.e(Arrays.toString(strList));
            // The length is written as "0" plus the count, so it is only a valid single hex pair
            // for counts below 10.
            String[] pairCount = {"0" + strList.length};
            String[] cmd_time = {"AA", "AB", "00", "03", "03"};
            String[] end = {"A9"};
            String[] cmd = Utils.concat(Utils.concat(Utils.concat(cmd_time, pairCount), strList), end);
            LogUtil.e(Arrays.toString(cmd));
            sendCmd(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行命令
     */
    private void sendCmd(String[] hexlist) {
        try {
            // Without a device or with a dropped link the write is skipped and a failure toast
            // shown; exceptions from building or writing the frame are swallowed.
            if (Device == null || !BluetoothDeviceManager.getInstance().isConnected(Device)) {
                ToastUtils.showCenter("发送失败");
                return;
            }
            SendModeCmd sendModeCmd = new SendModeCmd(hexlist);
            byte[] bytes = sendModeCmd.buildCmdByteArray();
            BluetoothDeviceManager.getInstance().write(Device, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTime() {
        // The first tick comes one second after onCreate, and each tick schedules the next.
        handler.postDelayed(runnable, 1000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler only schedules; the tick's work itself runs on the main looper through
            // mHandler.
            mHandler.post(() -> {
                try {
                    // The next tick is scheduled first so an exception below does not stop the
                    // timer; each tick, one second apart, adds one second.
                    handler.postDelayed(runnable, 1000);
                    if (Device != null && BluetoothDeviceManager.getInstance().isConnected(Device)) {
                        timeCount++;
                        // Subtracting the zone's raw offset makes local-time formatting show the
                        // count as elapsed time: timeCount 125 gives 125000 ms minus the offset,
                        // formatted "02:05" and shown as "00:02:05".
                        long mills = timeCount * 1000 - TimeZone.getDefault().getRawOffset();
                        CharSequence time = null;
                        // Up to one hour the fixed "00:" prefix stands in for hours because only
                        // minutes and seconds are formatted; past it "hh:mm:ss" is used.
                        if (timeCount <= 3600)
                            time = "00:" + DateFormat.format("mm:ss", mills);
                        else
                            time = DateFormat.format("hh:mm:ss", mills);
                        mIntent.putExtra("Connected", "2");
                        mIntent.putExtra("time", String.valueOf(time));
                        sendBroadcast(mIntent);
                        // Only seconds counted while connected advance timeCount, so this fires
                        // every 60 connected seconds, not every clock minute.
                        if (timeCount % 60 == 0) {
                            //上传测距
                            long curTimeLong = DateUtil.getCurTimeLong();
                            rangingTime = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", curTimeLong));
                            String today = String.valueOf(DateFormat.format("yyyy-MM-dd", curTimeLong));
                            // On a new day the count starts again with the minute just counted.
                            if (!collectDate.equals(today)) {
                                timeCount = 60;
                            }
                            collectDate = today;
                            Hawk.put(collectDate, timeCount);
                            HashMap<String, String> rangingMap = new HashMap<>();
                            rangingMap.put("rangingValue", "" + rangingValue);
                            rangingMap.put("rangingTime", rangingTime);
                            rangingMap.put("source", "android");
                            // The three uploads use empty callbacks, so their results are ignored
                            // and a failed post is not retried.
                            HttpUtils.getInstance().POST("/api/data/ranging", rangingMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                            //上传每分钟使用时长
                            wear = 1;
                            HashMap wearMap = new HashMap<>();
                            // Each upload reports one minute of wear (wear 1, seconds 60) under
                            // the current value of Type as the mode.
                            wearMap.put("mode", Type);
                            wearMap.put("wear", "" + wear);
                            wearMap.put("seconds", "60");
                            wearMap.put("collectDate", collectDate);
                            wearMap.put("source", "android");
                            HttpUtils.getInstance().POST("/api/data/wear", wearMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                            //上传光照强度接口
                            HashMap<String, String> illuminanceMap = new HashMap<>();
                            illuminanceMap.put("illuminationValue", "" + illuminationValue);
                            // The illuminance upload's collectDate carries the full timestamp from
                            // rangingTime rather than the bare date.
                            illuminanceMap.put("collectDate", rangingTime);
                            illuminanceMap.put("source", "android");
                            HttpUtils.getInstance().POST("/api/data/illuminance", illuminanceMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
    };

    /**
     * Concatenates the hex pairs of d[5+n] down to d[6], last byte first, so a payload sent low
     * byte first reads as one big-endian hex string; for n of zero or less the loop does not run
     * and the result is empty.
     */
    private String getp(int n, byte[] d) {
        String sb = "";
        for (int i = 5 + n; i > 5; i--) {
            sb = sb + BaseCmdBean.decimalism2Hex(d[i], 2);
        }
        return sb;
    }

}
