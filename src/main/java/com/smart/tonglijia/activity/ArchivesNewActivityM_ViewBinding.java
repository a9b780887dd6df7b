/*
 * Connects ArchivesNewActivityM's annotated fields and its onClick method to the views of its
 * layout, in the form ButterKnife.bind uses. The constructor looks up each id in source, checks
 * its type and stores it straight into the activity's fields. Four clickable views also get a
 * listener that forwards to target.onClick. unbind undoes all of this once: it nulls the fields,
 * removes the four listeners and throws if called a second time.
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

public class ArchivesNewActivityM_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings are already
   * cleared.
   */
  private ArchivesNewActivityM target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners without looking
   * the views up again.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewDianjirili;

  private View viewBackRl;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public ArchivesNewActivityM_ViewBinding(ArchivesNewActivityM target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArchivesNewActivityM_ViewBinding(final ArchivesNewActivityM target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string, which
    // names both the field and the onClick method, goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // This is a ButterKnife debouncing listener, so rapid repeat taps are dropped before they
    // reach onClick. The activity's onClick then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    viewBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one step and are not kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    target.qName = Utils.findRequiredViewAsType(source, R.id.q_name, "field 'qName'", TextView.class);
    target.qDizhi = Utils.findRequiredViewAsType(source, R.id.q_dizhi, "field 'qDizhi'", TextView.class);
    target.qYouyanYi = Utils.findRequiredViewAsType(source, R.id.q_youyan_yi, "field 'qYouyanYi'", TextView.class);
    target.qZuoyanYi = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_yi, "field 'qZuoyanYi'", TextView.class);
    target.qYouyanEr = Utils.findRequiredViewAsType(source, R.id.q_youyan_er, "field 'qYouyanEr'", TextView.class);
    target.qZuoyanEr = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_er, "field 'qZuoyanEr'", TextView.class);
    target.qYouyanSan = Utils.findRequiredViewAsType(source, R.id.q_youyan_san, "field 'qYouyanSan'", TextView.class);
    target.qZuoyanSan = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_san, "field 'qZuoyanSan'", TextView.class);
    target.qYouyanSi = Utils.findRequiredViewAsType(source, R.id.q_youyan_si, "field 'qYouyanSi'", TextView.class);
    target.qZuoyanSi = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_si, "field 'qZuoyanSi'", TextView.class);
    target.qYouyanWu = Utils.findRequiredViewAsType(source, R.id.q_youyan_wu, "field 'qYouyanWu'", TextView.class);
    target.qZuoyanWu = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_wu, "field 'qZuoyanWu'", TextView.class);
    target.qYouyanLiu = Utils.findRequiredViewAsType(source, R.id.q_youyan_liu, "field 'qYouyanLiu'", TextView.class);
    target.qZuoyanLiu = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_liu, "field 'qZuoyanLiu'", TextView.class);
    target.qYouyanQi = Utils.findRequiredViewAsType(source, R.id.q_youyan_qi, "field 'qYouyanQi'", TextView.class);
    target.qYouyanBa = Utils.findRequiredViewAsType(source, R.id.q_youyan_ba, "field 'qYouyanBa'", TextView.class);
    target.qZuoyanBa = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_ba, "field 'qZuoyanBa'", TextView.class);
    target.qYouyanJiu = Utils.findRequiredViewAsType(source, R.id.q_youyan_jiu, "field 'qYouyanJiu'", TextView.class);
    target.qZuoyanJiu = Utils.findRequiredViewAsType(source, R.id.q_zuoyan_jiu, "field 'qZuoyanJiu'", TextView.class);
    target.qYouyanShi = Utils.findRequiredViewAsType(source, R.id.q_youyan_shi, "field 'qYouyanShi'", TextView.class);
    target.qYouyanShiyi = Utils.findRequiredViewAsType(source, R.id.q_youyan_shiyi, "field 'qYouyanShiyi'", TextView.class);
    target.qYouyanShier = Utils.findRequiredViewAsType(source, R.id.q_youyan_shier, "field 'qYouyanShier'", TextView.class);
    target.qDizhiEr = Utils.findRequiredViewAsType(source, R.id.q_dizhi_er, "field 'qDizhiEr'", TextView.class);
    // The calendar icon is bound last; its listener starts the existsByDay request in onClick.
    view = Utils.findRequiredView(source, R.id.dianjirili, "field 'dianjirili' and method 'onClick'");
    target.dianjirili = Utils.castView(view, R.id.dianjirili, "field 'dianjirili'", ImageView.class);
    viewDianjirili = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ArchivesNewActivityM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.backRl = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.qName = null;
    target.qDizhi = null;
    target.qYouyanYi = null;
    target.qZuoyanYi = null;
    target.qYouyanEr = null;
    target.qZuoyanEr = null;
    target.qYouyanSan = null;
    target.qZuoyanSan = null;
    target.qYouyanSi = null;
    target.qZuoyanSi = null;
    target.qYouyanWu = null;
    target.qZuoyanWu = null;
    target.qYouyanLiu = null;
    target.qZuoyanLiu = null;
    target.qYouyanQi = null;
    target.qYouyanBa = null;
    target.qZuoyanBa = null;
    target.qYouyanJiu = null;
    target.qZuoyanJiu = null;
    target.qYouyanShi = null;
    target.qYouyanShiyi = null;
    target.qYouyanShier = null;
    target.qDizhiEr = null;
    target.dianjirili = null;

    // Removing the listeners means these views no longer reach the activity through
    // target.onClick.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewDianjirili.setOnClickListener(null);
    viewDianjirili = null;
    viewBackRl.setOnClickListener(null);
    viewBackRl = null;
  }
}
