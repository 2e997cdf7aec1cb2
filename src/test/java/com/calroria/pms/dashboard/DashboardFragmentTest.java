/*
 * Drives the main screen's dashboard list against the StubServer. It logs in, opens MainActivity,
 * recomputes the expected figures from the server's stored org1 records with sum, and compares
 * them with what the rows show. row scrolls a position into view and idles the looper until its
 * holder exists, and text reads a TextView from such a row. Every check waits through idleUntil,
 * because data arrive through looper callbacks. The second test saves an org id the server
 * refuses, then restores org1 to check the error page and its retry.
 */
package com.calroria.pms.dashboard;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The 总览 tab of the main screen: figures, chart, paged records, photo viewer, error page. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * Rows before the first record, at positions 0 to 3, so the number of record rows is the item
     * count minus 4.
     */
    private static final int HEADERS = 4;

    /** The figures and the month chart come from the org's records; records page by 20. */
    @Test
    public void showsTheOrgsFiguresPagesRecordsAndOpensAPhoto() {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.list_dashboard);
        // Waits for at least one record row, not just the header rows, before reading anything.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > HEADERS);

        // Reads the records straight from the server's store, so the expected numbers follow
        // whatever data it holds.
        List<JSONObject> records = AppTestSupport.server().getStore().where("records", "orgId", "org1");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Midnight today in the JVM's default time zone; today's window is [today, today +
        // 86,400,000 ms), and yesterday's is the same span just before it.
        long today = day.getTimeInMillis();
        // Moved back to the 1st of this month at midnight, the start of the month window, which
        // runs to Long.MAX_VALUE so records dated later also count.
        day.set(Calendar.DAY_OF_MONTH, 1);
        double todayValue = sum(records, today, today + 86_400_000L);
        double yesterdayValue = sum(records, today - 86_400_000L, today);
        double monthValue = sum(records, day.getTimeInMillis(), Long.MAX_VALUE);
        // The figure is compared as a truncated int, e.g. a sum of 123.45 expects the text 123.
        assertEquals(String.valueOf((int) todayValue), text(list, 0, R.id.daily_value_dashboard));
        assertEquals(String.valueOf((int) yesterdayValue), text(list, 0, R.id.yesterdaily_value_dashboard));
        // Matched with contains on the float string, e.g. 1234.5 becomes "1234.5", since the row
        // text may hold more than the number.
        assertTrue(text(list, 1, R.id.finish_value_dashboard).contains(String.valueOf((float) monthValue)));
        PieChart pie = row(list, 1).findViewById(R.id.pie_chart_dashboard);
        assertEquals((int) monthValue, pie.getData().getDataSet().getEntryForIndex(0).getValue(), 0.001);
        // Row 2 is checked against the sum over all records, using the window 0 to Long.MAX_VALUE.
        assertTrue(text(list, 2, R.id.finish_value_dashboard).contains(String.valueOf((float) sum(records, 0, Long.MAX_VALUE))));
        CombinedChart chart = row(list, 3).findViewById(R.id.combine_chart_dashboard);
        // Data set 1 of the bar data is read as the completed values; its last entry is this
        // month, whose x label must be today's yyyy-MM.
        BarDataSet done = chart.getData().getBarData().getDataSetByIndex(1);
        assertEquals((float) monthValue, done.getEntryForIndex(done.getEntryCount() - 1).getY(), 0.001);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()),
                chart.getXAxis().getValueFormatter().getFormattedValue(done.getEntryCount() - 1));

        // Scrolled to the bottom, the list asks for the next page of 20.
        assertEquals(Math.min(20, records.size()), list.getAdapter().getItemCount() - HEADERS);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // With fewer than 40 records the target is the full count, e.g. 27 records expect 27 rows,
        // so the wait ends once every record is loaded.
        idleUntil(() -> list.getAdapter().getItemCount() - HEADERS == Math.min(40, records.size()));

        // A photo of a record opens the photo viewer at that photo.
        int position = HEADERS;
        // Starts at the first record row and moves down to one with at least two photos, so child
        // 1 is its second photo; if none exists, row() eventually times out in idleUntil.
        while (((GridLayout) row(list, position).findViewById(R.id.photos_record_item)).getChildCount() < 2) {
            position++;
        }
        ((GridLayout) row(list, position).findViewById(R.id.photos_record_item)).getChildAt(1).performClick();
        Intent review = shadowOf(main).getNextStartedActivity();
        PhotoReviewActivity photos = Robolectric.buildActivity(PhotoReviewActivity.class, review).setup().get();
        // Tapping photo index 1 of two must open the viewer at the second photo, so the counter
        // reads 2/2.
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.amount_point_photo_review)).getText().toString());

    }

    /** A refused load shows the error page; a tap on it loads again. */
    @Test
    public void failedLoadShowsTheErrorPageAndATapReloads() {
        Intent intent = AppTestSupport.logIn();
        // Saved after login and before MainActivity is built, so the first dashboard load asks for
        // an org the server refuses.
        PreferenceManager.getInstance().getUserPreferences().saveUserOrgId("org-unknown");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.list_dashboard);
        idleUntil(() -> main.findViewById(R.id.page_layout_error) != null
                && main.findViewById(R.id.page_layout_error).isShown());

        // Restored before the tap, so the reload asks for org1 and the list fills.
        PreferenceManager.getInstance().getUserPreferences().saveUserOrgId("org1");
        main.findViewById(R.id.page_layout_error).performClick();
        idleUntil(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > HEADERS);
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
    }

    private static double sum(List<JSONObject> records, long from, long to) {
        double sum = 0;
        for (JSONObject r : records) {
            // fastjson's getLongValue and getDoubleValue give 0 for a missing key, so a record
            // without createTime sits at time 0 and only the all-time sum includes it.
            long t = r.getLongValue("createTime");
            sum += t >= from && t < to ? r.getDoubleValue("outputValue") : 0;
        }
        // Rounded to two decimals, e.g. 7.125 gives Math.round(712.5) = 713 and then 7.13.
        return Math.round(sum * 100) / 100.0;
    }

    /** The row at an adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay out the row; a position far off screen has no
        // holder until then.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
