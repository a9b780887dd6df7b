// Stand-in for ScreenAdapterTools (com.yatoooon.screenadaptation, not served by any registry):
// rescales an inflated view tree from the design given by the manifest meta-data designwidth,
// designdpi and fontsize to the width of this screen. The app's layouts are in dp (its meta-data
// unit), the only unit handled here.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapterTools {

    private static ScreenAdapterTools instance;

    /**
     * Sizes in a layout are multiplied by this; 1 means the screen already matches the design.
     */
    private final float scale;
    private final float fontScale;

    private ScreenAdapterTools(Context context) {
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        float designWidth = Float.parseFloat(String.valueOf(metaData.get("designwidth")));
        float designDpi = Float.parseFloat(String.valueOf(metaData.get("designdpi")));
        fontScale = Float.parseFloat(String.valueOf(metaData.get("fontsize")));

        // Layout sizes are dp, already multiplied by this screen's density; the design screen is
        // designwidth pixels at designdpi.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        float designWidthDp = designWidth * DisplayMetrics.DENSITY_DEFAULT / designDpi;
        scale = screenWidth / metrics.density / designWidthDp;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getApplicationContext());
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    /**
     * Rescales the view and all its children: fixed widths and heights, margins, paddings and text
     * sizes. Each view is expected to be passed once, right after it is inflated.
     */
    public void loadView(View view) {
        if (scale == 1f && fontScale == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scaled(params.width);
            }
            if (params.height > 0) {
                params.height = scaled(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = scaled(margins.leftMargin);
                margins.topMargin = scaled(margins.topMargin);
                margins.rightMargin = scaled(margins.rightMargin);
                margins.bottomMargin = scaled(margins.bottomMargin);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scaled(view.getPaddingLeft()), scaled(view.getPaddingTop()),
                scaled(view.getPaddingRight()), scaled(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale * fontScale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    private int scaled(int size) {
        return Math.round(size * scale);
    }
}
