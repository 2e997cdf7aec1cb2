/*
 * Edits who may see one disk folder: the folder id comes from the intent, the user picks people in
 * the shared user chooser, their nicknames are shown, and a commit sends the folder id with the
 * picked user ids to the presenter. The allowUsers list is the shared state: onActivityResult
 * refills it from the chooser's JSON answer, and onClick reads it both to preselect people in the
 * chooser and to build the request body. The order is to open the chooser, take its result, and
 * then commit; diskConfigSuccess closes the screen once the presenter reports success.
 */
package com.calroria.workbench.disk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.mvp.presenter.DiskConfigPresenter;
import com.calroria.workbench.disk.mvp.view.DiskConfigContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A folder's options (extras "dirId", "name"): who may see it. Nobody picked leaves it visible to
 * the whole org; the disk admins always see it.
 */
public class DiskConfigActivity extends BaseActivity<DiskConfigPresenter, DiskConfigContract.View> implements DiskConfigContract.View {

    /**
     * Serves as the request code and as the expected result code, because onActivityResult also
     * requires resultCode to equal 108.
     */
    private static final int REQUEST_USERS = 108;

    private String dirId;
    private TextView allowTip;
    private final List<User> allowUsers = new ArrayList<>();

    @Override
    protected boolean handleIntent() {
        dirId = getIntent().getStringExtra("dirId");
        // A missing "dirId" extra makes this false, since there would be no folder to configure.
        return dirId != null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_disk_config;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_disk_config).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_disk_config).setOnClickListener(getOnClickListener());
        findViewById(R.id.allow_view_create_disk).setOnClickListener(getOnClickListener());
        ((TextView) findViewById(R.id.name_disk_config)).setText(getIntent().getStringExtra("name"));
        allowTip = findViewById(R.id.allow_tip_disk_config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an answer whose request and result codes are both 108 and that carries data is
        // taken; anything else keeps the current pick and the current tip.
        if (requestCode != REQUEST_USERS || resultCode != REQUEST_USERS || data == null) {
            return;
        }
        // The list is cleared before parsing, so if the JSON fails to parse the list stays empty,
        // the tip reads 所有人 and a commit sends no users.
        allowUsers.clear();
        try {
            allowUsers.addAll(JsonUtil.toList(data.getStringExtra("chooseUser"), User.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder names = new StringBuilder();
        for (User user : allowUsers) {
            // The separator goes before every name but the first, so users A and B show as "A、B".
            names.append(names.length() == 0 ? "" : "、").append(user.getNickname());
        }
        allowTip.setText(allowUsers.isEmpty() ? "所有人" : names.toString());
    }

    @Override
    public void diskConfigSuccess() {
        finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DiskConfigPresenter onCreatePresenter() {
        return new DiskConfigPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_disk_config) {
            finish();
        } else if (v.getId() == R.id.allow_view_create_disk) {
            // The current picks go to the chooser as JSON so it can preselect them; with no picks
            // the chooser gets null.
            AppRoute.openChooseUserView(this, REQUEST_USERS, false, allowUsers.isEmpty() ? null : JsonUtil.toJson(allowUsers));
        } else if (v.getId() == R.id.commit_disk_config) {
            List<String> ids = new ArrayList<>();
            for (User user : allowUsers) {
                ids.add(user.getId());
            }
            Map<String, Object> map = new HashMap<>();
            // The body is {"dirIds": [dirId], "allowUsers": [ids]}, and allowUsers is an empty
            // list when nobody is picked.
            map.put("dirIds", Collections.singletonList(dirId));
            map.put("allowUsers", ids);
            getPresenter().diskManager(map);
        }
    }
}
