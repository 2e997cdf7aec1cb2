package com.calroria.pms.framework;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.socket.SocketClient;
import com.calroria.middleware.socket.model.SocketMessage;
import com.calroria.pms.R;
import com.calroria.pms.dashboard.DashboardFragment;
import com.calroria.pms.project.ProjectFragment;
import com.calroria.pms.service.MemberService;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.user.personal.HomePersonFragment;
import com.calroria.workbench.WorkbenchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Main screen after login: a bottom navigation over the app's tabs. Each tab's fragment is made on
 * first use and kept.
 */
public class MainActivity extends DefaultActivity implements DefaultContract.View {

    private BottomNavigationView mNavigationView;
    /**
     * Keyed by the menu item id. The same id, as a string, is the fragment's tag.
     */
    private final Map<Integer, Fragment> mFragments = new HashMap<>();
    private final MainSocketDisposeManager mSocketDisposeManager = new MainSocketDisposeManager();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initContent() {
        mNavigationView = findViewById(R.id.navigation_main);
        mNavigationView.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the member cache with the org's users for the screens that resolve user ids.
        startService(new Intent(this, MemberService.class));
        // The server pushes the org's daily-task changes while the main screen is open.
        SocketClient.getInstance().open(this::onSocketMessage);
        // This fires the listener set in initContent, so showTab adds the first tab here. The
        // listener has to be set before this line.
        mNavigationView.setSelectedItemId(R.id.tab_dashboard);
    }

    private boolean showTab(int tabId) {
        // 日事日毕 is a screen of its own, not a tab.
        if (tabId == R.id.tab_daily_task) {
            startActivity(new Intent(this, DailyTaskActivity.class));
            // Returning false leaves the bar on the tab that was already selected.
            return false;
        }
        Fragment fragment = mFragments.get(tabId);
        if (fragment == null) {
            // A recreated screen finds the tab's fragment that the fragment manager restored.
            fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(tabId));
            if (fragment == null) {
                fragment = newTabFragment(tabId);
            }
            mFragments.put(tabId, fragment);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This hides every fragment the manager holds, including restored ones that are not yet in
        // mFragments.
        for (Fragment shown : getSupportFragmentManager().getFragments()) {
            if (shown != fragment) {
                transaction.hide(shown);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag lets a recreated screen find this fragment in showTab.
            transaction.add(R.id.container_main, fragment, String.valueOf(tabId));
        }
        // A switch that comes after the state is saved does not throw, but it may be lost when the
        // screen is restored.
        transaction.commitAllowingStateLoss();
        return true;
    }

    /** The fragment of a tab (总览 for tab_dashboard). */
    private Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case R.id.tab_personal:
                return new HomePersonFragment();
            case R.id.tab_project:
                return new ProjectFragment();
            case R.id.tab_workbench:
                return new WorkbenchFragment();
            default:
                // Any other id, including tab_dashboard, gets the dashboard.
                return new DashboardFragment();
        }
    }

    /**
     * Runs on the socket's thread: a daily-task change is stored in Room there, then the daily
     * task list is told to reload.
     */
    private void onSocketMessage(SocketMessage message) {
        if ("app.daily-task".equals(message.getType())) {
            try {
                mSocketDisposeManager.dailyTaskMsg(getApplicationContext(), message);
                // The post comes only after the change is stored, so a reload sees it.
                RxBus.get().post("app.daily-task");
            } catch (Exception e) {
                CalroriaLog.e("socket", "daily task message: " + e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket opened in initData, together with the screen.
        SocketClient.getInstance().close();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {

    }
}
