/*
 * Robolectric tests that go from the project tab into StructureActivity for a structure seeded in
 * the test server's store, and check its three pager pages. openStructure is shared with other
 * tests: it opens the project tab, works out the structure's group row and its position inside
 * that group, taps it, and builds the activity from the started intent. Data arrives through
 * asynchronous requests, so each check first waits with idleUntil. Expected counts are computed
 * from the store, not hard-coded.
 */
package com.calroria.pms.structure;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static com.calroria.pms.project.ProjectFragmentTest.row;
import static com.calroria.pms.project.ProjectFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms.model_info.ModelInfoActivity;
import com.calroria.pms.project.ProjectFragmentTest;
import com.calroria.pms.structure.dashboard.adapter.RecentModelAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A structure's screen: overview, model tree, quantity stat. */
@RunWith(RobolectricTestRunner.class)
public class StructureActivityTest {

    /**
     * Rows the overview list shows before its records: row 0 is the month bar chart, row 1 the
     * figure bar chart, row 2 the recent-model list.
     */
    private static final int HEADERS = 3;

    /** Where the headers fit on the screen, the records' first page is listed once, not asked again. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void aTallOverviewListsTheFirstRecordPageOnce() {
        // The tall screen qualifier lets the headers and the first page fit without scrolling,
        // which is the case where the list could ask for a second page on its own.
        RecyclerView overview = openStructure("s1").findViewById(R.id.record_list_structure_dashboard);
        int records = AppTestSupport.server().getStore().where("records", "structureId", "s1").size();
        // Records are paged by twenty, so the expected count is three headers plus at most twenty
        // records. With 25 stored records that is 23 items; with 7 it is 10. The wait also covers
        // row 1's chart, so later requests have time to land before the count is checked.
        idleUntil(() -> overview.getAdapter().getItemCount() >= HEADERS + Math.min(20, records)
                && ((BarChart) row(overview, 1).findViewById(R.id.bar_chart_structure_dashboard)).getData() != null);
        // The check uses an exact equality after the wait, so a repeated first page or an early
        // second page shows up as a larger count.
        assertEquals(HEADERS + Math.min(20, records), overview.getAdapter().getItemCount());
    }

    /** From the 项目 tab, 1号楼 opens with its three tabs, each showing the structure's data. */
    @Test
    public void showsTheOverviewTheModelTreeAndTheQuantityStat() {
        StructureActivity structure = openStructure("s1");
        ViewPager pager = structure.findViewById(R.id.container_structure);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1号楼", ((TextView) structure.findViewById(R.id.name_structure)).getText().toString());

        // Overview: month progress and figure progress per model type, recent models, the records.
        RecyclerView overview = structure.findViewById(R.id.record_list_structure_dashboard);
        int records = AppTestSupport.server().getStore().where("records", "structureId", "s1").size();
        // Equality rather than at-least: the overview must hold exactly one page of records before
        // the charts are read.
        idleUntil(() -> overview.getAdapter().getItemCount() == HEADERS + Math.min(20, records));
        // The charts' figures come by their own requests, after or before the records.
        idleUntil(() -> ((BarChart) row(overview, 0).findViewById(R.id.bar_chart_structure_dashboard)).getData() != null
                && ((BarChart) row(overview, 1).findViewById(R.id.bar_chart_structure_dashboard)).getData() != null);
        BarData month = ((BarChart) row(overview, 0).findViewById(R.id.bar_chart_structure_dashboard)).getData();
        // The month chart's first data set, first entry, is expected to be 6.
        assertEquals(6, month.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
        BarData figure = ((BarChart) row(overview, 1).findViewById(R.id.bar_chart_structure_dashboard)).getData();
        float states = 0;
        // In the figure chart, data set 0 holds the total and data sets 1 to 3 the per-state
        // counts. Their first entries are summed so the next two checks can confirm that the three
        // states add up to the total of 6.
        for (int i = 1; i < 4; i++) {
            states += figure.getDataSetByIndex(i).getEntryForIndex(0).getY();
        }
        assertEquals(6, figure.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
        assertEquals(6, states, 0.001);
        RecyclerView recent = row(overview, 2).findViewById(R.id.recent_model_list_structure_dashboard);
        // Until the models come, the list's one row is its empty hint.
        idleUntil(() -> recent.getAdapter() != null && ((RecentModelAdapter) recent.getAdapter()).getDataList().size() > 0);
        assertEquals("1号楼", text(recent, 0, R.id.tv_1_recent_model));

        // Model tree: a floor unfolds and folds; a model opens.
        pager.setCurrentItem(1);
        RecyclerView tree = structure.findViewById(R.id.list_model);
        // The tree starts with six top-level rows. Tapping row 0 unfolds three children (9 rows),
        // tapping it again folds them (6), and tapping once more unfolds them again so row 1 is
        // the floor's first model.
        idleUntil(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 6);
        row(tree, 0).performClick();
        idleUntil(() -> tree.getAdapter().getItemCount() == 9);
        assertEquals("柱", text(tree, 1, R.id.name_model_tree_item));
        row(tree, 0).performClick();
        idleUntil(() -> tree.getAdapter().getItemCount() == 6);
        row(tree, 0).performClick();
        idleUntil(() -> tree.getAdapter().getItemCount() == 9);
        row(tree, 1).performClick();
        // Tapping a model row starts ModelInfoActivity with the model's id in the modelId extra,
        // which is taken from the shadow's queue of started activities.
        Intent model = shadowOf(structure).getNextStartedActivity();
        assertEquals(ModelInfoActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("ms1-1-0", model.getStringExtra("modelId"));

        // Quantity stat of the structure: one row per quantity.
        pager.setCurrentItem(2);
        RecyclerView stat = structure.findViewById(R.id.list_stat);
        // The quantity page lists four rows, and its title bar's first cell names the quantity
        // column.
        idleUntil(() -> stat.getAdapter() != null && stat.getAdapter().getItemCount() == 4);
        LinearLayout titles = structure.findViewById(R.id.title_container_stat);
        assertEquals("工程量", ((TextView) titles.getChildAt(0)).getText().toString());
    }

    /** StructureActivity for a structure, opened by a tap on it in the 项目 tab. */
    public static StructureActivity openStructure(String structureId) {
        MainActivity main = ProjectFragmentTest.openProjectTab();
        RecyclerView groups = main.findViewById(R.id.list_group_project);
        idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        JSONObject s = AppTestSupport.server().getStore().byId("structures", structureId);
        // Group row 1 is used for "sg1" and row 2 for any other group; this mapping and the
        // position below hold only for the seeded structures.
        int group = "sg1".equals(s.getString("groupId")) ? 1 : 2;
        RecyclerView structures = row(groups, group).findViewById(R.id.list_project_item);
        // "s2" is second in its group and every other structure is first, again matching the seed
        // only.
        int position = "s2".equals(structureId) ? 1 : 0;
        row(structures, position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup() runs the activity through create, start and resume with the intent the tap
        // produced, so it sees the same extras as in the app.
        return Robolectric.buildActivity(StructureActivity.class, intent).setup().get();
    }
}
