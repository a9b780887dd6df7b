/*
 * Wires AgreementDialog's four text views into its fields and sends a click on any of them to
 * AgreementDialog.onClick; unbind undoes all of it. The two-argument constructor does the work
 * from a given root view, and the one-argument form uses the dialog window's decor view as that
 * root. Each view is also kept in a field here, because unbind needs it to clear its listener
 * after the dialog's own fields have been nulled.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View yonghuxieyiView;
  private View yinsizhengceView;
  private View tongyiView;
  private View butongyiView;

  @UiThread
  public AgreementDialog_ViewBinding(AgreementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description if the id is
    // absent from the layout, so a layout missing any of the four ids fails at bind time rather
    // than on the first click.
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onClick'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    yonghuxieyiView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap does not open two web pages or call the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce' and method 'onClick'");
    target.yinsizhengce = Utils.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyi, "field 'tongyi' and method 'onClick'");
    target.tongyi = Utils.castView(view, R.id.tongyi, "field 'tongyi'", TextView.class);
    tongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butongyi, "field 'butongyi' and method 'onClick'");
    target.butongyi = Utils.castView(view, R.id.butongyi, "field 'butongyi'", TextView.class);
    butongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yonghuxieyi = null;
    target.yinsizhengce = null;
    target.tongyi = null;
    target.butongyi = null;

    // Listeners are removed through the views stored at bind time, because the dialog's fields
    // were just nulled; afterwards the released views no longer hold a reference back to the
    // dialog.
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
    tongyiView.setOnClickListener(null);
    tongyiView = null;
    butongyiView.setOnClickListener(null);
    butongyiView = null;
  }
}
