/*
 * Finds BluetoothListDialog's recycler view and progress bar and routes clicks on the close and
 * refresh views to onViewClicked; unbind reverses this. The one-argument constructor binds from
 * the dialog window's decor view.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class BluetoothListDialog_ViewBinding implements Unbinder {
  private BluetoothListDialog target;

  private View closeView;
  private View refreshView;

  @UiThread
  public BluetoothListDialog_ViewBinding(BluetoothListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothListDialog_ViewBinding(final BluetoothListDialog target, View source) {
    this.target = target;

    View view;
    // These two are bound as fields only, with no listener; findRequiredViewAsType throws if an id
    // is missing or its view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // close and refresh have no field on the dialog, so their views are kept here only so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothListDialog target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
