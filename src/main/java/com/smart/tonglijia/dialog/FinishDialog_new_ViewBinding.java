/*
 * Wires a FinishDialog_new to its layout: the constructor finds tv, bt and bt_quxiao, assigns them
 * to the dialog's fields and sends taps on both buttons to one onClick, which tells them apart by
 * view id. unbind clears fields and listeners and may run only once.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class FinishDialog_new_ViewBinding implements Unbinder {
  private FinishDialog_new target;

  /**
   * Held separately so unbind can remove each listener after the dialog's button fields are
   * nulled.
   */
  private View btClickView;

  private View btQuxiaoClickView;

  public FinishDialog_new_ViewBinding(FinishDialog_new target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishDialog_new_ViewBinding(final FinishDialog_new target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onClick'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", Button.class);
    btClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClick switch on R.id.bt versus R.id.bt_quxiao.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quxiao, "field 'btQuxiao' and method 'onClick'");
    target.btQuxiao = Utils.castView(view, R.id.bt_quxiao, "field 'btQuxiao'", Button.class);
    btQuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinishDialog_new target = this.target;
    // target is set to null below, so a repeated unbind fails here before touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.bt = null;
    target.btQuxiao = null;

    btClickView.setOnClickListener(null);
    btClickView = null;
    btQuxiaoClickView.setOnClickListener(null);
    btQuxiaoClickView = null;
  }
}
