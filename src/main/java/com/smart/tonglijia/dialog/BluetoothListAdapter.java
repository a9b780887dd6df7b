/*
 * Adapts a list of BLE devices to RecyclerView rows that show each device's name, address and
 * connection state. The list is held by reference, so the owner edits it and then calls
 * notifyDataSetChanged. Each bind asks BleManager for the device's current connection state, and a
 * tap on a row's status view hands that row's device to the registered ListClickItem.
 */
package com.smart.tonglijia.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.smart.tonglijia.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.ViewHolder> {
    private List<BleDevice> devices;
    private Context context;
    private ListClickItem clickItem;

    public BluetoothListAdapter(Context context, List<BleDevice> devices) {
        this.context = context;
        // Kept by reference: BluetoothListDialog clears and adds to this same list, so
        // getItemCount and onBindViewHolder see its contents as they are at the moment of the
        // call.
        this.devices = devices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setModel(devices.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView address;
        private TextView connected;
        private BleDevice deviceModel;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            connected = view.findViewById(R.id.connected);
            // The listener is created once per holder and reads deviceModel only when clicked, so
            // after recycling it reports whichever device was bound last; a click before
            // setClickItem is ignored.
            connected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItem != null)
                        clickItem.onClickItem(deviceModel);
                }
            });
        }

        public void setModel(BleDevice model) {
            deviceModel = model;
            name.setText(model.getDevice().getName());
            address.setText(model.getDevice().getAddress());
            // The label is chosen at bind time only, so after a connect or disconnect it changes
            // only once the owner calls notifyDataSetChanged and this row is bound again.
            if (BleManager.getInstance().isConnected(model)){
                connected.setText("连接成功");
            }else {
                connected.setText("连接设备");
            }
        }
    }


    public void setClickItem(ListClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ListClickItem {
        void onClickItem(BleDevice device);
    }

}
