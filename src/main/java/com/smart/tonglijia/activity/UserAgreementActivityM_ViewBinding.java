/*
 * Binds UserAgreementActivityM's title bar and its xiangqing text view by id into the activity's
 * fields. Only iv_back and back_rl get a debouncing listener that forwards to the activity's
 * onClick; tv_right is bound without one. Those two views are also kept in private fields, so
 * unbind can null the activity fields, detach both listeners and throw if it is called a second
 * time.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

/**
 * Binds the title bar and the text view of the agreement screen, and routes the two back
 * views to onClick.
 */
public class UserAgreementActivityM_ViewBinding implements Unbinder {
  private UserAgreementActivityM target;

  private View ivBackView;

  private View backRlView;

  /**
   * Binds against the decor view, so setContentView must come first or the first lookup throws.
   */
  public UserAgreementActivityM_ViewBinding(UserAgreementActivityM target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivityM_ViewBinding(final UserAgreementActivityM target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: clicks that arrive before the previous click's re-enable message runs on the main
    // thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right must exist in the layout even though no click is routed from it here; a layout
    // without it fails to bind.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target and then clears it before anything else, so any later call sees null and
    // throws.
    UserAgreementActivityM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backRl = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.xiangqing = null;

    // Detaching both listeners drops the captured activity reference held by each anonymous
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
