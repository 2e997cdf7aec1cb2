/*
 * Collects a text and local photos, then hands the work to CommentPresenter through the
 * CommentContract.View methods. The presenter reads getComment and getPhotoPaths and calls
 * onCommentReady, which puts the JSON into the result and finishes. photoPaths is shared with
 * PhotoAdapter, so every change to it is followed by a refresh of the footer wrapper around that
 * adapter.
 */
package com.calroria.user.comment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.user.R;
import com.calroria.user.comment.contract.CommentContract;
import com.calroria.user.comment.presenter.CommentPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment screen (AppRoute.openCommentView): a text and up to 9 photos. 提交 answers
 * setResult(requestCode, {"commentJson": {"description", "imageList"}}), the photos already
 * uploaded, so the request code travels as an extra.
 */
public class CommentActivity extends BaseActivity<CommentPresenter, CommentContract.View> implements CommentContract.View {

    /**
     * Request code of the picture picker, kept apart from the caller's requestCode field.
     */
    private static final int PICK_PHOTO = 101;

    private int requestCode;
    private EditText input;
    private final List<String> photoPaths = new ArrayList<>();
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected boolean handleIntent() {
        requestCode = getIntent().getIntExtra("requestCode", 0);
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_comment).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_comment).setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_comment);
        RecyclerView photoView = findViewById(R.id.photo_list_comment);
        // The adapter reads photoPaths directly; the list is only changed in place, never
        // replaced.
        adapter = new PhotoAdapter(photoPaths, 1);
        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // No header is added to the wrapper, so the adapter's positions match the indexes
                // of photoPaths, and the footer sits after them.
                photoPaths.remove(position);
                wrapper.notifyDataSetChanged();
            }
        });
        wrapper = new HeaderAndFooterWrapper(adapter);
        View footer = View.inflate(this, R.layout.add_photo_footer, null);
        footer.setOnClickListener(getOnClickListener());
        // The footer is the add-photo tile, placed after the photos in the 4-column grid.
        wrapper.addFooterView(footer);
        photoView.setLayoutManager(new GridLayoutManager(this, 4));
        photoView.setAdapter(wrapper);
    }

    @Override
    public CommentPresenter onCreatePresenter() {
        return new CommentPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_comment) {
            finish();
        } else if (v.getId() == R.id.commit_comment) {
            getPresenter().commitComment();
        } else if (v.getId() == R.id.add_photo_footer) {
            // Example: with 7 photos the picker is limited to 2 more; at 9 a tap on the footer
            // does nothing.
            int remaining = 9 - photoPaths.size();
            if (remaining > 0) {
                AppPictureSelector.takePhotoCompressSelector(this, remaining, PICK_PHOTO);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here requestCode is the parameter, the picker's code, not the field.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed file's path is kept, not the original's.
                photoPaths.add(media.getCompressPath());
            }
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public String getComment() {
        // Trimmed, so a text of only spaces counts as empty in CommentPresenter.
        return input.getText().toString().trim();
    }

    @Override
    public List<String> getPhotoPaths() {
        // Returns the live list; CommentPresenter copies it before uploading.
        return photoPaths;
    }

    @Override
    public void onCommentReady(String commentJson) {
        Intent intent = new Intent();
        intent.putExtra("commentJson", commentJson);
        setResult(requestCode, intent);
        finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
