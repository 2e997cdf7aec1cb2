/*
 * Binds each agenda item of a meeting's details to a row: creator, item number, description,
 * comment count and a status badge. Each row also gets a nested three-column grid of attached
 * files and a nested preview of at most three comments. Which action buttons show depends on the
 * meeting state and secretary id given through the setters, and on the current user id read when
 * the adapter is created. convert reads those values at bind time, so the setters must run before
 * rows are bound, or the rows must be rebound afterwards. Taps on a file in the grid go to the
 * preview listener.
 */
package com.calroria.workbench.meeting.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingDetailsAdapter extends BaseQuickAdapter<MeetingDetailsBean.AgendasBean, BaseViewHolder> {
    /**
     * Read once when the adapter is created and compared with creator and secretary ids in
     * convert, so it must be non-null.
     */
    private String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
    private String secretaryUserId;
    /**
     * Stays -1 until setMeetingState is called; -1 matches no case in convert, so the action
     * buttons keep their layout visibility.
     */
    private int meetingState = -1;

    public MeetingDetailsAdapter(List<MeetingDetailsBean.AgendasBean> dataList) {
        super(R.layout.meeting_details_item, dataList);
    }

    public void setMeetingState(int meetingState) {
        this.meetingState = meetingState;
    }

    public void setSecretaryUserId(String secretaryUserId) {
        this.secretaryUserId = secretaryUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingDetailsBean.AgendasBean item) {
        helper.setText(R.id.create_per, item.getCreatorUser().getNickname())
                .setText(R.id.meeting_num, "" + helper.getAdapterPosition())
                .setText(R.id.meeting_ques, item.getDescription())
                .setText(R.id.comment_item, item.getComments().size() != 0 ? item.getComments().size() + "" : "评论");
        AppImageLoader.displayAvatar(item.getCreatorUser().getAvatar(), item.getCreatorUser().getNickname(), helper.getView(R.id.avatar_item));
        MaterialButton edit_item = helper.getView(R.id.edit_item);
        MaterialButton approve_item = helper.getView(R.id.approve_item);
        MaterialButton meeting_status = helper.getView(R.id.meeting_status);
        // Meeting state 0 shows edit only to the agenda's creator. State 1 shows edit and approve
        // only to the secretary, and only on agenda items still in state 0. State 2 always shows
        // edit, relabeled and given the history icon.
        switch (meetingState) {
            case 0:
                if (userId.equals(item.getCreator())) {
                    edit_item.setVisibility(View.VISIBLE);
                } else {
                    edit_item.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (userId.equals(secretaryUserId) && item.getState() == 0) {
                    edit_item.setVisibility(View.VISIBLE);
                    approve_item.setVisibility(View.VISIBLE);
                } else {
                    edit_item.setVisibility(View.GONE);
                    approve_item.setVisibility(View.GONE);
                }
                break;
            case 2:
                /**会议结束后按钮显示为 历史*/
                edit_item.setVisibility(View.VISIBLE);
                edit_item.setText("历史");
                edit_item.setIconResource(R.drawable.ic_history);
                break;
            default:
        }
        String status;
        String color;
        // Agenda states 0, 1 and 2 each choose a label and a hex color; any other value leaves
        // both empty.
        switch (item.getState()) {
            case 0:
                status = "待处理";
                color = "#ffa500";
                break;
            case 1:
                status = "通过";
                color = "#008000";
                break;
            case 2:
                status = "否决";
                color = "#FF2121";
                break;
            default:
                status = "";
                color = "";
        }
        // An empty color maps to Color.TRANSPARENT, because Color.parseColor would throw on an
        // empty string.
        int statusColor = color.isEmpty() ? Color.TRANSPARENT : Color.parseColor(color);
        meeting_status.setTextColor(statusColor);
        meeting_status.setStrokeColor(ColorStateList.valueOf(statusColor));
        meeting_status.setText(status);

        RecyclerView photo_note_item = helper.getView(R.id.photo_note_item);
        RecyclerView comments_note_item = helper.getView(R.id.comments_note_item);
        // File entries are copied into CalroriaFile objects carrying only name, id and type for the
        // shared grid adapter.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            photo_note_item.setVisibility(View.VISIBLE);
            // Each file entry becomes a CalroriaFile carrying only its name, id and type; a null
            // or empty file list hides the grid.
            List<CalroriaFile> images = new ArrayList<>();
            for (MeetingDetailsBean.AgendasBean.FileListBean fileListBean : item.getFileList()) {
                CalroriaFile calroriaFile = new CalroriaFile();
                calroriaFile.setName(fileListBean.getFilename());
                calroriaFile.setId(fileListBean.getId());
                calroriaFile.setType(fileListBean.getType());
                images.add(calroriaFile);
            }
            setupFileView(photo_note_item, images);
        } else {
            photo_note_item.setVisibility(View.GONE);
        }
        // 评论
        if (item.getComments().size() > 0) {
            comments_note_item.setVisibility(View.VISIBLE);
            setUpCommentView(comments_note_item, item.getComments());
        } else {
            comments_note_item.setVisibility(View.GONE);
        }
    }

    // 圖片
    private void setupFileView(RecyclerView photoNoteItem, List<CalroriaFile> images) {
        // A new adapter and GridLayoutManager are built on every bind, so a recycled row shows
        // only its own files, three per row.
        MeetingFileAndPhotoAdapter chooseUserAdapter = new MeetingFileAndPhotoAdapter(images, 0, true);
        GridLayoutManager layoutManager = new GridLayoutManager(photoNoteItem.getContext(), 3);
        photoNoteItem.setLayoutManager(layoutManager);
        photoNoteItem.setAdapter(chooseUserAdapter);
        chooseUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile item) {
                // Taps are ignored until a preview listener has been registered.
                if (onItemPreviewClickListener != null) {
                    onItemPreviewClickListener.onItemPreviewClick(item);
                }
            }
        });
    }

    // 評論
    private void setUpCommentView(RecyclerView comments_note_item, List<MeetingDetailsBean.AgendasBean.CommentsBean> reportCommentList) {
        // The flag set to true puts the nested adapter in its limited mode, so at most three
        // comments show and none has a delete button.
        MeetingCommentAdapter meetingCommentAdapter = new MeetingCommentAdapter(reportCommentList, true);
        comments_note_item.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The divider is added only once, so a recycled row keeps a single decoration.
        if (comments_note_item.getItemDecorationCount() == 0) {
            // requireNonNull throws if the adapter has no context yet, so this runs only after the
            // adapter is attached.
            comments_note_item.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), RecyclerView.VERTICAL));
        }
        comments_note_item.setAdapter(meetingCommentAdapter);
    }

    public interface OnItemPreviewClickListener {
        void onItemPreviewClick(CalroriaFile calroriaFile);
    }

    public interface OnCommentDelListener {
        void onCommentDelClick(String commentId);
    }

    private OnItemPreviewClickListener onItemPreviewClickListener;
    private OnCommentDelListener onCommentDelListener;

    /**
     * It stores the listener that receives file-preview taps from each row's file grid.
     */
    public void setOnItemUserListClickListener(OnItemPreviewClickListener onItemUserListClickListener) {
        this.onItemPreviewClickListener = onItemUserListClickListener;
    }

    public void setOnCommentDelListener(OnCommentDelListener onCommentDelListener) {
        this.onCommentDelListener = onCommentDelListener;
    }
}
