/*
 * Connects VisionDataActivityM's @BindView fields to the views of its layout, and its @OnClick
 * method to the back icon, the back area and the right title text, under the ButterKnife Unbinder
 * contract. The constructor finds every view under the given root by ID, casts it to the field
 * type and assigns it to the activity. It also attaches debouncing click listeners to the three
 * clickable views, which it keeps. unbind nulls every field and removes those listeners, and it
 * may be called only once.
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

public class VisionDataActivityM_ViewBinding implements Unbinder {
  private VisionDataActivityM target;

  /**
   * view1 to view3 hold iv_back, back_rl and tv_right, so unbind can remove their listeners after
   * clearing the activity's fields.
   */
  private View view1;

  private View view2;

  private View view3;

  /**
   * The decor view is the search root, so any ID in the window's content can be found; the content
   * view must already be set.
   */
  public VisionDataActivityM_ViewBinding(VisionDataActivityM target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisionDataActivityM_ViewBinding(final VisionDataActivityM target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView throw IllegalStateException, and castView throws if the
    // view is not an ImageView; either failure stops binding at that field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // Each listener passes the clicked view to onClick, which switches on its ID. The debouncing
    // base ignores further clicks until the main thread has handled the first.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right gets a listener here, but the activity sets it to GONE in initData, and a GONE view
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only found and cast; the activity later writes response data into
    // them.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.newName = Utils.findRequiredViewAsType(source, R.id.new_name, "field 'newName'", TextView.class);
    target.newAge = Utils.findRequiredViewAsType(source, R.id.new_age, "field 'newAge'", TextView.class);
    target.shijuezhuangk = Utils.findRequiredViewAsType(source, R.id.shijuezhuangk, "field 'shijuezhuangk'", TextView.class);
    target.qishipeidai = Utils.findRequiredViewAsType(source, R.id.qishipeidai, "field 'qishipeidai'", TextView.class);
    target.peidaizongshichang = Utils.findRequiredViewAsType(source, R.id.peidaizongshichang, "field 'peidaizongshichang'", TextView.class);
    target.pingjunmeitianpeidai = Utils.findRequiredViewAsType(source, R.id.pingjunmeitianpeidai, "field 'pingjunmeitianpeidai'", TextView.class);
    target.shouciY = Utils.findRequiredViewAsType(source, R.id.shouci_y, "field 'shouciY'", TextView.class);
    target.shouciZ = Utils.findRequiredViewAsType(source, R.id.shouci_z, "field 'shouciZ'", TextView.class);
    target.zuijinY = Utils.findRequiredViewAsType(source, R.id.zuijin_y, "field 'zuijinY'", TextView.class);
    target.zuijinZ = Utils.findRequiredViewAsType(source, R.id.zuijin_z, "field 'zuijinZ'", TextView.class);
    target.shoucipeijingY = Utils.findRequiredViewAsType(source, R.id.shoucipeijing_y, "field 'shoucipeijingY'", TextView.class);
    target.shoucipeijingZ = Utils.findRequiredViewAsType(source, R.id.shoucipeijing_z, "field 'shoucipeijingZ'", TextView.class);
    target.zuijinpeijingY = Utils.findRequiredViewAsType(source, R.id.zuijinpeijing_y, "field 'zuijinpeijingY'", TextView.class);
    target.zuijinpeijingZ = Utils.findRequiredViewAsType(source, R.id.zuijinpeijing_z, "field 'zuijinpeijingZ'", TextView.class);
    target.lastNakedTime = Utils.findRequiredViewAsType(source, R.id.lastNakedTime, "field 'lastNakedTime'", TextView.class);
    target.zuijinpeidaishichang = Utils.findRequiredViewAsType(source, R.id.zuijinpeidaishichang, "field 'zuijinpeidaishichang'", TextView.class);
    target.diyicishijian = Utils.findRequiredViewAsType(source, R.id.diyicishijian, "field 'diyicishijian'", TextView.class);
    target.zuihouyicishijian = Utils.findRequiredViewAsType(source, R.id.zuihouyicishijian, "field 'zuihouyicishijian'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind hits the check and throws
    // instead of running again.
    VisionDataActivityM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no view references, and any later use of these fields
    // throws NullPointerException.
    target.ivBack = null;
    target.backRl = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.newTime = null;
    target.newName = null;
    target.newAge = null;
    target.shijuezhuangk = null;
    target.qishipeidai = null;
    target.peidaizongshichang = null;
    target.pingjunmeitianpeidai = null;
    target.shouciY = null;
    target.shouciZ = null;
    target.zuijinY = null;
    target.zuijinZ = null;
    target.shoucipeijingY = null;
    target.shoucipeijingZ = null;
    target.zuijinpeijingY = null;
    target.zuijinpeijingZ = null;
    target.lastNakedTime = null;
    target.zuijinpeidaishichang = null;
    target.diyicishijian = null;
    target.zuihouyicishijian = null;

    // Removing the listeners releases the anonymous classes, which captured the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
