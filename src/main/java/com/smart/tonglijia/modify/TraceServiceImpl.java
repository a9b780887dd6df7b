/*
 * Reacts to Bluetooth events from the event bus and reports them as broadcasts with action
 * "UINEW"; subscriptions last from onCreate to onDestroy. A connection event shows a toast and
 * sets the "Connected" extra to "1" or "0". On success it also binds write and notify channels
 * derived from the device's last GATT service. A notify packet sets the extra to "2", and if it
 * holds records, a worker thread parses each one and posts it to the server with the user id. The
 * static fields and methods hold the target device and the command data, so link, sendCmd and
 * stopService work without an instance.
 */
package com.smart.tonglijia.modify;

import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TraceServiceImpl extends Service {
    public static Disposable sDisposable;
    /**
     * The one device that every connect, write and disconnect here targets. It is static so link
     * and sendCmd can reach it, and stopService sets it to null.
     */
    public static BluetoothLeDevice bluetoothDevice;
    public static boolean sShouldStopService = true;
    private static final String LIST_NAME = "NAME";
    private static final String LIST_UUID = "UUID";
    public static int mType = -1;
    /**
     * Command fields that sendCmd turns into bytes; while this is null, sendCmd sends nothing.
     */
    public static String[] cmdDataStr;
    /**
     * A single Intent reused for every broadcast, so its "Connected" extra holds whatever the last
     * event set. It exists only after onCreate.
     */
    private Intent finalIntent;
    private StringBuilder mOutputInfo = new StringBuilder();

    private List<BluetoothGattService> mGattServices = new ArrayList<>();
    /**
     * Holds one characteristic list per entry of mGattServices, at the same index; both are
     * rebuilt on each connection.
     */
    private List<List<BluetoothGattCharacteristic>> mGattCharacteristics =
            new ArrayList<>();
    public static int id;

    private int rangingValue = 0;
    private int wear = 0;
    private int illuminationValue = 0;
    private String rangingTime;
    private String collectDate;
    private Handler mHandler;
    private int timeCount = 0;
    public static int shibai = 0;
    /**
     * Created on the thread that builds the service, which is the main thread, so a message with
     * what 0 reconnects bluetoothDevice there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                BluetoothDeviceManager.getInstance().connect(bluetoothDevice);
            }
        }
    };

    /**
     * 结束服务。
     */
    public static void stopService() {
        sShouldStopService = true;
        //断开设备连接。
        BluetoothDeviceManager.getInstance().disconnect(bluetoothDevice);
        // Cleared after the disconnect, so later link or sendCmd calls pass null instead of the
        // old device.
        bluetoothDevice = null;
        shibai = 0;
        if (sDisposable != null) {
            sDisposable.dispose();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe
    public void showConnectedDevice(ConnectEvent event) {
        // Events whose mirror has no device are dropped without any broadcast.
        if (event == null || event.getDeviceMirror().getBluetoothLeDevice() == null) {
            return;
        }
        // Success broadcasts "1" and, when the mirror has a GATT, binds the channels. Failure
        // broadcasts "0" and shows a toast only if the failure was a disconnection.
        if (event.isSuccess()) {
            ToastUtils.showCenter("连接成功");
            finalIntent.putExtra("Connected", "1");
            if (event.getDeviceMirror() != null && event.getDeviceMirror().getBluetoothGatt() != null) {
                List<BluetoothGattService> services = event.getDeviceMirror().getBluetoothGatt().getServices();
                displayGattServices(services, event.getDeviceMirror().getBluetoothLeDevice());
            }
        } else {
            finalIntent.putExtra("Connected", "0");
            if (event.isDisconnected()) {
                ToastUtils.showCenter("连接断开");
            }
        }
        sendBroadcast(finalIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed for the @Subscribe methods to receive events; onDestroy undoes it, so a stopped
        // service receives none.
        BusManager.getBus().register(this);
        finalIntent = new Intent();
        finalIntent.setAction("UINEW");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getBus().unregister(this);
    }

    /**
     * 设备未连接时，延迟2秒后重新连接
     */
    public static void link() {
        // Nothing is scheduled if the device is already connected. The no-argument Handler binds
        // to the calling thread's Looper, so link must be called from a thread that has one, such
        // as the main thread. The connect then runs 2000 ms later on that thread.
        if (!BluetoothDeviceManager.getInstance().isConnected(bluetoothDevice)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    BluetoothDeviceManager.getInstance().connect(bluetoothDevice);
                }
            }, 2000);
        }
    }

    @Subscribe
    public void showDeviceNotifyData(NotifyDataEvent event) {
        Log.e("接受到数组===", Arrays.toString(event.getData()));
        if (event == null || event.getData() == null || event.getBluetoothLeDevice() == null) {
            return;
        } else {
            final byte[] msg = event.getData();
            // Any packet that passes the checks marks the status "2", whether or not it is parsed.
            finalIntent.putExtra("Connected", "2");
            Log.e("接受到数组===", Arrays.toString(msg));
            // Only packets whose byte 3 equals -14 are parsed for records, with the record count
            // in byte 4. A count of 0 returns here, before the broadcast at the end. A count byte
            // of 128 or more reads as negative, so the loop posts nothing.
            if (msg[3] == -14) {
                if (msg[4] == 0) {
                    return;
                }
                // Parsing and network calls run on a new thread, so the broadcast below is sent
                // without waiting for them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 每条记录占10字节：4字节时间戳，随后三个2字节时长
                            for (int i = 0; i < msg[4]; i++) {
                                // Each record spans 10 bytes, 5+a through 14+a: a 4-byte
                                // big-endian timestamp and three 2-byte values; record 1 starts
                                // at byte 15.
                                int a = 10 * i;
                                // decimalism2Hex receives each signed byte as decimal text with a
                                // width of 2. The pieces are joined and parsed in base 16, so if
                                // two bytes give "01" and "2C", the value is 0x012C = 300.
                                String createHexx = BaseCmdBean.decimalism2Hex("" + msg[5 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[6 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[7 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[8 + a], 2);
                                String comHexx = BaseCmdBean.decimalism2Hex("" + msg[9 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[10 + a], 2);
                                String eyeHexx = BaseCmdBean.decimalism2Hex("" + msg[11 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[12 + a], 2);
                                String chuHexx = BaseCmdBean.decimalism2Hex("" + msg[13 + a], 2) +
                                        BaseCmdBean.decimalism2Hex("" + msg[14 + a], 2);
                                // A malformed hex string, or a packet shorter than 5 + 10 × count
                                // bytes, throws here or above. The catch at the end then stops the
                                // loop, so records already posted stay posted and the rest are
                                // skipped.
                                long createTime = Long.parseLong(createHexx, 16);
                                long comsTime = Long.parseLong(comHexx, 16);
                                long eyeTime = Long.parseLong(eyeHexx, 16);
                                long chuTime = Long.parseLong(chuHexx, 16);
                                HashMap map = new HashMap<>();
                                // The timestamp is in seconds; getDateToString_NEW turns it into
                                // a date string.
                                map.put("createTime", DateUtil.getDateToString_NEW(createTime + "", "yyyy-MM-dd HH:mm:ss"));
                                map.put("compositeTime", comsTime + "");
                                map.put("cureTime", eyeTime + "");
                                map.put("zoomTime", chuTime + "");
                                map.put("uid", id);
                                // These five fields are sent as "0" for every record.
                                map.put("leftRunMax", "0");
                                map.put("leftRunMin", "0");
                                map.put("rightRunMax", "0");
                                map.put("rightRunMin", "0");
                                map.put("runSpeed", "0");
                                // Sends one request per record. The reply is ignored, so a failed
                                // upload is neither retried nor reported.
                                HttpUtils.getInstance().POST("/vision-web/api/v1/user/saveDrillInfo", map, new HttpUtils.CallBack() {
                                    @Override
                                    public void onCallback(int code, String msg, Object data) {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            sendBroadcast(finalIntent);
        }
    }


    /**
     * Collects each service and its characteristics into mGattServices and mGattCharacteristics;
     * the name and UUID maps built alongside are only local. The list must not be empty, because
     * the last service is read by index. That service's UUID groups seed the service, notify and
     * write UUIDs, and then the write channel, the notify channel and notification registration
     * follow in that order.
     */
    private void displayGattServices(List<BluetoothGattService> gattServices, BluetoothLeDevice bluetoothLeDevice) {
        String uuid = null;
        String unknownServiceString = getResources().getString(R.string.unknown_service);
        String unknownCharaString = getResources().getString(R.string.unknown_characteristic);
        List<Map<String, String>> gattServiceData = new ArrayList<>();
        List<List<Map<String, String>>> gattCharacteristicData
                = new ArrayList<>();
        mGattServices = new ArrayList<>();
        mGattCharacteristics = new ArrayList<>();
        for (BluetoothGattService gattService : gattServices) {
            Map<String, String> currentServiceData = new HashMap<>();
            uuid = gattService.getUuid().toString();
            currentServiceData.put(LIST_NAME, GattAttributeResolver.getAttributeName(uuid, unknownServiceString));
            currentServiceData.put(LIST_UUID, uuid);
            gattServiceData.add(currentServiceData);
            List<Map<String, String>> gattCharacteristicGroupData =
                    new ArrayList<>();
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();
            List<BluetoothGattCharacteristic> charas =
                    new ArrayList<BluetoothGattCharacteristic>();
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                charas.add(gattCharacteristic);
                Map<String, String> currentCharaData = new HashMap<String, String>();
                uuid = gattCharacteristic.getUuid().toString();
                currentCharaData.put(LIST_NAME, GattAttributeResolver.getAttributeName(uuid, unknownCharaString));
                currentCharaData.put(LIST_UUID, uuid);
                gattCharacteristicGroupData.add(currentCharaData);
            }
            mGattServices.add(gattService);
            mGattCharacteristics.add(charas);
            gattCharacteristicData.add(gattCharacteristicGroupData);
        }
        // Splitting on "-" yields the UUID's five groups, which getUUid combines with each suffix
        // into the string that UUID.fromString parses.
        String[] uuidParts = mGattServices.get(mGattServices.size() - 1).getUuid().toString().split("-");
        String serviceuuid = Utils.getUUid(uuidParts, "00000001");
        String notifyuuid = Utils.getUUid(uuidParts, "000000e1");
        String writeuuid = Utils.getUUid(uuidParts, "000000e2");
        BluetoothDeviceManager.getInstance().bindChannel(bluetoothLeDevice,
                PropertyType.PROPERTY_WRITE, UUID.fromString(serviceuuid),
                UUID.fromString(writeuuid), null);
        BluetoothDeviceManager.getInstance().bindChannel(bluetoothLeDevice,
                PropertyType.PROPERTY_NOTIFY, UUID.fromString(serviceuuid),
                UUID.fromString(notifyuuid), null);
        BluetoothDeviceManager.getInstance().registerNotify(bluetoothLeDevice, false);
    }

    /**
     * 将当前命令数据构建为字节数组并写入设备
     */
    public static void sendCmd() {
        // Nothing is sent while cmdDataStr is null; otherwise the bytes go to the static
        // bluetoothDevice.
        if (cmdDataStr != null) {
            SendModeCmd cmd = new SendModeCmd(cmdDataStr);
            LogUtil.e("发送的命令=====" + Arrays.toString(cmdDataStr));
            byte[] bytes = cmd.buildCmdByteArray();
            BluetoothDeviceManager.getInstance().write(bluetoothDevice, bytes);
        }
    }
}
