/*
 * Runs a form for writing a schedule: handleIntent reads the operate type and schedule id,
 * initData stamps both time labels with the current minute, starts the presenter and builds the
 * photo grid, and the presenter may fill the form through setupView or setupDefaultAvatar. Photos
 * come from a picker under request code 101 and the operator from OperatorListActivity under 102,
 * and both results land in onActivityResult. photoPaths holds every shown photo and uploadedPhotos
 * the ones that came with a loaded schedule; the presenter reads both, plus the trimmed text
 * fields, once the OK button passes the title check.
 */
package com.calroria.workbench.schedule.imp;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.schedule.contract.CreateScheduleContract;
import com.calroria.workbench.schedule.presenter.CreateSchedulePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateScheduleActivity extends BaseActivity<CreateSchedulePresenter, CreateScheduleContract.View> implements CreateScheduleContract.View {

    private EditText inputTitle;
    private EditText inputDescription;
    private EditText inputCompletion;
    private RecyclerView photoView;
    private AvatarView creatorImg;
    private AvatarView operatorImg;
    private TextView createTime;
    private TextView operateTime;
    /**
     * Source list for the photo grid: images from a loaded schedule first, then compressed local
     * paths appended by the picker.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Images already on the schedule; they are added together with the head of photoPaths, so the
     * same index refers to the same image in both lists.
     */
    private List<String> uploadedPhotos = new ArrayList<>();
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    private int operateType; // 操作类型
    private String scheduleId;
    /**
     * Chosen operator, set from a loaded schedule or the operator list result; until either
     * happens it is null and getOperatorId returns null.
     */
    private User operator;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_schedule;
    }

    @Override
    protected boolean handleIntent() {
        // -1 marks a missing operateType extra, which makes this method return false; scheduleId
        // simply stays null when its extra is absent.
        operateType = getIntent().getIntExtra("operateType", -1);
        scheduleId = getIntent().getStringExtra("scheduleId");
        return operateType != -1;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.ok_create_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.description_create_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.completion_create_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.operator_create_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.operate_time_tv_create_schedule).setOnClickListener(getOnClickListener());
        inputTitle = (EditText) findViewById(R.id.title_create_schedule);
        inputDescription = (EditText) findViewById(R.id.input_description_create_schedule);
        inputCompletion = (EditText) findViewById(R.id.input_completion_create_schedule);
        photoView = (RecyclerView) findViewById(R.id.photo_list_create_schedule);
        creatorImg = (AvatarView) findViewById(R.id.creator_avatar_create_schedule);
        operatorImg = (AvatarView) findViewById(R.id.operator_iv_create_schedule);
        createTime = (TextView) findViewById(R.id.create_time_create_schedule);
        operateTime = (TextView) findViewById(R.id.operate_time_create_schedule);
    }


    @Override
    protected void initData() {
        // Both labels start at the current minute; setupView later replaces the create time and,
        // when the schedule has one, the operate time.
        createTime.setText(DateUtil.getCurrentMinute());
        operateTime.setText(DateUtil.getCurrentMinute());
        getPresenter().start();
        // If the grid already exists by now, this call only refreshes it from photoPaths instead
        // of building it again.
        setupPhotoView();
    }

    @Override
    public CreateSchedulePresenter onCreatePresenter() {
        return new CreateSchedulePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_create_schedule) {
            finish();
        } else if (v.getId() == R.id.ok_create_schedule) {
            // Only a non-blank trimmed title lets the presenter commit; otherwise a short toast
            // asks for one.
            if (canCommit()) {
                getPresenter().commitNewSchedule();
            } else {
                MessageUtils.shortToast("请输入标题");
            }
        } else if (v.getId() == R.id.description_create_schedule) {
            inputDescription.requestFocus();
            IMEUtils.showIME(this, inputDescription);
        } else if (v.getId() == R.id.completion_create_schedule) {
            // The field is made focusable before requestFocus, since focus can't go to a view that
            // isn't focusable, and only then is the keyboard shown for it.
            inputCompletion.setFocusable(true);
            inputCompletion.requestFocus();
            inputCompletion.setFocusableInTouchMode(true);
            IMEUtils.showIME(this, inputCompletion);
        } else if (v.getId() == R.id.operator_create_schedule) {
            openUserListView();
        } else if (v.getId() == R.id.operate_time_tv_create_schedule) {
            showDatePicker(operateTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by the request codes this activity starts with: 101 from the photo
        // picker in the grid footer, 102 from the operator list.
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() >= 1) {
                        for (int i = 0; i < list.size(); i++) {
                            // Compressed paths are appended after the existing photos, so uploaded
                            // images keep their leading positions.
                            photoPaths.add(list.get(i).getCompressPath());
                        }
                        if (photoPaths != null && photoPaths.size() >= 1) {
                            setupPhotoView();
                        }
                    }
                }
                break;
            case 102:
                // This branch needs the operator list to answer with result code 102; a JSON user
                // extra replaces operator, and when the extra is absent the earlier operator is
                // kept and shown again.
                if (resultCode == 102 && data != null) {
                    String json = data.getStringExtra("user");
                    if (json != null) {
                        operator = JsonUtil.toObj(json, User.class);
                    }
                    AppImageLoader.displayAvatar(operator.getAvatar(), operator.getNickname(), operatorImg);
                }
                break;
        }
    }

    @Override
    public void setupView(Schedule schedule) {
        inputTitle.setText(schedule.getTitle());
        inputDescription.setText(schedule.getDescription());
        inputCompletion.setText(schedule.getCompletion());
        // Keeping the schedule's operator makes getOperatorId return its id unless the user picks
        // another from the list.
        operator = schedule.getOperator();
        // Loaded images go into both lists at once, which keeps uploadedPhotos aligned with the
        // front of photoPaths.
        fillPhotoPathList(schedule);
        setupPhotoView();
        // The creator and operator must be set, and operatorTime is epoch milliseconds held as a
        // string; a missing one leaves the time as it was.
        AppImageLoader.displayAvatar(schedule.getCreator().getAvatar(), schedule.getCreator().getNickname(), creatorImg);
        AppImageLoader.displayAvatar(schedule.getOperator().getAvatar(), schedule.getOperator().getNickname(), operatorImg);
        createTime.setText(DateUtil.formatMinute(schedule.getCreateAt()));
        if (!EmptyUtils.isEmpty(schedule.getOperatorTime())) {
            operateTime.setText(DateUtil.formatMinute(new Date(Long.parseLong(schedule.getOperatorTime()))));
        }
    }

    /**
     * Builds the grid once, four columns with a footer that opens the picker, and on later calls
     * refreshes the adapter from photoPaths and notifies the wrapper, whose positions also include
     * the footer. The delete and click listeners are registered again on every call.
     */
    private void setupPhotoView() {
        if (adapter == null) {
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);
            wrapper.addFooterView(getFootView());
            photoView.setLayoutManager(new GridLayoutManager(CreateScheduleActivity.this, 4));
            photoView.setAdapter(wrapper);
        } else {
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }

        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // The size check skips a position the list no longer has; uploadedPhotos shrinks
                // only when the position is in its range, e.g. with 2 uploaded and 3 local photos,
                // deleting position 3 leaves uploadedPhotos alone while deleting position 1
                // removes from both.
                if (photoPaths.size() > position) {
                    photoPaths.remove(position);
                    if (position < uploadedPhotos.size()) {
                        uploadedPhotos.remove(position);
                    }
                }

                // Refreshing the grid makes the shown positions match the shorter list, so later
                // deletions use current indexes.
                setupPhotoView();
            }
        });

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String data) {
                Intent intent = new Intent(CreateScheduleActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The whole list goes as a Serializable extra, which holds because photoPaths is
                // an ArrayList, with the tapped position; the review screen opens only on API 21
                // and above, using a shared-element transition from the grid.
                intent.putExtra("photos", (Serializable) photoPaths);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(CreateScheduleActivity.this, photoView, "sharedView").toBundle());
                }
            }
        });
    }

    private View getFootView() {
        View footView = View.inflate(getActivity(), R.layout.create_schedule_photo_footer, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A schedule holds at most 9 photos, so a selection is capped by what is left. The
                // result arrives under request code 101.
                AppPictureSelector.takePhotoCompressSelector(CreateScheduleActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return footView;
    }

    @SingleClick
    private void openUserListView() {
        // The chosen operator comes back through onActivityResult under request code 102.
        Intent operatorListActivity = new Intent(CreateScheduleActivity.this, OperatorListActivity.class);
        startActivityForResult(operatorListActivity, 102);
    }

    /**
     * 判断是否可以提交
     */
    @SingleClick
    private boolean canCommit() {
        return !TextUtils.isEmpty(getInputTitle());
    }

    @Override
    public String getInputTitle() {
        return inputTitle.getText().toString().trim();
    }

    @Override
    public String getDescription() {
        return inputDescription.getText().toString().trim();
    }

    @Override
    public String getCompletion() {
        return inputCompletion.getText().toString().trim();
    }

    @Override
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public List<String> getUploadedPhotos() {
        return uploadedPhotos;
    }

    @Override
    public String getOperatorId() {
        if (operator != null) {
            return operator.getId();
        }
        return null;
    }

    @Override
    public String getOperateDate() {
        // Returns the label text as shown: the current minute set in initData, the loaded operate
        // time, or whatever the date picker put there.
        return operateTime.getText().toString().trim();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @SingleClick
    private void showDatePicker(TextView textView) {
        AppDatePicker.showDateAndTimePicker(textView);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void setupDefaultAvatar(String avatar, String nickname) {
        // The same user fills both the creator and operator avatars, but operator itself is
        // unchanged, so getOperatorId still returns null until one is picked or loaded.
        AppImageLoader.displayAvatar(avatar, nickname, creatorImg);
        AppImageLoader.displayAvatar(avatar, nickname, operatorImg);
    }

    @Override
    public int getOperateType() {
        return operateType;
    }

    @Override
    public String getScheduleId() {
        return scheduleId;
    }

    // 图片路径回填
    private void fillPhotoPathList(Schedule schedule) {
        // A null image list adds nothing; otherwise every image is appended to both lists, after
        // any photos already there.
        List<String> imageList = schedule.getImageList();
        if (imageList != null) {
            this.photoPaths.addAll(imageList);
            this.uploadedPhotos.addAll(imageList);
        }
    }

}
