/*
 * Builds a new task from text, picked photos, one operator, a deadline and a visibility setting;
 * CreateTaskPresenter reads these back through the CreateTaskContract.View getters when commit
 * runs. Choices come from screens started for a result: the picture selector under request 101,
 * the user chooser under 108 and TaskAllowAcitivity under 112. onActivityResult copies each answer
 * into photoPaths, operator, or allowState plus allowUsers. Those fields are what the getters
 * return, and setupPhotoView, setupOperatorView and setupAllowView redraw the screen from them.
 */
package com.calroria.workbench.task;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.task.contract.CreateTaskContract;
import com.calroria.workbench.task.imp.TaskAllowAcitivity;
import com.calroria.workbench.task.presenter.CreateTaskPresenter;
import com.calroria.workbench.user.adapter.AllowUserAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateTaskActivity extends BaseActivity<CreateTaskPresenter, CreateTaskContract.View> implements CreateTaskContract.View {
    private TextView timeTv;
    private TextView allowTv;

    private AvatarView operatorView;
    private EditText input;
    private RecyclerView photoView;
    private RecyclerView allowView;

    /**
     * Compressed file paths of picked photos; this same list is handed to PhotoAdapter and the
     * review screen, and getPhotoPaths returns it as is.
     */
    private List<String> photoPaths = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private HeaderAndFooterWrapper wrapper;

    /**
     * Users chosen when allowState is 2; emptied on every visibility result and refilled only for
     * state 2.
     */
    private List<User> allowUsers = new ArrayList<>();
    private AllowUserAdapter allowUserAdapter;

    /**
     * Null until the chooser returns a single user; canCommit refuses to commit while it is null.
     */
    private User operator;
    /**
     * Visibility mode as returned by the visibility screen, starting at 0: states 0 and 1 show a
     * text label, state 2 shows the allowUsers list.
     */
    private int allowState = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_task;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.operator_view_create_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.time_view_create_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.allow_view_create_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_view_create_task).setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_create_task);
        photoView = findViewById(R.id.photo_view_create_task);
        operatorView = findViewById(R.id.operator_create_task);
        timeTv = findViewById(R.id.time_create_task);
        allowView = findViewById(R.id.allow_create_task);
        allowTv = findViewById(R.id.allow_tip_create_task);
        allowTv.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        // Prefills the deadline with the current minute; getDeadline returns whatever text this
        // view holds when commit runs.
        timeTv.setText(DateUtil.getCurrentMinute());
        getPresenter().start();
        // Builds the photo grid while the list is still empty, so the add footer is shown from the
        // start.
        setupPhotoView();
    }

    @Override
    public CreateTaskPresenter onCreatePresenter() {
        return new CreateTaskPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_create_task) {
            finish();
        } else if (v.getId() == R.id.commit_create_task) {
            // canCommit both validates and shows the missing-operator toast, so the presenter is
            // asked to commit only when there is an operator and some text or a photo.
            if (canCommit()) {
                getPresenter().commit();
            }
        } else if (v.getId() == R.id.operator_view_create_task) {
            // The current operator is sent as JSON so the chooser can start from it; null when
            // none is set.
            openOpreatorView(operator != null ? JsonUtil.toJson(operator) : null);
        } else if (v.getId() == R.id.time_view_create_task) {
            showTimeDialog();
        } else if (v.getId() == R.id.allow_view_create_task) {
            openAllowView(allowUsers != null ? JsonUtil.toJson(allowUsers) : null);
        } else if (v.getId() == R.id.input_view_create_task) {
            input.requestFocus();
            IMEUtils.showIME(this, input);
        } else if (v.getId() == R.id.allow_tip_create_task) {
            // The text label shown for states 0 and 1 opens the visibility screen with no list.
            openAllowView(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() < 1)
                    return;
                for (int i = 0; i < selectList.size(); i++) {
                    // Compressed paths are stored, matching the compressing selector that the
                    // footer starts.
                    photoPaths.add(selectList.get(i).getCompressPath());
                }
                if (photoPaths != null && photoPaths.size() >= 1) {
                    setupPhotoView();
                }
                break;
            case 108:
                // The chooser and visibility screens are checked for a result code equal to their
                // request code, not RESULT_OK, so any other code is ignored.
                if (resultCode != 108 || data == null) {
                    return;
                }
                boolean isSingle = data.getBooleanExtra("isSingle", false);
                // The operator is cleared first, so a result that is not single, or a failed
                // parse, leaves no operator and the commit check will refuse.
                setupOperatorView(null);
                if (isSingle) {
                    String json = data.getStringExtra("chooseUser");
                    try {
                        List<User> users = JsonUtil.toList(json, User.class);
                        // Only the first user of the list is taken; an empty list throws here and
                        // ends in the catch with the operator still cleared.
                        User operator = users.get(0);
                        setupOperatorView(operator);
                        getPresenter().saveOperator(operator.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 112:
                if (resultCode != 112 || data == null) {
                    return;
                }
                allowState = data.getIntExtra("allowState", 0);
                // The list is emptied for every state, so moving to 0 or 1 drops earlier picks; if
                // parsing fails in state 2 the list stays empty while the list view is still
                // shown.
                allowUsers.clear();
                try {
                    if (allowState == 2) {
                        String json = data.getStringExtra("chooseUser");
                        allowUsers.addAll(JsonUtil.toList(json, User.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setupAllowView();
                break;
        }
    }

    private void setupAllowView() {
        // States 0 and 1 return early with only the label; state 2, and any other value, fall
        // through to building the list adapter.
        switch (allowState) {
            case 0:
                allowTv.setText("公开");
                allowTv.setVisibility(View.VISIBLE);
                allowView.setVisibility(View.GONE);
                return;
            case 1:
                allowTv.setText("私密");
                allowTv.setVisibility(View.VISIBLE);
                allowView.setVisibility(View.GONE);
                return;
            case 2:
                allowTv.setVisibility(View.GONE);
                allowView.setVisibility(View.VISIBLE);
                break;
        }
        // The adapter is created once and refreshed with invalidate afterwards; the click listener
        // is set again on every call.
        if (allowUserAdapter == null) {
            allowUserAdapter = new AllowUserAdapter(allowUsers);
            allowView.setLayoutManager(new CalroriaLinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
            allowView.setAdapter(allowUserAdapter);
        } else {
            allowUserAdapter.invalidate(allowUsers);
        }
        allowUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User user) {
                // Tapping any avatar reopens the visibility screen with the current list so it can
                // be edited.
                String json = allowUsers != null ? JsonUtil.toJson(allowUsers) : null;
                openAllowView(json);
            }
        });
    }

    private void setupPhotoView() {
        if (photoAdapter == null) {
            // Photos sit in a four-column grid with the add footer after the last one; the
            // RecyclerView observes the wrapper, so later calls must notify the wrapper itself.
            photoAdapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(photoAdapter);
            wrapper.addFooterView(getFootView());
            photoView.setLayoutManager(new GridLayoutManager(this, 4));
            photoView.setAdapter(wrapper);
        } else {
            photoAdapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }
        photoAdapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // The bounds check skips a stale position; the grid is then rebuilt so the
                // following photos shift down by one.
                if (photoPaths.size() > position) {
                    photoPaths.remove(position);
                }
                setupPhotoView();
            }
        });
        photoAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String path) {
                Intent intent = new Intent(CreateTaskActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The whole path list goes with the tapped index; photoView is the shared element
                // named sharedView for the transition.
                intent.putExtra("photos", (Serializable) photoPaths);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options =
                            ActivityOptions.makeSceneTransitionAnimation(CreateTaskActivity.this, photoView, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }
        });
    }

    @Override
    public void setupOperatorView(User operatorView) {
        // The field is stored before the null check, so passing null also clears the operator read
        // by getOperatorId and canCommit.
        this.operator = operatorView;
        if (operatorView == null) {
            this.operatorView.setVisibility(View.GONE);
            return;
        }
        this.operatorView.setVisibility(View.VISIBLE);
        AppImageLoader.displayAvatar(operatorView.getAvatar(), operatorView.getNickname(), this.operatorView);
    }

    @Override
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public List<User> getAllowUserList() {
        return allowUsers;
    }

    @Override
    public String getDeadline() {
        return timeTv.getText().toString().trim();
    }

    @Override
    public String getOperatorId() {
        return operator != null ? operator.getId() : null;
    }

    @Override
    public String getContent() {
        return input.getText().toString().trim();
    }

    @Override
    public int getAllowedState() {
        return allowState;
    }

    @Override
    public void onFinish() {
        finish();
    }

    private boolean canCommit() {
        // flag is true only when the trimmed text is empty and no photo is picked; e.g. blank text
        // with two photos gives false, so with an operator set the task can be committed.
        boolean flag = (input.getText() == null || input.getText().toString().trim().equals("")) && photoPaths.size() <= 0;
        if (operator == null) {
            MessageUtils.shortToast("执行人不可为空！！");
        }
        // Only a missing operator raises a toast; empty content makes this return false without a
        // message.
        return !flag && operator != null;
    }

    private View getFootView() {
        View footView = View.inflate(this, com.calroria.middleware.R.layout.add_photo_footer, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IMEUtils.isIMEAlive(CreateTaskActivity.this)) {
                    IMEUtils.hideIME(CreateTaskActivity.this, input);
                }
                // The selector is limited to the slots left out of nine, e.g. with three photos
                // picked it allows six more; its result comes back under request 101.
                AppPictureSelector.takePhotoCompressSelector(CreateTaskActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return footView;
    }

    private void showTimeDialog() {
        AppDatePicker.showDateAndTimePicker(timeTv);
    }

    private void openOpreatorView(String operator) {
        // The result arrives under request 108, which onActivityResult accepts only with result
        // code 108.
        AppRoute.openChooseUserView(this, 108, true, operator);
    }

    private void openAllowView(String users) {
        Intent intent = new Intent(this, TaskAllowAcitivity.class);
        // The current state and the chosen users, or null, are sent so the visibility screen opens
        // on the present choice; its answer arrives under request 112.
        intent.putExtra("allowState", allowState);
        intent.putExtra("chooseList", users);
        startActivityForResult(intent, 112);
    }
}
