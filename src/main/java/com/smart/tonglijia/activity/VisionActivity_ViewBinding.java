/*
 * Binds the views of a VisionActivity to its fields and sends clicks on three of them to its
 * onClick method, under the ButterKnife Unbinder contract. The constructor finds each view by
 * resource ID under the given root, casts it to the field's type and stores it on the target. The
 * three clickable views are also kept here so unbind can later remove their listeners. Call unbind
 * exactly once, when the views are no longer used; a second call throws.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class VisionActivity_ViewBinding implements Unbinder {
  private VisionActivity target;

  /**
   * view1, view2 and view3 keep the back icon, the back area and the zc_bt_ty button. These are
   * the only views given a listener, so unbind can clear those listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view as the search root, so IDs anywhere in the activity's content are
   * found; the content must already be set, or the required lookups fail.
   */
  public VisionActivity_ViewBinding(VisionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisionActivity_ViewBinding(final VisionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the ID is absent. castView throws in the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // The debouncing base drops further clicks until the main thread has handled the first, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored and get no listener; each lookup still throws if the ID is
    // missing or the type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.zcEtPhone = Utils.findRequiredViewAsType(source, R.id.zc_et_phone, "field 'zcEtPhone'", EditText.class);
    target.zcEtCode = Utils.findRequiredViewAsType(source, R.id.zc_et_code, "field 'zcEtCode'", EditText.class);
    target.zcTvGetcode = Utils.findRequiredViewAsType(source, R.id.zc_tv_getcode, "field 'zcTvGetcode'", TextView.class);
    target.zcEtPassworld = Utils.findRequiredViewAsType(source, R.id.zc_et_passworld, "field 'zcEtPassworld'", EditText.class);
    target.zcEtPassworldOld = Utils.findRequiredViewAsType(source, R.id.zc_et_passworld_old, "field 'zcEtPassworldOld'", EditText.class);
    target.zcEtYyds = Utils.findRequiredViewAsType(source, R.id.zc_et_yyds, "field 'zcEtYyds'", EditText.class);
    target.zcEtYysg = Utils.findRequiredViewAsType(source, R.id.zc_et_yysg, "field 'zcEtYysg'", EditText.class);
    target.zcEtZyds = Utils.findRequiredViewAsType(source, R.id.zc_et_zyds, "field 'zcEtZyds'", EditText.class);
    target.zcEtZysg = Utils.findRequiredViewAsType(source, R.id.zc_et_zysg, "field 'zcEtZysg'", EditText.class);
    target.zcCk = Utils.findRequiredViewAsType(source, R.id.zc_ck, "field 'zcCk'", CheckBox.class);
    target.zcTvXy = Utils.findRequiredViewAsType(source, R.id.zc_tv_xy, "field 'zcTvXy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zc_bt_ty, "field 'zcBtTy' and method 'onClick'");
    target.zcBtTy = Utils.castView(view, R.id.zc_bt_ty, "field 'zcBtTy'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before anything else makes any later call hit the
    // check and throw.
    VisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.backRl = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.zcEtPhone = null;
    target.zcEtCode = null;
    target.zcTvGetcode = null;
    target.zcEtPassworld = null;
    target.zcEtPassworldOld = null;
    target.zcEtYyds = null;
    target.zcEtYysg = null;
    target.zcEtZyds = null;
    target.zcEtZysg = null;
    target.zcCk = null;
    target.zcTvXy = null;
    target.zcBtTy = null;

    // Clearing the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
