/*
 * Screen for writing a note from text and photos. Clicks on back, the input area and the create
 * button all go through onClick. The footer of a four-column photo grid opens the picture selector
 * with request code 101. onActivityResult then appends the compressed paths to photoPaths, and
 * setupPhotoView rebinds the grid. photoPaths is one shared list used by the adapter, the preview
 * and delete listeners, and the contract methods getPhotoPaths and getInputInfo. forBack returns
 * result code 107 with a changeNote flag and finishes.
 */
package com.calroria.workbench.note;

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
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.note.contract.CreateNoteContract;
import com.calroria.workbench.note.presenter.CreateNotePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发随笔
 */

public class CreateNoteActivity extends BaseActivity<CreateNotePresenter, CreateNoteContract.View> implements CreateNoteContract.View {

    private EditText input;
    private RecyclerView photoView;
    /**
     * Backing list for the grid, handed to PhotoAdapter and to the preview intent; photos are
     * added and removed here first and then pushed to the adapter through setupPhotoView.
     */
    private List<String> photoPaths = new ArrayList<>();
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_note;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_note_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_note_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_ly_note_create).setOnClickListener(getOnClickListener());
        input = (EditText) findViewById(R.id.input_note_create);
        photoView = (RecyclerView) findViewById(R.id.photo_note_create);
    }

    @Override
    protected void initData() {
        super.initData();
        setupPhotoView();
    }

    @Override
    public CreateNotePresenter onCreatePresenter() {
        return new CreateNotePresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_note_create) {
            forBack(false);
        } else if (view.getId() == R.id.input_ly_note_create) {
            IMEUtils.showIMEAutoClose(input);
        } else if (view.getId() == R.id.create_note_create) {
            // A note is sent only when canCommit passes; otherwise the tap does nothing.
            if (canCommit()) {
                getPresenter().commitNote();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that getFootView gives the selector; any other result goes only
        // to the base class.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() >= 1) {
                for (int i = 0; i < selectList.size(); i++) {
                    //获取压缩的位置
                    CalroriaLog.d("getCompressPath 压缩路径", selectList.get(i).getCompressPath());
                    // Paths are appended, so repeated selections add to the earlier ones rather
                    // than replacing them.
                    photoPaths.add(selectList.get(i).getCompressPath());
                }
                if (photoPaths != null && photoPaths.size() >= 1) {
                    setupPhotoView();
                }
            }
        }
    }

    /**
     * The first call creates the adapter, the footer wrapper and the 4-column grid. Later calls
     * push photoPaths into the existing adapter and refresh through the wrapper, because the
     * wrapper is what the RecyclerView holds. Both item listeners are attached again on every
     * call.
     */
    private void setupPhotoView() {
        if (adapter == null) {
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);
            wrapper.addFooterView(getFootView());

            photoView.setLayoutManager(new GridLayoutManager(this, 4));
            photoView.setAdapter(wrapper);
        } else {
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String data) {
                Intent intent = new Intent(CreateNoteActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The full path list plus the tapped index lets the preview open at that photo;
                // the cast works because photoPaths is an ArrayList.
                intent.putExtra("photos", (Serializable) photoPaths);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(CreateNoteActivity.this, photoView, "sharedView").toBundle());
                }
            }
        });
        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Ignores a position at or past the end of the list; the grid is refreshed either
                // way.
                if (photoPaths.size()>position) {
                    photoPaths.remove(position);
                }
                setupPhotoView();
            }
        });
    }

    private View getFootView() {
        View view = View.inflate(this, R.layout.add_photo_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remaining slots: with 3 photos chosen the selector is opened for 6 more, and
                // with 9 chosen it is opened for 0.
                int call = 9 - photoPaths.size();
                AppPictureSelector.takePhotoCompressSelector(CreateNoteActivity.this, call, 101);
            }
        });
        return view;
    }

    private boolean canCommit() {
        // True when the trimmed text is non-empty or at least one photo is attached, and false
        // only when both are empty; e.g. blank text with 2 photos gives !(true && false) = true.
        return !(EmptyUtils.isEmpty(input.getText().toString().trim()) && !(photoPaths.size() > 0));
    }

    @Override
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public String getInputInfo() {
        return input.getText().toString().trim();
    }

    @Override
    public void forBack(boolean changeNote) {
        Intent intent = new Intent();
        intent.putExtra("changeNote", changeNote);
        // 107 is both the request code and the result code that NoteActivity checks before it
        // reads changeNote.
        setResult(107, intent);
        finish();
    }
}
