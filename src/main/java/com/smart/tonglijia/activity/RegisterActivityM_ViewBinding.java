/*
 * Connects a RegisterActivityM to its layout. The constructor fills the activity's text inputs,
 * checkboxes and buttons by id, and gives four views a debouncing listener that calls the
 * activity's onClick with the tapped view. A missing id or a wrong view type stops binding with an
 * IllegalStateException naming the field. The four clickable views are also held in private
 * fields, so unbind can detach their listeners after nulling the activity fields. unbind may run
 * once; a second call throws because target is already null.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

/**
 * Binds the register form into its fields and routes the code, agreement, privacy and register
 * views to onClick.
 */
public class RegisterActivityM_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this null state to reject a second
   * call.
   */
  private RegisterActivityM target;

  /**
   * Held only so unbind can detach its listener; the three View fields below serve the same
   * purpose.
   */
  private View btGetcodeView;

  private View tvYonghuxieyiView;

  private View tvYinsizhengceView;

  private View btZhuceView;

  /**
   * Binds against the window's decor view, so the content view must already be set or the first
   * lookup throws.
   */
  public RegisterActivityM_ViewBinding(RegisterActivityM target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Inputs are bound before the buttons, so a missing input id fails before any listener is
   * attached.
   */
  public RegisterActivityM_ViewBinding(final RegisterActivityM target, View source) {
    this.target = target;

    View view;
    target.etZh = Utils.findRequiredViewAsType(source, R.id.et_zh, "field 'etZh'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onClick'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", Button.class);
    btGetcodeView = view;
    // Debounced: a click arriving before the previous click's re-enable message runs on the main
    // thread is dropped, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'onClick'");
    target.tvYonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'", TextView.class);
    tvYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsizhengce, "field 'tvYinsizhengce' and method 'onClick'");
    target.tvYinsizhengce = Utils.castView(view, R.id.tv_yinsizhengce, "field 'tvYinsizhengce'", TextView.class);
    tvYinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zhuce, "field 'btZhuce' and method 'onClick'");
    target.btZhuce = Utils.castView(view, R.id.bt_zhuce, "field 'btZhuce'", Button.class);
    btZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbDisplayPassword gets no listener here; only the four clickable views are routed to
    // onClick.
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivityM target = this.target;
    // After the first unbind target is null, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZh = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPass = null;
    target.btGetcode = null;
    target.ck = null;
    target.tvYonghuxieyi = null;
    target.tvYinsizhengce = null;
    target.btZhuce = null;
    target.cbDisplayPassword = null;

    // The anonymous listeners capture the activity, so removing them stops the views from reaching
    // it after unbinding.
    btGetcodeView.setOnClickListener(null);
    btGetcodeView = null;
    tvYonghuxieyiView.setOnClickListener(null);
    tvYonghuxieyiView = null;
    tvYinsizhengceView.setOnClickListener(null);
    tvYinsizhengceView = null;
    btZhuceView.setOnClickListener(null);
    btZhuceView = null;
  }
}
