/*
 * Binds OperationGuideActivityM's six views from its layout and routes clicks on the back icon and
 * the back bar to onClick(View), which checks the view id. Those two views are kept in fields so
 * that unbind can detach their listeners. unbind then nulls every bound field and can run only
 * once.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class OperationGuideActivityM_ViewBinding implements Unbinder {
  private OperationGuideActivityM target;

  private View ivBackView;

  private View backRlView;

  public OperationGuideActivityM_ViewBinding(OperationGuideActivityM target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OperationGuideActivityM_ViewBinding(final OperationGuideActivityM target, View source) {
    this.target = target;

    View view;
    // Both clickable views are located with findRequiredView and cast separately, because the raw
    // view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on its id can tell the back
        // icon from the back bar.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, right text, title bar and list are looked up and cast in one step; none of them
    // gets a click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.videoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'videoRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OperationGuideActivityM target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backRl = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.videoRl = null;

    // Listeners are removed from the stored views so they no longer call into the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
