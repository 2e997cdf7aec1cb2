/*
 * Lets the user pick one operator from a searchable list and hands the chosen user back to the
 * screen that opened this one. Every edit of the search field sends the full current text to the
 * presenter's invalidateList, and setupRecyclerView receives whatever list should be shown.
 * Tapping a row serializes that user to JSON, returns it with result code 102 and closes the
 * screen.
 */
package com.calroria.workbench.schedule.imp;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.schedule.adapter.OperatorAdapter;
import com.calroria.workbench.schedule.contract.OperatorContract;
import com.calroria.workbench.schedule.presenter.OperatorPresenter;

import java.util.List;

public class OperatorListActivity extends BaseActivity<OperatorPresenter, OperatorContract.View> implements OperatorContract.View {
    /**
     * Its text is sent to the presenter on every change, so the list is filtered on each
     * keystroke.
     */
    private EditText search;
    private RecyclerView mRecyclerView;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_operator_list;
    }

    @Override
    protected void initContent() {
        // The back button's clicks are handled in onClick, which matches on its id.
        mRecyclerView = findViewById(R.id.list_operator);
        search = findViewById(R.id.search_operator);

        findViewById(R.id.back_operator).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        // The text listener is attached before the presenter starts, so no search edit can reach
        // the presenter ahead of start.
        setupSearch();
        getPresenter().start();
    }

    @Override
    public OperatorPresenter onCreatePresenter() {
        return new OperatorPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_operator) {
            finish();
        }
    }

    private void setupSearch() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of the changed slice, so the presenter always gets
                // the complete query; clearing the field sends an empty string.
                String str = search.getText().toString();
                getPresenter().invalidateList(str);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupRecyclerView(List<User> userList) {
        // Each call builds a fresh adapter and layout manager, so a new list replaces the old one
        // rather than being merged into it.
        OperatorAdapter operatorAdapter = new OperatorAdapter(userList);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User obj) {
                forResult(obj);
            }
        });
    }

    private void forResult(User user) {
        Intent intent = new Intent();
        // The caller gets the user only as a JSON string under the key "user" and must parse it
        // back.
        intent.putExtra("user", JsonUtil.toJson(user));
        // The result code is 102 rather than RESULT_OK, so a caller checking for RESULT_OK will
        // not see the selection.
        setResult(102, intent);
        finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
