/*
 * Shows notices as a list of cards, each with a creation date header, title, label, optional first
 * image, creator avatar and name, minute-level time and a delete icon. The header is shown only
 * when a notice's formatted date differs from the previous item's, so a date list sorted by
 * creation time reads as one header per day. The delete icon appears only when the adapter was
 * built with isPermission true. Taps on the card and on the delete icon go to listeners set
 * through the two setters; each is looked up when the tap happens, so a listener set after binding
 * still receives it.
 */
package com.calroria.workbench.notice.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.Notice;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class NoticeAdapter extends BaseLibAdapter<Notice, NoticeAdapter.NoticeViewHolder> {

    /**
     * Fixed at construction and used only in onBindViewHolder to show or hide the delete icon on
     * every row.
     */
    private boolean isPermission;

    public NoticeAdapter(List<Notice> list, boolean isPermission) {
        super(list);
        this.isPermission = isPermission;
    }

    @NonNull
    @Override
    public NoticeAdapter.NoticeViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            int viewType) {
        return new NoticeAdapter.NoticeViewHolder(
                inflater.inflate(R.layout.notice_list_item, parent, false));
    }

    /**
     * Recycled holders keep whatever visibility the last bind left, so every branch below sets a
     * view's visibility explicitly rather than only in one case.
     */
    @Override
    public void onBindViewHolder(
            @NonNull NoticeAdapter.NoticeViewHolder holder,
            @SuppressLint("RecyclerView") int position,
            Notice item) {
        // Example: if the items at positions 3 and 4 both format to the same date, row 4 hides its
        // header and row 3 keeps its own; the first row always shows one because it has no
        // predecessor. Only neighbouring items are compared, so same-day notices separated by
        // another day each get a header.
        if (position != 0) {
            if (DateUtil.formatDate(getDataList().get(position - 1).getCreateAt()).equals(
                    DateUtil.formatDate(item.getCreateAt()))) {
                holder.topView.setVisibility(View.GONE);
            } else {
                holder.topView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.topView.setVisibility(View.VISIBLE);
        }
        String dateString = getDateString(item);
        // The text is set even when the header is hidden, so a holder that later becomes visible
        // again never shows a stale date.
        holder.topView.setText(dateString);

        holder.title.setText(item.getTitle());
        holder.label.setText(item.getLabel());
        // A null or empty image list hides the image view; otherwise only the first image is
        // loaded, and no placeholder is shown while it loads.
        if (item.getImageList() != null && item.getImageList().size() > 0) {
            holder.iv.setVisibility(View.VISIBLE);
            AppImageLoader.displayWithoutPlaceHolder(item.getImageList().get(0), holder.iv);
        } else {
            holder.iv.setVisibility(View.GONE);
        }
        // Without a creator, the same fixed text is used for both the avatar lookup and the name,
        // so the row still renders.
        User creator = item.getCreator();
        if (creator != null) {
            AppImageLoader.displayAvatar(creator.getAvatar(), creator.getNickname(), holder.avatar);
            holder.name.setText(creator.getNickname());
        } else {
            AppImageLoader.displayAvatar(null, "暂无", holder.avatar);
            holder.name.setText("暂无");
        }
        String s = DateUtil.formatMinuteTime(item.getCreateAt());
        holder.time.setText(s);

        if (isPermission) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // Both click listeners capture the position and item of this bind and pass them to
        // whichever listener is set when the tap occurs; nothing happens if none is set.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(v, position, item);
                }
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(v, position, item);
                }
            }
        });
    }

    /**
     * Returns the fixed today label when the formatted creation date string equals
     * DateUtil.getCurrentDate(), otherwise the formatted date itself, so today's group reads as
     * today rather than as a date.
     */
    private String getDateString(Notice item) {
        String dateString = DateUtil.formatDate(item.getCreateAt());
        if (dateString.equals(DateUtil.getCurrentDate())) {
            return "今天";
        }
        return dateString;
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position, Notice item);
    }

    /**
     * Receives taps on the delete icon; it may stay null, in which case those taps do nothing.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnViewClickListener {
        void onItemClick(View view, int position, Notice item);
    }

    /**
     * Receives taps on the whole card; it may stay null.
     */
    private OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView topView;
        TextView title;
        ImageView iv;
        AvatarView avatar;
        TextView name;
        MaterialButton label;
        TextView time;
        ImageView delete;
        CardView item;

        /**
         * Looks up each child view once by id so binding does not search the layout again.
         */
        public NoticeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_notice_item);
            iv = itemView.findViewById(R.id.iv_notice_item);
            avatar = itemView.findViewById(R.id.avatar_notice_item);
            name = itemView.findViewById(R.id.name_notice_item);
            label = itemView.findViewById(R.id.label_notice_item);
            time = itemView.findViewById(R.id.time_notice_item);
            delete = itemView.findViewById(R.id.delete_notice_item);
            item = itemView.findViewById(R.id.item_notice);
            topView = itemView.findViewById(R.id.top_view_notice_item);
        }
    }
}
