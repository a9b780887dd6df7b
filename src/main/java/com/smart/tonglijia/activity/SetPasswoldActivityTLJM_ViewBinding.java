/*
 * Binds SetPasswoldActivityTLJM to its layout. The constructor looks up each required view by id,
 * casts it, and stores it in the activity's fields. It gives the five tappable views a debouncing
 * listener that forwards to the activity's onClick. It also keeps its own references to those five
 * views so that unbind can later detach their listeners. unbind clears every field and can run
 * only once per binding.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

/**
 * Holds the target and the clickable views between construction and unbind; after unbind all of
 * them are null.
 */
public class SetPasswoldActivityTLJM_ViewBinding implements Unbinder {
  private SetPasswoldActivityTLJM target;

  private View ivBackClickView;

  private View backRlClickView;

  private View getCodeClickView;

  private View confirmClickView;

  private View xinBackClickView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public SetPasswoldActivityTLJM_ViewBinding(SetPasswoldActivityTLJM target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, so every id listed here must exist in the inflated layout.
   */
  public SetPasswoldActivityTLJM_ViewBinding(final SetPasswoldActivityTLJM target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here only so unbind can remove its listener.
    ivBackClickView = view;
    // DebouncingOnClickListener drops taps that come too quickly after a previous one, so a double
    // tap on the confirm button does not send the reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler only need a typed lookup, so no reference to them is kept for
    // unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.zcEtPhone = Utils.findRequiredViewAsType(source, R.id.zc_et_phone, "field 'zcEtPhone'", EditText.class);
    target.zcEtCode = Utils.findRequiredViewAsType(source, R.id.zc_et_code, "field 'zcEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zc_tv_getcode, "field 'zcTvGetcode' and method 'onClick'");
    target.zcTvGetcode = Utils.castView(view, R.id.zc_tv_getcode, "field 'zcTvGetcode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zcEtPassworld = Utils.findRequiredViewAsType(source, R.id.zc_et_passworld, "field 'zcEtPassworld'", EditText.class);
    target.zcEtPassworldOld = Utils.findRequiredViewAsType(source, R.id.zc_et_passworld_old, "field 'zcEtPassworldOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zc_bt_ty, "field 'zcBtTy' and method 'onClick'");
    target.zcBtTy = Utils.castView(view, R.id.zc_bt_ty, "field 'zcBtTy'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id xin_back feeds the field xinbank; the string names the field, and it appears in any
    // failure message.
    view = Utils.findRequiredView(source, R.id.xin_back, "field 'xinbank' and method 'onClick'");
    target.xinbank = Utils.castView(view, R.id.xin_back, "field 'xinbank'", LinearLayout.class);
    xinBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the target first makes a second call fail fast with IllegalStateException instead of
   * dereferencing views that have already been released.
   */
  @Override
  public void unbind() {
    SetPasswoldActivityTLJM target = this.target;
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
    target.zcBtTy = null;
    target.xinbank = null;

    // Removing each listener breaks the link from the view back to the activity's onClick, so the
    // retained views no longer reach the target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    backRlClickView.setOnClickListener(null);
    backRlClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    xinBackClickView.setOnClickListener(null);
    xinBackClickView = null;
  }
}
