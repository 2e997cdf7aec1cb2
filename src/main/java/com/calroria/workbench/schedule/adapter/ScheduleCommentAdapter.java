/*
 * Binds task comments into rows that show the creator's avatar and nickname, the creation time
 * formatted to the minute, the comment text and a grid of attached photos. Each row gets its own
 * photo adapter in a four-column grid. A tap on a photo is reported to OnItemImageClickListener
 * with the grid view, the comment's position and the photo's position within that comment.
 */
package com.calroria.workbench.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.TaskComment;

import java.util.List;

public class ScheduleCommentAdapter extends BaseLibAdapter<TaskComment, ScheduleCommentAdapter.ScheduleCommentViewHolder> {

    private OnItemImageClickListener onItemImageClickListener;

    public ScheduleCommentAdapter(List<TaskComment> dataList) {
        super(dataList);
    }

    @Override
    public ScheduleCommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ScheduleCommentViewHolder(inflater.inflate(R.layout.schedule_comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleCommentViewHolder viewHolder, final int position, TaskComment data) {
        // getCreator() is read three times here and must not be null for any comment in the list.
        AppImageLoader.displayAvatar(data.getCreator().getAvatar(), data.getCreator().getNickname(), viewHolder.avatar);
        viewHolder.name.setText(data.getCreator().getNickname());
        viewHolder.createTime.setText(DateUtil.formatMinute(data.getCreateAt()));
        viewHolder.description.setText(data.getDescription());
        // position is passed down so that a photo tap can say which comment it belongs to.
        setupPhotoView(viewHolder.photoView, position, data.getImageList());
    }

    class ScheduleCommentViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;

        TextView name;

        TextView createTime;

        TextView description;

        RecyclerView photoView;

        ScheduleCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_schedule_comment_item);
            name = itemView.findViewById(R.id.name_schedule_comment_item);
            createTime = itemView.findViewById(R.id.create_time_schedule_comment_item);
            description = itemView.findViewById(R.id.description_schedule_comment_item);
            photoView = itemView.findViewById(R.id.photo_list_schedule_comment_item);
        }
    }

    /**
     * 设置图片列表
     */
    private void setupPhotoView(final RecyclerView view, final int itemPosition, List<String> photoList) {
        // A new PhotoAdapter and GridLayoutManager are made on every bind, so a recycled row never
        // keeps the photos of the comment it showed before.
        PhotoAdapter adapter = new PhotoAdapter(photoList, 0);
        // The grid holds four photos per row; for example, seven images lay out as a row of four
        // and a row of three.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 4);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int position, String data) {
                // The listener must be set before any photo tap, because it is called without a
                // null check, and the view passed on is this comment's own grid.
                onItemImageClickListener.onItemImageClick(view, itemPosition, position);
            }
        });
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    public interface OnItemImageClickListener {
        void onItemImageClick(View view, int position, int photoPosition);
    }
}
