/*
 * Wraps the fastble BleManager as one shared instance that scans, connects to a single device,
 * subscribes to its notifications and writes commands to it. Scan, connection and notify events
 * fan out to listener lists that callers register and remove. On connect success the GATT service
 * UUID is split into uuidParts. addNotify and sendData each rebuild their service and
 * characteristic UUIDs from it, so sendData needs an earlier successful connection. After a first
 * success, the disconnect flag arms a 2 s reconnect to lastBleDevice on each later failure or
 * drop, until disConnected clears it.
 */
package com.smart.tonglijia.blueutils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.smart.tonglijia.application.MyApplication;
import com.smart.tonglijia.bean.BaseCmdBean;
import com.smart.tonglijia.bean.SendModeCmd;
import com.smart.tonglijia.listener.BleConnectListener;
import com.smart.tonglijia.utils.LogUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothManager {
    /**
     * Created lazily by getManager from the application instance; every caller shares this one
     * object and its listener lists.
     */
    private static BluetoothManager manager;
    //获取到 的特征值
    private String uuid_service;
    private String uuid_characteristic_indicate;
    private BleManager bleManager;
    private Context mContext;
    /**
     * Non-null while connected. connectDevice ignores new attempts until a failure, a drop or
     * disConnected clears it.
     */
    public BleDevice currentDevice;//当前连接的蓝牙对象

    /**
     * When set, it is rebuilt into a SendModeCmd and written right after every successful
     * connection, including automatic reconnects.
     */
    public String [] lastModel;
    public int lastType = -1;
    private String[] uuidParts;

    public interface BleScanListener {
        void onScanStarted(boolean success);

        void onScanning(BleDevice result);

        void onScanFinished(List<BleDevice> scanResultList);

    }

    public interface BleNotifyListener{
        void notifyMsg(byte []data);
    }



    /**
     * Copy-on-write lists let a listener add or remove itself while a callback loop is running,
     * since each loop walks a snapshot.
     */
    private CopyOnWriteArrayList<BleConnectListener> connectListeners =new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BleScanListener> scanListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BleNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();

    public BluetoothManager(Context context) {
        mContext=context.getApplicationContext();
        bleManager = BleManager.getInstance();
    }

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from each building an instance.
     */
    public static  BluetoothManager getManager(){
        if (manager==null){
            synchronized (BluetoothManager.class){
                if (manager==null){
                    manager = new BluetoothManager(MyApplication.getInstance());
                }
            }
        }
        return manager;
    }

    public BleManager getBleManager() {
        return bleManager;
    }

    public CopyOnWriteArrayList<BleNotifyListener> getNotifyListeners() {
        return notifyListeners;
    }

    /**
     * Adds a listener only when it is absent, so registering the same listener twice still
     * delivers each message once.
     */
    public void setNotifyListeners(BleNotifyListener notifyListener) {
        if (!this.notifyListeners.contains(notifyListener)){
            this.notifyListeners.add(notifyListener);
        }
    }

    public void setConnectListener(BleConnectListener connectListener){
        if (!connectListeners.contains(connectListener)){
            this.connectListeners.add(connectListener);
        }
    }
    public void setScanListener(BleScanListener scanListener){
        if (!scanListeners.contains(scanListener)){
            this.scanListeners.add(scanListener);
        }
    }
    public void removeConnectListener(BleConnectListener connectListener){
        if (connectListeners.contains(connectListener)){
            this.connectListeners.remove(connectListener);
        }
    }
    public void removeScanListener(BleScanListener scanListener){
        if (scanListeners.contains(scanListener)){
            this.scanListeners.remove(scanListener);
        }
    }
    private BleDevice lastBleDevice;
    /**
     * The scan stops after 10000 ms. onScanFinished then cancels the scan and hands the full
     * result list to every scan listener.
     */
    public void scanBle(String name,String mac){
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        if (name!=null){
            builder.setDeviceName(true,name);
        }
        if (mac!=null){
            builder.setDeviceMac(mac);
        }
        builder.setDeviceName(true, name);
        builder.setDeviceMac(mac);
        builder.setScanTimeOut(10000);

        BleScanRuleConfig config= builder.build();
        bleManager.initScanRule(config);
        bleManager.scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.i("BLEManager", "onScanFinished");
                bleManager.cancelScan();
                for(BleScanListener scanListener:scanListeners){
                    scanListener.onScanFinished(scanResultList);
                }

            }

            @Override
            public void onScanStarted(boolean success) {
                for(BleScanListener scanListener:scanListeners){
                    scanListener.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(BleDevice result) {
                for(BleScanListener scanListener:scanListeners){
                    scanListener.onScanning(result);
                }
            }
        });


    }
    public List<BluetoothGattService> getServiceList(){
        return serviceList;
    }

    //是否断开连接   断开连接时尝试延迟2s重连
    public Boolean disconnect = false;
    private Handler handler = new Handler();
    /**
     * Retry task posted on handler; it calls connectDevice again with the device from the last
     * successful connection.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            connectDevice(lastBleDevice);
        }
    };
    private List<BluetoothGattService> serviceList;
    /**
     * Returns at once while currentDevice is set, so a second call during an active connection
     * does nothing.
     */
    public void connectDevice(BleDevice bluetoothLeDevice) {
       if (null != currentDevice){
            return;
        }
        bleManager.connect(bluetoothLeDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                for(BleConnectListener connectListener:connectListeners){
                    connectListener.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                currentDevice=null;
                for(BleConnectListener connectListener:connectListeners){
                    connectListener.connectFail(bleDevice,exception);
                }
                // Retries after 2000 ms only when an earlier connection succeeded; a device that
                // has never connected is not retried.
                if (disconnect&&lastBleDevice!=null)
                handler.postDelayed(runnable, 2000);

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Drops any retry still queued, since the link is already up.
                if (disconnect&&lastBleDevice!=null){
                    handler.removeCallbacks(runnable);
                }
                disconnect = true;
                lastBleDevice = bleDevice;
                serviceList = gatt.getServices();
                currentDevice = bleDevice;
                // The split of the last service UUID is kept in uuidParts; addNotify and sendData
                // rebuild their UUIDs from it, so it must be set before either runs.
                for ( BluetoothGattService  service : serviceList ) {
                    // Example: a service UUID 12345678-0000-1000-8000-00805f9b34fb gives
                    // uuid_service 00000001-0000-1000-8000-00805f9b34fb.
                    String uuid = service.getUuid().toString();
                    uuidParts = uuid.split("-");
                    uuid_service = getUUid(uuidParts,"00000001");
                    List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristicList) {
                        // Only the last characteristic of the last service remains here, and
                        // addNotify and sendData overwrite it before it is used.
                        uuid_characteristic_indicate = characteristic.getUuid().toString();
                    }
                }
                // The stored mode is written before listeners learn of the connection and before
                // notifications are subscribed.
                if (lastModel!=null){
                    SendModeCmd modeCmd = new SendModeCmd(lastModel);
                    byte[] bytes = modeCmd.buildCmdByteArray();
                    sendData(bytes);
                }
                for (BleConnectListener connectListener:connectListeners){
                    connectListener.onConnectSuccess(bleDevice);
                }
                //监听蓝牙发的消息
                addNotify();


            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Clearing currentDevice here lets the posted retry get past connectDevice's early
                // return.
                currentDevice=null;

                for(BleConnectListener connectListener:connectListeners){
                    connectListener.onDisConnected(isActiveDisConnected,device,gatt,status);
                }
                if (disconnect&&lastBleDevice!=null)
                handler.postDelayed(runnable, 2000);
            }


        });
    }

    /**
     * Characteristic UUID is the service UUID with its first segment swapped for "000000e1"; this
     * must run after onConnectSuccess fills uuidParts and uuid_service.
     */
    private void addNotify() {
        uuid_characteristic_indicate = getUUid(uuidParts,"000000e1");
        bleManager.notify(currentDevice, uuid_service, uuid_characteristic_indicate, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {

            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                LogUtil.e("收到的数据"+ Arrays.toString(data));
                // The command number is read only for the debug log below; listeners receive the
                // whole raw array.
                int cmd = BleData.getCmd(data);
                // Logs each received byte as two hex digits, one line per byte.
                for (int i = 0; i <data.length ; i++) {
                    LogUtil.e(BaseCmdBean.decimalism2Hex(data[i],2));
                }
                Log.d("BleCtrlFragment", "0x" + Integer.toString(cmd, 16));
                for(BleNotifyListener notifyListener:notifyListeners){
                    notifyListener.notifyMsg(data);
                }
            }
        });
    }


    public void sendData(final byte[] data) {
        // Writes go to the characteristic whose first UUID segment is "000000e2"; before any
        // connection uuidParts is null and getUUid throws NullPointerException.
        uuid_characteristic_indicate = getUUid(uuidParts,"000000e2");
        // The outcome is only logged; sendData gives callers no success or failure signal.
        bleManager.write(currentDevice, uuid_service, uuid_characteristic_indicate,data, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtil.d("发成命令码：" + "0x" + Integer.toString(BleData.getCmd(data), 16) + " 成功");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtil.d(exception.toString());
                    }
                }
        );
    }



    public void stopScan() {
        try {
            // Cancels only while Bluetooth is enabled; any exception is printed instead of thrown.
            if (bleManager.isBlueEnable()) {
                bleManager.cancelScan();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * 断开连接
     */

    public void disConnected() {
        bleManager.disconnect(lastBleDevice);
        if (lastBleDevice!=null){
            // With the flag false and lastBleDevice null, later fail or drop callbacks schedule no
            // reconnect.
            disconnect = false;
            lastBleDevice = null;
        }
        currentDevice=null;
        // Then disconnects every device fastble still tracks, not only the last one.
        bleManager.disconnectAllDevice();

    }


    // 用head替换uuid的第一段后重新拼接
    private String getUUid(String [] s,String head) {
        s[0] = head;
        String uuid = "";
        for (int i = 0; i <s.length ; i++) {
            uuid+=(i==s.length-1?s[i]:s[i]+"-");
        }
        return uuid;
    }


}
