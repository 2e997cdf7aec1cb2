/*
 * Shows one notice read-only: its title, the creator's avatar and name, the label, the body text
 * and an image grid. The notice arrives as the JSON string extra written by NoticeActivity. It is
 * parsed in handleIntent and drawn by setupView from initData. Tapping an image opens the
 * full-screen preview, and back finishes with the reverse shared-element transition.
 */
package com.calroria.workbench.notice;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.Notice;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class NoticeInfoActivity extends DefaultActivity {

    private TextView title;
    private TextView content;
    private TextView name;
    private MaterialButton label;
    private AvatarView avatar;

    private RecyclerView photoView;

    private Notice notice;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_notice_info;
    }

    @Override
    protected boolean handleIntent() {
        // If the extra is missing or cannot be parsed, the exception gives false and notice is
        // left unset; the base class decides what follows.
        String notice = getIntent().getStringExtra("notice");
        try {
            this.notice = JsonUtil.toObj(notice, Notice.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_notice_info).setOnClickListener(getOnClickListener());

        title = findViewById(R.id.title_notice_info);
        content = findViewById(R.id.content_notice_info);
        avatar = findViewById(R.id.avatar_notice_info);
        name = findViewById(R.id.name_notice_info);
        label = findViewById(R.id.label_notice_info);

        photoView = findViewById(R.id.photo_list_notice_info);
    }

    @Override
    protected void initData() {
        super.initData();

        setupView();
    }

    private void setupView() {
        title.setText(notice.getTitle());

        // With no creator, the avatar and name views keep whatever the layout gives them.
        User creator = notice.getCreator();
        if (creator != null) {
            AppImageLoader.displayAvatar(creator.getAvatar(), creator.getNickname(), avatar);
            name.setText(creator.getNickname());
        }

        label.setText(notice.getLabel());
        content.setText(notice.getContent());

        setupPhotoView();
    }

    private void setupPhotoView() {
        // Declared final because the click listener below captures it and sends it to the preview.
        final List<String> photoPaths = notice.getImageList();

        // With no image list, no adapter is attached and the grid stays empty.
        if (photoPaths == null) {
            return;
        }

        int size = photoPaths.size();
        if (size > 0) {
            // The grid shape follows the image count. One image fills a single column at LARGE
            // size, two sit side by side at MEDIUM, and three or more go three to a row at SMALL.
            // For example, 5 images make rows of 3 and 2.
            int span = 2;
            PhotoAdapter.SizeType sizeType;
            if (size == 1) {
                span = 1;
                sizeType = PhotoAdapter.SizeType.LARGE;
            } else if (size == 2) {
                sizeType = PhotoAdapter.SizeType.MEDIUM;
            } else {
                span = 3;
                sizeType = PhotoAdapter.SizeType.SMALL;
            }

            PhotoAdapter adapter = new PhotoAdapter(photoPaths, 0, sizeType);
            photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(), span));
            photoView.setAdapter(adapter);
            photoView.setNestedScrollingEnabled(false);

            adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
                @Override
                public void onItemClick(Context mContext, int position, String s) {
                    Intent intent = new Intent(NoticeInfoActivity.this, PhotoReviewActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("photos", (Serializable) photoPaths);
                    // The preview only opens on Lollipop and above; on older versions a tap does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(NoticeInfoActivity.this, photoView, "sharedView").toBundle());
                    }
                }
            });
        }
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_notice_info) {
            // Finishing after the transition lets the shared element animate back into the list
            // row it came from.
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
