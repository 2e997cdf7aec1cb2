/*
 * Opens the stat screens through AppRoute routes and reads their tables back as plain strings.
 * open routes, takes the intent from the application shadow and builds whatever activity class it
 * names. rows and cells flatten the attached rows of the RecyclerView, and the title LinearLayout,
 * into cell texts joined by "|", so assertions compare one string per row. The month test inserts
 * a record dated last month straight into the server's "records" store. It then checks that the
 * record's row only appears once MonthPickerDialog selects that month.
 */
package com.calroria.pms.stat;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.common.MonthPickerDialog;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The stat page (StatFragment) inside the workbench's labour, material and output screens. */
@RunWith(RobolectricTestRunner.class)
public class StatFragmentTest {

    /** A month picked with MonthPickerDialog shows that month's figures. */
    @Test
    public void pickedMonthShowsThatMonthsRows() {
        AppTestSupport.logIn();
        Calendar lastMonth = Calendar.getInstance();
        // Pinning the day to 1 before stepping back a month always lands inside last month; for
        // example, from the 31st of a month it gives the 1st of the previous one instead of
        // relying on clamping.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // The nanoTime suffix makes the structure name unique, so no other stored record can
        // produce the same row.
        String structure = "统计楼-" + System.nanoTime();
        JSONObject record = new JSONObject();
        record.put("orgId", "org1");
        record.put("structureName", structure);
        // One hour after the 1st at the current time of day stays on the 1st or 2nd, so it is
        // still within last month.
        record.put("createTime", lastMonth.getTimeInMillis() + 3_600_000L);
        record.put("items", new JSONArray());
        record.put("outputValue", 7.25);
        AppTestSupport.server().getStore().insert("records", record);

        Activity screen = open("/orgId/output");
        idleUntil(() -> rows(screen).size() > 0);
        // Expected cells follow the output header: structure name, record count 1, output value
        // 7.25.
        assertFalse(rows(screen).contains(structure + "|1|7.25"));

        screen.findViewById(R.id.month_select_stat).performClick();
        // The cast checks that the latest dialog is a MonthPickerDialog, which is then driven
        // through the DatePickerDialog API.
        DatePickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, and updateDate takes zero-based months, so the value
        // passes through unchanged.
        picker.updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(screen).contains(structure + "|1|7.25"));
        // The label shows the year and a one-based month without padding, so a Calendar MONTH of 2
        // shows as year-3.
        assertEquals(lastMonth.get(Calendar.YEAR) + "-" + (lastMonth.get(Calendar.MONTH) + 1),
                ((TextView) screen.findViewById(R.id.month_select_stat)).getText().toString());
    }

    /** Each stat screen opens from its workbench route and shows its stat page. */
    @Test
    public void labourMaterialAndOutputScreensOpenFromTheirRoutes() {
        AppTestSupport.logIn();
        // Each pair is a route and the header cells expected on its screen, joined by "|".
        String[][] screens = {{"/orgId/labor", "班组|出工天数|记录数"}, {"/orgId/material", "材料|单位|用量|记录数"},
                {"/orgId/output", "结构|记录数|产值(万元)"}};
        for (String[] s : screens) {
            Activity screen = open(s[0]);
            // Waiting for a first row makes sure the page has loaded before its header is read.
            idleUntil(() -> rows(screen).size() > 0);
            LinearLayout titles = screen.findViewById(R.id.title_container_stat);
            assertEquals(s[1], cells(titles));
        }
    }

    private static Activity open(String route) {
        // AppRoute starts the screen from the application context, so the intent is read from the
        // application shadow rather than from an activity.
        AppRoute.route(route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the built activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /**
     * A class named in the intent that cannot be loaded fails the test as an AssertionError
     * instead of a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The table's rows, each as its cells joined by "|". */
    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list_stat);
        List<String> rows = new ArrayList<>();
        // The adapter check returns an empty list while the list is unbound, so idleUntil keeps
        // polling; only attached children are read, not every adapter item.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            LinearLayout row = list.getChildAt(i).findViewById(R.id.container_stat_item);
            // Children without container_stat_item are skipped, so other view types in the list do
            // not break the scan.
            if (row != null) {
                rows.add(cells(row));
            }
        }
        return rows;
    }

    private static String cells(LinearLayout row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child must be a TextView or the cast fails; cells "A", "1" and "7.25" give
            // "A|1|7.25".
            text.append(i > 0 ? "|" : "").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }
}
