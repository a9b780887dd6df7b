/*
 * Builds and shows Android dialogs styled with R.style.BaseDialog from a layout id. When asked, it
 * also sizes the window to a fraction of the screen width. The public createDialog and both show
 * helpers go through the four-argument overload into the five-argument one. That overload inflates
 * the layout and applies the window params inside a try, so a sizing failure only logs a warning.
 * It then shows the dialog and returns it even if show threw. The show helpers then look up views
 * in the dialog and fill them. The listener interfaces carry button presses back to callers.
 */
package com.pellatra.frame_ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.frame_ui.R;
import com.pellatra.frame_ui.base.ProgressDrawable;

public class DialogUtils {

    /**
     * The default width as a fraction of the screen width. On a 1080-pixel-wide display, 1080 *
     * 0.75 gives 810 pixels.
     */
    private static final double DIALOG_WIDTH = 0.75;
    /**
     * The default window alpha for createDialog(Activity, int). At 0.95 the dialog is slightly
     * see-through.
     */
    private static final float DIALOG_ALPHA = 0.95f;

    /**
     * 创建对话框
     *
     * @param aty      The activity
     * @param layoutId The layout id
     * @return The dialog
     */
    public static Dialog createDialog(Activity aty, int layoutId) {
        return createDialog(aty, layoutId, DIALOG_WIDTH, DIALOG_ALPHA);
    }

    /**
     * 创建对话框
     *
     * @param aty      The activity
     * @param layoutId The layout id
     * @return The dialog
     * @param width the width
     * @param alpha the alpha
     */
    private static Dialog createDialog(Activity aty, int layoutId, double width, float alpha) {
        // Always requests width sizing and passes the given fraction and alpha through unchanged.
        return createDialog(aty, layoutId, true, width, alpha);
    }

    /**
     * 创建对话框
     *
     * @param activity the activity
     * @param layoutId the layout id
     * @return the dialog
     */
    private static Dialog createDialog(Context activity, int layoutId, boolean isSetWidth) {
        // This overload sizes with the DIALOG_WIDTH constant rather than a parameter, and sets no
        // alpha or dim.
        Dialog dialog = new Dialog(activity, R.style.BaseDialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(layoutId, null);
        dialog.setContentView(view);
        if (isSetWidth) {
            try {
                Window window = dialog.getWindow();
                // The Context is cast to Activity to reach its WindowManager. A non-Activity
                // context throws ClassCastException here, which the catch turns into a warning,
                // and the default width stays.
                Display d = ((Activity) activity).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = (int) (d.getWidth() * DIALOG_WIDTH);
                window.setAttributes(p);
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }
        try {
            // A failure from show is printed, not thrown, and the dialog is still returned to the
            // caller.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 创建对话框
     *
     * @param activity   The activity
     * @param layoutId   The layout id
     * @param isSetWidth The isSetWidth
     * @return dialog The dialog
     * @param width the fraction of the screen width
     * @param alpha the window alpha
     */
    private static Dialog createDialog(Activity activity, int layoutId, boolean isSetWidth, double width, float alpha) {
        Dialog dialog = new Dialog(activity, R.style.BaseDialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View view = inflater.inflate(layoutId, null);
        dialog.setContentView(view);
        // Sizing runs only when isSetWidth is true. Every path into this overload from the shown
        // methods passes true.
        if (isSetWidth) {
            try {
                Window window = dialog.getWindow();
                Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
                WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
                // The cast truncates rather than rounds. With width 0.6 on a 720-pixel display
                // this gives 432 pixels.
                p.width = (int) (d.getWidth() * width); // 宽度按屏幕宽度的比例设置
                p.alpha = alpha;
                p.dimAmount = 0.5f; // 设置黑暗度
                // The flag makes the 0.5 dimAmount take effect on the content behind the dialog.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(p); // 设置生效
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }
        try {
            // As in the other overload, errors from show are swallowed, so callers always get a
            // non-null dialog.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public static Dialog showLoadingDialog(Activity activity, String txt) {
        // The loading dialog is 60% of the screen width at alpha 0.85, and it is already shown
        // before its views are filled in below.
        Dialog dialog = createDialog(activity, R.layout.base_dialog_loading, 0.6, 0.85f);

        // findViewById works because createDialog has already set the content view. The layout
        // must contain these ids, or the calls below throw NullPointerException.
        ImageView mLoadingImage = dialog.findViewById(R.id.loading);
        mLoadingImage.animate().setInterpolator(new LinearInterpolator()); // 匀速
        ProgressDrawable pd = new ProgressDrawable();
        mLoadingImage.setImageDrawable(pd);
        pd.start();
        TextView mLoadingTxt = dialog.findViewById(R.id.dialog_loading_txt);
        // A null or empty txt hides the label with GONE, so it takes no space. Otherwise the label
        // is made visible with the text.
        if (!TextUtils.isEmpty(txt)) {
            mLoadingTxt.setVisibility(View.VISIBLE);
            mLoadingTxt.setText(txt);
        } else {
            mLoadingTxt.setVisibility(View.GONE);
        }
        return dialog;
    }

    public static Dialog showAuthLimitDialog(Activity activity, String title, String left, String right, OnDialogClickCancelListener dialogClickListener) {
        // The dialog is 70% of the screen width at full opacity. It is not cancelable, so back
        // presses and outside touches do not close it, and only the two buttons dismiss it.
        final Dialog dialog = createDialog(activity, R.layout.dialog_limit_authority, 0.7, 1f);
        dialog.setCancelable(false);
        TextView limitTitle = dialog.findViewById(R.id.tv_title_limit_authority_dialog);
        TextView limitLeft = dialog.findViewById(R.id.tv_left_limit_authority_dialog);
        TextView limitRight = dialog.findViewById(R.id.tv_right_limit_authority_dialog);
        limitTitle.setText(title);
        limitLeft.setText(left);
        limitRight.setText(right);
        // The left view dismisses the dialog and then calls onConfirm, and the right view calls
        // onCancel. dialogClickListener must be non-null, or a click throws after the dialog has
        // closed.
        limitLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClickListener.onConfirm();
            }
        });
        limitRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClickListener.onCancel();
            }
        });
        return dialog;
    }



    /**
     * A callback for a confirm action that passes a String back to the caller.
     */
    public interface OnEditNameClickListener {

        void onConfirm(String str);

    }

    /**
     * A two-button callback. showAuthLimitDialog maps its left view to onConfirm and its right
     * view to onCancel.
     */
    public interface OnDialogClickCancelListener {

        void onConfirm();
        void onCancel();

    }

    /**
     * A single-button confirm callback.
     */
    public interface OnDialogClickListener {

        void onConfirm();

    }


}
