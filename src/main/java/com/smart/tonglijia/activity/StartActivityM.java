/*
 * Splash screen that decides where to go next. If the Hawk store already has the "isone" key, it
 * swaps the splash image after 2000 ms and navigates after 4000 ms. Otherwise it shows
 * AgreementDialog, and once the callback fires it stores "1" or "2" under "isone" and runs the
 * same two steps after 1500 ms and 3000 ms. Because the key is written on that first callback, the
 * dialog shows only until a choice is made. GotoMain opens the home page when both "token" and
 * "userinfo" are stored, otherwise the login screen, and then closes the splash.
 */
package com.smart.tonglijia.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.activity.tonglijia.LoginActivityTljM;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.dialog.AgreementDialog;

public class StartActivityM extends MBaseActivity {

    private ImageView imageView;

    @Override
    public void initData() {
        imageView=findViewById(R.id.iv_start);

        if (Hawk.contains("isone")){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                        imageView.setImageResource(R.mipmap.newqidongyeer);
                    }
                },2000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    GotoMain();
                }
            },4000);
        }else{
            AgreementDialog agreementDialog=new AgreementDialog(this);
            agreementDialog.show();

            agreementDialog.setAgreementCallBack(new AgreementDialog.AgreementCallBack() {
                @Override
                public void tongyi(int isYisms) {

                    agreementDialog.dismiss();

                    // Any callback value other than 1 stores "2"; either way the key now exists,
                    // which skips the dialog on later launches.
                    if (isYisms==1){
                        Hawk.put("isone","1");
                    }else {
                        Hawk.put("isone","2");
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                imageView.setImageResource(R.mipmap.newqidongyeer);
                            }
                        },1500);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GotoMain();
                        }
                    },3000);

                }
            });
        }



    }

    /**
     * Both keys are required: a stored token without "userinfo" still goes to login.
     */
    private void GotoMain() {

        if (Hawk.contains("token")&&Hawk.contains("userinfo")){
            startActivity(new Intent(this,HomePageActivityM.class));
        }else {
            startActivity(new Intent(this, LoginActivityTljM.class));
        }

        finish();
    }

    @Override
    public void initView() {
        // When the splash is launched from the launcher into a task that is already running, this
        // finishes it so a second splash is not stacked on top of the existing screens.
        if (!isTaskRoot()) {
            Intent mintent = getIntent();
            String action = mintent.getAction();
            if (mintent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_start;
    }

    @Override
    public int StatusBar() {
        return 0;
    }
}
