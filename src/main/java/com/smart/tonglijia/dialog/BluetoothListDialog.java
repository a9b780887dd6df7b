/*
 * Lists nearby BLE devices named "TLJ" and lets the user connect or disconnect one by tapping its
 * row. The constructor inflates and binds the layout, sets up a progress dialog and the adapter,
 * and immediately starts a scan through BluetoothManager; scanListener then fills the devices list
 * that the adapter displays. A tap toggles the device's connection, and connectListener reacts to
 * the result: on success it notifies linkCallBack and closes the dialog. dismiss, reached from the
 * close view or a successful connection, unregisters both listeners from the manager.
 */
package com.smart.tonglijia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.smart.tonglijia.R;
import com.smart.tonglijia.blueutils.BluetoothManager;
import com.smart.tonglijia.listener.BleConnectListener;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListDialog extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private BluetoothListAdapter mDeviceAdapter;
    private List<BleDevice> devices = new ArrayList<>();
    private ProgressDialog progressDialog;
    private Activity activity;
    /**
     * Optional; onConnectSuccess checks it for null before calling success.
     */
    private linkCallBack linkCallBack;

    public BluetoothListDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.layout_ble_list_dialog);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // The back key and outside taps cannot close this dialog, so it closes only through the
        // close view or a successful connection.
        setCancelable(false);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setTitle("蓝牙连接中...");

        mDeviceAdapter = new BluetoothListAdapter(context, devices);
        recyclerView.setAdapter(mDeviceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Toggles the tapped device: an unconnected one goes through connectDevice and
        // connectListener, while a connected one is disconnected at once and the list is redrawn
        // so its label is re-read.
        mDeviceAdapter.setClickItem(new BluetoothListAdapter.ListClickItem() {
            @Override
            public void onClickItem(BleDevice device) {
                if (!BleManager.getInstance().isConnected(device)) {
                    connectDevice(device);
                } else {
                    BleManager.getInstance().disconnect(device);
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
        // Comes last because the scan callbacks call notifyDataSetChanged on mDeviceAdapter, which
        // must already be created and attached.
        scanBluetooth();
    }

    private void connectDevice(BleDevice device) {
        BluetoothManager.getManager().connectDevice(device);
        BluetoothManager.getManager().setConnectListener(connectListener);
    }

    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * initView starts a scan or a connection.
     */
    private BleConnectListener connectListener = new BleConnectListener() {
        @Override
        public void onStartConnect() {
            progressDialog.show();
        }

        @Override
        public void connectFail(BleDevice bleDevice, BleException exception) {
            ToastUtils.showCenter("连接失败...");
            progressDialog.dismiss();
        }

        @Override
        public void onConnectSuccess(BleDevice device) {
            ToastUtils.showCenter("连接成功");
            progressDialog.dismiss();
            // Redraws the rows so the connected device's label is re-read from BleManager before
            // the dialog closes.
            mDeviceAdapter.notifyDataSetChanged();
            if (linkCallBack != null)
                linkCallBack.success();
            BluetoothManager.getManager().removeConnectListener(connectListener);
            connectListener = null;
            dismiss();
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            progressDialog.dismiss();
           ToastUtils.showCenter("断开连接");
            mDeviceAdapter.notifyDataSetChanged();
        }
    };


    private void scanBluetooth() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Clearing here, and again in onScanStarted, means a refresh starts from an empty list
        // instead of showing devices from an earlier scan.
        devices.clear();
        BluetoothManager manager = BluetoothManager.getManager();
        manager.scanBle("TLJ", null);
        manager.setScanListener(scanListener);
    }

    private BluetoothManager.BleScanListener scanListener = new BluetoothManager.BleScanListener() {
        @Override
        public void onScanStarted(boolean success) {
            devices.clear();
            mDeviceAdapter.notifyDataSetChanged();
        }

        @Override
        public void onScanning(BleDevice result) {
            // A result is added only if it is not already listed and its name is non-null and
            // exactly "TLJ"; the null check comes first because equals is called on the name. A
            // device named "TLJ-2" or one with no name is skipped, but the list is still redrawn.
            if (!devices.contains(result)) {
                if (result.getName() != null) {
                    if (result.getName().equals("TLJ")) {
                        devices.add(result);
                    }
                }
            }
            mDeviceAdapter.notifyDataSetChanged();
            // The spinner is hidden on the first scan result of any kind, even one that was
            // filtered out, so an empty list can be shown while the scan is still running.
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    };

    @OnClick({R.id.close, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // stopScan is called only on this path; the dismiss reached through
                // onConnectSuccess does not call it.
                BluetoothManager.getManager().stopScan();
                dismiss();
                break;
            case R.id.refresh:
                scanBluetooth();
                break;
        }
    }

    /**
     * Both listeners are removed when the dialog is dismissed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        BluetoothManager.getManager().removeConnectListener(connectListener);
        BluetoothManager.getManager().removeScanListener(scanListener);
    }

    public void setLinkCallBack(BluetoothListDialog.linkCallBack linkCallBack) {
        this.linkCallBack = linkCallBack;
    }

    public interface linkCallBack {
        void success();
    }
}
