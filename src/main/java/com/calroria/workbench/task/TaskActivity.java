/*
 * Task home screen that swaps a tab fragment and a follow fragment in one container by showing one
 * and hiding the other, not replacing them. isMain records which one is in front, and updateState
 * mirrors it on the follow button icon and on the add button's visibility. The fragments are
 * tagged so that initData can reuse the instances the fragment manager restored and derive isMain
 * from them. The remaining buttons open the search, personal task and create task screens.
 */
package com.calroria.workbench.task;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.workbench.R;
import com.calroria.workbench.task.contract.TaskContract;
import com.calroria.workbench.task.imp.TaskFollowFragment;
import com.calroria.workbench.task.imp.TaskTabFragment;
import com.calroria.workbench.task.presenter.TaskPresenter;
import com.google.android.material.button.MaterialButton;

public class TaskActivity extends BaseActivity<TaskPresenter, TaskContract.View> implements TaskContract.View {
    private AvatarView avatar;
    private MaterialButton add;
    private MaterialButton follow;

    private TaskTabFragment tabFragment;
    private TaskFollowFragment followFragment;

    /**
     * True while the tab fragment is in front; flipped by switchFragment and worked out again in
     * initData.
     */
    private boolean isMain = true;

    /**
     * Tags under which the fragments are added, used to find them again after the activity is
     * recreated.
     */
    private static final String TAG_TAB = "task_tab";
    private static final String TAG_FOLLOW = "task_follow";

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_task;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.search_task).setOnClickListener(getOnClickListener());
        follow = findViewById(R.id.follow_task);
        follow.setOnClickListener(getOnClickListener());
        add = findViewById(R.id.add_task);
        add.setOnClickListener(getOnClickListener());
        avatar = findViewById(R.id.avatar_task);
        avatar.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        AppImageLoader.displayAvatar(PreferenceManager.getInstance().getUserPreferences().getUserAvatar(),
                PreferenceManager.getInstance().getUserPreferences().getNickName(), avatar);
        // Fragments restored by the fragment manager are reused. Otherwise both are created here,
        // but only the tab fragment is added. The follow fragment is added on the first switch.
        tabFragment = (TaskTabFragment) getSupportFragmentManager().findFragmentByTag(TAG_TAB);
        followFragment = (TaskFollowFragment) getSupportFragmentManager().findFragmentByTag(TAG_FOLLOW);
        if (followFragment == null) {
            followFragment = new TaskFollowFragment();
        }
        if (tabFragment == null) {
            tabFragment = new TaskTabFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_task, tabFragment, TAG_TAB)
                    .commitAllowingStateLoss();
        }
        // The tab counts as in front unless the follow fragment is both added and visible; e.g.
        // after recreation with the follow fragment shown, isAdded is true and isHidden is false,
        // so isMain becomes false.
        isMain = !followFragment.isAdded() || followFragment.isHidden();
        updateState();
    }

    @Override
    public TaskPresenter onCreatePresenter() {
        return new TaskPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_task) {
            finish();
        } else if (v.getId() == R.id.follow_task) {
            switchFragment();
        } else if (v.getId() == R.id.avatar_task) {
            openPersonTaskView();
        } else if (v.getId() == R.id.search_task) {
            openSearchView();
        } else if (v.getId() == R.id.add_task) {
            openCreateView();
        }
    }

    private void openSearchView() {
        Intent intent = new Intent(this, TaskSearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }

    private void openPersonTaskView() {
        startActivity(new Intent(this, TaskPersonActivity.class));
    }

    private void openCreateView() {
        startActivity(new Intent(this, CreateTaskActivity.class));
    }

    private void switchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isMain) {
            ft.setCustomAnimations(R.anim.top_in, R.anim.bottom_out);
            // The follow fragment is added on its first display only; later switches just show it,
            // so its state survives the toggling.
            if (!followFragment.isAdded()) {
                ft.add(R.id.container_task, followFragment, TAG_FOLLOW).hide(tabFragment);
            } else {
                ft.show(followFragment).hide(tabFragment);
            }
        } else {
            ft.setCustomAnimations(R.anim.bottom_in, R.anim.top_out);
            // The tab fragment is normally added in initData, so this add branch covers a tab
            // fragment that is not attached yet.
            if (!tabFragment.isAdded()) {
                ft.add(R.id.container_task, tabFragment, TAG_TAB).hide(followFragment);
            } else {
                ft.show(tabFragment).hide(followFragment);
            }
        }
        // The flag and buttons change at once, while the transaction commits later;
        // commitAllowingStateLoss lets the switch go through even after state was saved, and it
        // may then be lost.
        isMain = !isMain;
        updateState();
        ft.commitAllowingStateLoss();
    }

    private void updateState() {
        if (isMain) {
            follow.setIconResource(R.drawable.follow_state);
            add.setVisibility(View.VISIBLE);
        } else {
            follow.setIconResource(R.drawable.ic_error);
            // INVISIBLE rather than GONE keeps the add button's space in the layout while the
            // follow fragment is shown.
            add.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Image loads tied to this activity are paused once it starts finishing.
        Glide.with(this).pauseRequests();
    }
}
