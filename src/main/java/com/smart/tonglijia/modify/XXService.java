/*
 * Keeps the app alive in the foreground and, in a nested started service, follows one BLE device
 * through events on the bus. XXService holds a partial wake lock and a foreground notification,
 * and on API 19 to 24 also starts GrayInnerService. GrayInnerService turns connect and notify
 * events into extras on one reused Intent and broadcasts it with action "action.updateUI". A
 * one-second timer on the main looper counts connected seconds, saves the count per day with Hawk,
 * and each minute posts ranging, wear and illuminance data over HTTP. Command frames are built as
 * arrays of hex strings and handed to sendCmd.
 */
package com.smart.tonglijia.modify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.bean.BaseCmdBean;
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

public class XXService extends Service {
    /**
     * Notification id for every startForeground call here; Android rejects an id of 0, so it must
     * stay nonzero.
     */
    private static final int GRAY_SERVICE_ID = 1001;

    // 唤醒锁
    PowerManager.WakeLock wakeLock;

    /**
     * Returned from onBind to each client; getService hands back this same service object, so a
     * client in the same process calls it directly.
     */
    private XXClientBinder mBinder = new XXClientBinder();

    /*
     * 方法描述：获取PowerManager.WakeLock对象
     */
    @SuppressWarnings({ "deprecation", "unused" })
    private void acquireWakeLock() {
        // The wake lock is created and acquired only once. Later calls do nothing; onDestroy
        // releases it.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen is off; the tag string
            // only labels the lock for the system.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every API level starts in the foreground under the same id. Levels 19 to 24 also start
        // GrayInnerService first. Level 18 falls through to the pre-26 branch. From 26 on, the
        // notification needs a channel and an icon.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            NotificationChannel channel = new NotificationChannel("XXService", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            startForeground(GRAY_SERVICE_ID, new Notification.Builder(this, channel.getId()).setSmallIcon(R.mipmap.ic_launcher).build());
        }
        acquireWakeLock();// 获得WakeLock对象
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which this body never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (null != wakeLock) {
            // The lock was acquired as soon as it was created, so this single release balances
            // that single acquire.
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Local binder: clients cast the IBinder from onBind to this type, which only works inside the
     * same process.
     */
    public class XXClientBinder extends Binder {
        public XXService getService(){
            return XXService.this;
        }
    }

    /**
     * Started service with no binding (onBind returns null) that owns the device session, the
     * broadcast Intent and the wear timer; being static, it reaches no state of XXService.
     */
    public static class GrayInnerService extends Service {

        private static final String LIST_NAME = "NAME";
        private static final String LIST_UUID = "UUID";

        /**
         * One Intent is reused for every broadcast, so extras put earlier stay in it and each
         * broadcast carries the latest value of every key set so far, until onStartCommand
         * replaces it.
         */
        Intent mIntent;
        /**
         * 主线程的Handler
         */
        Handler mHandler;


        private StringBuilder mOutputInfo = new StringBuilder();

        private BluetoothListNewDialog bluetoothListNewDialog;

        /**
         * Parallel lists rebuilt on each connection: entry n of mGattCharacteristics holds the
         * characteristics of service n.
         */
        private List<BluetoothGattService> mGattServices = new ArrayList<BluetoothGattService>();
        private List<List<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList<List<BluetoothGattCharacteristic>>();
        /**
         * The session device, set on a successful connect event and cleared in onDestroy; the
         * timer counts only while it is non-null and connected.
         */
        BluetoothLeDevice Device = null;

        /**
         * While 0, each notify frame puts its byte 4 under "v"; onStartCommand sets it back to 0.
         */
        private int versionReported = 0;
        private IsPauseReceiver isPauseReceiver;
        /**
         * Built in the field initializer, so it takes the looper of the thread creating the
         * service; runnable is queued here and removed in onDestroy.
         */
        Handler handler=new Handler();
        /**
         * Connected seconds for the day in collectDate, restored from Hawk on start and saved
         * under the date key at each full minute.
         */
        int timeCount=0;
        /**
         * Day key in yyyy-MM-dd form, used as the Hawk key for timeCount and sent as collectDate
         * in the wear post.
         */
        String collectDate;

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // A new Intent on each start drops all extras put before it.
            mIntent = new Intent();
            mIntent.setAction("action.updateUI");
            versionReported = 0;
            collectDate= String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd",DateUtil.getCurTimeLong()));
            // When today has no saved count, timeCount keeps its in-memory value, which is 0 in a
            // fresh service.
            if (Hawk.contains(collectDate)){
                timeCount=Hawk.get(collectDate);
            }
            return super.onStartCommand(intent, flags, startId);
        }

        /**
         * The bus, the timer and the pause receiver are set up once per service, however often it is
         * started, and released in onDestroy.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            // Registering on the bus is what routes ConnectEvent, CallbackDataEvent and
            // NotifyDataEvent into the @Subscribe methods below.
            BusManager.getBus().register(this);
            mHandler = new Handler(Looper.getMainLooper());
            startTime();
            isPauseReceiver = new IsPauseReceiver();
            Register();
        }

        @Override
        public void onDestroy() {
            BusManager.getBus().unregister(this);
            unregisterReceiver(isPauseReceiver);
            handler.removeCallbacks(runnable);
            // Drops any tick the runnable has already queued on the main looper.
            mHandler.removeCallbacksAndMessages(null);
            // Disconnecting and clearing Device here ends the session together with the service.
            if (BluetoothDeviceManager.getInstance().isConnected(Device)) {
                BluetoothDeviceManager.getInstance().disconnect(Device);
            }
            Device = null;
            // A last "Connected" of "0" tells receivers the session is over.
            mIntent.putExtra("Connected", "0");
            sendBroadcast(mIntent);
            super.onDestroy();
        }

        /**
         * 展示连接结果
         *
         * @param event
         */
        @Subscribe
        public void showConnectedDevice(ConnectEvent event) {
            // Events without a device are dropped with no broadcast.
            if (event == null || event.getDeviceMirror().getBluetoothLeDevice() == null) {
                return;
            }
            if (event.isSuccess()) {
                ToastUtils.showCenter("连接成功");

                mIntent.putExtra("Connected", "1");
                // Storing Device here is what lets the timer count from its next tick on.
                Device = event.getDeviceMirror().getBluetoothLeDevice();
                // The device object itself travels in the broadcast under "blue".
                mIntent.putExtra("blue", Device);
                if (event.getDeviceMirror() != null && event.getDeviceMirror().getBluetoothGatt() != null) {
                    // Without a GATT object the device is still stored, but no channel is bound
                    // and ConnectedDeviceSend is not reached.
                    displayGattServices(event.getDeviceMirror().getBluetoothGatt().getServices(), event.getDeviceMirror().getBluetoothLeDevice());
                }
            } else {
                // On failure Device keeps its old value; the timer's isConnected check is what
                // stops counting for it.
                mIntent.putExtra("Connected", "0");
                if (event.isDisconnected()) {
                    ToastUtils.showCenter("连接断开");
                } else {
                    ToastUtils.showCenter("正在升级，请耐心等待。。");
                }
            }
            // Sent on success and failure alike, so receivers always get the new "Connected"
            // state.
            sendBroadcast(mIntent);
        }

        /**
         * 展示Callback数据
         *
         * @param event
         */
        @Subscribe
        public void showDeviceCallbackData(CallbackDataEvent event) {
            if (event == null) {
                return;
            }
            if (event.isSuccess()) {
                if (event.getBluetoothGattChannel() == null) {
                    return;
                }
                if (event.getBluetoothGattChannel().getCharacteristic() == null) {
                    return;
                }
                // Only data from read channels is logged; other successful callbacks and all
                // failed ones are ignored.
                if (event.getBluetoothGattChannel().getPropertyType() == PropertyType.PROPERTY_READ) {
                    Log.e("data===", Arrays.toString(event.getData()));
                }
            }
        }

        /**
         * 展示设备通知事件返回的数据
         *
         * @param event
         */
        @Subscribe
        public void showDeviceNotifyData(NotifyDataEvent event) {
            if (event == null || event.getData() == null|| event.getBluetoothLeDevice()==null) {
                return;
            }
                byte[] data = event.getData();
                // Bytes 3 and 4 are read for every frame, so shorter frames are dropped before any
                // extra changes.
                if (data.length < 5) {
                    return;
                }
                String p;
                // "2" marks that data is arriving; each frame overwrites the "1" left by the
                // connect event.
                mIntent.putExtra("Connected", "2");
                if (versionReported == 0) {
                    mIntent.putExtra("v", "" + data[4]);
                }
                // Byte 3 selects the frame type; an unknown type still broadcasts the "Connected"
                // and "v" extras set above.
                switch (data[3]) {
                    case 0x04:
                        try {
                            // Byte 6 is put as a decimal with a % sign; a frame of 5 or 6 bytes
                            // throws here, the catch absorbs it, and the old "%" value stays.
                            mIntent.putExtra("%", data[6] + "%");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 0x09:
                        try {
                            // Byte 5 is the payload length and the payload starts at byte 6; getp
                            // turns it into a hex string that is then read as base 16 and kept for
                            // the minute post.
                            p = getp(data[5], data);
                            if (p != null) {
                                Integer lux = Integer.parseInt(p.toUpperCase(), 16);
                                illuminationValue=lux;
                                mIntent.putExtra("Lux", lux + "Lux");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 0x0A:
                        try {
                            p = getp(data[5], data);
                            if (p != null) {
                                Integer distance = Integer.parseInt(p.toUpperCase(), 16);
                                rangingValue=distance;
                                // Distances above 800 become a fixed far-distance label instead of
                                // a number; rangingValue keeps the raw number either way.
                                if (distance> 800) {
                                    mIntent.putExtra("cm", "远距离");
                                } else {
                                    mIntent.putExtra("cm", distance + " cm");
                                }
                            }
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Combined frame: each value is two bytes with the higher index written first,
                    // so with two hex digits per byte, byte 8 = 0x34 and byte 9 = 0x12 give
                    // "1234", that is 4660 lux.
                    case (byte) 0xCF:
                        try {
                            p = BaseCmdBean.decimalism2Hex(data[9], 2) + BaseCmdBean.decimalism2Hex(data[8], 2);
                            Integer lux = Integer.parseInt(p.toUpperCase(), 16);
                            illuminationValue=lux;
                            mIntent.putExtra("Lux", lux + "Lux");
                            // Battery comes from bytes 10 and 11 and distance from 12 and 13 in
                            // the same order; a frame shorter than 14 bytes throws, and every
                            // value after the failing read keeps its old extra.
                            String batteryHex = BaseCmdBean.decimalism2Hex(data[11], 2) + BaseCmdBean.decimalism2Hex(data[10], 2);
                            Integer battery = Integer.parseInt(batteryHex.toUpperCase(), 16);
                            mIntent.putExtra("%", battery + "%");
                            String distanceHex = BaseCmdBean.decimalism2Hex(data[13], 2) + BaseCmdBean.decimalism2Hex(data[12], 2);
                            Integer distance = Integer.parseInt(distanceHex.toUpperCase(), 16);
                            rangingValue=distance;
                            if (distance > 800) {
                                mIntent.putExtra("cm", "远距离");
                            } else {
                                mIntent.putExtra("cm", distance + " cm");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Type 0x03 frames are answered by building the current-time frame again.
                    case 0x03:
                        sendlongtime();
                        break;
                }

                // Every frame of at least 5 bytes is broadcast, including those whose parsing
                // threw.
                sendBroadcast(mIntent);
        }

        /**
         * 解析当前设备的Gatt服务并绑定写入和通知通道
         *
         * @param gattServices
         */
        private void displayGattServices(List<BluetoothGattService> gattServices, BluetoothLeDevice bluetoothLeDevice) {
            String uuid = null;
            String unknownServiceString = getResources().getString(R.string.unknown_service);
            String unknownCharaString = getResources().getString(R.string.unknown_characteristic);
            List<Map<String, String>> gattServiceData = new ArrayList<Map<String, String>>();
            List<List<Map<String, String>>> gattCharacteristicData
                    = new ArrayList<List<Map<String, String>>>();
            // Fresh lists replace the previous connection's, so their indexes match only the
            // current services.
            mGattServices = new ArrayList<BluetoothGattService>();
            mGattCharacteristics = new ArrayList<List<BluetoothGattCharacteristic>>();

            // Loops through available GATT Services.
            for (BluetoothGattService gattService : gattServices) {
                Map<String, String> currentServiceData = new HashMap<String, String>();
                uuid = gattService.getUuid().toString();
                //获取每个服务的名字以及uuid
                currentServiceData.put(LIST_NAME, GattAttributeResolver.getAttributeName(uuid, unknownServiceString));
                currentServiceData.put(LIST_UUID, uuid);
                gattServiceData.add(currentServiceData);

                List<Map<String, String>> gattCharacteristicGroupData
                        = new ArrayList<Map<String, String>>();
                List<BluetoothGattCharacteristic> gattCharacteristics =
                        gattService.getCharacteristics();
                List<BluetoothGattCharacteristic> charas =
                        new ArrayList<BluetoothGattCharacteristic>();

                // Loops through available Characteristics.
                for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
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

            List<BluetoothGattService> bluetoothGattServicelist = mGattServices;
            // The last service in the list decides all UUIDs; an empty list makes get(-1) throw,
            // and nothing in this method catches it.
            String bluetoothGattService = bluetoothGattServicelist.get(bluetoothGattServicelist.size() - 1).getUuid().toString();
            String[] Splituuid = bluetoothGattService.split("-");
            // The service UUID and both characteristic UUIDs are built by Utils.getUUid from the
            // groups of that UUID and the values 00000001, 000000e1 and 000000e2; UUID.fromString
            // throws if a result is not a valid UUID.
            String WriteService = Utils.getUUid(Splituuid, "00000001");
            String readCharacteristic = Utils.getUUid(Splituuid, "000000e1");
            String writeCharacteristic = Utils.getUUid(Splituuid, "000000e2");
            /**
             * 根据最后一个服务的uuid绑定写入和通知通道
             */
            BluetoothDeviceManager.getInstance().bindChannel(bluetoothLeDevice, PropertyType.PROPERTY_WRITE, UUID.fromString(WriteService),
                    UUID.fromString(writeCharacteristic), null);
            // Writes use characteristic e2 and notify uses e1, both under the same service, and
            // both are bound before registerNotify is called.
            BluetoothDeviceManager.getInstance().bindChannel(bluetoothLeDevice, PropertyType.PROPERTY_NOTIFY, UUID.fromString(WriteService),
                    UUID.fromString(readCharacteristic), null);
            //注册通知
            BluetoothDeviceManager.getInstance().registerNotify(bluetoothLeDevice, false);
            // Commands follow only once both channels are bound and notify is registered.
            ConnectedDeviceSend(bluetoothLeDevice);
        }

        /**
         * 在连接成功后的发送命令
         *
         * @param bluetoothLeDevice
         */
        private void ConnectedDeviceSend(BluetoothLeDevice bluetoothLeDevice) {
            // The time frame always goes to sendCmd on connect, the extra command only when a
            // "loginBean" entry is stored. This service's sendCmd is empty, so neither is written.
            sendlongtime();
        if (Hawk.contains("loginBean")) {
            sendCmd(new String[]{"AA", "AB", "00", "01", "01", "01", "01", "A9"});
        }
    }

        /**
         * Builds AA AB 00 03 03, a piece count, the hex of getCurTimeLong()/1000 split by
         * Utils.getStrList, then A9; Long.toHexString gives lowercase digits.
         */
        private void sendlongtime() {
            try {
                String hexTime = Long.toHexString(DateUtil.getCurTimeLong()/1000);
                LogUtil.e(hexTime);
                String[] strList = Utils.getStrList(hexTime, 2);
                LogUtil.e(Arrays.toString(strList));
                // The count is "0" plus the number of pieces, so 4 pieces give "04" and it stays
                // two characters only below ten pieces.
                String[] pairCount = {"0" + strList.length};
                String[] cmd_time = {"AA", "AB", "00", "03", "03"};
                String[] end = {"A9"};
                // Joined in the order header, count, time pieces, end byte.
                String[] cmd = Utils.concat(Utils.concat(Utils.concat(cmd_time, pairCount), strList), end);
                LogUtil.e(Arrays.toString(cmd));
                sendCmd(cmd);
            } catch (Exception e) {
                // Any failure while building is printed and no frame is passed on.
                e.printStackTrace();
            }
        }

        private void sendCmd(String[] cmd) {
        }

        private void Register() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_ISPAUSE");
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering ACTION_ISPAUSE; onDestroy
            // unregisters the receiver, so this must run exactly once per onCreate.
            ContextCompat.registerReceiver(this, isPauseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        private void startTime() {
            // The first tick runs after 1 s, and later ticks run every second.
            handler.postDelayed(runnable, 1000);
        }

        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                mHandler.post(()->{
                    try {
                        // The timer callback is posted to the main looper. It reschedules
                        // itself every 1000 ms before anything else, so polling goes on even
                        // while no device is connected or a step throws. timeCount goes up by
                        // one per tick while a device is connected.
                        handler.postDelayed(runnable, 1000);
                        if (Device==null || !BluetoothDeviceManager.getInstance().isConnected(Device)) return;
                        timeCount++;
                        // mills is timeCount seconds minus the zone's raw offset, so formatting it
                        // in the default zone shows elapsed time as a clock: timeCount 75 gives
                        // "00:" plus "01:15".
                        long mills=timeCount*1000-TimeZone.getDefault().getRawOffset();
                        CharSequence time = null;
                        // Up to one hour only minutes and seconds are formatted behind "00:";
                        // longer runs format hours too, so 3725 seconds give 01:02:05.
                        if (timeCount<=3600){
                            time="00:"+android.text.format.DateFormat.format("mm:ss",mills);
                        }else{
                            time=android.text.format.DateFormat.format("hh:mm:ss",mills);
                        }
                        mIntent.putExtra("Connected", "2");//设备状态
                        mIntent.putExtra("time", String.valueOf(time));
                        sendBroadcast(mIntent);
                        // At every 60 counted seconds the count is saved and three posts are sent;
                        // their callbacks are empty, so results are ignored.
                        if (timeCount%60==0){
                            long curTimeLong = DateUtil.getCurTimeLong();
                            // rangingTime is the local time of this minute mark in 24-hour form.
                            rangingTime = String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss",curTimeLong));
                            String today = String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd",curTimeLong));
                            // On a new day the count starts again with the minute just counted.
                            if (!collectDate.equals(today)){
                                timeCount=60;
                            }
                            collectDate= today;
                            // Saved under today's key, so a restart on the same day resumes from
                            // this count.
                            Hawk.put(collectDate,timeCount);

                            // rangingValue and illuminationValue are the last values parsed from
                            // notify frames, 0 if none came.
                            HashMap<String, String> rangingMap = new HashMap<>();
                            rangingMap.put("rangingValue", rangingValue+"");
                            rangingMap.put("rangingTime", rangingTime);
                            rangingMap.put("source", "android");
                            HttpUtils.getInstance().POST("/api/data/ranging", rangingMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                            // The wear post always reports wear 1 for 60 seconds, with mode taken
                            // from Type, which starts at -1.
                            wear=1;
                            HashMap wearMap = new HashMap<>();
                            wearMap.put("mode", Type);
                            wearMap.put("wear", wear+"");
                            wearMap.put("seconds", "60");
                            wearMap.put("collectDate", collectDate);
                            wearMap.put("source", "android");
                            HttpUtils.getInstance().POST("/api/data/wear", wearMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                            HashMap<String, String> illuminanceMap = new HashMap<>();
                            illuminanceMap.put("illuminationValue", illuminationValue+"");
                            // Illuminance sends the full timestamp as collectDate, while the wear
                            // post sends only the date.
                            illuminanceMap.put("collectDate", rangingTime);
                            illuminanceMap.put("source", "android");
                            HttpUtils.getInstance().POST("/api/data/illuminance", illuminanceMap, new HttpUtils.CallBack() {
                                @Override
                                public void onCallback(int code, String msg, Object data) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        /**
         * Latest readings shared between notify parsing and the minute posts; rangingTime is set
         * at each minute mark.
         */
        String rangingTime;
        int rangingValue=0;
        int wear=0;
        int Type=-1;
        int illuminationValue=0;
        /**
         * Reads data[5+i] down to data[6], highest index first, so with i = 2, data[6] = 0x34 and
         * data[7] = 0x12 give "1234" at two hex digits per byte. An i of 0 or less, as from a
         * length byte of 0x80 or more, returns "", and the caller's parseInt throws into its
         * catch; a length past the array end throws there too.
         */
        private String getp(int i, byte[] data) {
            String P = "";
            for (int a = i+5; a > 5; a--) {
                P = P + BaseCmdBean.decimalism2Hex(data[a], 2);
            }
            return P;
        }
        /**
         * Receives ACTION_ISPAUSE from this app and turns its "cmd" extra into one lock-state
         * frame.
         */
        class IsPauseReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The "cmd" extra selects the last data byte of the frame: "0", "1" and "2" pass
                // 00, 01 and 02 to the empty sendCmd. Other values pass nothing. A missing extra
                // makes the string switch throw a NullPointerException.
                switch (intent.getStringExtra("cmd")) {
                    case "1":
                        String[] Tostlock = {"AA", "AB", "00", "02", "02", "01", "01", "A9"};
                        sendCmd(Tostlock);
                        break;
                    case "2":
                        String[] Tostlocksuc = {"AA", "AB", "00", "02", "02", "01", "02", "A9"};
                        sendCmd(Tostlocksuc);
                        break;
                    case "0":
                        String[] Tostunlock = {"AA", "AB", "00", "02", "02", "01", "00", "A9"};
                        sendCmd(Tostunlock);
                        break;
                }
            }
        }

    }

}
