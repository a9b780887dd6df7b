/*
 * Fills the eight view fields of a OneDialog from its root view, four per step row: a progress
 * bar, two images and a label. unbind clears them again. Unbinding works once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.smart.tonglijia.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

/**
 * Binds the two step rows of the one-key check popup. OneDialog binds with the popup's root view
 * as source, so only the (target, source) constructor is needed.
 */
public class OneDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private OneDialog target;

  public OneDialog_ViewBinding(OneDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type. A layout change therefore shows up at bind time rather than as a later
    // null.
    target.one1Pg = Utils.findRequiredViewAsType(source, R.id.one_1_pg, "field 'one1Pg'", ProgressBar.class);
    target.one1Iv = Utils.findRequiredViewAsType(source, R.id.one_1_iv, "field 'one1Iv'", ImageView.class);
    target.one1Tv = Utils.findRequiredViewAsType(source, R.id.one_1_tv, "field 'one1Tv'", TextView.class);
    target.one1Iv2 = Utils.findRequiredViewAsType(source, R.id.one_1_iv_2, "field 'one1Iv2'", ImageView.class);
    target.one2Pg = Utils.findRequiredViewAsType(source, R.id.one_2_pg, "field 'one2Pg'", ProgressBar.class);
    target.one2Iv = Utils.findRequiredViewAsType(source, R.id.one_2_iv, "field 'one2Iv'", ImageView.class);
    target.one2Tv = Utils.findRequiredViewAsType(source, R.id.one_2_tv, "field 'one2Tv'", TextView.class);
    target.one2Iv2 = Utils.findRequiredViewAsType(source, R.id.one_2_iv_2, "field 'one2Iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    OneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the dialog once unbind
    // has run.
    this.target = null;

    target.one1Pg = null;
    target.one1Iv = null;
    target.one1Tv = null;
    target.one1Iv2 = null;
    target.one2Pg = null;
    target.one2Iv = null;
    target.one2Tv = null;
    target.one2Iv2 = null;
  }
}
