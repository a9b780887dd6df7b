/*
 * Fills CodeDialog's four view fields from a root view and sends clicks on sing_bt to
 * CodeDialog.onClick; unbind clears the fields and that one listener. The one-argument constructor
 * uses the dialog window's decor view as the root.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class CodeDialog_ViewBinding implements Unbinder {
  private CodeDialog target;

  private View singBtView;

  @UiThread
  public CodeDialog_ViewBinding(CodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeDialog_ViewBinding(final CodeDialog target, View source) {
    this.target = target;

    View view;
    target.singTitle = Utils.findRequiredViewAsType(source, R.id.sing_title, "field 'singTitle'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    // sing_bt is both a field and a click target, so it is found once with findRequiredView, cast
    // with castView, and kept in singBtView for unbind.
    view = Utils.findRequiredView(source, R.id.sing_bt, "field 'singBt' and method 'onClick'");
    target.singBt = Utils.castView(view, R.id.sing_bt, "field 'singBt'", Button.class);
    singBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Bound after the click listener is set. All four fields are filled before ButterKnife.bind
    // returns to CodeDialog's constructor, which then uses codeIv and mac.
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singTitle = null;
    target.codeIv = null;
    target.singBt = null;
    target.mac = null;

    // Only sing_bt has a listener to remove; the other three views were bound as fields alone.
    singBtView.setOnClickListener(null);
    singBtView = null;
  }
}
