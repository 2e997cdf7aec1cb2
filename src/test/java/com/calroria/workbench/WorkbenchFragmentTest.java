/*
 * Opens MainActivity's 工作台 tab and checks its app tiles by their labels: the expected apps are
 * shown, the excluded ones are absent, an inactive app shows a toast and active ones start their
 * activities. The test switches app11's "accessable" flag off on the object that the server's
 * store returns and turns it back on in finally. The tall w400dp-h1600dp configuration gives the
 * workbench list more height, so more of its tiles are laid out when findText searches them.
 */
package com.calroria.workbench;

import static com.calroria.pms.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.framework.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The 工作台 tab shows the org's major apps, without the navigation ones, and opens the active ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WorkbenchFragmentTest {

    @Test
    public void showsTheMajorAppsOpensOneAndRefusesAnInactiveOne() {
        // 日程 is made inactive in the stand-in for this test only.
        JSONObject schedule = AppTestSupport.server().getStore().byId("apps", "app11");
        // Resetting in finally leaves app11 active for later tests, even when an assertion fails.
        schedule.put("accessable", false);
        try {
            openAndRefuse();
        } finally {
            schedule.put("accessable", true);
        }
    }

    private void openAndRefuse() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
        main.findViewById(R.id.tab_workbench).performClick();
        // The 产值统计 tile showing anywhere under the content view is taken as the sign that the
        // workbench has loaded.
        AppTestSupport.idleUntil(() -> findText(main.findViewById(android.R.id.content), "产值统计") != null);
        View root = main.findViewById(R.id.list_workbench);

        assertNotNull(findText(root, "专业应用"));
        for (String shown : new String[]{"审批", "公告", "汇报", "日程", "网盘", "混凝土", "劳务统计", "材料统计"}) {
            assertNotNull(shown, findText(root, shown));
        }
        // Navigation apps (any type), system apps (0) and currency apps (2) stay out.
        for (String hidden : new String[]{"例会", "任务", "日事日毕", "随笔记录", "总览", "通讯录"}) {
            assertNull(hidden, findText(root, hidden));
        }

        ((View) findText(root, "日程").getParent()).performClick();
        assertEquals("该应用未激活！请联系管理员开启！！", ShadowToast.getTextOfLatestToast());

        // Clearing toasts lets the null check below prove that neither active app showed one.
        ShadowToast.reset();
        ((View) findText(root, "汇报").getParent()).performClick();
        // The activity is compared by class name string, so this test needs no access to the
        // report class.
        assertEquals("com.calroria.workbench.report.ReportActivity",
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ((View) findText(root, "混凝土").getParent()).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("com.calroria.workbench.concrete.ConcreteActivity",
                shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
