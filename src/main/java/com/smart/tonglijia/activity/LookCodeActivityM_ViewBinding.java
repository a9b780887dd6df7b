/*
 * Connects LookCodeActivityM to its layout. The constructor finds the required showCode view,
 * stores it in the activity's field and routes its debounced clicks to the activity's onClick. It
 * keeps its own reference to the view so that unbind can detach the listener later.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class LookCodeActivityM_ViewBinding implements Unbinder {
  private LookCodeActivityM target;

  private View showCodeViewRef;

  public LookCodeActivityM_ViewBinding(LookCodeActivityM target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LookCodeActivityM_ViewBinding(final LookCodeActivityM target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.showCode, "field 'showCode' and method 'onClick'");
    target.showCode = Utils.castView(view, R.id.showCode, "field 'showCode'", ImageView.class);
    showCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LookCodeActivityM target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showCode = null;

    showCodeViewRef.setOnClickListener(null);
    showCodeViewRef = null;
  }
}
