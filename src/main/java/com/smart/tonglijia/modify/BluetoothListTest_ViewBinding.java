/*
 * Generated ButterKnife binding for BluetoothListTest. The constructor looks up each bound view in
 * the dialog's layout, assigns it to the dialog's fields, and routes taps on close and refresh to
 * onViewClicked. unbind reverses this by clearing the fields and both click listeners, and it may
 * run only once.
 */
package com.smart.tonglijia.modify;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class BluetoothListTest_ViewBinding implements Unbinder {
    private BluetoothListTest target;

    private View closeView;
    private View refreshView;

    public BluetoothListTest_ViewBinding(BluetoothListTest target) {
        // A dialog's content lives in its window, so the decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    public BluetoothListTest_ViewBinding(final BluetoothListTest target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // The layout must therefore contain all five views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
        closeView = view;
        // Debouncing drops a tap that follows too closely on one just handled, so a quick double
        // tap on refresh starts one scan, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BluetoothListTest target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.title = null;
        target.close = null;
        target.refresh = null;

        closeView.setOnClickListener(null);
        closeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
