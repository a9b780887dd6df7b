/*
 * Connects an EvenNumbers dialog to its layout: the constructor finds each view by id, stores it
 * in the dialog's field and routes taps on sing_bt to onClick, and unbind undoes all of it. The
 * required-view lookups throw if an id is absent, so the layout must hold every bound id.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

public class EvenNumbers_ViewBinding implements Unbinder {
  private EvenNumbers target;

  /**
   * Kept so unbind can still remove the click listener after the dialog's singBt field is cleared.
   */
  private View singBtClickView;

  /**
   * Uses the window's decor view, which contains the content set by setContentView.
   */
  public EvenNumbers_ViewBinding(EvenNumbers target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvenNumbers_ViewBinding(final EvenNumbers target, View source) {
    this.target = target;

    View view;
    target.singTitle = Utils.findRequiredViewAsType(source, R.id.sing_title, "field 'singTitle'", TextView.class);
    target.singY = Utils.findRequiredViewAsType(source, R.id.sing_y, "field 'singY'", TextView.class);
    target.singEt = Utils.findRequiredViewAsType(source, R.id.sing_et, "field 'singEt'", EditText.class);
    target.singZ = Utils.findRequiredViewAsType(source, R.id.sing_z, "field 'singZ'", TextView.class);
    target.singEtEr = Utils.findRequiredViewAsType(source, R.id.sing_et_er, "field 'singEtEr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sing_bt, "field 'singBt' and method 'onClick'");
    target.singBt = Utils.castView(view, R.id.sing_bt, "field 'singBt'", Button.class);
    singBtClickView = view;
    // The debouncing listener ignores taps until the current one is handled, so a fast double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.jl = Utils.findRequiredViewAsType(source, R.id.jl, "field 'jl'", TextView.class);
  }

  @Override
  public void unbind() {
    EvenNumbers target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singTitle = null;
    target.singY = null;
    target.singEt = null;
    target.singZ = null;
    target.singEtEr = null;
    target.singBt = null;
    target.jl = null;

    singBtClickView.setOnClickListener(null);
    singBtClickView = null;
  }
}
