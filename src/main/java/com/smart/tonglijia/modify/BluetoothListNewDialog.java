/*
 * Runs a dialog that scans for Bluetooth LE devices matching one MAC address, lists them, and
 * hands the tapped device to a linkCallBack. The constructor sets the layout, binds the views,
 * builds the adapter over the shared mbluetoothLeDeviceStore and starts the first scan through
 * scanBluetooth; the refresh button repeats that. Scan callbacks add devices to the store on the
 * scan thread, then post a UI-thread task that swaps the progress bar for the list and refreshes
 * it. periodScanCallback holds the callback that ScanMac started, so close, a device tap and the
 * next scan can stop it.
 */
package com.smart.tonglijia.modify;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.utils.HttpUtils;
import com.smart.tonglijia.R;
import com.vise.baseble.ViseBle;
import com.vise.baseble.callback.scan.IScanCallback;
import com.vise.baseble.callback.scan.ListFilterScanCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.callback.scan.SingleFilterScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.log.ViseLog;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class BluetoothListNewDialog extends Dialog {


    /**
     * Filled by ButterKnife.bind in initView and null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private BluetoothListNewAdapter mDeviceAdapter;
    private ProgressDialog progressDialog;
    /**
     * Shared by the adapter and every scan callback; scanBluetooth clears it before each new scan.
     */
    private BluetoothLeDeviceStore mbluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    /**
     * May stay null: a device tap then still stops the scan and closes the dialog.
     */
    private linkCallBack linkCallBack;
    /**
     * Is 0 at construction and set to 1 by scanBluetooth before each scan; it is passed to
     * linkCallBack.success. The adapter is given a literal 0, not this field.
     */
    private int mType = 0;
    /**
     * The running scan's callback, stopped by close, a device tap and before each new scan:
     * ScanMac replaces this name-filtered one with the MAC-filtered callback it scans with.
     */
    private SingleFilterScanCallback periodScanCallback = new SingleFilterScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
            ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
            // The store is changed on the scan's thread, while all view work is posted to the UI
            // thread.
            mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDeviceAdapter != null && mbluetoothLeDeviceStore != null) {
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The store may have gained a row, or only refreshed a device it had.
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {

        }

        @Override
        public void onScanTimeout() {
        }
    }).setDeviceName("TLJ");

    /**
     * The MAC is saved before initView runs, and initView starts scanning at once, before the
     * dialog is shown.
     */
    public BluetoothListNewDialog(Context context, String mac) {
        super(context);
        mMac = mac;
        initView(context, mac);
    }

    /**
     * Kept so that refresh scans for the same MAC as the first scan.
     */
    private String mMac;

    private void initView(Context context, String mac) {
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view and throws on a missing view.
        setContentView(R.layout.layout_ble_list_dialog);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // The back key cannot dismiss the dialog, so it closes only through the close button or a
        // device tap, and both stop the scan first.
        setCancelable(false);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setTitle("蓝牙连接中...");
        // Type 0 makes every row show its connected view.
        mDeviceAdapter = new BluetoothListNewAdapter(context, mbluetoothLeDeviceStore, 0);
        recyclerView.setAdapter(mDeviceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The caller is told first, then the running scan is stopped and the dialog dismissed.
        mDeviceAdapter.setClickItem(new BluetoothListNewAdapter.ListClickItem() {
            @Override
            public void onClickItem(BluetoothLeDevice item) {
                if (linkCallBack != null) {
                    linkCallBack.success(item, mType);
                }
                ViseBle.getInstance().stopScan(periodScanCallback);
                BluetoothListNewDialog.this.dismiss();
            }
        });
        scanBluetooth(mac);
    }

    /**
     * Resets the UI to the progress state and empties the list before scanning. The old callback
     * must be stopped before ScanMac overwrites periodScanCallback, or that scan would keep
     * running with no reference left to stop it.
     */
    private void scanBluetooth(String mac) {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mbluetoothLeDeviceStore.clear();
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyDataSetChanged();
        }
        mType = 1;
        ViseBle.getInstance().stopScan(periodScanCallback);
        ScanMac(mac);
    }


    /**
     * Starts a scan filtered by a list of device names. Its callback is not stored in
     * periodScanCallback, so stopScan(periodScanCallback) does not stop it.
     */
    private void ScanNameList(List<String> name) {
        ViseBle.getInstance().startScan(new ListFilterScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
                ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
                mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mDeviceAdapter != null && mbluetoothLeDeviceStore != null) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {

            }

            @Override
            public void onScanTimeout() {

            }
        }).setDeviceNameList(name));
    }


    /**
     * Starts a scan with no filter; like ScanNameList, its callback is not kept in
     * periodScanCallback.
     */
    private void ScanNameListNew() {
        ViseBle.getInstance().startScan(new ScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mDeviceAdapter != null && mbluetoothLeDeviceStore != null) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {

            }

            @Override
            public void onScanTimeout() {

            }
        }));
    }


    /**
     * Assigning the field inside the call leaves periodScanCallback pointing at the scan that is
     * now running.
     */
    private void ScanMac(String mac) {
        ViseBle.getInstance().startScan(periodScanCallback = new SingleFilterScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
                ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
                mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mDeviceAdapter != null && mbluetoothLeDeviceStore != null) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {

            }

            @Override
            public void onScanTimeout() {

            }
        }).setDeviceMac(mac));
    }

    /**
     * Close stops the scan and dismisses the dialog; refresh starts a fresh scan for the same MAC.
     */
    @OnClick({R.id.close, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                ViseBle.getInstance().stopScan(periodScanCallback);
                this.dismiss();
                break;
            case R.id.refresh:
                scanBluetooth(mMac);
                break;
        }
    }


    /**
     * Receives the tapped device together with the dialog's mType at that moment.
     */
    public interface linkCallBack {
        void success(BluetoothLeDevice bluetoothLeDevice, int mType);
    }

    /**
     * Can be set after construction because results only reach it on a tap, even though scanning
     * has already begun.
     */
    public void setLinkCallBack(linkCallBack callBack) {
        this.linkCallBack = callBack;
    }
}
