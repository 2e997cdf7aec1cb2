/*
 * Lists users whose schedules can be ignored: initData attaches the search listener and then
 * starts the presenter, which sends users to setupRecyclerView. Typing passes the whole current
 * text to invalidateList on each change, and tapping a row's ignore button flips that user's flag
 * and reports the change to the presenter.
 */
package com.calroria.workbench.schedule.imp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.schedule.adapter.MembersScheduleAdapter;
import com.calroria.workbench.schedule.contract.MembersScheduleContract;
import com.calroria.workbench.schedule.presenter.MembersSchedulePresenter;

import java.util.List;

public class MembersScheduleActivity extends BaseActivity<MembersSchedulePresenter, MembersScheduleContract.View> implements MembersScheduleContract.View {

    private RecyclerView mRecyclerView;
    private EditText search;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_members_schedule;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_member_schedule).setOnClickListener(getOnClickListener());
        search = (EditText) findViewById(R.id.search_member_schedule);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_member_schedule);
    }

    @Override
    protected void initData() {
        super.initData();
        setupSearch();
        getPresenter().start();
    }

    @Override
    public MembersSchedulePresenter onCreatePresenter() {
        return new MembersSchedulePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_member_schedule) {
            finish();
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void setupRecyclerView(List<User> users) {
        // Each call builds a fresh adapter and layout manager for the users it receives.
        MembersScheduleAdapter adapter = new MembersScheduleAdapter(users);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemIgnoreClickListener(new MembersScheduleAdapter.OnItemIgnoreClickListener() {
            @Override
            public void onItemIgnoreClick(View ignoreBtn, int position, User user) {
                // The local flag flips first so the row can be redrawn at once, and the presenter
                // gets only the id: removeIgnoreUser when un-ignoring, addIgnoreUser when
                // ignoring.
                if (user.isIgnore()) {
                    user.setIgnore(false);
                    getPresenter().removeIgnoreUser(user.getId());
                } else {
                    user.setIgnore(true);
                    getPresenter().addIgnoreUser(user.getId());
                }
                adapter.notifyItem(user, position);
            }
        });
    }

    // 设置搜索
    private void setupSearch() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the full field text rather than the changed span, so every keystroke or
                // deletion, including clearing the field to an empty keyword, triggers a new
                // filter.
                String keyword = search.getText().toString();
                getPresenter().invalidateList(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
