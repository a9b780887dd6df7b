/*
 * Connects Fragment2's five view fields to the views in its layout. Clicks on the two arrow images
 * are forwarded to Fragment2.onClick through debouncing listeners. Those two views are also held
 * here so unbind can remove their listeners. unbind then nulls every bound field and may run only
 * once.
 */
package com.smart.tonglijia.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class Fragment2_ViewBinding implements Unbinder {
  private Fragment2 target;

  private View sjbbIvZuoView;

  private View sjbbIvYouView;

  public Fragment2_ViewBinding(Fragment2 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an IllegalStateException carrying the field name
    // from the description string.
    target.recordGridView = Utils.findRequiredViewAsType(source, R.id.record_gridView, "field 'recordGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.sjbb_iv_zuo, "field 'sjbbIvZuo' and method 'onClick'");
    target.sjbbIvZuo = Utils.castView(view, R.id.sjbb_iv_zuo, "field 'sjbbIvZuo'", ImageView.class);
    sjbbIvZuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sjbbTvRiqi = Utils.findRequiredViewAsType(source, R.id.sjbb_tv_riqi, "field 'sjbbTvRiqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sjbb_iv_you, "field 'sjbbIvYou' and method 'onClick'");
    target.sjbbIvYou = Utils.castView(view, R.id.sjbb_iv_you, "field 'sjbbIvYou'", ImageView.class);
    sjbbIvYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sjbbTvTime = Utils.findRequiredViewAsType(source, R.id.sjbb_tv_time, "field 'sjbbTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment2 target = this.target;
    // Nulling target before clearing makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordGridView = null;
    target.sjbbIvZuo = null;
    target.sjbbTvRiqi = null;
    target.sjbbIvYou = null;
    target.sjbbTvTime = null;

    // The listeners captured target, so removing them stops the arrow views from referencing the
    // fragment.
    sjbbIvZuoView.setOnClickListener(null);
    sjbbIvZuoView = null;
    sjbbIvYouView.setOnClickListener(null);
    sjbbIvYouView = null;
  }
}
