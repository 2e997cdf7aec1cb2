/*
 * Lets the user pick who may see a task: everyone, only themselves, or chosen users. The start
 * state and any earlier chosen users come in as intent extras, the users as JSON. Tapping a row
 * changes allowState and the radio buttons. The chosen-users row opens a user picker with request
 * code 108, and its JSON result replaces chooseList and fills an eight-column grid. Commit returns
 * allowState, plus the users as JSON for state 2, with result code 112, then closes. With diskFrom
 * set, the only-me row is hidden.
 */
package com.calroria.workbench.task.imp;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.user.adapter.AllowUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 允许查看的成员
 */
public class TaskAllowAcitivity extends DefaultActivity {
    private int allowState = 0;//0是所有人 1是自己（我） 2是部分人
    private ConstraintLayout allowTask;
    private RadioButton rb_public, rb_private, rb_part;
    /**
     * Users chosen for state 2. It is null until parsed from the intent or first filled from a
     * picker result, and later results refill the same list.
     */
    private List<User> chooseList;
    private RecyclerView userView;
    /**
     * Built on the first picker result; after that, results call invalidate on it instead.
     */
    private AllowUserAdapter allowUserAdapter;
    private boolean diskFrom = false;//创建页  是否是网盘创建 是的话隐藏私有的

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_task_allow_acitivity;
    }

    @Override
    protected boolean handleIntent() {
        allowState = getIntent().getIntExtra("allowState", 0);
        diskFrom = getIntent().getBooleanExtra("diskFrom", false);
        String chooseUsers = getIntent().getStringExtra("chooseList");
        // If the extra is missing or parsing throws, the trace is printed and chooseList stays
        // null.
        try {
            chooseList = JsonUtil.toList(chooseUsers, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        allowTask = findViewById(R.id.private_ly_allow_task);

        findViewById(R.id.back_allow_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_allow_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.public_ly_allow_task).setOnClickListener(getOnClickListener());
        allowTask.setOnClickListener(getOnClickListener());
        findViewById(R.id.part_ly_allow_task).setOnClickListener(getOnClickListener());

        rb_public = findViewById(R.id.rb_public_allow_task);
        rb_private = findViewById(R.id.rb_private_allow_task);
        rb_part = findViewById(R.id.rb_part_allow_task);
        userView = findViewById(R.id.part_list_allow_task);

        // Hiding the only-me row also removes it as a click target, so with diskFrom set, state 1
        // can only come from the allowState extra.
        if (diskFrom) {
            allowTask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // A value other than 0, 1 or 2 leaves the buttons as the layout has them. State 2 also
        // opens the user picker right away, through checkPartView.
        switch (allowState) {
            case 0:
                setRbChecked(rb_public, rb_private, rb_part);
                break;
            case 1:
                setRbChecked(rb_private, rb_public, rb_part);
                break;
            case 2:
                setRbChecked(rb_part, rb_public, rb_private);
                checkPartView();
                break;
        }
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_allow_task) {
            finish();
        } else if (v.getId() == R.id.commit_allow_task) {
            if (canCommit())
                commit();
        } else if (v.getId() == R.id.public_ly_allow_task) {
            allowState = 0;
            setRbChecked(rb_public, rb_private, rb_part);
        } else if (v.getId() == R.id.private_ly_allow_task) {
            allowState = 1;
            setRbChecked(rb_private, rb_public, rb_part);
        } else if (v.getId() == R.id.part_ly_allow_task) {
            // Tapping this row always reopens the picker, even when state 2 is already selected.
            allowState = 2;
            checkPartView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a picker reply to request 108 that also carries result code 108 is applied. A
        // cancelled picker, or one with no data, keeps the earlier choice.
        if (requestCode == 108 && resultCode == 108 && data != null) {
            String chooseUser = data.getStringExtra("chooseUser");    //获取所有选中的人员信息
            if (chooseList == null) {
                chooseList = new ArrayList<>();
            }
            // The old choice is cleared before parsing. So if parsing throws, chooseList ends up
            // empty, and canCommit then blocks a state-2 commit.
            chooseList.clear();
            try {
                ArrayList<User> userList = JsonUtil.toList(chooseUser, User.class);
                chooseList.addAll(userList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            setupUserView();
        }

    }

    private void setupUserView() {
        if (allowUserAdapter == null) {
            allowUserAdapter = new AllowUserAdapter(chooseList);
            // Eight users per grid row, and nested scrolling is turned off for the grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
            userView.setLayoutManager(gridLayoutManager);
            userView.setAdapter(allowUserAdapter);
            userView.setNestedScrollingEnabled(false);

        } else {
            allowUserAdapter.invalidate(chooseList);
        }
        // The listener is set again on each call. Tapping any user reopens the picker with the
        // whole current choice; it does not act on that one user.
        allowUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User model) {
                oepnChooseUserView();
            }
        });
    }

    private void checkPartView() {
        // setRbChecked always hides the user grid, so it must run before the grid is made visible
        // again.
        setRbChecked(rb_part, rb_public, rb_private);
        userView.setVisibility(View.VISIBLE);
        //跳转到选择页
        oepnChooseUserView();
    }

    private void oepnChooseUserView() {
        // Sends the current choice as JSON so the picker can start from it, or null when nothing
        // has been chosen yet.
        String choose = chooseList != null ? JsonUtil.toJson(chooseList) : null;
        AppRoute.openChooseUserView(this, 108, false, choose);
    }

    /**
     * Checks one button and unchecks the other two by hand.
     */
    private void setRbChecked(RadioButton select, RadioButton unselect1, RadioButton unselect2) {

        select.setChecked(true);
        unselect1.setChecked(false);
        unselect2.setChecked(false);

        // Tints are set only on API 21 and later, where setButtonTintList exists. The selected
        // button gets mainColor and the other two gray.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int mainColor = Color.parseColor("#298eff");

            int gray = Color.parseColor("#8f8f8f");
            select.setButtonTintList(ColorStateList.valueOf(mainColor));
            unselect1.setButtonTintList(ColorStateList.valueOf(gray));
            unselect2.setButtonTintList(ColorStateList.valueOf(gray));
        }

        // Choosing everyone or only-me hides any shown users this way; only checkPartView shows
        // the grid again.
        userView.setVisibility(View.GONE);
    }

    private boolean canCommit() {
        // Example: allowState 2 with an empty choice shows a toast and blocks the commit; states 0
        // and 1 always pass.
        if (allowState == 2 && EmptyUtils.isEmpty(chooseList)) {
            MessageUtils.shortToast("请选择部分可见的人员!!");
            return false;
        }
        return true;
    }

    private void commit() {
        Intent intent = new Intent();
        intent.putExtra("allowState", allowState);
        // Users are sent only for state 2, so for states 0 and 1 any earlier choice is left out of
        // the result; the caller gets result code 112.
        if (chooseList != null && allowState == 2) {
            intent.putExtra("chooseUser", JsonUtil.toJson(chooseList));
        }
        setResult(112, intent);
        finish();
    }
}
