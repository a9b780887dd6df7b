/*
 * Binds BluetoothListNewDialog to its layout. It puts the recycler view and progress bar into the
 * dialog's fields, and it sends clicks on close and refresh to onViewClicked through debouncing
 * listeners, which drop rapid repeat clicks. The one-argument constructor searches the dialog's
 * decor view, so the content view must already be set. A missing view makes findRequired* throw.
 */
package com.smart.tonglijia.modify;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class BluetoothListNewDialog_ViewBinding implements Unbinder {
  private BluetoothListNewDialog target;

  /**
   * The close view is kept so that unbind can remove its listener.
   */
  private View view7f0900d5;

  private View view7f09025c;

  public BluetoothListNewDialog_ViewBinding(BluetoothListNewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothListNewDialog_ViewBinding(final BluetoothListNewDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws instead of touching fields that were already
   * nulled.
   */
  @Override
  public void unbind() {
    BluetoothListNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
  }
}
