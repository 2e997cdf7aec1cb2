/*
 * Renders each report as a list row with the creator's avatar and name, the time, label and
 * remark, a comment count, a to-me marker, a grid of attached files and a horizontal strip of
 * recipients. The constructor reads the current user id once. That id and the owner and collection
 * flags decide when the to-me marker shows. Each bind builds fresh child adapters for the file
 * grid and the recipient strip. Clicks in those adapters go to two listener fields that are filled
 * through the overloaded setters at the bottom.
 */
package com.calroria.workbench.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.report.ReportList;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇报列表适配器
 */

public class ReportMoreAdapter extends BaseQuickAdapter<ReportList, BaseViewHolder> {

    /**
     * Used only outside collection mode, where true hides the to-me marker on every row and false
     * shows it on every row.
     */
    private boolean owner;
    /**
     * In collection mode the marker is decided per row, and it is hidden only for reports whose
     * creatorId equals userId.
     */
    private boolean collection;
    /**
     * Captured once at construction, so rows bound later still compare against this value even if
     * the stored preference changes.
     */
    private String userId;

    private OnItemUserListClickListener onItemUserListClickListener;
    private OnItemPreviewClickListener onItemPreviewClickListener;

    public ReportMoreAdapter(@Nullable List<ReportList> data, boolean owner, boolean collection) {
        super(R.layout.report_list_item, data);
        this.userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        this.owner = owner;
        this.collection = collection;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportList item) {

        User creator = item.getCreator();
        TextView tvName = holder.getView(R.id.name_report_item);
        // All four action views are hidden at the start of every bind, and nothing in this adapter
        // shows them again, so they stay hidden in this list.
        holder.getView(R.id.follow_report_item).setVisibility(View.GONE);
        holder.getView(R.id.download_report_item).setVisibility(View.GONE);
        holder.getView(R.id.delete_report_item).setVisibility(View.GONE);
        holder.getView(R.id.more_report_item).setVisibility(View.GONE);

        final RecyclerView fileListReportItem = holder.getView(R.id.file_list_report_item);
        final RecyclerView userListReportItem = holder.getView(R.id.user_list_report_item);
        TextView tvToMe = holder.getView(R.id.to_me_report_item);

        if (creator != null) {
            AppImageLoader.displayAvatar(creator.getAvatar(), creator.getNickname(), holder.getView(R.id.avatar_report_item));
            tvName.setText(creator.getNickname());
        } else {
            AppImageLoader.displayAvatar(null, "无", holder.getView(R.id.avatar_report_item));
            tvName.setText("未识别");
        }
        holder.setText(R.id.time_report_item, DateUtil.formatMinute(item.getCreateAt()))
                .setText(R.id.label_report_item, item.getLabel())
                .setText(R.id.content_report_item, item.getRemark())
                .setText(R.id.comment_report_item, item.getComments().size() > 0 ? "" + item.getComments().size() : "评论");

        if (collection) {
            // For example, in collection mode a report created by the current user shows no
            // marker, while one created by anyone else shows it.
            tvToMe.setVisibility(userId.equals(item.getCreatorId()) ? View.GONE : View.VISIBLE);
        }else {
            tvToMe.setVisibility(owner ? View.GONE : View.VISIBLE);
        }

        // The file list is only rebuilt when files exist; a recycled row of a report without
        // files has its file adapter cleared.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            // Each file bean is copied into a new CalroriaFile that carries only the name, id and
            // type, which is the item type the file grid adapter takes.
            List<CalroriaFile> files = new ArrayList<>();
            for (ReportList.FileListBean bean : item.getFileList()) {
                CalroriaFile file = new CalroriaFile();
                file.setName(bean.getFilename());
                file.setId(bean.getId());
                file.setType(bean.getType());
                files.add(file);
            }
            setupFileView(fileListReportItem, files);
        } else {
            fileListReportItem.setAdapter(null);
        }
        setupUserView(userListReportItem, item);
    }

    private void setupFileView(RecyclerView recyclerView, List<CalroriaFile> data) {

        // Every bind attaches a new adapter and a three-column grid manager, which replace
        // whatever the recycled view held.
        FileAndPhotoAdapter adapter = new FileAndPhotoAdapter(data,0,false);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile calroriaFile) {
                // A file tap is silently dropped when no preview listener has been set.
                if (onItemPreviewClickListener != null) {
                    onItemPreviewClickListener.onItemPreviewClick(calroriaFile);
                }
            }

        });
    }

    private void setupUserView(RecyclerView recyclerView, final ReportList report) {

        ChooseUserAdapter adapter = new ChooseUserAdapter(report.getUsers());
        // The strip is capped through setListMaxFourItem instead of trimming the users list passed
        // to the adapter.
        adapter.setListMaxFourItem(true);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User user) {
                // The tapped position and user are ignored, and the listener receives the full
                // users list of the report captured when the row was bound.
                onItemUserListClickListener.OnItemUserListClick(report.getUsers());
            }

        });
    }

    /**
     * Receives a report's complete recipient list when any avatar in its strip is tapped.
     */
    public interface OnItemUserListClickListener {

        void OnItemUserListClick(List<User> data);
    }

    public void setOnItemUserListClickListener(OnItemUserListClickListener onItemUserListClickListener) {
        this.onItemUserListClickListener = onItemUserListClickListener;
    }

    /**
     * Receives the CalroriaFile built from the tapped attachment.
     */
    public interface OnItemPreviewClickListener {

        void onItemPreviewClick(CalroriaFile calroriaFile);
    }

    /**
     * This overload shares its name with the setter above, and the parameter type decides which
     * field is set, here the preview listener.
     */
    public void setOnItemUserListClickListener(OnItemPreviewClickListener onItemPreviewClickListener) {
        this.onItemPreviewClickListener = onItemPreviewClickListener;
    }
}
