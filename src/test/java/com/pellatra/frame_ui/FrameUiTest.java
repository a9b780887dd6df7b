/*
 * Robolectric tests for the frame_ui module: a click on the adapter's load footer, touch
 * coordinates passed from GestureFrameLayout to a child below its top, Gson parsing and
 * serialization of the product and course beans, and phone number formatting.
 */
package com.pellatra.frame_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pellatra.frame_ui.base.recyclerview.BaseExAdapter;
import com.pellatra.frame_ui.base.recyclerview.BaseExHolder;
import com.pellatra.frame_ui.base.recyclerview.GestureFrameLayout;
import com.pellatra.frame_ui.bean.home.CourseListDetailBean;
import com.pellatra.frame_ui.bean.home.GetKwProductBean;
import com.pellatra.frame_ui.bean.product.ProductAttributeBean;
import com.pellatra.frame_ui.utils.PhoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrameUiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tapOnLoadFooterReachesListenerWithNoItem() {
        // One data item plus the load footer switched on by setHasLoad(true), so adapter position
        // 1 is the footer.
        BaseExAdapter<String> adapter = new BaseExAdapter<String>(Arrays.asList("a"), false) {
            public BaseExHolder<String> getHolder(View v, int viewType) {
                return new BaseExHolder<String>(v) {
                    public void setData(String data, int pos) {}
                    public void onRelease() {}
                };
            }
            public int getLayoutResId(int viewType) {
                return android.R.layout.simple_list_item_1;
            }
        }.setHasLoad(true);
        // An array, since the lambda can only capture effectively final locals; the starting
        // values show whether the listener ran.
        Object[] tapped = {"none", -1};
        adapter.setOnItemClickListener((view, type, data, position) -> { tapped[0] = data; tapped[1] = position; });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measuring and laying out make the RecyclerView create its view holders; before that,
        // findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The footer has no item, so the listener receives null data along with the footer's
        // position.
        assertNull(tapped[0]);
        assertEquals(1, tapped[1]);
    }

    /**
     * A child that records the y it sees at touch-down and on dispatch and consumes every event,
     * so the test can read both.
     */
    static class ListChild extends View implements GestureFrameLayout.IGestureLayout {
        float downY, touchY;

        ListChild(Context context) {
            super(context);
        }

        public boolean handleTouchDown(MotionEvent event) {
            downY = event.getY();
            return false;
        }

        public boolean handleHorizontalScroll() {
            return false;
        }

        public boolean handleVerticalScroll() {
            return false;
        }

        public boolean dispatchTouchEvent(MotionEvent event) {
            touchY = event.getY();
            return true;
        }
    }

    @Test
    public void childBelowHeaderGetsTouchInItsOwnCoordinates() {
        GestureFrameLayout layout = new GestureFrameLayout(context);
        ListChild list = new ListChild(context);
        layout.addView(list);
        // The child starts 100 pixels down in the layout.
        list.layout(0, 100, 300, 600);
        long now = SystemClock.uptimeMillis();

        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 150, 0));

        // A parent y of 150 minus the child's top of 100 gives 50 in both places.
        assertEquals(50, list.downY, 0);
        assertEquals(50, list.touchY, 0);
    }

    @Test
    public void beansReadTheDocumentedKeysAndValues() throws Exception {
        Gson gson = new Gson();
        // The id has more digits than a double holds exactly, so matching it shows the field keeps
        // full long precision.
        CourseListDetailBean course = gson.fromJson("{\"expertVo\":{\"expertPositionId\":1290716121584000001}}", CourseListDetailBean.class);
        GetKwProductBean search = gson.fromJson("{\"list\":[{\"salesVolume\":7}]}", GetKwProductBean.class);
        assertEquals(Long.valueOf(1290716121584000001L), course.expertVo.expertPositionId);
        assertEquals(Integer.valueOf(7), search.list.get(0).salesVolume);

        ProductAttributeBean attributes = gson.fromJson("{\"attributeList\":[{\"itemList\":[{\"name\":\"red\"}]}],"
                + "\"iteminfoList\":[{\"smsActivityProductVo\":{\"activityType\":1}}]}", ProductAttributeBean.class);
        // Throws NotSerializableException if any nested bean reached from attributes is not
        // Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(attributes);
    }

    @Test
    public void dialCodeOneKeepsTheDigitsThatFollowIt() {
        // The number starts with the dial code 1; the expected text keeps every digit after it.
        assertEquals("1 2125551234", PhoneUtils.formatNumberPhone(context, "1", "12125551234"));
    }
}
