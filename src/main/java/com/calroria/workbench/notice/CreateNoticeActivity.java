/*
 * Collects a new notice's title, body text, category label and photos, and leaves the final submit
 * to CreateNoticePresenter, which is started in initData. The entered values reach the presenter
 * through the contract getters, and the category list comes in through setupLabel for the label
 * dialog to show. Picked photos arrive under request code 101 and are appended to photoPaths. They
 * are shown in a four-column grid whose footer cell opens the picker again. Leaving always goes
 * through forBack, which hands result code 111 and a changeNotice flag back to the caller.
 */
package com.calroria.workbench.notice;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.NoticeLabel;
import com.calroria.workbench.notice.contract.CreateNoticeContract;
import com.calroria.workbench.notice.imp.NoticeLabelDialogFragment;
import com.calroria.workbench.notice.presenter.CreateNoticePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateNoticeActivity extends BaseActivity<CreateNoticePresenter, CreateNoticeContract.View> implements CreateNoticeContract.View, NoticeLabelDialogFragment.OnLabelItemClickListener {

    /**
     * Returned as is by getPhotoPaths and passed to PhotoAdapter on every refresh. It only grows
     * in onActivityResult and only shrinks in the delete callback.
     */
    private List<String> photoPaths = new ArrayList<>();

    private EditText title;
    private EditText input;
    private TextView label;
    /**
     * Stays null until the presenter calls setupLabel. showLabelDialog passes whatever is held
     * here, null included, to the dialog.
     */
    private List<NoticeLabel> labels;

    private RecyclerView photoView;
    /**
     * The adapter and the wrapper are created together on the first setupPhotoView call. A
     * non-null adapter is what marks the grid as built.
     */
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_notice;
    }

    @Override
    protected void initContent() {
        // All four views route their taps to onClick below through the base class listener.
        findViewById(R.id.back_notice_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_notice_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.content_container_notice_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.label_ly_notice_create).setOnClickListener(getOnClickListener());

        title = findViewById(R.id.title_notice_create);
        input = findViewById(R.id.content_input_notice_create);
        photoView = findViewById(R.id.photo_list_notice_create);
        label = findViewById(R.id.label_notice_create);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();

        // The first call runs with an empty photoPaths, so the grid shows only the add-photo
        // footer until photos are picked.
        setupPhotoView();
    }

    @Override
    public CreateNoticePresenter onCreatePresenter() {
        return new CreateNoticePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_notice_create) {// 返回
            // Back passes false, so NoticeActivity reads changeNotice as false and does not reload
            // its list.
            forBack(false);
        } else if (v.getId() == R.id.create_notice_create) {// 创建
            // Title, content and label are checked in that order. The first empty one shows a
            // toast and blocks the commit.
            if (canCommit()) {
                getPresenter().commitNotice();
            }
        } else if (v.getId() == R.id.content_container_notice_create) {// container
            // A tap anywhere in the content container focuses the body field and opens the
            // keyboard, so the whole area acts as the input.
            input.requestFocus();
            IMEUtils.showIME(this, input);
        } else if (v.getId() == R.id.label_ly_notice_create) {// 选择标签
            showLabelDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code that the footer passes to the picture selector; any other result
        // is ignored here.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() >= 1) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each picked item's compressed path is appended after the photos already
                        // chosen, so earlier picks keep their grid positions.
                        photoPaths.add(selectList.get(i).getCompressPath());
                    }

                    // photoPaths is never null and has just received at least one entry, so this
                    // branch refreshes the grid after every non-empty pick.
                    if (photoPaths != null && photoPaths.size() >= 1) {
                        setupPhotoView();
                    }
                }
            }
        }
    }

    @Override
    public void setupLabel(List<NoticeLabel> labels) {
        // The labels are only stored here; the dialog reads them when the label row is tapped.
        this.labels = labels;
    }

    @Override
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public String getTitleInfo() {
        // The value handed to the presenter is trimmed, e.g. "  Hi " becomes "Hi".
        return title.getText().toString().trim();
    }

    @Override
    public String getInputInfo() {
        return input.getText().toString().trim();
    }

    @Override
    public String getLabelInfo() {
        return label.getText().toString().trim();
    }

    private void setupPhotoView() {
        // The first call builds the grid. The photo adapter is wrapped so that a footer cell
        // holding the add button follows the photos, four cells to a row.
        if (adapter == null) {
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);

            wrapper.addFooterView(getFootView());
            photoView.setLayoutManager(new GridLayoutManager(this, 4));
            photoView.setAdapter(wrapper);
            photoView.setNestedScrollingEnabled(false);
        } else {
            // Later calls reload the same list into the adapter, then notify the wrapper, because
            // the wrapper is what the RecyclerView is bound to.
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }

        // Listeners are reattached on every call, at a point where the adapter is certain to
        // exist.
        initClickAction();
    }

    private View getFootView() {
        View view = View.inflate(this, R.layout.add_photo_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for at most the free slots out of nine. For example, with 3 photos chosen
                // the selector may return 6 more, tagged with request code 101.
                AppPictureSelector.takePhotoCompressSelector(CreateNoticeActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return view;
    }

    private void showLabelDialog() {
        // A new dialog is built on each tap with the current labels, and the choice comes back
        // through onLabelItemClick.
        NoticeLabelDialogFragment dialogFragment = NoticeLabelDialogFragment.newInstance(labels);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void initClickAction() {
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context mContext, int position, String s) {
                Intent intent = new Intent(CreateNoticeActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The whole path list and the tapped index are sent, so the preview screen can
                // page through every photo starting at the tapped one.
                intent.putExtra("photos", (Serializable) photoPaths);
                // The preview only opens on Lollipop and above, where the shared-element
                // transition exists; on older versions the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(CreateNoticeActivity.this, photoView, "sharedView").toBundle());
                }
            }
        });

        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // A position past the end of the list removes nothing, and the grid is refreshed
                // in either case.
                if (photoPaths.size() > position) {
                    photoPaths.remove(position);
                }

                setupPhotoView();
            }
        });
    }

    private boolean canCommit() {
        // Returns true only when all three fields hold at least one character.
        if (title.getText() == null || title.getText().toString().length() <= 0) {
            MessageUtils.shortToast("请填写标题");
            return false;
        }

        if (input.getText() == null || input.getText().toString().length() <= 0) {
            MessageUtils.shortToast("请填写内容");
            return false;
        }

        if (label.getText() == null || label.getText().toString().length() <= 0) {
            MessageUtils.shortToast("请选择类别");
            return false;
        }

        return true;
    }

    @Override
    public void forBack(boolean changeNotice) {
        Intent intent = new Intent();
        intent.putExtra("changeNotice", changeNotice);
        // 111 is the result code that NoticeActivity checks, together with its own request code
        // 111.
        setResult(111, intent);
        finish();
    }

    @Override
    public void onLabelItemClick(NoticeLabel label) {
        // Only this view keeps the chosen label; getLabelInfo reads the text back from it when the
        // presenter asks.
        this.label.setText(label.getLabel());
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
