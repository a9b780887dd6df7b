/*
 * Drives the vision-record screens through Robolectric against the server object from AppTestBase.
 * The screens are the record form ArchivesActivityM, the day view and month calendar of
 * ArchivesNewActivityM, and the summary VisionDataActivityM. Each test calls logIn first, then
 * works dialogs and spinners through the helpers at the bottom. It checks either the texts on
 * screen or the maps that server.healthRecords(PHONE) returns. The helpers click, select, single
 * and even all end with settle, which runs the main looper for 100 ms of app time so posted work
 * lands before the next step. saveRecord and post write records through HttpUtils, so a test can
 * start from a saved record without filling the form.
 */
package com.smart.tonglijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.orhanobut.hawk.Hawk;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.tonglijia.activity.ArchivesActivityM;
import com.smart.tonglijia.activity.ArchivesNewActivityM;
import com.smart.tonglijia.activity.LookCodeActivityM;
import com.smart.tonglijia.activity.UserAgreementActivityM;
import com.smart.tonglijia.activity.VisionDataActivityM;
import com.smart.tonglijia.http.HttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordsTest extends AppTestBase {

    /**
     * Fills each row that submit checks on an empty form, then checks the echoed texts and the
     * stored values. Spinner choices arrive as integers, while degrees arrive as strings with two
     * decimals, so the typed "0.8" is stored as "0.80".
     */
    @Test
    public void archiveFormIsFilledAndPosted() {
        logIn();
        ArchivesActivityM a = Robolectric.buildActivity(ArchivesActivityM.class).setup().get();
        // Nothing is touched until the screen's GET for the user's record has reached the server.
        waitFor(() -> server.requestLog().contains("GET /api/visualHealthRecord"));
        select(a, R.id.sp_baba, 1);
        select(a, R.id.sp_shifouzhengc, 1);
        click(a, R.id.bt_rl_address);
        // The address shown below is what AppTestBase's confirmPopup leaves in tv_address.
        confirmPopup();
        single(a, R.id.bt_rl_suozaixuexiao, "实验小学");
        single(a, R.id.bt_rl_name, "张三");
        click(a, R.id.bt_ll_chushengnianyue);
        // DatePicker months are zero-based, so updateDate(2015, 2, 7) is the 7th of March, which
        // the form shows unpadded as "2015-3-7".
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(2015, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // In each even call the first value is the right eye's and the second the left's: "1.5"
        // shows on biaoshi_tv1_z as "1.50" and "0.8" is posted as nakedRightEyeDegree "0.80".
        even(a, R.id.biaoshi_bt1, "0.8", "1.5");
        even(a, R.id.biaoshi_bt2, "1.0", "1.0");
        even(a, R.id.biaoshi_bt3, "-0.5", "-0.75");
        even(a, R.id.biaoshi_bt4, "-0.5", "0");
        even(a, R.id.biaoshi_bt5, "90", "180");
        // The two biaoshi_bt10 values share one label as "2.00/1.50" but are posted apart, the
        // second as pra.
        even(a, R.id.biaoshi_bt10, "2.00", "1.50");
        // The address picker's result shows hyphen-joined, yet only its last part is posted, as
        // area.
        assertEquals("广东省-深圳市-龙岗区", text(a, R.id.tv_address));
        assertEquals("2015-3-7", text(a, R.id.nian));
        assertEquals("1.50", text(a, R.id.biaoshi_tv1_z));
        assertEquals("2.00/1.50", text(a, R.id.biaoshi_tv10_y));

        // Submit opens a confirm dialog, and its bt button sends the POST.
        click(a, R.id.bt_tijiao);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt));
        waitForToast("提交成功");
        // Index 0 is the first record stored for PHONE in this test.
        Map<String, Object> saved = server.healthRecords(PHONE).get(0);
        assertEquals(1, saved.get("dadMyopia"));
        assertEquals(0, saved.get("momMyopia"));
        assertEquals(0, saved.get("dataSource"));
        assertEquals(1, saved.get("visionState"));
        assertEquals("龙岗区", saved.get("area"));
        assertEquals("实验小学", saved.get("dataDeail"));
        assertEquals("张三", saved.get("name"));
        assertEquals("2015-3-7", saved.get("bornDate"));
        // The app works out age from bornDate, so only its being a whole number is checked; its
        // value depends on the day the test runs.
        assertTrue(saved.get("age").toString().matches("\\d+"));
        assertEquals("0.80", saved.get("nakedRightEyeDegree"));
        assertEquals("-0.75", saved.get("glassLeftDiopter"));
        assertEquals("180", saved.get("glassLeftAxial"));
        assertEquals("1.50", saved.get("pra"));

        // Once the record is submitted, back closes the screen at once, with no leave dialog as in
        // the next test.
        click(a, R.id.back_rl);
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFieldsAndUnsavedExitAreRefused() {
        logIn();
        ArchivesActivityM a = Robolectric.buildActivity(ArchivesActivityM.class).setup().get();
        waitFor(() -> server.requestLog().contains("GET /api/visualHealthRecord"));
        // "2.01" is just above the right eye's 0 to 2.0 range, so the toast names the range and
        // the input dialog stays open.
        even(a, R.id.biaoshi_bt1, "2.01", "1.0");
        assertEquals("右眼区间范围0~2.0", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An empty second value is refused, and the left-eye label stays empty.
        even(a, R.id.biaoshi_bt5, "90", "");
        assertEquals("请输入左眼内容", lastToast());
        assertEquals("", text(a, R.id.biaoshi_tv5_y));

        // With nothing accepted, submit stops at the address, the first empty field it reports.
        click(a, R.id.bt_tijiao);
        assertEquals("所在区域地址不能为空", lastToast());
        // Back on an unsubmitted form asks first: bt_quxiao keeps the screen and bt in the same
        // dialog closes it.
        click(a, R.id.back_rl);
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("资料未提交，是否退出", ((TextView) leave.findViewById(R.id.tv)).getText().toString());
        click(leave.findViewById(R.id.bt_quxiao));
        assertFalse(a.isFinishing());
        click(a, R.id.back_rl);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt));
        assertTrue(a.isFinishing());
        // None of the refused steps sent a record.
        assertFalse(server.requestLog().contains("POST /api/visualHealthRecord"));
    }

    /**
     * A record saved through HttpUtils loads with the name, address and parents' spinner disabled.
     * The source spinner comes back at position 4, which submit refuses until another source is
     * chosen.
     */
    @Test
    public void savedRecordLoadsLockedAndAsksForTheSourceAgain() {
        logIn();
        ArchivesActivityM a = openSavedRecord();
        assertFalse(a.findViewById(R.id.bt_rl_name).isEnabled());
        // A loaded address shows without the hyphens the address picker adds.
        assertEquals("广东省深圳市南山区", text(a, R.id.tv_address));
        assertFalse(a.findViewById(R.id.bt_rl_address).isEnabled());
        Spinner baba = a.findViewById(R.id.sp_baba);
        assertEquals(1, baba.getSelectedItemPosition());
        assertFalse(baba.isEnabled());
        assertEquals(4, ((Spinner) a.findViewById(R.id.sp_dataly)).getSelectedItemPosition());
        assertEquals("2015-3-7", text(a, R.id.nian));
        assertEquals("-0.50", text(a, R.id.biaoshi_tv3_y));
        assertEquals("2.00/-1.75", text(a, R.id.biaoshi_tv10_y));

        click(a, R.id.bt_tijiao);
        assertEquals("数据来源不能为空", lastToast());
        // Position 2 posts dataSource 2; every other field goes out as it was loaded, including
        // the SHEET URL.
        select(a, R.id.sp_dataly, 2);
        submit(a);
        // Index 1 is the resubmission, after the record saveRecord wrote.
        Map<String, Object> again = server.healthRecords(PHONE).get(1);
        assertEquals(2, again.get("dataSource"));
        assertEquals("李四", again.get("name"));
        assertEquals("-0.25", again.get("glassLeftDiopter"));
        // nra and pra are the two halves of the loaded "2.00/-1.75".
        assertEquals("2.00", again.get("nra"));
        assertEquals("-1.75", again.get("pra"));
        assertEquals(SHEET, again.get("optometrySheetPic"));

        // Each tap is checked only by the class its Intent names. The help Intent is then built
        // into a UserAgreementActivityM to see which title that entry opens with.
        click(a, R.id.shiliwufenbiao);
        assertEquals(LookCodeActivityM.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_right);
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(UserAgreementActivityM.class.getName(), help.getComponent().getClassName());
        UserAgreementActivityM agreement = Robolectric.buildActivity(UserAgreementActivityM.class, help).setup().get();
        assertEquals("录入说明", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void optometrySheetIsUploadedAndPosted() throws Exception {
        logIn();
        ArchivesActivityM a = openSavedRecord();
        // The bytes are not image data; only the upload request and the returned URL's shape are
        // checked.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sheet.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write("sheet image".getBytes());
        }
        pickSheet(a, png.getPath());
        // The upload starts when the sheet is picked, before submit.
        waitFor(() -> server.requestLog().contains("POST /api/upload"));
        // Unlike the loaded position 4, position 0 is a source that submit accepts.
        select(a, R.id.sp_dataly, 0);
        submit(a);
        String url = (String) server.healthRecords(PHONE).get(1).get("optometrySheetPic");
        // The URL is the server's /files path with a numeric name, replacing SHEET; it is also the
        // failure message.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:18080/files/\\d+\\.png"));
    }

    /**
     * A path that does not exist fails at reading, before any upload, so the resubmitted record
     * keeps the SHEET URL it loaded with.
     */
    @Test
    public void failedUploadKeepsTheSavedSheet() {
        logIn();
        ArchivesActivityM a = openSavedRecord();
        pickSheet(a, new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
        waitForToast("图片读取失败");
        select(a, R.id.sp_dataly, 0);
        submit(a);
        assertFalse(server.requestLog().contains("POST /api/upload"));
        assertEquals(SHEET, server.healthRecords(PHONE).get(1).get("optometrySheetPic"));
    }

    @Test
    public void dayRecordAndCalendarOfRecordDays() {
        logIn();
        // The day view opens on the latest record, here saveRecord's defaults.
        saveRecord();
        ArchivesNewActivityM n = Robolectric.buildActivity(ArchivesNewActivityM.class).setup().get();
        waitFor(() -> "李四".equals(text(n, R.id.q_name)));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only the date part of the fill time is checked; what follows the space varies run to
        // run.
        assertTrue(text(n, R.id.q_dizhi).startsWith("填写时间： " + today + " "));
        // The age 9, visionState 1 and dataSource 1 of saveRecord show as this one line of words.
        assertEquals("9岁 健康状况：近视眼 数据来源：医院", text(n, R.id.q_dizhi_er));
        assertEquals("0.80", text(n, R.id.q_youyan_yi));
        assertEquals("-0.25", text(n, R.id.q_zuoyan_san));
        assertEquals("2.00/-1.75", text(n, R.id.q_youyan_shi));
        // A later record of today that lacks the right eye's naked degree.
        saveRecord("nakedRightEyeDegree", null);

        // Today's cell has records and another day of the month has none, and the two get
        // different text colours.
        View calendar = openCalendar(n);
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        assertEquals(now.get(Calendar.YEAR) + "年" + month + "月", ((TextView) calendar.findViewById(R.id.record_title)).getText().toString());
        GridView grid = calendar.findViewById(R.id.record_gridView);
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Day 1 is the other day unless today is the 1st, in which case day 2 is used, so the two
        // cells are never the same.
        int other = day == 1 ? 2 : 1;
        assertEquals(Color.rgb(14, 146, 142), dayCell(grid, day).getCurrentTextColor());
        assertEquals(Color.rgb(204, 204, 204), dayCell(grid, other).getCurrentTextColor());
        // Tapping today loads today's latest record, the one saved without nakedRightEyeDegree.
        // q_youyan_yi, "0.80" before, empties, while the left eye's "1.00" stays.
        click(dayCell(grid, day));
        waitFor(() -> text(n, R.id.q_youyan_yi).isEmpty());
        assertEquals("1.00", text(n, R.id.q_zuoyan_yi));

        // The popup is fetched again for the second tap.
        TextView otherCell = dayCell(openCalendar(n).findViewById(R.id.record_gridView), other);
        click(otherCell);
        // The title of a tapped day uses an unpadded month and day, unlike the yyyy-MM-dd form
        // checked earlier.
        assertEquals("填写时间： " + now.get(Calendar.YEAR) + "-" + month + "-" + other, text(n, R.id.q_dizhi));
        // A day without records clears the degrees but keeps the name.
        waitFor(() -> text(n, R.id.q_youyan_shi).isEmpty());
        assertEquals("", text(n, R.id.q_zuoyan_yi));
        assertEquals("李四", text(n, R.id.q_name));

        // tv_right here opens the record form.
        click(n, R.id.tv_right);
        assertEquals(ArchivesActivityM.class.getName(), shadowOf(n).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Puts "expired" in Hawk as the token so the server refuses. Both the calendar's first fetch
     * and paging with record_right must show the login toast.
     */
    @Test
    public void calendarShowsTheServersRefusalWhenPaging() {
        logIn();
        saveRecord();
        ArchivesNewActivityM n = Robolectric.buildActivity(ArchivesNewActivityM.class).setup().get();
        String token = Hawk.get("token");
        Hawk.put("token", "expired");
        click(n, R.id.dianjirili);
        waitForToast("登录已失效，请重新登录");
        // The real token is restored only long enough for the popup to open, then replaced again.
        Hawk.put("token", token);
        View calendar = openCalendar(n);
        Hawk.put("token", "expired");
        // Clearing the toast list keeps the first refusal's toast from meeting the second wait.
        ShadowToast.reset();
        click(calendar.findViewById(R.id.record_right));
        waitForToast("登录已失效，请重新登录");
    }

    /** Taps the calendar icon and returns the month popup that the server's answer shows. */
    private static View openCalendar(ArchivesNewActivityM n) {
        click(n, R.id.dianjirili);
        // The popup is only created once the month reply arrives, so the wait needs it to exist
        // and be showing.
        waitFor(() -> shadowOf(n.getApplication()).getLatestPopupWindow() != null
                && shadowOf(n.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(n.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * A user with no records or wear data gets hidden date rows, "--" degrees and no tv_right.
     * After two records and two wear days, the summary fills in.
     */
    @Test
    public void visionDataSummarisesRecordsAndWear() {
        logIn();
        VisionDataActivityM empty = Robolectric.buildActivity(VisionDataActivityM.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.diyicishijian).getVisibility() == View.GONE);
        assertEquals(View.GONE, empty.findViewById(R.id.lastNakedTime).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.zuihouyicishijian).getVisibility());
        assertEquals("--", text(empty, R.id.shouci_y));
        assertEquals(View.GONE, empty.findViewById(R.id.tv_right).getVisibility());

        saveRecord();
        // The second record's changed right-eye values let the first-record and latest fields be
        // told apart.
        saveRecord("nakedRightEyeDegree", "0.60", "glassRightDiopter", "-1.00");
        // Wear of 3600 s and 7200 s: the 10800 s total shows as 3小时0分钟, the per-day average of
        // 5400 s as 1小时30分钟, and the last day's 7200 s as 2小时0分钟.
        post("/api/data/wear", "collectDate", "2024-05-01", "seconds", "3600");
        post("/api/data/wear", "collectDate", "2024-05-02", "seconds", "7200");
        VisionDataActivityM v = Robolectric.buildActivity(VisionDataActivityM.class).setup().get();
        waitFor(() -> "李四".equals(text(v, R.id.new_name)));
        assertEquals("9岁", text(v, R.id.new_age));
        assertEquals("近视", text(v, R.id.shijuezhuangk));
        assertEquals("2024-05-01", text(v, R.id.qishipeidai));
        assertEquals("3小时0分钟", text(v, R.id.peidaizongshichang));
        assertEquals("1小时30分钟", text(v, R.id.pingjunmeitianpeidai));
        assertEquals("2024-05-02", text(v, R.id.lastNakedTime));
        assertEquals("2小时0分钟", text(v, R.id.zuijinpeidaishichang));
        // diyicishijian is the first record's date, which is today because saveRecord ran today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(v, R.id.diyicishijian));
        assertEquals("0.80", text(v, R.id.shouci_y));
        assertEquals("-0.50", text(v, R.id.zuijin_y));
        assertEquals("0.60", text(v, R.id.shoucipeijing_y));
        assertEquals("-1.00", text(v, R.id.zuijinpeijing_y));
    }

    /** The date cell of a day of the shown month, built as the grid builds it. */
    private static TextView dayCell(GridView grid, int day) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            int value = (Integer) grid.getAdapter().getItem(i);
            // The grid pads the month with its neighbours' days: in the first row (i < 7) a value
            // above 20 belongs to the month before, and after cell 20 a value below 15 to the
            // month after. If the first row starts with 30 and 31, those cells are skipped when
            // day 30 is wanted.
            boolean otherMonth = (i < 7 && value > 20) || (i > 20 && value < 15);
            if (value == day && !otherMonth) {
                return grid.getAdapter().getView(i, null, grid).findViewById(R.id.date_item);
            }
        }
        // Reached when no cell of the shown month holds the day.
        throw new AssertionError("no day " + day);
    }

    /**
     * Sent by every saveRecord, so a loaded record and its resubmission carry it unless an upload
     * replaces it.
     */
    private static final String SHEET = "http://127.0.0.1:18080/media/video1.png";

    /**
     * Saves a record, opens the form and waits for its name. The extra settle lets the loaded
     * values reach the spinners and labels.
     */
    private ArchivesActivityM openSavedRecord() {
        saveRecord();
        ArchivesActivityM a = Robolectric.buildActivity(ArchivesActivityM.class).setup().get();
        waitFor(() -> "李四".equals(text(a, R.id.tv_name)));
        settle();
        return a;
    }

    /** Saves a complete record for the logged-in user through the app's HTTP client. */
    private void saveRecord(String... changes) {
        String[] fields = {"dadMyopia", "1", "momMyopia", "0", "province", "广东省", "city", "深圳市", "area", "南山区",
                "dataSource", "1", "dataDeail", "实验小学", "name", "李四", "age", "9", "bornDate", "2015-3-7",
                "visionState", "1", "nakedRightEyeDegree", "0.80", "nakedLeftEyeDegree", "1.00",
                "visionCorrectRight", "1.00", "visionCorrectLeft", "1.00", "glassRightDiopter", "-0.50",
                "glassLeftDiopter", "-0.25", "glassRightAstigmatism", "-0.50", "glassLeftAstigmatism", "0.00",
                "glassRightAxial", "90", "glassLeftAxial", "0", "nra", "2.00", "pra", "-1.75",
                "optometrySheetPic", SHEET};
        List<String> all = new ArrayList<>(Arrays.asList(fields));
        all.addAll(Arrays.asList(changes));
        post("/api/visualHealthRecord", all.toArray(new String[0]));
    }

    /** Posts name/value pairs (later pairs win) through the app's HTTP client and waits for the reply. */
    private static void post(String path, String... pairs) {
        // Pairs are read two at a time, so pairs must have an even length.
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        // The one-element array lets the lambda set a flag. The wait ends on the callback,
        // whatever code it carries.
        boolean[] done = {false};
        HttpUtils.getInstance().POST(path, body, (code, msg, data) -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Taps the sheet row with storage granted and answers the gallery as PictureSelector does. */
    private static void pickSheet(ArchivesActivityM a, String path) {
        // Storage is granted beforehand so the tap goes straight to the gallery rather than to a
        // permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.bt_shangchuangyanguandan);
        // The pending gallery Intent is answered with one LocalMedia holding the path.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /**
     * Counts the stored records first and waits for the count to grow, so it works however many
     * records were already written.
     */
    private void submit(ArchivesActivityM a) {
        int before = server.healthRecords(PHONE).size();
        click(a, R.id.bt_tijiao);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt));
        waitFor(() -> server.healthRecords(PHONE).size() > before);
        waitForToast("提交成功");
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks, then lets a frame pass: ButterKnife takes one click per pass, spinners report on layout. */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Runs the main looper's tasks that fall due within the next 100 ms of app time.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * setSelection is followed by settle so the spinner's selection callback runs before the next
     * step.
     */
    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens a row's one-field dialog, types into sing_et and confirms with sing_bt.
     */
    private static void single(Activity a, int row, String value) {
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.sing_et)).setText(value);
        click(d.findViewById(R.id.sing_bt));
    }

    /**
     * Like single, with a second field sing_et_er; the screen decides which eye each field means.
     */
    private static void even(Activity a, int row, String first, String second) {
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.sing_et)).setText(first);
        ((EditText) d.findViewById(R.id.sing_et_er)).setText(second);
        click(d.findViewById(R.id.sing_bt));
    }
}
