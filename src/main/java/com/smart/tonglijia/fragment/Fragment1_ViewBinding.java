/*
 * Binds the views of a Fragment1 layout to the fragment's fields and routes their clicks back to
 * it, following ButterKnife's Unbinder contract. The constructor looks up each required view in
 * the source hierarchy by resource id and casts it to the field's type. For twelve of those views
 * it also installs a debouncing listener that calls target.onClick with the clicked view. It keeps
 * those twelve views in its own fields so unbind can detach their listeners later. unbind may run
 * only once, and it leaves both the fragment's bound fields and this object's references null.
 */
package com.smart.tonglijia.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liys.lswitch.LSwitch;
import com.liys.view.LineProView;
import com.smart.tonglijia.R;
import com.smart.tonglijia.view.RadarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class Fragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private Fragment1 target;

  /**
   * Each of these view fields holds the same object written into the matching fragment field, kept
   * here so unbind can still clear the listener after the fragment's field has been nulled.
   */
  private View ganyuView;

  private View ivZonghemoshiView;

  private View ivBianxiaomoshiView;

  private View ivGuanglianmoshiView;

  private View ivTizhiView;

  private View ivLanyanView;

  private View tvLianjielanyaView;

  private View btBlueXmView;

  private View rlznmsView;

  private View rlbjmsView;

  private View rlglmsView;

  private View bttiaojieView;

  /**
   * Lookups run in order; if an id is absent from source or the found view has the wrong type, the
   * ButterKnife helper throws an IllegalStateException naming the field from the description
   * string, and fields bound before that point stay set.
   */
  public Fragment1_ViewBinding(Fragment1 target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first found as a plain View, then cast for
    // the fragment field and also stored here for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.ganyu, "field 'ganyu' and method 'onClick'");
    target.ganyu = Utils.castView(view, R.id.ganyu, "field 'ganyu'", AppCompatImageView.class);
    ganyuView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released, so rapid repeated taps reach onClick once; every clickable view here forwards
    // to the same onClick, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zonghemoshi, "field 'ivZonghemoshi' and method 'onClick'");
    target.ivZonghemoshi = Utils.castView(view, R.id.iv_zonghemoshi, "field 'ivZonghemoshi'", AppCompatImageView.class);
    ivZonghemoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bianxiaomoshi, "field 'ivBianxiaomoshi' and method 'onClick'");
    target.ivBianxiaomoshi = Utils.castView(view, R.id.iv_bianxiaomoshi, "field 'ivBianxiaomoshi'", AppCompatImageView.class);
    ivBianxiaomoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guanglianmoshi, "field 'ivGuanglianmoshi' and method 'onClick'");
    target.ivGuanglianmoshi = Utils.castView(view, R.id.iv_guanglianmoshi, "field 'ivGuanglianmoshi'", AppCompatImageView.class);
    ivGuanglianmoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not kept in this object,
    // since unbind only needs to null the fragment field.
    target.zhongjian = Utils.findRequiredViewAsType(source, R.id.zhongjian, "field 'zhongjian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tizhi, "field 'ivTizhi' and method 'onClick'");
    target.ivTizhi = Utils.castView(view, R.id.iv_tizhi, "field 'ivTizhi'", AppCompatImageView.class);
    ivTizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lanyan, "field 'ivLanyan' and method 'onClick'");
    target.ivLanyan = Utils.castView(view, R.id.iv_lanyan, "field 'ivLanyan'", ImageView.class);
    ivLanyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lianjielanya, "field 'tvLianjielanya' and method 'onClick'");
    target.tvLianjielanya = Utils.castView(view, R.id.tv_lianjielanya, "field 'tvLianjielanya'", TextView.class);
    tvLianjielanyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLianjie = Utils.findRequiredViewAsType(source, R.id.tv_lianjie, "field 'tvLianjie'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_blue_xm, "field 'btBlueXm' and method 'onClick'");
    target.btBlueXm = Utils.castView(view, R.id.bt_blue_xm, "field 'btBlueXm'", Button.class);
    btBlueXmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineproview = Utils.findRequiredViewAsType(source, R.id.lineproview, "field 'lineproview'", LineProView.class);
    target.dianliangRl = Utils.findRequiredViewAsType(source, R.id.dianliang_rl, "field 'dianliangRl'", RelativeLayout.class);
    // Four LSwitch controls bound as plain fields, with no click forwarding; their surrounding
    // rows and labels are bound further down.
    target.znms = Utils.findRequiredViewAsType(source, R.id.ls_znms, "field 'znms'", LSwitch.class);
    target.bjms = Utils.findRequiredViewAsType(source, R.id.ls_bjms, "field 'bjms'", LSwitch.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.ls_tj, "field 'tj'", LSwitch.class);
    target.glms = Utils.findRequiredViewAsType(source, R.id.ls_glms, "field 'glms'", LSwitch.class);
    // The row containers for znms, bjms and glms forward clicks, while the rl_tj row below is
    // bound without a listener, so taps on it never reach onClick.
    view = Utils.findRequiredView(source, R.id.rl_znms, "field 'rlznms' and method 'onClick'");
    target.rlznms = Utils.castView(view, R.id.rl_znms, "field 'rlznms'", RelativeLayout.class);
    rlznmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bjms, "field 'rlbjms' and method 'onClick'");
    target.rlbjms = Utils.castView(view, R.id.rl_bjms, "field 'rlbjms'", RelativeLayout.class);
    rlbjmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rltj = Utils.findRequiredViewAsType(source, R.id.rl_tj, "field 'rltj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_glms, "field 'rlglms' and method 'onClick'");
    target.rlglms = Utils.castView(view, R.id.rl_glms, "field 'rlglms'", RelativeLayout.class);
    rlglmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvznms = Utils.findRequiredViewAsType(source, R.id.tv_znms, "field 'tvznms'", TextView.class);
    target.tvbjms = Utils.findRequiredViewAsType(source, R.id.tv_bjms, "field 'tvbjms'", TextView.class);
    target.tvtj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvtj'", TextView.class);
    target.tvglms = Utils.findRequiredViewAsType(source, R.id.tv_glms, "field 'tvglms'", TextView.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'radarView'", RadarView.class);
    target.nikename = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nikename'", TextView.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    // The circular image, like every other view here, must exist in the inflated layout or binding
    // fails at this point.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.headiv, "field 'circleImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_tiaojie, "field 'bttiaojie' and method 'onClick'");
    target.bttiaojie = Utils.castView(view, R.id.bt_tiaojie, "field 'bttiaojie'", Button.class);
    bttiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Pairs with the constructor: every field it assigned, on the fragment or here, is cleared.
   */
  @Override
  public void unbind() {
    Fragment1 target = this.target;
    // Reading target into a local and nulling the field first makes a repeated call fail fast with
    // an exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty view fields on the fragment so it holds no references to the old view
    // hierarchy; fragment code touching them after this sees null.
    target.ganyu = null;
    target.ivZonghemoshi = null;
    target.ivBianxiaomoshi = null;
    target.ivGuanglianmoshi = null;
    target.zhongjian = null;
    target.ivTizhi = null;
    target.ivLanyan = null;
    target.tvLianjielanya = null;
    target.tvLianjie = null;
    target.tvTime = null;
    target.btBlueXm = null;
    target.lineproview = null;
    target.dianliangRl = null;
    target.znms = null;
    target.bjms = null;
    target.tj = null;
    target.glms = null;
    target.rlznms = null;
    target.rlbjms = null;
    target.rltj = null;
    target.rlglms = null;
    target.tvznms = null;
    target.tvbjms = null;
    target.tvtj = null;
    target.tvglms = null;
    target.radarView = null;
    target.nikename = null;
    target.diqu = null;
    target.circleImageView = null;
    target.bttiaojie = null;

    // Each anonymous listener captured target, so removing the listeners stops the views from
    // referencing the fragment; the stored view references are then dropped as well.
    ganyuView.setOnClickListener(null);
    ganyuView = null;
    ivZonghemoshiView.setOnClickListener(null);
    ivZonghemoshiView = null;
    ivBianxiaomoshiView.setOnClickListener(null);
    ivBianxiaomoshiView = null;
    ivGuanglianmoshiView.setOnClickListener(null);
    ivGuanglianmoshiView = null;
    ivTizhiView.setOnClickListener(null);
    ivTizhiView = null;
    ivLanyanView.setOnClickListener(null);
    ivLanyanView = null;
    tvLianjielanyaView.setOnClickListener(null);
    tvLianjielanyaView = null;
    btBlueXmView.setOnClickListener(null);
    btBlueXmView = null;
    rlznmsView.setOnClickListener(null);
    rlznmsView = null;
    rlbjmsView.setOnClickListener(null);
    rlbjmsView = null;
    rlglmsView.setOnClickListener(null);
    rlglmsView = null;
    bttiaojieView.setOnClickListener(null);
    bttiaojieView = null;
  }
}
