/*
 * Shows a centered dialog with two numeric fields, checks both against a range picked by an
 * integer type, and passes the accepted text to a callback. The constructor binds the views, sets
 * the labels and shows a hint for types 4 to 8. onClick rejects blank fields, rounds, checks the
 * range, writes rounded values back and then calls Even.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.utils.DialogUtil;
import com.smart.tonglijia.utils.ToastUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 两个参数修改Dialog
 */
public class EvenNumbers extends Dialog {

    @BindView(R.id.sing_title)
    TextView singTitle;
    @BindView(R.id.sing_y)
    TextView singY;
    @BindView(R.id.sing_et)
    EditText singEt;
    @BindView(R.id.sing_z)
    TextView singZ;
    @BindView(R.id.sing_et_er)
    EditText singEtEr;
    @BindView(R.id.sing_bt)
    Button singBt;
    @BindView(R.id.jl)
    TextView jl;
    /**
     * Public, so it can be set directly as well as through setEvenCallBack; it receives the type
     * and both strings only after every check passes.
     */
    public EvenCallBack evenCallBack;

    /**
     * Chooses both the hint in jl and the range rule in onClick; types other than 4 to 8 get no
     * hint and no range check.
     */
    private int mType;
    //传进来的参数名称
    private String my;
    private String mz;


    public EvenNumbers(Context context, int type, String mtitle, String my, String mz) {

        super(context, R.style.CommonDialogStyle_new);
        setContentView(R.layout.dialog_evennumbers);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        DialogUtil.setGravity(this, Gravity.CENTER);
        // Must follow setContentView, since views are found in the dialog window, and precede the
        // setText calls below, which use the bound fields.
        ButterKnife.bind(this);
        this.mType = type;
        singTitle.setText(mtitle);
        singY.setText(my);
        singZ.setText(mz);
        this.my = my;
        this.mz = mz;
        switch (mType) {
            case 4:
            case 5:
                jl.setText("注：小数视力，区间范围0~2.0;对数视力转小数视力，查看右侧对照表");
                break;
            case 6:
                jl.setText("注：球镜分正负，远视为正，近视为负，举例：近视50度，输入-0.5。远视75度，输入+0.75,区间范围-20~10");
                break;
            case 7:
                jl.setText("注：柱镜统一为负号，举例：散光50度，输入-0.5，区间范围-6~0");
                break;
            case 8:
                jl.setText("注：轴位范围0~180");
                break;
            default:
                break;

        }

    }

    public void setEvenCallBack(EvenCallBack evenCallBack) {

        this.evenCallBack = evenCallBack;

    }

    @OnClick(R.id.sing_bt)
    public void onClick() {
        if (singEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入" + my + "内容");
            return;
        }
        if (singEtEr.getText().toString().trim().isEmpty()) {
            ToastUtils.showCenter("请输入" + mz + "内容");
            return;
        }
        //输入值，保留两位小数
        BigDecimal a = new BigDecimal(singEt.getText().toString());
        BigDecimal b = new BigDecimal(singEtEr.getText().toString());
        // HALF_UP to two places: "1.235" becomes 1.24, "0.5" becomes 0.50 and "-0.125" becomes
        // -0.13.
        BigDecimal a1 = a.setScale(2, RoundingMode.HALF_UP);
        BigDecimal b1 = b.setScale(2, RoundingMode.HALF_UP);
        //区间范围判断
        switch (mType) {
            case 4:
            case 5:
                // compareTo returns -1, 0 or 1, so both bounds are inclusive: 0.00 and 2.00 pass,
                // 2.01 fails.
                if (a1.compareTo(new BigDecimal(2.0)) == 1 || a1.compareTo(new BigDecimal(0)) == -1) {
                    ToastUtils.showCenter(my + "区间范围0~2.0");
                    return;
                }
                if (b1.compareTo(new BigDecimal(2.0)) == 1 || b1.compareTo(new BigDecimal(0)) == -1) {
                    ToastUtils.showCenter(mz + "区间范围0~2.0");
                    return;
                }
                // Writing the rounded values back makes the callback receive two-decimal text, so
                // "1.2" is sent as "1.20".
                singEt.setText(a1.toString());
                singEtEr.setText(b1.toString());
                break;
            case 6:

                // Inclusive range -20 to 10; "+0.75" parses because BigDecimal accepts a leading
                // plus sign, and -20.01 is rejected.
                if (a1.compareTo(new BigDecimal(10.00)) == 1 || a1.compareTo(new BigDecimal(-20)) == -1) {
                    ToastUtils.showCenter(my + "区间范围-20~10.0");
                    return;
                }
                if (b1.compareTo(new BigDecimal(10.00)) == 1 || b1.compareTo(new BigDecimal(-20)) == -1) {
                    ToastUtils.showCenter(mz + "区间范围-20~10.0");
                    return;
                }
                singEt.setText(a1.toString());
                singEtEr.setText(b1.toString());
                break;
            case 7:

                if (a1.compareTo(new BigDecimal(0)) == 1 || a1.compareTo(new BigDecimal(-6)) == -1) {
                    ToastUtils.showCenter(my + "区间范围-6~0");
                    return;
                }
                if (b1.compareTo(new BigDecimal(0)) == 1 || b1.compareTo(new BigDecimal(-6)) == -1) {
                    ToastUtils.showCenter(mz + "区间范围-6~0");
                    return;
                }
                singEt.setText(a1.toString());
                singEtEr.setText(b1.toString());
                break;
            case 8:
                // Axis is checked on the unrounded value and not written back, so 90.456 passes
                // and is sent as typed, while 180.001 is rejected.
                if (a.compareTo(new BigDecimal(180)) == 1 || a.compareTo(new BigDecimal(0)) == -1) {
                    ToastUtils.showCenter(my + "区间范围0~180");
                    return;
                }
                if (b.compareTo(new BigDecimal(180)) == 1 || b.compareTo(new BigDecimal(0)) == -1) {
                    ToastUtils.showCenter(mz + "区间范围0~180");
                    return;
                }

                break;
        }


        // Without a callback the dialog stays open and nothing is sent.
        if (evenCallBack != null) {
            evenCallBack.Even(mType, singEt.getText().toString().trim(), singEtEr.getText().toString().trim());
            dismiss();
        }
    }

    public interface EvenCallBack {
        void Even(int mType, String msingEt, String msingEtEr);
    }
}
