/*
 * Tests the project tab of the main screen. Groups load into a list, tapping a group header hides
 * and shows its nested structure list, a pull-to-refresh reloads a renamed group, and tapping a
 * structure starts StructureActivity with its id. The screen tests also reuse openProjectTab, row
 * and text. row scrolls a position into view before returning its view, because RecyclerView only
 * binds rows that are laid out.
 */
package com.calroria.pms.project;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms.structure.StructureActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The 项目 tab: structure groups that fold, pull-to-refresh, a structure opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {

    /** The org's groups with their structures; a header folds and unfolds; refresh reloads. */
    @Test
    public void listsGroupsFoldsAGroupRefreshesAndOpensAStructure() throws Exception {
        MainActivity main = openProjectTab();
        RecyclerView list = main.findViewById(R.id.list_group_project);
        // Three groups are expected. Row 1 must be 住宅区, and its inner list's second structure must
        // be 2号楼.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View group = row(list, 1);
        assertEquals("住宅区", ((TextView) group.findViewById(R.id.name_group_project_item)).getText().toString());
        RecyclerView structures = group.findViewById(R.id.list_project_item);
        assertEquals("2号楼", text(structures, 1, R.id.name_structure_item));

        group.findViewById(R.id.header_bar_project_item).performClick();
        // Runs the main looper one second ahead so the work posted by the tap completes before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, structures.getVisibility());
        Thread.sleep(600); // taps closer than 500 ms (wall clock) are ignored
        group.findViewById(R.id.header_bar_project_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, structures.getVisibility());

        // A renamed group shows after a pull-to-refresh.
        JSONObject stored = AppTestSupport.server().getStore().byId("structureGroups", "sg2");
        // The old name is kept so the finally block can put it back, leaving the store as seeded
        // even if the wait fails.
        String name = stored.getString("name");
        stored.put("name", "配套工程(新)");
        try {
            SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_project);
            // SwipeRefreshLayout has no public call that fires its listener, so the private
            // mListener field is read by reflection and invoked. Setting refreshing first means
            // the later isRefreshing check shows the screen itself turned it off.
            refresh.setRefreshing(true);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Also waiting for refreshing to end shows the reload finished, not just that the new
            // name appeared.
            idleUntil(() -> list.getAdapter().getItemCount() == 3
                    && "配套工程(新)".equals(text(list, 2, R.id.name_group_project_item)) && !refresh.isRefreshing());
        } finally {
            stored.put("name", name);
        }

        // Position 1 of group 1's inner list is 2号楼. Its id s2 must be in the intent, and the main
        // screen must stay open.
        structures.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StructureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s2", intent.getStringExtra("structureId"));
        assertFalse(main.isFinishing());
    }

    /** MainActivity, logged in as zhangsan, on its 项目 tab. */
    public static MainActivity openProjectTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_main)).setSelectedItemId(R.id.tab_project);
        // Runs the posted tasks so the selected tab's content is in place before callers look up
        // its views.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The row at an adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll only takes effect on a later layout pass, so the holder can be null until the
        // looper has run.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Text of the TextView with the given id inside the row at a position, scrolled into view
     * first.
     */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
