// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by any registry): a centered
// popup with a title, a message and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Lays the box out in code with fixed colours, sizes and Chinese button labels. The library's
 * asConfirm overloads can also set the button texts and hide the cancel button, but the builder
 * here offers neither.
 */
public class ConfirmPopupView extends CenterPopupView {

    /**
     * An empty title or message is left out. Either button dismisses the popup and then calls its
     * listener, if one was given.
     */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            final OnConfirmListener confirmListener, final OnCancelListener cancelListener) {
        super(context);
        int padding = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, dp(10));
        box.setMinimumWidth(dp(280));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 18, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = text(content, 15, Color.DKGRAY);
            contentView.setPadding(0, dp(12), 0, 0);
            box.addView(contentView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        TextView cancel = text("取消", 16, Color.GRAY);
        TextView confirm = text("确定", 16, Color.parseColor("#1E88E5"));
        cancel.setPadding(padding, dp(10), padding, dp(10));
        confirm.setPadding(padding, dp(10), padding, dp(10));
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
