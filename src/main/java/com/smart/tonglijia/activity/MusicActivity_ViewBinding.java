/*
 * Binds MusicActivity's five views from its layout and routes clicks on the outer layout and the
 * play button to onClick(View), which switches on the view id. The two clickable views are kept in
 * fields so that unbind can remove their listeners. unbind also nulls every bound field on the
 * activity and may run only once.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View musicLlAllView;

  private View musicIvBofangView;

  public MusicActivity_ViewBinding(MusicActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.music_ll_all, "field 'musicLlAll' and method 'onClick'");
    target.musicLlAll = Utils.castView(view, R.id.music_ll_all, "field 'musicLlAll'", LinearLayout.class);
    musicLlAllView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call and need no stored reference.
    target.musicRlv = Utils.findRequiredViewAsType(source, R.id.music_rlv, "field 'musicRlv'", RecyclerView.class);
    target.musicTvName = Utils.findRequiredViewAsType(source, R.id.music_tv_name, "field 'musicTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.music_iv_bofang, "field 'musicIvBofang' and method 'onClick'");
    target.musicIvBofang = Utils.castView(view, R.id.music_iv_bofang, "field 'musicIvBofang'", ImageView.class);
    musicIvBofangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // target is cleared before the fields are, so calling unbind twice throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicLlAll = null;
    target.musicRlv = null;
    target.musicTvName = null;
    target.musicIvBofang = null;
    target.seekBar = null;

    // Listeners are removed from the stored views because those views may outlive this binding.
    musicLlAllView.setOnClickListener(null);
    musicLlAllView = null;
    musicIvBofangView.setOnClickListener(null);
    musicIvBofangView = null;
  }
}
