/*
 * Hosts a tabbed schedule screen with a back button and an add menu. initContent binds the back
 * button, the add button, the tab strip and the pager, and initData asks the presenter to start.
 * Pages arrive through setupTabLayout, which wires the fragment list and titles into the pager and
 * then the pager into the tab strip, so vp and tab must already be bound when it runs. The add
 * button opens a popup with two actions, and each action launches another activity and then closes
 * the popup.
 */
package com.calroria.workbench.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.common.CalroriaPagerAdapter;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.pms_lib.tab.SlidingTabLayout;
import com.calroria.workbench.R;
import com.calroria.workbench.schedule.contract.ScheduleContract;
import com.calroria.workbench.schedule.imp.CreateScheduleActivity;
import com.calroria.workbench.schedule.imp.MembersScheduleActivity;
import com.calroria.workbench.schedule.presenter.SchedulePresenter;

import java.util.List;

public class ScheduleActivity extends BaseActivity<SchedulePresenter, ScheduleContract.View> implements ScheduleContract.View {

    private ImageView addMenu;
    private SlidingTabLayout tab;
    private CalroriaViewPager vp;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_schedule;
    }

    @Override
    protected void initContent() {
        // Both buttons use the shared listener from getOnClickListener, and onClick below tells
        // them apart by comparing these two view ids.
        findViewById(R.id.back_schedule).setOnClickListener(getOnClickListener());
        addMenu = findViewById(R.id.add_menu_schedule);
        addMenu.setOnClickListener(getOnClickListener());

        tab = findViewById(R.id.tab_schedule);
        vp = findViewById(R.id.container_schedule);
    }

    @Override
    protected void initData() {
        getPresenter().start();
    }

    @Override
    public SchedulePresenter onCreatePresenter() {
        return new SchedulePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_schedule) {
            finish();
        } else if (v.getId() == R.id.add_menu_schedule) {
            showMenu(addMenu);
        }
    }

    @Override
    public void setupTabLayout(List<Fragment> fragmentList, String[] tabTitles) {
        CalroriaPagerAdapter adapter = new CalroriaPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(1);
        // The tab strip is attached only after the adapter is set, so it is bound to a pager that
        // already has its pages.
        tab.setViewPager(vp);
    }

    private void showMenu(View view) {
        // A new popup is built on every tap of the add button, and the two item listeners below
        // capture it so each can close it after starting its activity.
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View menuView = View.inflate(getActivity(), R.layout.app_schedule_menu, null);
        popupWindow.setContentView(menuView);
        // Setting focusable to true lets the popup take focus and key events such as back while it
        // is showing, and the transparent background leaves only the menu layout visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The popup is anchored to the add button and shifted by fixed pixel offsets on both axes.
        popupWindow.showAsDropDown(view, -260, -60, Gravity.CENTER);
        menuView.findViewById(R.id.create_schedule_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateView();
                popupWindow.dismiss();
            }
        });
        menuView.findViewById(R.id.user_list_schedule_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserListView();
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void openUserListView() {
        startActivity(new Intent(this, MembersScheduleActivity.class));
    }

    @Override
    public void openCreateView() {
        Intent createSchedule = new Intent(this, CreateScheduleActivity.class);
        // CreateScheduleActivity receives operateType 1 from this entry point.
        createSchedule.putExtra("operateType", 1);
        startActivity(createSchedule);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
