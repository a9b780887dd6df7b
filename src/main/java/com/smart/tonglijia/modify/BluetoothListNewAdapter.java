/*
 * Lists the Bluetooth LE devices held in a BluetoothLeDeviceStore as RecyclerView rows. Each row
 * shows the device name and an address string built from its MAC. A tap on a row, or on its
 * "connected" view, goes to one ListClickItem listener along with that row's device. The adapter
 * reads the store's list on every count and bind, so store changes appear only after the owner
 * calls notifyDataSetChanged.
 */
package com.smart.tonglijia.modify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.tonglijia.R;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

//适配器
public class BluetoothListNewAdapter extends RecyclerView.Adapter<BluetoothListNewAdapter.ViewHolder>{
    private BluetoothLeDeviceStore bluetoothLeDeviceStore;
    private Context context;
    /**
     * Chosen once in the constructor: 0 shows each row's connected view, and any other value hides
     * it.
     */
    private int mType = 0;
    /**
     * Set after construction through setClickItem; while it is null, taps on rows do nothing.
     */
    private ListClickItem clickItem;

    /**
     * Keeps the caller's store object itself, so devices the caller adds to it show up here after
     * a notify.
     */
    public BluetoothListNewAdapter(Context context, BluetoothLeDeviceStore bluetoothLeDeviceStore,int type) {
        this.context=context;
        this.bluetoothLeDeviceStore=bluetoothLeDeviceStore;
        this.mType=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position indexes the store's list directly, so the list must not shrink between
        // getItemCount and a bind unless a notify is sent.
        viewHolder.setModel(bluetoothLeDeviceStore.getDeviceList().get(position));
        // Visibility is set again on every bind because holders are recycled between rows.
        viewHolder.connected.setVisibility(mType==0?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one layout and one holder kind.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bluetoothLeDeviceStore.getDeviceList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView connected;
        private TextView address;
        /**
         * The device last bound to this holder; both listeners read it at click time, so a
         * recycled holder reports its current device.
         */
        private BluetoothLeDevice deviceModel;
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            connected = itemView.findViewById(R.id.connected);
            // The connected view and the whole row send the same device to the same listener.
            connected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItem!=null){
                        clickItem.onClickItem(deviceModel);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickItem!=null){
                        clickItem.onClickItem(deviceModel);
                    }
                }
            });
        }

        /**
         * Stores the device for the click listeners, then fills the name and the derived address.
         */
        public void setModel(BluetoothLeDevice model) {
            deviceModel=model;
            name.setText(model.getDevice().getName());
            String mac=model.getDevice().getAddress();
            String strMac="";
            // Example: the parts "0A" and "FF" parse to 10 and 255 and join with no separator,
            // giving "10255". A part that is not valid hex makes parseInt throw
            // NumberFormatException.
            String[] strs=mac.split(":");
            // each hex octet of the MAC is appended as a decimal number
            for (String str:strs){
                strMac=strMac+Integer.parseInt(str,16);
            }
            // If nothing was appended, the address view keeps whatever text it had, which may be
            // from a row this holder showed before.
            if (!strMac.isEmpty()){
                address.setText("IP:"+strMac);
            }
        }
    }

    /**
     * Can be called at any time; holders read the field when a click happens, not when they are
     * created.
     */
    public void setClickItem(ListClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ListClickItem{
        void onClickItem(BluetoothLeDevice item);
    }

}
