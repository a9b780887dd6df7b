/*
 * ButterKnife binder for the registration activity. The constructor looks up each view by id in
 * the source view and assigns it to the matching field on the activity. Eight clickable views get
 * a debouncing listener that forwards to the activity's onClick, and each is kept in a field so
 * unbind can detach it. unbind clears the activity's fields and listeners, and then marks itself
 * used by nulling target.
 */
package com.smart.tonglijia.activity.tonglijia;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivityTljM_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind, so it also records whether the bindings were already cleared.
	 */
	private RegisterActivityTljM target;

	/**
	 * These references exist only so unbind can remove the click listeners from the same views it
	 * registered them on.
	 */
	private View ivBackClickView;
	private View backRlClickView;
	private View getCodeClickView;
	private View xyClickView;
	private View btTyClickView;
	private View xinBackClickView;
	private View touxiangClickView;
	private View ysClickView;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole activity
	 * layout.
	 */
	public RegisterActivityTljM_ViewBinding(RegisterActivityTljM target) {
		this(target, target.getWindow().getDecorView());
	}

	public RegisterActivityTljM_ViewBinding(final RegisterActivityTljM target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an exception naming the given field and method if the id is
		// absent. castView then checks the view's type before it is stored.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackClickView = view;
		// Debouncing drops a click that arrives while an earlier click is still being handled, so
		// a fast double tap on a button calls onClick only once.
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
		// Views without click handlers are fetched and cast in one call, and they are not stored
		// in a click-view field.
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
		target.zcEtYyds = Utils.findRequiredViewAsType(source, R.id.zc_et_yyds, "field 'zcEtYyds'", EditText.class);
		target.zcEtYysg = Utils.findRequiredViewAsType(source, R.id.zc_et_yysg, "field 'zcEtYysg'", EditText.class);
		target.zcEtZyds = Utils.findRequiredViewAsType(source, R.id.zc_et_zyds, "field 'zcEtZyds'", EditText.class);
		target.zcEtZysg = Utils.findRequiredViewAsType(source, R.id.zc_et_zysg, "field 'zcEtZysg'", EditText.class);
		target.zcCk = Utils.findRequiredViewAsType(source, R.id.zc_ck, "field 'zcCk'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.zc_tv_xy, "field 'zcTvXy' and method 'onClick'");
		target.zcTvXy = Utils.castView(view, R.id.zc_tv_xy, "field 'zcTvXy'", TextView.class);
		xyClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.zc_bt_ty, "field 'zcBtTy' and method 'onClick'");
		target.zcBtTy = Utils.castView(view, R.id.zc_bt_ty, "field 'zcBtTy'", Button.class);
		btTyClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.xin_back, "field 'xinbanck' and method 'onClick'");
		target.xinbanck = Utils.castView(view, R.id.xin_back, "field 'xinbanck'", LinearLayout.class);
		xinBackClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
		target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
		touxiangClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.xingming = Utils.findRequiredViewAsType(source, R.id.et_xingming, "field 'xingming'", EditText.class);
		target.diqu = Utils.findRequiredViewAsType(source, R.id.et_diqu, "field 'diqu'", EditText.class);
		// The privacy link is wired last, in the same way as the other clickable views; its field
		// keeps the activity's underscore name.
		view = Utils.findRequiredView(source, R.id.zc_tv_ys, "field 'zc_tv_ys' and method 'onClick'");
		target.zc_tv_ys = Utils.castView(view, R.id.zc_tv_ys, "field 'zc_tv_ys'", TextView.class);
		ysClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RegisterActivityTljM target = this.target;
		// A second unbind call throws here instead of nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any code in the activity that touches these view fields sees null.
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
		target.zcEtYyds = null;
		target.zcEtYysg = null;
		target.zcEtZyds = null;
		target.zcEtZysg = null;
		target.zcCk = null;
		target.zcTvXy = null;
		target.zcBtTy = null;
		target.xinbanck = null;
		target.touxiang = null;
		target.xingming = null;
		target.diqu = null;
		target.zc_tv_ys = null;

		// Each clickable view has its listener removed before the reference is dropped, so the
		// view no longer points back to the activity.
		ivBackClickView.setOnClickListener(null);
		ivBackClickView = null;
		backRlClickView.setOnClickListener(null);
		backRlClickView = null;
		getCodeClickView.setOnClickListener(null);
		getCodeClickView = null;
		xyClickView.setOnClickListener(null);
		xyClickView = null;
		btTyClickView.setOnClickListener(null);
		btTyClickView = null;
		xinBackClickView.setOnClickListener(null);
		xinBackClickView = null;
		touxiangClickView.setOnClickListener(null);
		touxiangClickView = null;
		ysClickView.setOnClickListener(null);
		ysClickView = null;
	}
}
