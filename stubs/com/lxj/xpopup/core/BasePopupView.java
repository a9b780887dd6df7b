// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by any registry): a popup is a
// view shown as the content of an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder before the first show. */
    public PopupAnimation popupAnimation;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Runs once, on the first show, when the popup's content is in the dialog window.
     */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupAnimation == PopupAnimation.NoAnimation) {
                window.setWindowAnimations(0);
            }
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
