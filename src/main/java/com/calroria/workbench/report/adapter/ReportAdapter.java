/*
 * Binds report entries to the report_list_item layout: creator avatar and name, time, label,
 * remark, comment count, collected icon, a "to me" marker and two nested lists. Each bind copies
 * the report's files into a fresh FileAndPhotoAdapter in read-only mode capped at three items. It
 * also puts the report's users into a ChooseUserAdapter. Taps in these nested lists are forwarded
 * outward through the preview and user-list listeners, which the host sets through the two
 * setOnItemUserListClickListener overloads.
 */
package com.calroria.workbench.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.report.ReportList;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportList, BaseViewHolder> {

    private String userId;


    private boolean owner;      //是否本人
    private boolean collection; //是否为收藏列表


    public ReportAdapter(List<ReportList> dataList, boolean owner, boolean collection) {
        super(R.layout.report_list_item, dataList);
        // Read once here, so the "to me" check in collection mode uses the user who was logged in
        // when the adapter was built.
        userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        this.owner = owner;
        this.collection = collection;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportList item) {


        User user = item.getCreator();
        AvatarView userAvatar = holder.getView(R.id.avatar_report_item);
        TextView name = holder.getView(R.id.name_report_item);
        TextView mTvContent = holder.getView(R.id.content_report_item);
        mTvContent.setMaxLines(2);
        MaterialButton mbFollow = holder.getView(R.id.follow_report_item);
        TextView tvToMe = holder.getView(R.id.to_me_report_item);
        RecyclerView mRvFile = holder.getView(R.id.file_list_report_item);
        RecyclerView mRvUser = holder.getView(R.id.user_list_report_item);
        // A report without a creator gets a placeholder avatar and name instead of failing.
        if (user != null) {
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), userAvatar);
            name.setText(user.getNickname());
        } else {
            AppImageLoader.displayAvatar(null, "无", userAvatar);
            name.setText("未识别");

        }

        // The comment field shows the count when there is at least one comment (3 comments show
        // "3"), and a fixed label otherwise. The delete view's visibility follows item.isPerson().
        holder
                .setText(R.id.time_report_item, DateUtil.formatMinute(item.getCreateAt()))
                .setText(R.id.label_report_item, item.getLabel())
                .setText(R.id.content_report_item, item.getRemark())
                .setVisible(R.id.delete_report_item, item.isPerson())
                .setText(R.id.comment_report_item, item.getComments().size() > 0 ? item.getComments().size() + "" : "评论");


        // In a collection list the marker depends on each report's creator: it is hidden for the
        // current user's own reports and shown for others. Elsewhere the owner flag applies to the
        // whole list.
        if (collection) {
            tvToMe.setVisibility(userId.equals(item.getCreatorId()) ? View.GONE : View.VISIBLE);
        } else {
            tvToMe.setVisibility(owner ? View.GONE : View.VISIBLE);
        }
        //判断是否收藏
        if (item.isCollected()) {
            mbFollow.setIconResource(R.drawable.ic_follow);
        } else {
            mbFollow.setIconResource(R.drawable.ic_unfollow);
        }


        // Each file entry is copied into a new CalroriaFile with name, id and type only, so no OSS
        // path is set; the nested adapter uses mode 0 and resolves URLs by id.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            mRvFile.setVisibility(View.VISIBLE);
            List<CalroriaFile> files = new ArrayList<>();
            for (ReportList.FileListBean fileListBean : item.getFileList()) {
                CalroriaFile file = new CalroriaFile();
                file.setName(fileListBean.getFilename());
                file.setId(fileListBean.getId());
                file.setType(fileListBean.getType());
                files.add(file);
            }
            setupFileView(mRvFile, files);
        } else {
            // Hidden when there are no files, so a recycled row does not show an earlier report's
            // file list.
            mRvFile.setVisibility(View.GONE);
        }
        setupUserView(mRvUser, item);
    }


    private void setupFileView(RecyclerView mRvFile, List<CalroriaFile> files) {
        // A new adapter is made on each bind. Mode 0 hides delete buttons and resolves images by
        // id, and the true flag caps the list at three items, matching the three-column grid.
        FileAndPhotoAdapter fileAndPhotoAdapter = new FileAndPhotoAdapter(files, 0, true);
        mRvFile.setLayoutManager(new GridLayoutManager(mRvFile.getContext(), 3));
        mRvFile.setAdapter(fileAndPhotoAdapter);
        fileAndPhotoAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile item) {
                // Taps are dropped if no preview listener has been set.
                if (onItemPreviewClickListener != null) {
                    onItemPreviewClickListener.onItemPreviewClick(item);
                }
            }
        });
    }

    private void setupUserView(RecyclerView mRvUser, ReportList reportList) {
        List<User> users = reportList.getUsers();
        ChooseUserAdapter userListAdapter = new ChooseUserAdapter(users);
        userListAdapter.setListMaxFourItem(true);
        mRvUser.setLayoutManager(new CalroriaLinearLayoutManager(mRvUser.getContext(), RecyclerView.HORIZONTAL, false));
        mRvUser.setAdapter(userListAdapter);
        userListAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User item) {
                // Any tap in the user strip passes the report's full user list, not just the
                // tapped user.
                onItemUserListClickListener.OnItemUserListClick(reportList.getUsers());
            }
        });
    }

    private ReportAdapter.OnItemUserListClickListener onItemUserListClickListener;

    public interface OnItemUserListClickListener {
        void OnItemUserListClick(List<User> approvers);
    }

    public void setOnItemUserListClickListener(ReportAdapter.OnItemUserListClickListener onItemUserListClickListener) {
        this.onItemUserListClickListener = onItemUserListClickListener;
    }

    private ReportAdapter.OnItemPreviewClickListener onItemPreviewClickListener;

    public interface OnItemPreviewClickListener {
        void onItemPreviewClick(CalroriaFile file);
    }

    /**
     * Overload of the setter above that takes the preview listener type; which field gets set
     * depends only on the type of listener passed.
     */
    public void setOnItemUserListClickListener(ReportAdapter.OnItemPreviewClickListener onItemPreviewClickListener) {
        this.onItemPreviewClickListener = onItemPreviewClickListener;
    }


    /**
     * Keeps cached members whose id equals an approver id, in approver order, and returns an empty
     * list when either list is null. An approver listed twice, or matching several members, adds
     * every match, so duplicates can appear.
     */
    private List<User> getUserList(List<ReportList.ApproversBean> men) {
        List<User> userList = new ArrayList<>();
        List<User> members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (men == null || members == null) return userList;
        for (int i = 0; i < men.size(); i++) {
            for (int j = 0; j < members.size(); j++) {
                if (men.get(i).getApproverId().equals(members.get(j).getId())) {
                    userList.add(members.get(j));
                }
            }
        }
        return userList;
    }


    /**
     * Compares the whole string with the image extensions, so it expects a bare extension: "PNG"
     * gives true but "photo.png" gives false. Null or empty input gives false.
     */
    private boolean isPhoto(String FileName) {
        if (FileName == null || "".equals(FileName)){
            return false;
        }
        if (FileName.equalsIgnoreCase("jpeg") || FileName.equalsIgnoreCase("jpg") || FileName.equalsIgnoreCase("png") || FileName.equalsIgnoreCase("gif") || FileName.equalsIgnoreCase("webp")) {
            return true;
        }
        return false;
    }
}
