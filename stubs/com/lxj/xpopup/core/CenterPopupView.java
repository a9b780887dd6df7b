// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry): a popup in
// the middle of the screen whose content is the layout named by getImplLayoutId.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
            addView(content);
        }
    }

    /**
     * The layout inflated as the popup's content; 0 leaves the popup empty for code to fill.
     */
    protected int getImplLayoutId() {
        return 0;
    }
}
