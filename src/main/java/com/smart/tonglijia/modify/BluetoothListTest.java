/*
 * Shows a dialog the user cannot cancel, which scans for Bluetooth LE devices named "TLJ" and
 * lists them so the user can pick one. Construction inflates the layout, binds the views, wires
 * the adapter to a device store the dialog owns, and starts a scan at once. Each device found goes
 * into that store, and the list is refreshed on the UI thread. Refresh clears the store and
 * restarts the scan, while close stops the scan and dismisses the dialog. Tapping a row hands the
 * device and mType to the linkCallBack the caller set.
 */
package com.smart.tonglijia.modify;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class BluetoothListTest extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in initView over mbluetoothLeDeviceStore itself, so filling or clearing the store and
     * then notifying is all the list needs.
     */
    private BluetoothListNewAdapter mDeviceAdapter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.refresh)
    TextView refresh;
    /**
     * Reported with each picked device. Only scanBluetooth changes it, to 1, and it runs during
     * construction, so every row tap reports 1.
     */
    private int mType = 0;
    private String mMac;
    private BluetoothLeDeviceStore mbluetoothLeDeviceStore = new BluetoothLeDeviceStore();
    private linkCallBack linkCallBack;
    private ProgressDialog progressDialog;

    /**
     * The running scan's callback, stopped by close and before each new scan. It starts as a
     * name filter for "TLJ"; ScanNameListNew replaces it with the callback it scans with.
     */
    private ScanCallback periodScanCallback = new SingleFilterScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
            ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
            mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first device found swaps the spinner for the list; later devices only
                    // re-render it.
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
     * mac is only kept in mMac, which no scan reads: scanning filters by the name "TLJ".
     */
    public BluetoothListTest(Context context, String mac) {
        super(context);
        initView(context);
        mMac = mac;
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, since the bound views
     * are looked up in it. The fields must be bound before title, recyclerView or progressBar are
     * touched, including by scanBluetooth at the end.
     */
    private void initView(Context context) {
        setContentView(R.layout.layout_ble_list_dialog);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Back presses and outside taps cannot dismiss the dialog, so the close button, which
        // stops the scan first, is the way out.
        setCancelable(false);
        ButterKnife.bind(this);
        title.setText("蓝牙二维码");
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setTitle("蓝牙连接中...");
        mDeviceAdapter = new BluetoothListNewAdapter(context, mbluetoothLeDeviceStore, 1);
        recyclerView.setAdapter(mDeviceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A row tap only reports the device; the dialog neither dismisses nor stops scanning here.
        mDeviceAdapter.setClickItem(new BluetoothListNewAdapter.ListClickItem() {
            @Override
            public void onClickItem(BluetoothLeDevice bluetoothLeDevice) {
                if (linkCallBack != null) {
                    linkCallBack.success(bluetoothLeDevice, mType);
                }
            }
        });
        scanBluetooth();
    }

    /**
     * Puts the view back into its loading state, empties the store and list, then stops the
     * current scan before starting a fresh one. Stopping first means a refresh replaces the
     * running scan instead of adding a second one.
     */
    private void scanBluetooth() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mbluetoothLeDeviceStore.clear();
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyDataSetChanged();
        }
        mType = 1;
        ViseBle.getInstance().stopScan(periodScanCallback);
        ScanNameListNew();
    }

    /**
     * Scans through ListFilterScanCallback with the given name list as its filter. Each device it
     * reports is added to the shared store, and the list is refreshed the same way as in the other
     * callbacks.
     */
    private void ScanNameList(List<String> name) {
        ViseBle.getInstance().startScan(new ListFilterScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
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
     * Scans with an unfiltered ScanCallback and applies the "TLJ" check itself in onDeviceFound.
     */
    private void ScanNameListNew() {
        ViseBle.getInstance().startScan(periodScanCallback = new ScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
                // getName returns null for devices that advertise no name, hence the null check
                // before equals; only an exact "TLJ" enters the store.
                if (bluetoothLeDevice.getDevice().getName() != null && bluetoothLeDevice.getDevice().getName().equals("TLJ")) {
                    mbluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
                }
                // The refresh below runs for every device seen, matching or not, so the spinner
                // can give way to an empty list before any "TLJ" device appears.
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
     * Works like ScanNameList, but SingleFilterScanCallback is given a MAC address as its filter
     * instead of names.
     */
    private void ScanMac(String mac) {
        ViseBle.getInstance().startScan(new SingleFilterScanCallback(new IScanCallback() {
            @Override
            public void onDeviceFound(BluetoothLeDevice bluetoothLeDevice) {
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
     * Clicks arrive through the generated binding. Close must stop the scan before dismissing,
     * because nothing else in the dialog stops it once the dialog is gone. Refresh reruns the
     * whole scanBluetooth sequence.
     */
    @OnClick({R.id.close, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                ViseBle.getInstance().stopScan(periodScanCallback);
                dismiss();
                break;
            case R.id.refresh:
                scanBluetooth();
                break;
        }
    }

    public void setLinkCallBack(BluetoothListTest.linkCallBack linkCallBack) {
        this.linkCallBack = linkCallBack;
    }

    /**
     * Receives the device the user tapped and the type, which is 1 for every tap in this dialog.
     */
    public interface linkCallBack {
        void success(BluetoothLeDevice bluetoothLeDevice, int type);
    }
}
