/*
 * Checks the data tab's calendar: month navigation with the arrow buttons, and the getVisionInfo
 * request that each chosen date sends. Before each test, the private OkHttp client inside
 * HttpUtils is swapped for a copy with an interceptor that records the uid and date from every
 * getVisionInfo body. The tests can then assert on what left the app rather than on the screen.
 * Grid positions follow a week that starts on Sunday.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.tonglijia.activity.HomePageActivityM;
import com.smart.tonglijia.http.HttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okio.Buffer;

/**
 * Pins the screen size, because the tests read calendar cells by child index and that depends on
 * the cells being laid out.
 */
@Config(qualifiers = "w360dp-h720dp")
public class Fragment2Test extends AppTestBase {
    /**
     * Filled by the interceptor, which can run on OkHttp's threads while the test thread reads the
     * list, hence a copy-on-write list.
     */
    private final List<String> visionQueries = new CopyOnWriteArrayList<>();
    private HomePageActivityM home;
    private GridView grid;

    /** Keeps uid and time of each getVisionInfo request as it leaves the app. */
    @Before
    public void recordVisionQueries() throws Exception {
        Field field = HttpUtils.class.getDeclaredField("client");
        field.setAccessible(true);
        // newBuilder keeps the existing client's settings and only adds the interceptor.
        OkHttpClient client = (OkHttpClient) field.get(HttpUtils.getInstance());
        field.set(HttpUtils.getInstance(), client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/getVisionInfo")) {
                Buffer body = new Buffer();
                // The body is copied into a Buffer and parsed as JSON, and proceed still sends the
                // unchanged request.
                chain.request().body().writeTo(body);
                JsonObject json = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
                visionQueries.add(json.get("uid").getAsString() + " " + json.get("time").getAsString());
            }
            return chain.proceed(chain.request());
        }).build());
    }

    @Test
    public void arrowsChangeTheMonthAcrossTheYear() {
        open();
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", title());
        // One left tap per month of the year steps back to December; in March, for example, the
        // three taps give February, January and then December.
        for (int i = 0; i < today.getMonthValue(); i++) {
            click(home.findViewById(R.id.sjbb_iv_zuo));
        }
        assertEquals((today.getYear() - 1) + "年12月", title());
        // getValue runs from Monday 1 to Sunday 7, so % 7 puts Sunday in column 0; a Friday 1
        // December sits at index 5 and the 31st at index 35.
        int first = LocalDate.of(today.getYear() - 1, 12, 1).getDayOfWeek().getValue() % 7;
        assertEquals(1, grid.getAdapter().getItem(first));
        assertEquals(31, grid.getAdapter().getItem(first + 30));
        click(home.findViewById(R.id.sjbb_iv_you));
        assertEquals(today.getYear() + "年1月", title());
    }

    @Test
    public void tappedDayOfTheMonthIsPosted() {
        open();
        LocalDate today = LocalDate.now();
        // Opening the tab queries today exactly once.
        waitFor(() -> visionQueries.size() == 1);
        assertEquals(query(today), visionQueries.get(0));
        click(day(15));
        waitFor(() -> visionQueries.size() == 2);
        // The date is sent in ISO form, as LocalDate.toString gives it.
        assertEquals(query(today.withDayOfMonth(15)), visionQueries.get(1));
        int first = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // The cell right after the last day belongs to the next month: a 30-day month starting on
        // Wednesday has day 30 at index 32, so this is index 33. Tapping it shows a toast and
        // sends nothing.
        click(cell(first + today.lengthOfMonth()));
        assertEquals("请选择当月日期", lastToast());
        assertEquals(2, visionQueries.size());
    }

    private String query(LocalDate day) {
        // Matches the interceptor's record: the user's server id, a space, then yyyy-MM-dd.
        return server.userInfo(PHONE).get("id") + " " + day;
    }

    private void open() {
        logIn();
        home = Robolectric.buildActivity(HomePageActivityM.class).setup().get();
        click(home.findViewById(R.id.tab_shuju));
        grid = home.findViewById(R.id.record_gridView);
    }

    private View day(int day) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.date_item);
            // Only VISIBLE cells count, and the AssertionError names the day that was not found.
            if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(day))) {
                return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private View cell(int index) {
        return grid.getChildAt(index).findViewById(R.id.date_item);
    }

    private String title() {
        return ((TextView) home.findViewById(R.id.sjbb_tv_riqi)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
