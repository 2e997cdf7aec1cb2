/*
 * Lists the users a report was sent to, with each row showing the nickname, the avatar and a
 * read-state label taken from isRead().
 */
package com.calroria.workbench.report.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

/**
 * 汇报用户列表
 */

public class ReportBottomUserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public ReportBottomUserAdapter(@Nullable List<User> data) {
        super(R.layout.report_bottom_user_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        holder.setText(R.id.name_report_item, item.getNickname())
                .setText(R.id.status_report_item,item.isRead() ? "已读" : "未读");
        AppImageLoader.displayAvatar(item.getAvatar(), item.getNickname(), holder.getView(R.id.avatar_report_item));
    }
}
