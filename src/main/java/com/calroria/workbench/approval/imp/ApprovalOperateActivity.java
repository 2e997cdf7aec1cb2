/*
 * Screen where the user writes an approval opinion and attaches photos, then asks the presenter to
 * submit it. handleIntent reads the approval id, state, type and node id from the intent, plus an
 * optional JSON opinion whose text and file paths pre-fill the form. initData copies those earlier
 * paths into photoPaths. Photos picked later, and rows deleted from the grid, update photoPaths
 * and then go through setupPhotoView to redraw. The contract getters expose type, ids, state,
 * trimmed text and both path lists to the presenter side. forBack ends the screen with result code
 * 118.
 */
package com.calroria.workbench.approval.imp;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.contract.ApprovalOperateContract;
import com.calroria.workbench.approval.presenter.ApprovalOperatePresenter;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovalOperateActivity extends BaseActivity<ApprovalOperatePresenter, ApprovalOperateContract.View> implements ApprovalOperateContract.View {

    /**
     * Defaults to -1 when the extra is absent, which makes handleIntent return false.
     */
    private int type;//审批操作类型
    private String nodeId;
    private String approvalId;
    private int state;//审批状态

    /**
     * 将传入的原有意见内容填充进来
     */
    private String text;//原有文本
    /**
     * Paths from the earlier opinion. This stays null when no opinion was passed or it failed to
     * parse. The delete handler trims it at the same index as photoPaths.
     */
    private List<String> ossPaths;//oss返回的文件路径

    /**
     * 用来提交的文件路径
     */
    private List<String> photoPaths = new ArrayList<>();

    private EditText input;
    private RecyclerView photoView;
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_approval_operate;
    }

    @Override
    protected boolean handleIntent() {
        approvalId = getIntent().getStringExtra("approvalId");
        // A default of -1 marks a missing extra, and the return check below rejects it.
        state = getIntent().getIntExtra("state", -1);
        type = getIntent().getIntExtra("type", -1);
        nodeId = getIntent().getStringExtra("nodeId");
        String opinion = getIntent().getStringExtra("opinion");
        // A malformed opinion is only logged. The screen still opens, with text and ossPaths left
        // null.
        try {
            if (opinion != null) {
                ApprovalNodeOpinion opinionObj = JsonUtil.toObj(opinion, ApprovalNodeOpinion.class);
                if (opinionObj != null) {
                    text = opinionObj.getText();
                    ossPaths = opinionObj.getFilePathList();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // True only when state, approvalId and type are all present; nodeId and opinion are
        // optional. Example: an intent without "type" gives -1 here, so the result is false.
        return state != -1 && approvalId != null && type != -1;
    }

    @Override
    protected void initContent() {
        input = (EditText) findViewById(R.id.input_approval_operate);
        photoView = (RecyclerView) findViewById(R.id.photo_view_approval_operate);
        findViewById(R.id.commit_approval_operate).setOnClickListener(getOnClickListener());
        findViewById(R.id.cancel_approval_operate).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        input.setText(text);
        if(ossPaths != null){
            // photoPaths starts as a copy of the old entries, so earlier attachments appear in the
            // grid and can be deleted. ossPaths stays a separate list.
            photoPaths.addAll(ossPaths);
        }
        setupPhotoView();
    }

    @Override
    public ApprovalOperatePresenter onCreatePresenter() {
        return new ApprovalOperatePresenter();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_approval_operate) {
            // The presenter collects what it submits from this view's getters.
            getPresenter().commit();
        } else if (v.getId() == R.id.cancel_approval_operate) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that the footer's picker call uses. Results without RESULT_OK or
        // without data are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() >= 1) {
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed file path is stored, and each pick appends to what is already
                    // there.
                    photoPaths.add(selectList.get(i).getCompressPath());
                }
                if (photoPaths != null && photoPaths.size() >= 1) {
                    setupPhotoView();
                }
            }
        }
    }

    private void setupPhotoView() {
        // The first call builds the adapter, a wrapper holding the add-photo footer, and a
        // 3-column grid. Later calls push the current list into the existing adapter and notify
        // the wrapper, because the wrapper owns the adapter positions including the footer.
        if (adapter == null) {
            // 1: 可删除模式
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);
            wrapper.addFooterView(getFootView());
            photoView.setLayoutManager(new GridLayoutManager(this, 3));
            photoView.setAdapter(wrapper);
        } else {
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }
        // Both listeners are attached again on every call.
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int index, String p) {
                Intent intent = new Intent(ApprovalOperateActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", index);
                // Sends the whole current list and the tapped index. The cast works because
                // photoPaths is an ArrayList.
                intent.putExtra("photos", (Serializable) photoPaths);
                // The review screen opens only on API 21 and up, with a shared-element transition
                // from photoView named sharedView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(ApprovalOperateActivity.this, photoView, "sharedView").toBundle());
                }
            }
        });

        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int pos) {
                // The size check ignores a position that is no longer in the list.
                if (photoPaths.size() > pos) {
                    photoPaths.remove(pos);
                }
                // ossPaths is trimmed at the same position so it keeps matching the leading
                // entries of photoPaths. Example: ossPaths [a,b] and photoPaths [a,b,c]; deleting
                // position 1 leaves [a] and [a,c].
                if (ossPaths != null && ossPaths.size() > pos) {
                    ossPaths.remove(pos);
                }
                setupPhotoView();
            }
        });
    }

    private View getFootView() {
        View view = View.inflate(this, R.layout.add_photo_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最多9张图片
                AppPictureSelector.takePhotoCompressSelector(ApprovalOperateActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return view;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }

    @Override
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public List<String> getOssPaths() {
        return ossPaths;
    }

    @Override
    public String getInputInfo() {
        // Trimmed, so input made only of spaces comes back empty.
        return input.getText().toString().trim();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getApprovalId() {
        return approvalId;
    }

    @Override
    public void forBack() {
        // Result code 118 with an empty intent signals to the caller that the operation finished.
        setResult(118, new Intent());
        finish();
    }
}
