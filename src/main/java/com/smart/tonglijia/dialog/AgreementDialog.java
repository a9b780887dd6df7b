/*
 * Shows a centered dialog with four text views. Two of them open WebActivityM with a fixed title
 * and URL each, and the other two report a choice of 1 or 0 to an AgreementCallBack. The
 * constructor inflates and scales the layout, and ButterKnife then fills the view fields and
 * routes all four clicks to onClick. The host must register its callback through
 * setAgreementCallBack before the user can pick either choice.
 */
package com.smart.tonglijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.WebActivityM;
import com.smart.tonglijia.utils.DialogUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class AgreementDialog extends Dialog {

    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.yinsizhengce)
    TextView yinsizhengce;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.butongyi)
    TextView butongyi;
    /**
     * Set only through setAgreementCallBack; onClick calls it without a null check, so it has to
     * be set before the tongyi or butongyi view is clicked.
     */
    AgreementCallBack agreementCallBack;


    public AgreementDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_agreement);
        // Runs after setContentView so the inflated view tree exists for ScreenAdapterTools to
        // process; ButterKnife.bind likewise needs the layout in place to find the four views.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        ButterKnife.bind(this);
        DialogUtil.setGravity(this, Gravity.CENTER);
    }

    @OnClick({R.id.yonghuxieyi, R.id.yinsizhengce, R.id.tongyi, R.id.butongyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yonghuxieyi:
                Intent intent = new Intent(getContext(), WebActivityM.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://auth.vendor.example/user.html");
                getContext().startActivity(intent);
                break;
            case R.id.yinsizhengce:
                Intent privacyIntent = new Intent(getContext(), WebActivityM.class);
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("url", "https://auth.vendor.example/privacy.html");
                getContext().startActivity(privacyIntent);
                break;
            case R.id.tongyi:
                // tongyi sends 1 and butongyi sends 0; the dialog does not dismiss itself here, so
                // closing it is left to whoever handles the callback.
                agreementCallBack.tongyi(1);
                break;
            case R.id.butongyi:
                agreementCallBack.tongyi(0);
                break;
        }
    }

    public void setAgreementCallBack(AgreementCallBack agreementCallBack) {
        this.agreementCallBack = agreementCallBack;
    }

    public interface AgreementCallBack {
        void tongyi(int choice);
    }
}
