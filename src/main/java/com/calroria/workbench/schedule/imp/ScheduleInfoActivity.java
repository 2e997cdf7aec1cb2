/*
 * Shows one schedule's details, its photos and its comments, and offers delete, edit and adding a
 * comment. The schedule id comes from the launching intent, and the presenter reads it through
 * getScheduleId. The presenter is started on every onResume, and its results arrive through
 * setupView and setupCommentView. A comment written on the comment screen comes back under request
 * code 103 and is passed to the presenter as JSON. Edit goes through the presenter's toUpdate,
 * while openCreateView opens the create screen in update mode.
 */
package com.calroria.workbench.schedule.imp;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.TaskComment;
import com.calroria.workbench.schedule.adapter.ScheduleCommentAdapter;
import com.calroria.workbench.schedule.contract.ScheduleInfoContract;
import com.calroria.workbench.schedule.presenter.ScheduleInfoPresenter;
import com.calroria.pms_lib.utils.EmptyUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ScheduleInfoActivity extends BaseActivity<ScheduleInfoPresenter, ScheduleInfoContract.View> implements ScheduleInfoContract.View {
    /**
     * Set from the "scheduleId" intent extra in handleIntent, which returns false when the extra
     * is absent.
     */
    private String scheduleId;

    private TextView title;
    private TextView description;
    private TextView completion;
    private TextView createTime;
    private TextView creator;
    private TextView operateTime;
    private TextView operator;
    private RecyclerView photoView;

    private TextView commentCount;
    private RecyclerView commentView;

    private ScheduleCommentAdapter commentAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_schedule_info;
    }

    @Override
    protected boolean handleIntent() {
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("scheduleId");
        if (scheduleId == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_schedule_info).setOnClickListener(getOnClickListener());
        findViewById(R.id.delete_schedule_info).setOnClickListener(getOnClickListener());
        findViewById(R.id.edit_schedule_info).setOnClickListener(getOnClickListener());
        findViewById(R.id.comment_schedule_info).setOnClickListener(getOnClickListener());

        title = findViewById(R.id.title_schedule_info);
        description = findViewById(R.id.description_schedule_info);
        completion = findViewById(R.id.completion_schedule_info);

        createTime = findViewById(R.id.create_time_schedule_info);
        creator = findViewById(R.id.creator_schedule_info);
        operateTime = findViewById(R.id.operate_time_schedule_info);
        operator = findViewById(R.id.operator_schedule_info);

        photoView = findViewById(R.id.photo_list_schedule_info);

        commentCount = findViewById(R.id.comment_count_schedule_info);
        commentView = findViewById(R.id.comment_list_schedule_info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here rather than once at setup reloads the schedule each time the screen
        // becomes visible again, for example after returning from the edit or comment screen.
        getPresenter().start();
    }

    @Override
    public ScheduleInfoPresenter onCreatePresenter() {
        return new ScheduleInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_schedule_info) {
            finish();
        } else if (v.getId() == R.id.delete_schedule_info) {
            showDeleteDialog();
        } else if (v.getId() == R.id.edit_schedule_info) {
            // Edit does not open a screen directly; it asks the presenter through toUpdate.
            getPresenter().toUpdate();
        } else if (v.getId() == R.id.comment_schedule_info) {
            openCommentView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 103; any other result is ignored.
        if (requestCode == 103 && resultCode == 103) {
            // A result that carries no intent adds no comment.
            if (data != null) {
                String commentJson = data.getStringExtra("commentJson");
                getPresenter().addScheduleComment(commentJson);
            }
        }
    }

    @Override
    public void setupView(Schedule schedule) {
        title.setText(schedule.getTitle());
        description.setText(schedule.getDescription());
        completion.setText(schedule.getCompletion());

        createTime.setText(DateUtil.formatMinute(schedule.getCreateAt()));
        // When the creator or operator is null, the previous text stays in that view.
        if (schedule.getCreator() != null) {
            creator.setText(schedule.getCreator().getNickname());
        }
        // getOperatorTime is a millisecond timestamp string; when it is null or empty the previous
        // text is left in place, and other non-numeric text throws NumberFormatException here.
        String operatorTime = schedule.getOperatorTime();
        if (!EmptyUtils.isEmpty(operatorTime)) {
            operateTime.setText(DateUtil.formatMinute(new Date(Long.parseLong(operatorTime))));
        }


        if (schedule.getOperator() != null) {
            operator.setText(schedule.getOperator().getNickname());
        }

        setupPhotoView(schedule.getImageList());
    }

    private void setupPhotoView(List<String> photoList) {
        // A new adapter is built on each setupView call, replacing the previous photo grid.
        PhotoAdapter photoAdapter = new PhotoAdapter(photoList, 0);
        // Photos are laid out four to a row.
        photoView.setLayoutManager(new GridLayoutManager(this, 4));
        photoView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String obj) {
                Intent intent = new Intent(ScheduleInfoActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The cast throws ClassCastException if the list given to setupPhotoView is not
                // Serializable.
                intent.putExtra("photos", (Serializable) photoList);
                // The review screen is started only on API 21 and above, with a shared-element
                // transition from the grid named "sharedView".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(ScheduleInfoActivity.this,photoView,"sharedView").toBundle());
                }
            }
        });
    }

    @Override
    public void setupCommentView(List<TaskComment> commentList) {
        // The count is updated on every call, including when the existing adapter is reused.
        initCommentCount(commentList);
        if (commentAdapter == null) {
            commentAdapter = new ScheduleCommentAdapter(commentList);
            commentView.setLayoutManager(new CalroriaLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            commentView.setAdapter(commentAdapter);
        } else {
            commentAdapter.invalidate(commentList);
        }
        // This listener is replaced on every call and captures this call's commentList, so
        // parentPosition indexes the newest list.
        commentAdapter.setOnItemImageClickListener(new ScheduleCommentAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int parentPosition, int position) {
                Intent intent = new Intent(ScheduleInfoActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // parentPosition selects the comment and position selects the image within that
                // comment's image list.
                intent.putExtra("photos", (Serializable) commentList.get(parentPosition).getImageList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(ScheduleInfoActivity.this, commentView,"sharedView").toBundle());
                }

            }
        });

    }

    @SingleClick
    private void showDeleteDialog() {
        // The dialog's layout is inflated without a parent; CommonDialog receives it as its
        // content view.
        View dView = View.inflate(getActivity(), R.layout.delete_schedule_dialog, null);
        TextView cancel = dView.findViewById(R.id.cancel_delete_schedule_info);
        TextView ok = dView.findViewById(R.id.ok_delete_schedule_info);

        CommonDialog dialog = new CommonDialog(getActivity(), dView, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is requested before the dialog is cancelled; the outcome is left to
                // the presenter.
                getPresenter().deleteSchedule();
                dialog.cancel();
            }
        });
    }

    @Override
    @SingleClick
    public void openCreateView() {
        Intent intent = new Intent(this, CreateScheduleActivity.class);
        // 2: open the create view in update mode
        intent.putExtra("operateType", 2);
        // Passing the id lets the create screen, opened in update mode, know which schedule to
        // load.
        intent.putExtra("scheduleId", scheduleId);
        startActivity(intent);
    }

    @SingleClick
    private void openCommentView() {
        // Request code 103 must match the check in onActivityResult, or the new comment is
        // dropped.
        AppRoute.openCommentView(this, 103);
    }

    void initCommentCount(List<TaskComment> commentList) {
        String replyCount;
        // A null list shows a count of 0; three comments give "评论 3".
        if (commentList == null) {
            replyCount = "评论 " + 0;
        } else {
            replyCount = "评论 " + commentList.size();
        }
        commentCount.setText(replyCount);
    }

    @Override
    public String getScheduleId() {
        return scheduleId;
    }

    @Override
    public void onFinish() {
        // Closes this screen through the finish override below.
        finish();
    }

    @Override
    public void finish() {
        // Only delegates to the base class; behaviour is unchanged.
        super.finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
