/*
 * Fills Fragment3's view fields from its root view and wires eleven views to one onClick, then
 * undoes all of it in unbind. The binding must be built once the fragment's layout exists and
 * unbound when that layout is torn down. The fragment and this binding share the view fields, but
 * only this binding holds the extra View references used to remove listeners.
 */
package com.smart.tonglijia.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds Fragment3's profile views and menu rows, and routes taps on the rows and the avatar to
 * onClick. banbenxinxi has no field and is looked up only for its click.
 */
public class Fragment3_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and checked there to catch a second call.
   */
  private Fragment3 target;

  /**
   * Each ...View field keeps the raw view a listener was set on, so unbind can remove that
   * listener even though it nulls the fragment's own fields first.
   */
  private View zhuxiaozhanghaoView;

  private View visionLayoutView;

  private View userAgreementLayoutView;

  private View firmwareLayoutView;

  private View privacyLayoutView;

  private View bindDeviceLayoutView;

  private View setPasswordLayoutView;

  private View linkLayoutView;

  private View headivView;

  private View banbenxinxiView;

  private View logoutLayoutView;

  /**
   * Every lookup is required. An id missing from source fails here with an exception naming the
   * field, instead of leaving a null field to fail later.
   */
  public Fragment3_ViewBinding(final Fragment3 target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    // The fragment only reads name and macadd, so they get no listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.macadd = Utils.findRequiredViewAsType(source, R.id.macadd, "field 'macadd'", TextView.class);
    // The description string appears only in the error text if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.headiv, "field 'headiv' and method 'onClick'");
    // castView fails if the view with this id is not a CircleImageView.
    target.headiv = Utils.castView(view, R.id.headiv, "field 'headiv'", CircleImageView.class);
    headivView = view;
    // Debounced so a fast double tap reaches onClick once. target.onClick receives the tapped view
    // and must tell the views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout ids san, qi, liu, er, si, yi, wu and ba map to fields with different names, so
    // renaming one side means updating the matching line here.
    view = Utils.findRequiredView(source, R.id.san, "field 'bindDeviceLayout' and method 'onClick'");
    target.bindDeviceLayout = Utils.castView(view, R.id.san, "field 'bindDeviceLayout'", RelativeLayout.class);
    bindDeviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qi, "field 'privacyLayout' and method 'onClick'");
    target.privacyLayout = Utils.castView(view, R.id.qi, "field 'privacyLayout'", RelativeLayout.class);
    privacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liu, "field 'userAgreementLayout' and method 'onClick'");
    target.userAgreementLayout = Utils.castView(view, R.id.liu, "field 'userAgreementLayout'", RelativeLayout.class);
    userAgreementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.er, "field 'visionLayout' and method 'onClick'");
    target.visionLayout = Utils.castView(view, R.id.er, "field 'visionLayout'", RelativeLayout.class);
    visionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.si, "field 'setPasswordLayout' and method 'onClick'");
    target.setPasswordLayout = Utils.castView(view, R.id.si, "field 'setPasswordLayout'", RelativeLayout.class);
    setPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi, "field 'linkLayout' and method 'onClick'");
    target.linkLayout = Utils.castView(view, R.id.yi, "field 'linkLayout'", RelativeLayout.class);
    linkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao, "field 'zhuxiaozhanghao' and method 'onClick'");
    target.zhuxiaozhanghao = Utils.castView(view, R.id.zhuxiaozhanghao, "field 'zhuxiaozhanghao'", RelativeLayout.class);
    zhuxiaozhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wu, "field 'firmwareLayout' and method 'onClick'");
    target.firmwareLayout = Utils.castView(view, R.id.wu, "field 'firmwareLayout'", RelativeLayout.class);
    firmwareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'logoutLayout' and method 'onClick'");
    target.logoutLayout = Utils.castView(view, R.id.ba, "field 'logoutLayout'", RelativeLayout.class);
    logoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field, so only the listener reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.banbenxinxi, "method 'onClick'");
    banbenxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment3 target = this.target;
    // A second unbind throws instead of running again on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the binding no longer refers to the fragment.
    this.target = null;

    // Releases the fragment's view references so they do not outlive the layout.
    target.name = null;
    target.macadd = null;
    target.headiv = null;
    target.bindDeviceLayout = null;
    target.privacyLayout = null;
    target.userAgreementLayout = null;
    target.visionLayout = null;
    target.setPasswordLayout = null;
    target.linkLayout = null;
    target.zhuxiaozhanghao = null;
    target.firmwareLayout = null;
    target.logoutLayout = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the fragment alive.
    zhuxiaozhanghaoView.setOnClickListener(null);
    zhuxiaozhanghaoView = null;
    visionLayoutView.setOnClickListener(null);
    visionLayoutView = null;
    userAgreementLayoutView.setOnClickListener(null);
    userAgreementLayoutView = null;
    firmwareLayoutView.setOnClickListener(null);
    firmwareLayoutView = null;
    privacyLayoutView.setOnClickListener(null);
    privacyLayoutView = null;
    bindDeviceLayoutView.setOnClickListener(null);
    bindDeviceLayoutView = null;
    setPasswordLayoutView.setOnClickListener(null);
    setPasswordLayoutView = null;
    linkLayoutView.setOnClickListener(null);
    linkLayoutView = null;
    headivView.setOnClickListener(null);
    headivView = null;
    // banbenxinxi has a listener but no fragment field, so this is the only place it is cleared.
    banbenxinxiView.setOnClickListener(null);
    banbenxinxiView = null;
    logoutLayoutView.setOnClickListener(null);
    logoutLayoutView = null;
  }
}
