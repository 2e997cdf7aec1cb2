/*
 * Shows two tabs of daily tasks under a date header that starts at today's date. Each change of
 * the header's text goes to both tab fragments through dateChange, so they follow the same date.
 * Taps are routed through onClick: back closes the screen, the date opens the picker on the
 * header, and the add button opens the task editor.
 */
package com.calroria.pms.framework;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms_lib.common.CalroriaPagerAdapter;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.pms_lib.tab.SlidingTabLayout;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.daily_task.CreateDailyTaskActivity;
import com.calroria.workbench.daily_task.DailyManageFragment;
import com.calroria.workbench.daily_task.DailyTaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 日事日毕, opened from the main screen: the day's tasks of everyone (DailyTaskFragment) and who
 * wrote theirs (DailyManageFragment) as two tabs, for the date chosen at the top (today at first).
 * The edit button opens the editor of my tasks of today.
 */
public class DailyTaskActivity extends DefaultActivity {

    /**
     * The header also holds the date state: its text is exactly what the fragments receive.
     */
    private TextView dateView;
    private DailyTaskFragment dailyTaskFragment;
    private DailyManageFragment dailyManageFragment;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_daily_task;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_daily_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.add_daily_task).setOnClickListener(getOnClickListener());
        dateView = findViewById(R.id.date_daily_task);
        // Set before the watcher is attached, so this first date fires no callback while the
        // fragments do not exist yet.
        dateView.setText(DateUtil.getCurrentDate());
        dateView.setOnClickListener(getOnClickListener());
        dateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fragments get the raw header text; no date parsing happens here.
                dailyTaskFragment.dateChange(s.toString());
                dailyManageFragment.dateChange(s.toString());
            }
        });

        // The watcher above refers to these fields, so the header's text must not change between
        // registering it and these assignments.
        dailyTaskFragment = new DailyTaskFragment();
        dailyManageFragment = new DailyManageFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(dailyTaskFragment);
        fragments.add(dailyManageFragment);
        CalroriaViewPager viewPager = findViewById(R.id.pager_daily_task);
        // Titles pair with the fragments by index: 日事日毕 for the task list, 提交情况 for the second
        // fragment.
        viewPager.setAdapter(new CalroriaPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"日事日毕", "提交情况"}));
        viewPager.setOffscreenPageLimit(1);
        SlidingTabLayout tabLayout = findViewById(R.id.tabs_daily_task);
        tabLayout.setViewPager(viewPager);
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
        if (v.getId() == R.id.back_daily_task) {
            finish();
        } else if (v.getId() == R.id.date_daily_task) {
            // The picker is handed the header view itself, which is the path by which a chosen
            // date can reach the watcher.
            AppDatePicker.showDatePicker(dateView);
        } else if (v.getId() == R.id.add_daily_task) {
            startActivity(new Intent(this, CreateDailyTaskActivity.class));
        }
    }
}
