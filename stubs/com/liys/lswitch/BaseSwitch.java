// Stand-in for LSwitch's BaseSwitch (com.liys.lswitch, not served by any registry): a switch view
// that toggles on click and reports each change of its checked state.
package com.liys.lswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseSwitch extends View {

    public interface OnCheckedListener {
        void onChecked(boolean isChecked);
    }

    private boolean checked;
    private OnCheckedListener onCheckedListener;

    public BaseSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    /**
     * Setting the state it already has does nothing; a change redraws the switch and then calls
     * the listener with the new state.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedListener != null) {
            onCheckedListener.onChecked(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }
}
