/*
 * Wires the archive form's layout into an ArchivesActivityM instance. The constructor looks up
 * every required view by id against one source view and stores each in the activity's matching
 * field. Each clickable row or button gets a debouncing listener that forwards the tapped view to
 * the activity's single onClick. Those clickable views are also kept in private fields of this
 * binder, so that unbind can later detach their listeners after nulling the activity fields.
 * Binding must run after the layout is inflated, and unbind may be called only once.
 */
package com.smart.tonglijia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.tonglijia.R;

/**
 * Binds the views of the archive form into its fields and routes taps on the editable rows and
 * buttons to onClick. biaoshi_bt6 has no field, so it is looked up only for its click.
 */
public class ArchivesActivityM_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, which treats a null here as proof
   * that the bindings are already cleared.
   */
  private ArchivesActivityM target;

  /**
   * Kept only so unbind can remove this view's click listener. Each private View field below
   * serves the same purpose and is never visible to the activity.
   */
  private View tvRightView;

  private View btRlAddressView;

  private View biaoshiBt1View;

  private View biaoshiBt2View;

  private View biaoshiBt3View;

  private View biaoshiBt4View;

  private View biaoshiBt5View;

  /**
   * The only reference anywhere to biaoshi_bt6, since the activity has no field for it; without it
   * unbind could not detach that listener.
   */
  private View biaoshiBt6View;

  private View biaoshiBt7View;

  private View biaoshiBt8View;

  private View biaoshiBt9View;

  private View biaoshiBt10View;

  private View btShangchuangyanguandanView;

  private View biaoshiBt11View;

  private View btTijiaoView;

  private View shiliwufenbiaoView;

  private View ivBackView;

  private View backRlView;

  private View btRlNameView;

  private View btRlSuozaixuexiaoView;

  private View btRlAgeView;

  private View btLlChushengnianyueView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  public ArchivesActivityM_ViewBinding(ArchivesActivityM target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first id that is missing from source, or whose view is not
   * of the requested class, throws IllegalStateException with the quoted description, and any
   * fields assigned before it stay set.
   */
  public ArchivesActivityM_ViewBinding(final ArchivesActivityM target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The same untyped lookup is cast into the
    // activity field, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType is lookup plus cast in one call; it is used for views that need only
    // a field and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing-id error tells which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    // The type is checked here, separately from the lookup, so a tv_right that is not a TextView
    // fails at bind time rather than at first use.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops any click from any debouncing listener until a re-enable
    // message posted by the previous click runs on the main thread, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so the activity must tell them apart by the
        // id of the view passed in.
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", RelativeLayout.class);
    // The spinners are bound only as fields; no selection listener is attached here, only click
    // routing is wired.
    target.spBaba = Utils.findRequiredViewAsType(source, R.id.sp_baba, "field 'spBaba'", Spinner.class);
    target.spMama = Utils.findRequiredViewAsType(source, R.id.sp_mama, "field 'spMama'", Spinner.class);
    // The address row is a RelativeLayout used as a tap target, while the text it shows is bound
    // separately as tv_address.
    view = Utils.findRequiredView(source, R.id.bt_rl_address, "field 'btRlAddress' and method 'onClick'");
    target.btRlAddress = Utils.castView(view, R.id.bt_rl_address, "field 'btRlAddress'", RelativeLayout.class);
    btRlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.spDataly = Utils.findRequiredViewAsType(source, R.id.sp_dataly, "field 'spDataly'", Spinner.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.spXingbie = Utils.findRequiredViewAsType(source, R.id.sp_xingbie, "field 'spXingbie'", Spinner.class);
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tvNine'", TextView.class);
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.ri = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ri'", TextView.class);
    target.tvSever = Utils.findRequiredViewAsType(source, R.id.tv_sever, "field 'tvSever'", TextView.class);
    target.spShifouzhengc = Utils.findRequiredViewAsType(source, R.id.sp_shifouzhengc, "field 'spShifouzhengc'", Spinner.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // Each numbered biaoshi group binds a TextView, its _z and/or _y variants, and then a
    // clickable biaoshi_bt container. The Z/Y lookup order differs between groups but has no
    // effect, since each lookup is independent.
    target.biaoshiTv1 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv1, "field 'biaoshiTv1'", TextView.class);
    target.biaoshiTv1Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv1_z, "field 'biaoshiTv1Z'", TextView.class);
    target.biaoshiTv1Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv1_y, "field 'biaoshiTv1Y'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt1, "field 'biaoshiBt1' and method 'onClick'");
    target.biaoshiBt1 = Utils.castView(view, R.id.biaoshi_bt1, "field 'biaoshiBt1'", LinearLayout.class);
    biaoshiBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.biaoshiTv2 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv2, "field 'biaoshiTv2'", TextView.class);
    target.biaoshiTv2Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv2_y, "field 'biaoshiTv2Y'", TextView.class);
    target.biaoshiTv2Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv2_z, "field 'biaoshiTv2Z'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt2, "field 'biaoshiBt2' and method 'onClick'");
    target.biaoshiBt2 = Utils.castView(view, R.id.biaoshi_bt2, "field 'biaoshiBt2'", LinearLayout.class);
    biaoshiBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.biaoshiTv3 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv3, "field 'biaoshiTv3'", TextView.class);
    target.biaoshiTv3Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv3_z, "field 'biaoshiTv3Z'", TextView.class);
    target.biaoshiTv3Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv3_y, "field 'biaoshiTv3Y'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt3, "field 'biaoshiBt3' and method 'onClick'");
    target.biaoshiBt3 = Utils.castView(view, R.id.biaoshi_bt3, "field 'biaoshiBt3'", LinearLayout.class);
    biaoshiBt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.biaoshiTv4 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv4, "field 'biaoshiTv4'", TextView.class);
    target.biaoshiTv4Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv4_y, "field 'biaoshiTv4Y'", TextView.class);
    target.biaoshiTv4Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv4_z, "field 'biaoshiTv4Z'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt4, "field 'biaoshiBt4' and method 'onClick'");
    target.biaoshiBt4 = Utils.castView(view, R.id.biaoshi_bt4, "field 'biaoshiBt4'", LinearLayout.class);
    biaoshiBt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.biaoshiTv5 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv5, "field 'biaoshiTv5'", TextView.class);
    target.biaoshiTv5Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv5_y, "field 'biaoshiTv5Y'", TextView.class);
    target.biaoshiTv5Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv5_z, "field 'biaoshiTv5Z'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt5, "field 'biaoshiBt5' and method 'onClick'");
    target.biaoshiBt5 = Utils.castView(view, R.id.biaoshi_bt5, "field 'biaoshiBt5'", LinearLayout.class);
    biaoshiBt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Group 6 binds its texts, but its container biaoshi_bt6 gets no field; its click is wired at
    // the end of the constructor instead.
    target.biaoshiTv6 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv6, "field 'biaoshiTv6'", TextView.class);
    target.biaoshiTv6Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv6_y, "field 'biaoshiTv6Y'", TextView.class);
    target.biaoshiTv6Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv6_z, "field 'biaoshiTv6Z'", TextView.class);
    // shiliwufenbiao is a clickable TextView rather than a container, so it is cast to TextView
    // and routed to onClick like the rows.
    view = Utils.findRequiredView(source, R.id.shiliwufenbiao, "field 'shiliwufenbiao' and method 'onClick'");
    target.shiliwufenbiao = Utils.castView(view, R.id.shiliwufenbiao, "field 'shiliwufenbiao'", TextView.class);
    shiliwufenbiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biaoshi_bt7, "field 'biaoshiBt7' and method 'onClick'");
    target.biaoshiBt7 = Utils.castView(view, R.id.biaoshi_bt7, "field 'biaoshiBt7'", LinearLayout.class);
    biaoshiBt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Groups 7, 10 and 11 bind only a _y variant and no _z, so code that expects a _z for every
    // group would not find one here.
    target.biaoshiTv7 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv7, "field 'biaoshiTv7'", TextView.class);
    target.biaoshiTv7Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv7_y, "field 'biaoshiTv7Y'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt8, "field 'biaoshiBt8' and method 'onClick'");
    target.biaoshiBt8 = Utils.castView(view, R.id.biaoshi_bt8, "field 'biaoshiBt8'", LinearLayout.class);
    biaoshiBt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.biaoshiTv8 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv8, "field 'biaoshiTv8'", TextView.class);
    target.biaoshiTv8Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv8_y, "field 'biaoshiTv8Y'", TextView.class);
    target.biaoshiTv8Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv8_z, "field 'biaoshiTv8Z'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt9, "field 'biaoshiBt9' and method 'onClick'");
    target.biaoshiBt9 = Utils.castView(view, R.id.biaoshi_bt9, "field 'biaoshiBt9'", LinearLayout.class);
    biaoshiBt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.biaoshiTv9 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv9, "field 'biaoshiTv9'", TextView.class);
    target.biaoshiTv9Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv9_y, "field 'biaoshiTv9Y'", TextView.class);
    target.biaoshiTv9Z = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv9_z, "field 'biaoshiTv9Z'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoshi_bt10, "field 'biaoshiBt10' and method 'onClick'");
    target.biaoshiBt10 = Utils.castView(view, R.id.biaoshi_bt10, "field 'biaoshiBt10'", LinearLayout.class);
    biaoshiBt10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.biaoshiTv10 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv10, "field 'biaoshiTv10'", TextView.class);
    target.biaoshiTv10Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv10_y, "field 'biaoshiTv10Y'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_shangchuangyanguandan, "field 'btShangchuangyanguandan' and method 'onClick'");
    target.btShangchuangyanguandan = Utils.castView(view, R.id.bt_shangchuangyanguandan, "field 'btShangchuangyanguandan'", LinearLayout.class);
    btShangchuangyanguandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biaoshi_bt11, "field 'biaoshiBt11' and method 'onClick'");
    target.biaoshiBt11 = Utils.castView(view, R.id.biaoshi_bt11, "field 'biaoshiBt11'", LinearLayout.class);
    biaoshiBt11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.biaoshiTv11 = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv11, "field 'biaoshiTv11'", TextView.class);
    target.biaoshiTv11Y = Utils.findRequiredViewAsType(source, R.id.biaoshi_tv11_y, "field 'biaoshiTv11Y'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'btTijiao' and method 'onClick'");
    // bt_tijiao is the only clickable view cast to Button; the other clickable views here are
    // layouts, text views or image views.
    target.btTijiao = Utils.castView(view, R.id.bt_tijiao, "field 'btTijiao'", Button.class);
    btTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both iv_back and back_rl are routed to onClick, so the activity's handler has to cover both
    // ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rl_name, "field 'btRlName' and method 'onClick'");
    target.btRlName = Utils.castView(view, R.id.bt_rl_name, "field 'btRlName'", RelativeLayout.class);
    btRlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rl_suozaixuexiao, "field 'btRlSuozaixuexiao' and method 'onClick'");
    target.btRlSuozaixuexiao = Utils.castView(view, R.id.bt_rl_suozaixuexiao, "field 'btRlSuozaixuexiao'", RelativeLayout.class);
    btRlSuozaixuexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rl_age, "field 'btRlAge' and method 'onClick'");
    target.btRlAge = Utils.castView(view, R.id.bt_rl_age, "field 'btRlAge'", RelativeLayout.class);
    btRlAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ll_chushengnianyue, "field 'btLlChushengnianyue' and method 'onClick'");
    target.btLlChushengnianyue = Utils.castView(view, R.id.bt_ll_chushengnianyue, "field 'btLlChushengnianyue'", LinearLayout.class);
    btLlChushengnianyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // biaoshi_bt6 has no field; it is still required in the layout for its click.
    view = Utils.findRequiredView(source, R.id.biaoshi_bt6, "method 'onClick'");
    // Stored only in this binder, because the lookup above assigns no activity field; unbind needs
    // it to remove the listener.
    biaoshiBt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it marks the binder cleared, nulls every activity field and detaches
   * every listener. A second call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    // Reads target once into a local, so the null check and the clearing below act on the same
    // value.
    ArchivesActivityM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, any further unbind still sees null
    // and reports the bindings as cleared.
    this.target = null;

    // Every activity field set by the constructor is nulled, so the activity keeps no view
    // references. Activity code that touches these fields after unbinding gets null.
    target.tvTitle = null;
    target.tvRight = null;
    target.titleView = null;
    target.spBaba = null;
    target.spMama = null;
    target.btRlAddress = null;
    target.tvAddress = null;
    target.spDataly = null;
    target.tvSg = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.spXingbie = null;
    target.tvNine = null;
    target.nian = null;
    target.tvTen = null;
    target.yue = null;
    target.ri = null;
    target.tvSever = null;
    target.spShifouzhengc = null;
    target.tvOne = null;
    target.biaoshiTv1 = null;
    target.biaoshiTv1Z = null;
    target.biaoshiTv1Y = null;
    target.biaoshiBt1 = null;
    target.tvTwo = null;
    target.biaoshiTv2 = null;
    target.biaoshiTv2Y = null;
    target.biaoshiTv2Z = null;
    target.biaoshiBt2 = null;
    target.tvThree = null;
    target.biaoshiTv3 = null;
    target.biaoshiTv3Z = null;
    target.biaoshiTv3Y = null;
    target.biaoshiBt3 = null;
    target.tvFour = null;
    target.biaoshiTv4 = null;
    target.biaoshiTv4Y = null;
    target.biaoshiTv4Z = null;
    target.biaoshiBt4 = null;
    target.tvFive = null;
    target.biaoshiTv5 = null;
    target.biaoshiTv5Y = null;
    target.biaoshiTv5Z = null;
    target.biaoshiBt5 = null;
    target.biaoshiTv6 = null;
    target.biaoshiTv6Y = null;
    target.biaoshiTv6Z = null;
    target.shiliwufenbiao = null;
    target.biaoshiBt7 = null;
    target.biaoshiTv7 = null;
    target.biaoshiTv7Y = null;
    target.biaoshiBt8 = null;
    target.biaoshiTv8 = null;
    target.biaoshiTv8Y = null;
    target.biaoshiTv8Z = null;
    target.biaoshiBt9 = null;
    target.biaoshiTv9 = null;
    target.biaoshiTv9Y = null;
    target.biaoshiTv9Z = null;
    target.biaoshiBt10 = null;
    target.biaoshiTv10 = null;
    target.biaoshiTv10Y = null;
    target.iv = null;
    target.btShangchuangyanguandan = null;
    target.biaoshiBt11 = null;
    target.biaoshiTv11 = null;
    target.biaoshiTv11Y = null;
    target.btTijiao = null;
    target.ivBack = null;
    target.backRl = null;
    target.btRlName = null;
    target.btRlSuozaixuexiao = null;
    target.btRlAge = null;
    target.btLlChushengnianyue = null;

    // Each anonymous listener captures the activity. Setting the listener to null breaks the path
    // from view to activity, and dropping the stored view releases this binder's reference.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btRlAddressView.setOnClickListener(null);
    btRlAddressView = null;
    biaoshiBt1View.setOnClickListener(null);
    biaoshiBt1View = null;
    biaoshiBt2View.setOnClickListener(null);
    biaoshiBt2View = null;
    biaoshiBt3View.setOnClickListener(null);
    biaoshiBt3View = null;
    biaoshiBt4View.setOnClickListener(null);
    biaoshiBt4View = null;
    biaoshiBt5View.setOnClickListener(null);
    biaoshiBt5View = null;
    // biaoshi_bt6 is cleared like the rest even though it never had an activity field.
    biaoshiBt6View.setOnClickListener(null);
    biaoshiBt6View = null;
    biaoshiBt7View.setOnClickListener(null);
    biaoshiBt7View = null;
    biaoshiBt8View.setOnClickListener(null);
    biaoshiBt8View = null;
    biaoshiBt9View.setOnClickListener(null);
    biaoshiBt9View = null;
    biaoshiBt10View.setOnClickListener(null);
    biaoshiBt10View = null;
    btShangchuangyanguandanView.setOnClickListener(null);
    btShangchuangyanguandanView = null;
    biaoshiBt11View.setOnClickListener(null);
    biaoshiBt11View = null;
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
    shiliwufenbiaoView.setOnClickListener(null);
    shiliwufenbiaoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    btRlNameView.setOnClickListener(null);
    btRlNameView = null;
    btRlSuozaixuexiaoView.setOnClickListener(null);
    btRlSuozaixuexiaoView = null;
    btRlAgeView.setOnClickListener(null);
    btRlAgeView = null;
    btLlChushengnianyueView.setOnClickListener(null);
    btLlChushengnianyueView = null;
  }
}
